/* Stand-in for the database library's task maker: a fresh task holder for one write (the app
   hands in no listener). */
package b.f.c.g.s.u0;

import b.f.c.g.e_2;

public class n {

    public static h a(e_2.a_2 listener) {
        return new h();
    }
}
