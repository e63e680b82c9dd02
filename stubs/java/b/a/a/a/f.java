/*
 * Stand-in for the billing library's client. The store app is absent here, so the client never
 * connects and nothing is ever paid: state a_5 (0 idle, 1 connecting, 2 connected, 3 closed) never
 * reaches 2, no task is sent to the store, and an acknowledge answers "disconnected".
 */
package b.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.ResultReceiver;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class f extends b_2 {
    public int a_5;
    public final a_2 d;
    public final Context e;
    public h i;
    /* Read only once connected or by the purchase flow, neither of which happens here: library
       version (b_4); service features j, k, l, n (subscriptions, subscription update, extra
       buy-intent params, pending-purchases API); pending purchases enabled (p_3), child-directed
       (f_3) and under age of consent (g) as the app gives them; the flow's result receiver (r). */
    public String b_4;
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean n;
    public boolean p_3;
    public int f_3;
    public int g;
    public ResultReceiver r;

    public f(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases,
             w listener) {
        this.e = context.getApplicationContext();
        this.d = new a_2(this.e, listener);
    }

    @Override
    public boolean a() {
        return a_5 == 2;
    }

    /* The current error: never connected here, so "disconnected". */
    public p b() {
        return q.l;
    }

    /* Would run the task on the store service; with none connected it runs nothing (null). */
    public <T> Future<T> a(Callable<T> task, long timeoutMs, Runnable onTimeout) {
        return null;
    }

    /* Reports a result to the purchases listener, with no purchases. */
    public void a(p result) {
        d.a().a(result, null);
    }

    @Override
    public void a(r params, AcknowledgeListener listener) {
        listener.a(q.l, params.purchaseToken);
    }

    /* The connection to the store's billing service: with no store it is never bound. */
    public class h implements ServiceConnection {
        public h(n listener, Object unused) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
