/*
 * Stand-in for the billing library's purchase, read from the store's purchase JSON (field c).
 */
package b.a.a.a;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class t {
    public final JSONObject c;

    public t(String json, String signature) throws JSONException {
        this.c = new JSONObject(json);
    }

    /* Developer payload. */
    public String a() {
        return c.optString("developerPayload");
    }

    /* Purchase state, as the JSON's "purchaseState" gives it (the app takes 1 as purchased and
       2 as pending; 0 when absent). */
    public int b() {
        return c.optInt("purchaseState");
    }

    /* Purchase token. */
    public String c() {
        return c.optString("purchaseToken");
    }

    /* Already acknowledged. */
    public boolean d() {
        return c.optBoolean("acknowledged");
    }

    /* The answer of a purchases query: its purchases (field a); made only once connected, so
       never here. */
    public static class a_2 {
        public List<t> a;

        public a_2(p result, List<t> purchases) {
        }
    }
}
