/* Stand-in for the billing library's buy-intent task with extra params: never run here, as l. */
package b.a.a.a;

import android.os.Bundle;

public class j extends l {
    public j(f client, int apiVersion, String sku, String skuType, Bundle extraParams) {
        super(client, sku, skuType);
    }
}
