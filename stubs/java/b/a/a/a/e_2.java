/* Stand-in for the billing library's product-details timeout: like the purchase-history timeout i,
   never run here. */
package b.a.a.a;

public class e_2 extends i {
    public e_2(y listener) {
        super(null);
    }
}
