/* Stand-in for the database library's write check: the path must not be too deep and the value
   must be of a kind the converter can write. Throws c_2 otherwise. */
package b.f.c.g.s;

import b.f.c.g.c_2;

public class o0 {

    private static final int MAX_DEPTH = 32;

    public static void a(k path, Object value) {
        if (path == null) {
            throw new c_2("No path given.");
        }
        if (path.size() > MAX_DEPTH) {
            throw new c_2("Path is deeper than " + MAX_DEPTH + " levels: " + path);
        }
        if (value != null && value.getClass().isArray()) {
            throw new c_2("Arrays cannot be written; use a List.");
        }
    }
}
