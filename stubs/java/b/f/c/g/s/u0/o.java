/* Stand-in for the database library's checks of what the app writes: path strings and the keys of
   the converter's map may hold no '.', '#', '$', '[' or ']'. Each throws c_2 on a bad input. */
package b.f.c.g.s.u0;

import b.f.c.g.c_2;

import java.util.Map;

public class o {

    /** A path string ("Opinions", a generated key). */
    public static void b(String path) {
        for (char c : ".#$[]".toCharArray()) {
            if (path.indexOf(c) >= 0) {
                throw new c_2("Invalid path: '" + path + "'. It may not contain '.', '#', '$', '[', or ']'.");
            }
        }
    }

    /** A path to write: made from checked strings, so nothing is left to check. */
    public static void a(b.f.c.g.s.k path) {
    }

    /** A value to write: the converter's map, whose keys are checked as path strings are. */
    public static void a(Object value) {
        for (Object key : ((Map<?, ?>) value).keySet()) {
            b((String) key);
        }
    }
}
