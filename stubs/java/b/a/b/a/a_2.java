/* Stand-in for a small string helper: joins the parts into a builder of the given capacity. */
package b.a.b.a;

public final class a_2 {
    private a_2() {
    }

    public static String a(int capacity, String... parts) {
        StringBuilder text = new StringBuilder(Math.max(capacity, 16));
        for (String part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
