/* Stand-in for the database library's set-value operation: stores the node's value at the
   reference's path in its store, then completes the task (and tells the listener, if any). */
package b.f.c.g;

import b.f.c.g.s.u0.h;
import b.f.c.g.u.m;

public class d_2 implements Runnable {

    private final e_2 ref;
    private final m node;
    private final h task;

    public d_2(e_2 ref, m node, h task) {
        this.ref = ref;
        this.node = node;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            ref.a.put(ref.b_4.toString(), node.value);
        } catch (RuntimeException e) {
            task.complete(e instanceof c_2 ? (c_2) e : new c_2(String.valueOf(e.getMessage())), ref);
            return;
        }
        task.complete(null, ref);
    }
}
