/* Stand-in for the billing library's plain buy-intent task (j and k are the other buy-intent
   tasks): never run here, since the client never connects and so sends no task to the store. */
package b.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class l implements Callable<Bundle> {
    public l(f client, String sku, String skuType) {
    }

    @Override
    public Bundle call() {
        return null;
    }
}
