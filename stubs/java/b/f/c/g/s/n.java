/* Stand-in for the database library's store: keeps the whole tree in memory as nested sorted maps,
   runs each write at once, and lets the tree be read back by slash path. */
package b.f.c.g.s;

import java.util.Map;
import java.util.TreeMap;

public class n {

    /** The clock. */
    public final Clock b_4 = new Clock();
    private final Map<String, Object> root = new TreeMap<>();

    /** Runs a write (here at once, on the calling thread). */
    public void b(Runnable write) {
        write.run();
    }

    /** Stores a value at a slash path ("Opinions/<key>"), making the maps on the way. */
    @SuppressWarnings("unchecked")
    public void put(String path, Object value) {
        String[] parts = path.split("/");
        Map<String, Object> node = root;
        for (int i = 0; i < parts.length - 1; i++) {
            node = (Map<String, Object>) node.computeIfAbsent(parts[i], key -> new TreeMap<String, Object>());
        }
        node.put(parts[parts.length - 1], value);
    }

    /** The value at a slash path ("Opinions", "Opinions/<key>/message"); null when the
        last segment is absent. */
    public Object get(String path) {
        Object node = root;
        for (String part : path.split("/")) {
            node = ((Map<?, ?>) node).get(part);
        }
        return node;
    }
}
