/* Stand-in for the kit framework's timing trace: a() starts the clock, b() stops it and logs the
 * elapsed time under the trace's type as tag. */
package d.a.a.a.p.b;

import android.os.SystemClock;
import android.util.Log;

public class w {
    private final String name;
    private final String type;
    private long startMs;

    public w(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public void a() {
        startMs = SystemClock.elapsedRealtime();
    }

    public void b() {
        Log.d(type, name + ": " + (SystemClock.elapsedRealtime() - startMs) + "ms");
    }
}
