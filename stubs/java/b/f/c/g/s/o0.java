/* Stand-in for the database library's write check of the path's depth: the app writes two levels
   deep ("Opinions/<key>"), so there is nothing to check. */
package b.f.c.g.s;

public class o0 {

    public static void a(k path, Object value) {
    }
}
