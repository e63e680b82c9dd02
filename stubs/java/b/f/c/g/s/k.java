/* Stand-in for the database library's path: slash-separated segments. */
package b.f.c.g.s;

import java.util.ArrayList;
import java.util.List;

public class k {

    private final List<String> segments = new ArrayList<>();

    public k(String path) {
        if (path != null) {
            for (String part : path.split("/")) {
                if (!part.isEmpty()) {
                    segments.add(part);
                }
            }
        }
    }

    /** The path of a child under this one. */
    public k b(b.f.c.g.u.b_2 child) {
        return new k(toString() + "/" + child.toString());
    }

    /** Last segment, or null for the root. */
    public String last() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    /** First segment, or null for the root. */
    public String first() {
        return segments.isEmpty() ? null : segments.get(0);
    }

    /** Number of segments. */
    public int size() {
        return segments.size();
    }

    /** The path as "a/b/c" ("" for the root). */
    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
