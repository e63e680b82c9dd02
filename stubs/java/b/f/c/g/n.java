/* Stand-in for the database library's node maker: makes the value nodes that writes carry. */
package b.f.c.g;

import b.f.c.g.u.m;

public class n {

    /** A priority node for the given path (null priority = none). */
    public static m a(b.f.c.g.s.k path, Object priority) {
        if (path == null) {
            throw new c_2("No path given.");
        }
        if (priority != null && !(priority instanceof String) && !(priority instanceof Number)) {
            throw new c_2("Invalid priority: only a number or a string is allowed.");
        }
        return new m(priority, null);
    }

    /** A node holding the value, with the priority carried by the given node. */
    public static m a(Object value, m priorityNode) {
        return new m(value, priorityNode == null ? null : priorityNode.value);
    }
}
