/* Stand-in for the billing library's subscription-update buy-intent task: the store service's reply
   Bundle, which here is always RESPONSE_CODE 3 (billing unavailable) and no BUY_INTENT. */
package b.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class k implements Callable<Bundle> {
    private final f client;
    private final o params;
    private final String sku;

    public k(f client, o params, String sku) {
        this.client = client;
        this.params = params;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.serviceReply();
    }
}
