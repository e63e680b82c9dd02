/* Stand-in for the database library's key maker: a new unique key that sorts after every key made
   before it - the time in milliseconds and a counter, both zero-padded. */
package b.f.c.g.s.u0;

public class k {

    private static int count;

    public static String a(long time) {
        return String.format("%015d-%06d", time, count++);
    }
}
