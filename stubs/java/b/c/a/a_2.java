/* Stand-in for a small logging helper: writes the message to the debug log. */
package b.c.a;

import android.util.Log;

public class a_2 {

    private static final String TAG = "DebugLog";

    public static void a(String message) {
        Log.d(TAG, message);
    }
}
