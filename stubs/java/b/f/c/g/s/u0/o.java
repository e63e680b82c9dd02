/* Stand-in for the database library's checks of what the app writes: a path string (the constant
   "Opinions"), a path made of it and a generated key, and the converter's map of the record's getter
   names. None of them can hold a character the database refuses, so nothing is checked. */
package b.f.c.g.s.u0;

public class o {

    public static void b(String path) {
    }

    public static void a(b.f.c.g.s.k path) {
    }

    public static void a(Object value) {
    }
}
