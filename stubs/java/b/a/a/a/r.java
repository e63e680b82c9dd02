/* Stand-in for the billing library's acknowledge parameters: purchase token and developer payload. */
package b.a.a.a;

public class r {
    final String purchaseToken;
    final String developerPayload;

    r(String purchaseToken, String developerPayload) {
        this.purchaseToken = purchaseToken;
        this.developerPayload = developerPayload;
    }

    public static b_2 a() {
        return new b_2();
    }

    /* Builder: field b = purchase token, a(String) = developer payload. */
    public static class b_2 {
        public String b;
        private String payload;

        public b_2 a(String developerPayload) {
            this.payload = developerPayload;
            return this;
        }

        public r a() {
            return new r(b, payload);
        }
    }
}
