/* Stand-in for the billing library's client type; f is the one implementation. */
package b.a.a.a;

public abstract class b_2 {
    /* Ready: connected to the store service. */
    public abstract boolean a();

    /* Acknowledges a purchase. */
    public abstract void a(r params, AcknowledgeListener listener);
}
