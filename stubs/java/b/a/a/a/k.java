/* Stand-in for the billing library's subscription-update buy-intent task: never run here, as l. */
package b.a.a.a;

public class k extends l {
    public k(f client, o params, String sku) {
        super(client, sku, null);
    }
}
