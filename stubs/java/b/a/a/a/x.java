/* Stand-in for the billing library's product (SKU) details, read from their JSON (field b). */
package b.a.a.a;

import org.json.JSONObject;

public class x {
    public JSONObject b;

    /* Product id. */
    public String a() {
        return b.optString("productId");
    }

    /* Details token ("" when none). */
    public String b() {
        return b.optString("skuDetailsToken");
    }
}
