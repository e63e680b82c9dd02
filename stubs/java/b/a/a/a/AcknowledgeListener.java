/* Stand-in for the billing library's acknowledge listener: the result and the purchase token. */
package b.a.a.a;

public interface AcknowledgeListener {
    void a(p result, String purchaseToken);
}
