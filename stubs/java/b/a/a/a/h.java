/* Stand-in for the billing library's purchase-history task: never run here, since the client never
   connects and so sends no task to the store. */
package b.a.a.a;

import java.util.concurrent.Callable;

public class h implements Callable<Void> {
    public h(f client, String skuType, v listener) {
    }

    @Override
    public Void call() {
        return null;
    }
}
