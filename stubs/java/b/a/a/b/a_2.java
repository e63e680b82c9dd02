/* Stand-in for the billing library's helper: logs, and reads RESPONSE_CODE / DEBUG_MESSAGE from a
   reply Bundle. */
package b.a.a.b;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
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
        return reply.getInt("RESPONSE_CODE");
    }

    /* The reply's debug message. */
    public static String a(Bundle reply, String tag) {
        return reply.getString("DEBUG_MESSAGE");
    }
}
