/* Stand-in for the database library's set-value operation: stores the node's value at the
   reference's path in its store (the write's task needs nothing from it). */
package b.f.c.g;

import b.f.c.g.s.u0.h;
import b.f.c.g.u.m;

public class d_2 implements Runnable {

    private final e_2 ref;
    private final m node;

    public d_2(e_2 ref, m node, h task) {
        this.ref = ref;
        this.node = node;
    }

    @Override
    public void run() {
        ref.a.put(ref.b_4.toString(), node.value);
    }
}
