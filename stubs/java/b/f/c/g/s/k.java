/* Stand-in for the database library's path: slash-separated segments ("Opinions/<key>"). */
package b.f.c.g.s;

public class k {

    private final String path;

    public k(String path) {
        this.path = path;
    }

    /** The path of a child under this one. */
    public k b(b.f.c.g.u.b_2 child) {
        return new k(path + "/" + child);
    }

    /** Last segment. */
    public String last() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public String toString() {
        return path;
    }
}
