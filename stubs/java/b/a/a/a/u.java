/* Stand-in for the billing library's purchase-history record, read from its JSON (field c). */
package b.a.a.a;

import org.json.JSONObject;

public class u {
    public JSONObject c;
}
