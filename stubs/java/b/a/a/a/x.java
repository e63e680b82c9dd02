/* Stand-in for the billing library's product (SKU) details, read from their JSON (field b). */
package b.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class x {
    public final JSONObject b;

    public x(String json) throws JSONException {
        this.b = new JSONObject(json);
    }

    /* Product id. */
    public String a() {
        return b.optString("productId");
    }

    /* Details token ("" when none). */
    public String b() {
        return b.optString("skuDetailsToken");
    }
}
