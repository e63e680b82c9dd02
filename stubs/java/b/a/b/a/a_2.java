/* Stand-in for a small string helper: joins the parts (the capacity is a size hint). */
package b.a.b.a;

public final class a_2 {
    public static String a(int capacity, String... parts) {
        return String.join("", parts);
    }
}
