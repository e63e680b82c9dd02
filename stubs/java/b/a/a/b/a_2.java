/* Stand-in for the billing library's helper: logs, and reads RESPONSE_CODE / DEBUG_MESSAGE from a
   reply Bundle (a missing code means OK, 0; a missing Bundle or a code of another type is an
   internal error, 6). */
package b.a.a.b;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /* Debug log. */
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    /* Warning log. */
    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    /* The reply's response code. */
    public static int b(Bundle reply, String tag) {
        if (reply == null) {
            b(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = reply.get("RESPONSE_CODE");
        if (code == null) {
            a(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return ((Long) code).intValue();
        }
        b(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /* The reply's debug message ("" when none). */
    public static String a(Bundle reply, String tag) {
        if (reply == null) {
            return "";
        }
        Object message = reply.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }
}
