/* Stand-in for the database library's store: keeps the whole tree in memory as nested sorted maps,
   runs each write at once, and lets the tree be read back by slash path. */
package b.f.c.g.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class n {

    /** The clock. */
    public final Clock b_4 = new Clock();
    private Map<String, Object> root = new TreeMap<>();

    /** Runs a write (here at once, on the calling thread). */
    public void b(Runnable write) {
        write.run();
    }

    /** Stores a value (maps, lists, strings, numbers, booleans) at a slash path; null removes it. */
    public synchronized void put(String path, Object value) {
        List<String> parts = split(path);
        Object copy = copy(value);
        if (parts.isEmpty()) {
            root = copy instanceof Map ? castMap(copy) : new TreeMap<>();
            return;
        }
        List<Map<String, Object>> chain = new ArrayList<>();
        Map<String, Object> node = root;
        for (int i = 0; i < parts.size() - 1; i++) {
            chain.add(node);
            Object next = node.get(parts.get(i));
            if (!(next instanceof Map)) {
                if (copy == null) {
                    return;
                }
                next = new TreeMap<String, Object>();
                node.put(parts.get(i), next);
            }
            node = castMap(next);
        }
        String last = parts.get(parts.size() - 1);
        if (copy == null) {
            node.remove(last);
            // drop parents left empty
            for (int i = chain.size() - 1; i >= 0 && node.isEmpty(); i--) {
                chain.get(i).remove(parts.get(i));
                node = chain.get(i);
            }
        } else {
            node.put(last, copy);
        }
    }

    /** The value at a slash path ("Opinions/<key>/message"), as a copy; null when absent. */
    public synchronized Object get(String path) {
        Object node = root;
        for (String part : split(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(part);
        }
        return copy(node);
    }

    /** The child keys under a slash path, in key order (time order for generated keys). */
    public synchronized List<String> children(String path) {
        Object node = get(path);
        if (!(node instanceof Map)) {
            return Collections.emptyList();
        }
        List<String> keys = new ArrayList<>();
        for (Object key : ((Map<?, ?>) node).keySet()) {
            keys.add((String) key);
        }
        return keys;
    }

    private static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        if (path != null) {
            for (String part : path.split("/")) {
                if (!part.isEmpty()) {
                    parts.add(part);
                }
            }
        }
        return parts;
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = copy(e.getValue());
                if (child != null) {
                    out.put(String.valueOf(e.getKey()), child);
                }
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) {
                out.add(copy(item));
            }
            return out;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }
}
