/* Stand-in for the billing library's product-details task: answers as the purchase-history task h
   does ("billing unavailable"), telling its own listener, with no details. */
package b.a.a.a;

import java.util.ArrayList;

public class d_2 extends h {
    public d_2(f client, String skuType, ArrayList<String> skus, y listener) {
        super(client, skuType, (result, records) -> listener.a(result, null));
    }
}
