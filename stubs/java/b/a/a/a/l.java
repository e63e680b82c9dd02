/* Stand-in for the billing library's plain buy-intent task: the store service's reply Bundle,
   which here is always RESPONSE_CODE 3 (billing unavailable) and no BUY_INTENT. */
package b.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class l implements Callable<Bundle> {
    private final f client;
    private final String sku;
    private final String skuType;

    public l(f client, String sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return client.serviceReply();
    }
}
