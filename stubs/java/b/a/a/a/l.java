/* Stand-in for the billing library's plain buy-intent task: the store service's reply Bundle,
   which here is always RESPONSE_CODE 3 (billing unavailable) and no BUY_INTENT. The other
   buy-intent tasks, j and k, give the same reply. */
package b.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class l implements Callable<Bundle> {
    public l(f client, String sku, String skuType) {
    }

    @Override
    public Bundle call() {
        Bundle reply = new Bundle();
        reply.putInt("RESPONSE_CODE", 3);
        return reply;
    }
}
