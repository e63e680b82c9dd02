/* Stand-in for the billing library's purchase-history timeout: never run here, since no task is
   sent to the store. */
package b.a.a.a;

public class i implements Runnable {
    public i(v listener) {
    }

    @Override
    public void run() {
    }
}
