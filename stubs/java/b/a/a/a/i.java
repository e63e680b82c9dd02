/* Stand-in for the billing library's purchase-history timeout: tells the listener "timeout" (-3). */
package b.a.a.a;

public class i implements Runnable {
    private final v listener;

    public i(v listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(q.m, null);
    }
}
