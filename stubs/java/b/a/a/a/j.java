/* Stand-in for the billing library's buy-intent task with extra params: the store service's reply
   Bundle, which here is always RESPONSE_CODE 3 (billing unavailable) and no BUY_INTENT. */
package b.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class j implements Callable<Bundle> {
    private final f client;
    private final int apiVersion;
    private final String sku;
    private final String skuType;
    private final Bundle extraParams;

    public j(f client, int apiVersion, String sku, String skuType, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return client.serviceReply();
    }
}
