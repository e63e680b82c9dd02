/* Stand-in for the billing library's purchase-history record, read from its JSON (field c). */
package b.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class u {
    public final JSONObject c;
    private final String signature;

    public u(String json, String signature) throws JSONException {
        this.c = new JSONObject(json);
        this.signature = signature;
    }
}
