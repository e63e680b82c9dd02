/* Stand-in for the billing library's acknowledge parameters: the purchase token. */
package b.a.a.a;

public class r {
    final String purchaseToken;

    r(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static b_2 a() {
        return new b_2();
    }

    /* Builder: field b = purchase token; a(String) takes a developer payload, which nothing reads. */
    public static class b_2 {
        public String b;

        public b_2 a(String developerPayload) {
            return this;
        }

        public r a() {
            return new r(b);
        }
    }
}
