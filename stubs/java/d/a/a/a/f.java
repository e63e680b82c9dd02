/* Stand-in for the kit framework's host: one shared instance that answers whether logging is on
 * and holds the executor the kits' start-up work runs on (settable, e.g. to a direct executor). */
package d.a.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class f {
    private static final f INSTANCE = new f();

    /** The kits' executor: one background thread unless a caller sets its own. */
    public Executor c = Executors.newSingleThreadExecutor();

    public static f a() {
        return INSTANCE;
    }

    /** Logging is on: the kits ask only about errors. */
    public boolean a(String tag, int level) {
        return true;
    }
}
