/* Stand-in for the database library's task holder: the task of one write (field a). */
package b.f.c.g.s.u0;

public class h {

    /** The task. */
    public final b.f.b.a.k.f a = new b.f.b.a.k.f();
}
