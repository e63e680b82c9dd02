/* Stand-in for the database library's error: thrown on a bad path, value or set-up. */
package b.f.c.g;

public class c_2 extends RuntimeException {

    public c_2(String message) {
        super(message);
    }
}
