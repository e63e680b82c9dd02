/* Stand-in for the database library's task holder: the task of one write, which the app only
   hands on. */
package b.f.c.g.s.u0;

public class h {
}
