/* Stand-in for the database library's error: thrown when the default app is missing (by the app) or
   a record's getter can't be read. */
package b.f.c.g;

public class c_2 extends RuntimeException {

    public c_2(String message) {
        super(message);
    }
}
