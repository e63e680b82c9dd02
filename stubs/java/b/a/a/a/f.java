/*
 * Stand-in for the billing library's client. The store app is absent here, so nothing is ever
 * paid: the store's billing service cannot be found, and even a bound service is not spoken to -
 * every task asked of it (the Callables h, m, d_2, j, k, l) answers "billing unavailable" (3).
 * State a_5: 0 idle, 1 connecting, 2 connected, 3 closed. The connection h reports to its n
 * listener: connected with a binder -> state 2 and q.k; with no binder -> state 0 and q.b_4;
 * disconnected -> state 0 and n.a().
 */
package b.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class f extends b_2 {
    private static final String TAG = "BillingClient";

    public int a_5;
    public String b_4 = "1.0";
    public final a_2 d;
    public final Context e;
    public h i;
    /* Service features (learnt from a real service; none here): subscriptions, subscription
       update, extra buy-intent params, pending-purchases API. */
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean n;
    /* Pending purchases enabled by the app. */
    public boolean p_3;
    public int f_3;
    public int g;
    /* Receives a purchase flow's result and reports it to the purchases listener. */
    public final ResultReceiver r;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IBinder service;
    private ExecutorService executor;

    public f(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases,
             w listener) {
        Context app = context.getApplicationContext();
        this.e = app != null ? app : context;
        this.d = new a_2(this.e, listener);
        this.f_3 = childDirected;
        this.g = underAgeOfConsent;
        this.p_3 = enablePendingPurchases;
        this.r = new ResultReceiver(mainHandler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                p.b_2 builder = p.a();
                builder.a = resultCode;
                builder.b = b.a.a.b.a_2.a(resultData, TAG);
                f.this.a(builder.a());
            }
        };
    }

    @Override
    public boolean a() {
        return a_5 == 2 && service != null;
    }

    /* The current error: OK when ready, else disconnected. */
    public p b() {
        return a() ? q.k : q.l;
    }

    /*
     * Runs the task on a background thread and returns its Future, or null when not connected.
     * If it is not done after timeoutMs, it is cancelled and onTimeout runs on the main thread.
     */
    public <T> Future<T> a(Callable<T> task, long timeoutMs, final Runnable onTimeout) {
        if (!a()) {
            return null;
        }
        synchronized (this) {
            if (executor == null) {
                executor = Executors.newCachedThreadPool();
            }
        }
        final Future<T> future = executor.submit(task);
        mainHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMs);
        return future;
    }

    /* Reports a result to the purchases listener, with no purchases. */
    public void a(p result) {
        w listener = d.a();
        if (listener != null) {
            listener.a(result, null);
        }
    }

    @Override
    public void a(r params, final AcknowledgeListener listener) {
        final String token = params.purchaseToken;
        if (!a()) {
            listener.a(q.l, token);
            return;
        }
        if (TextUtils.isEmpty(token)) {
            b.a.a.b.a_2.b(TAG, "Please provide a valid purchase token.");
            p.b_2 builder = p.a();
            builder.a = 5;
            builder.b = "Invalid purchase token.";
            listener.a(builder.a(), token);
            return;
        }
        Future<Void> future = a(() -> {
            final p result = replyResult(serviceReply());
            post(() -> listener.a(result, token));
            return null;
        }, 30000L, () -> listener.a(q.m, token));
        if (future == null) {
            listener.a(b(), token);
        }
    }

    /* What the store service answers to any request here: billing unavailable. */
    Bundle serviceReply() {
        Bundle reply = new Bundle();
        reply.putInt("RESPONSE_CODE", 3);
        reply.putString("DEBUG_MESSAGE", q.b_4.b);
        return reply;
    }

    p replyResult(Bundle reply) {
        p.b_2 builder = p.a();
        builder.a = b.a.a.b.a_2.b(reply, TAG);
        builder.b = b.a.a.b.a_2.a(reply, TAG);
        return builder.a();
    }

    /* Runs on the main thread. */
    void post(Runnable action) {
        mainHandler.post(action);
    }

    /* The connection to the store's billing service. */
    public class h implements ServiceConnection {
        private final n listener;

        public h(n listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (binder == null) {
                b.a.a.b.a_2.b(TAG, "Billing service connected without a binder.");
                service = null;
                a_5 = 0;
                if (listener != null) {
                    listener.a(q.b_4);
                }
                return;
            }
            b.a.a.b.a_2.a(TAG, "Billing service connected.");
            service = binder;
            a_5 = 2;
            if (listener != null) {
                listener.a(q.k);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            b.a.a.b.a_2.b(TAG, "Billing service disconnected.");
            service = null;
            a_5 = 0;
            if (listener != null) {
                listener.a();
            }
        }
    }
}
