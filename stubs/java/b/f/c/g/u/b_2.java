/* Stand-in for the database library's child key. */
package b.f.c.g.u;

public class b_2 {

    private final String key;

    private b_2(String key) {
        this.key = key;
    }

    public static b_2 a(String key) {
        return new b_2(key);
    }

    @Override
    public String toString() {
        return key;
    }
}
