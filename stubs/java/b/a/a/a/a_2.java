/*
 * Stand-in for the billing library's purchases-updated broadcast manager: holds the context
 * (field a), the receiver (field b_4) and the purchases listener (a()). The receiver reports the
 * broadcast's RESPONSE_CODE and DEBUG_MESSAGE to the listener, with no purchases list.
 */
package b.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class a_2 {
    public final Context a;
    public final b_2 b_4;
    private final w listener;

    a_2(Context context, w listener) {
        this.a = context;
        this.listener = listener;
        this.b_4 = new b_2();
    }

    public w a() {
        return listener;
    }

    /* The receiver of the store's purchases-updated broadcast; b_4 = registered. */
    public class b_2 extends BroadcastReceiver {
        public boolean b_4;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener == null) {
                return;
            }
            p.b_2 builder = p.a();
            builder.a = b.a.a.b.a_2.b(intent.getExtras(), "BillingBroadcastManager");
            builder.b = b.a.a.b.a_2.a(intent.getExtras(), "BillingBroadcastManager");
            listener.a(builder.a(), null);
        }
    }
}
