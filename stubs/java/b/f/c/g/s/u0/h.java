/* Stand-in for the database library's task holder: the task of one write and its listener. */
package b.f.c.g.s.u0;

import b.f.b.a.k.f;
import b.f.c.g.c_2;
import b.f.c.g.e_2;

public class h {

    /** The task. */
    public final f a;
    private final e_2.a_2 listener;

    public h(f task, e_2.a_2 listener) {
        this.a = task;
        this.listener = listener;
    }

    /** Completes the task (error null = success) and tells the listener, if any. */
    public void complete(c_2 error, e_2 ref) {
        if (error == null) {
            a.setResult();
        } else {
            a.setException(error);
        }
        if (listener != null) {
            listener.a(error, ref);
        }
    }
}
