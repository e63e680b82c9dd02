/* Stand-in for the database library's node maker: makes the value nodes that writes carry. */
package b.f.c.g;

import b.f.c.g.u.m;

public class n {

    /** The empty node that a write starts from (the app gives no priority). */
    public static m a(b.f.c.g.s.k path, Object priority) {
        return new m(null);
    }

    /** A node holding the value. */
    public static m a(Object value, m priorityNode) {
        return new m(value);
    }
}
