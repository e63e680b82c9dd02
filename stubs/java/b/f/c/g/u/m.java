/* Stand-in for the database library's node: a value (the converter's map). */
package b.f.c.g.u;

public class m {

    public final Object value;

    public m(Object value) {
        this.value = value;
    }
}
