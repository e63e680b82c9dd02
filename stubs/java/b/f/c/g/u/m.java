/* Stand-in for the database library's node: a value (maps, lists, plain values) and its priority. */
package b.f.c.g.u;

public class m {

    public final Object value;
    public final Object priority;

    public m(Object value, Object priority) {
        this.value = value;
        this.priority = priority;
    }
}
