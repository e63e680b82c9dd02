/* Stand-in for the database library's checks: path strings, writable paths and storable values.
   Each throws c_2 on a bad input, else returns. */
package b.f.c.g.s.u0;

import b.f.c.g.c_2;

import java.util.List;
import java.util.Map;

public class o {

    /** A path string may hold no '.', '#', '$', '[', ']' or control characters. */
    public static void b(String path) {
        if (path == null) {
            throw new c_2("Path is null.");
        }
        String checked = path.startsWith(".info") ? path.substring(5) : path.startsWith("/.info") ? path.substring(6) : path;
        if (hasBadChar(checked)) {
            throw new c_2("Invalid path: '" + path + "'. It may not contain '.', '#', '$', '[', or ']'.");
        }
    }

    /** A path is writable unless it lies under ".info". */
    public static void a(b.f.c.g.s.k path) {
        if (path == null) {
            throw new c_2("Path is null.");
        }
        if (".info".equals(path.first())) {
            throw new c_2("Invalid write location: " + path);
        }
    }

    /** A storable value: null, string, boolean, finite number, or maps (string keys) and lists of them. */
    public static void a(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return;
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new c_2("Invalid number: " + value);
            }
            return;
        }
        if (value instanceof Number) {
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object key = e.getKey();
                if (!(key instanceof String) || ((String) key).isEmpty()
                        || ((String) key).indexOf('/') >= 0 || hasBadChar((String) key)) {
                    throw new c_2("Invalid key: " + key);
                }
                a(e.getValue());
            }
            return;
        }
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                a(item);
            }
            return;
        }
        throw new c_2("Cannot store a value of type " + value.getClass().getName());
    }

    private static boolean hasBadChar(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 0x20 || c == 0x7F) {
                return true;
            }
        }
        return false;
    }
}
