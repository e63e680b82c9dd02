/* Stand-in for the database library's query base: a store and a path in it. */
package b.f.c.g;

public class l {

    /** The store. */
    public final b.f.c.g.s.n a;
    /** The path. */
    public final b.f.c.g.s.k b_4;

    public l(b.f.c.g.s.n store, b.f.c.g.s.k path) {
        this.a = store;
        this.b_4 = path;
    }
}
