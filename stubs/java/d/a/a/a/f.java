/* Stand-in for the kit framework's host: one shared instance that answers whether logging is on
 * and holds the executor the kits' start-up work runs on (settable, e.g. to a direct executor). */
package d.a.a.a;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f {
    private static final f INSTANCE = new f();

    /** The kits' executor: one background daemon thread unless a caller sets its own. */
    public Executor c = newDefaultExecutor();

    public static f a() {
        return INSTANCE;
    }

    /** Logging is on for a level of INFO or above, or when the platform enables the tag. */
    public boolean a(String tag, int level) {
        return level >= Log.INFO || Log.isLoggable(tag, level);
    }

    private static ExecutorService newDefaultExecutor() {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "kit-startup");
            thread.setDaemon(true);
            return thread;
        });
    }
}
