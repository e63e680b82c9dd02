/* Stand-in for the billing library's product-details task: like the purchase-history task h, never
   run here. */
package b.a.a.a;

import java.util.ArrayList;

public class d_2 extends h {
    public d_2(f client, String skuType, ArrayList<String> skus, y listener) {
        super(client, skuType, null);
    }
}
