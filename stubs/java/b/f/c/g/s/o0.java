/* Stand-in for the database library's write check: the path must not be deeper than 32 levels.
   Throws c_2 otherwise. */
package b.f.c.g.s;

import b.f.c.g.c_2;

public class o0 {

    public static void a(k path, Object value) {
        if (path.size() > 32) {
            throw new c_2("Path is deeper than 32 levels: " + path);
        }
    }
}
