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
    public String b_4 = "1.0";
    public final a_2 d;
    public final Context e;
    public h i;
    /* Service features (learnt from a connected service; none here): subscriptions, subscription
       update, extra buy-intent params, pending-purchases API. */
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean n;
    /* Pending purchases enabled by the app. */
    public boolean p_3;
    public int f_3;
    public int g;
    /* Handed to the purchase flow, which never starts here. */
    public final ResultReceiver r = new ResultReceiver(null);

    public f(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases,
             w listener) {
        this.e = context.getApplicationContext();
        this.d = new a_2(this.e, listener);
        this.f_3 = childDirected;
        this.g = underAgeOfConsent;
        this.p_3 = enablePendingPurchases;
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
