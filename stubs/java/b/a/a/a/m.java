/* Stand-in for the billing library's purchases query task: never run here, since the client never
   connects and so sends no task to the store. */
package b.a.a.a;

import java.util.concurrent.Callable;

public class m implements Callable<t.a_2> {
    public m(f client, String skuType) {
    }

    @Override
    public t.a_2 call() {
        return null;
    }
}
