/* Stand-in for the billing library's product-details timeout: tells the listener "timeout" (-3). */
package b.a.a.a;

public class e_2 implements Runnable {
    private final y listener;

    public e_2(y listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(q.m, null);
    }
}
