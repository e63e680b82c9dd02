/* Stand-in for the kit framework's unchecked start-up error: it passes through a kit's check. */
package d.a.a.a.p.c;

public class n extends RuntimeException {
    public n(String message) {
        super(message);
    }
}
