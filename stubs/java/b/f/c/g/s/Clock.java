/* Stand-in for the database library's clock: the current time. */
package b.f.c.g.s;

public class Clock {

    /** Current time in milliseconds. */
    public long a() {
        return System.currentTimeMillis();
    }
}
