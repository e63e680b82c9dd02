/* Stand-in for the billing library's purchase-history task: the store service answers "billing
   unavailable" here, so it tells the listener that, with no records. */
package b.a.a.a;

import java.util.concurrent.Callable;

public class h implements Callable<Void> {
    private final v listener;

    public h(f client, String skuType, v listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(q.b_4, null);
        return null;
    }
}
