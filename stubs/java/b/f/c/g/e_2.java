/* Stand-in for the database library's reference: a place in the store that can be written. */
package b.f.c.g;

public class e_2 extends l {

    /** Completion listener of a write (the app hands in none). */
    public interface a_2 {
    }

    public e_2(b.f.c.g.s.n store, b.f.c.g.s.k path) {
        super(store, path);
    }

    /** The key: last segment of the path. */
    public String a() {
        return b_4.last();
    }

    /** The reference of a child path under this one. */
    public e_2 a(String child) {
        return new e_2(a, b_4.b(b.f.c.g.u.b_2.a(child)));
    }
}
