/*
 * Stand-in for the billing library's purchases-updated broadcast manager: holds the context
 * (field a), the receiver (field b_4) and the purchases listener (a()).
 */
package b.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class a_2 {
    public final Context a;
    public final b_2 b_4 = new b_2();
    private final w listener;

    a_2(Context context, w listener) {
        this.a = context;
        this.listener = listener;
    }

    public w a() {
        return listener;
    }

    /* The receiver of the store's purchases-updated broadcast (b_4 = registered); only the store
       sends it, and there is none here. */
    public static class b_2 extends BroadcastReceiver {
        public boolean b_4;

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
