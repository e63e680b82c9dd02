/* Stand-in for the kit framework's prioritised task: a(executor, params) runs the before-step e()
 * on the caller's thread, then, unless it was cancelled, the work a(params) on the executor. */
package d.a.a.a.p.c;

import java.util.concurrent.Executor;

public abstract class g<P, Q, R> {
    private boolean cancelled;

    public abstract f d();

    /** Before the work; an exception thrown here reaches the caller of a(Executor, ...). */
    public void e() {
    }

    public abstract Object a(Object[] params);

    /** Cancels the task (nothing is interrupted here; the work checks c()). */
    public void b(boolean mayInterrupt) {
        cancelled = true;
    }

    public boolean c() {
        return cancelled;
    }

    @SafeVarargs
    public final g<P, Q, R> a(Executor executor, P... params) {
        e();
        if (c()) {
            return this;
        }
        executor.execute(() -> a((Object[]) params));
        return this;
    }
}
