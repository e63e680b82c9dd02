/* Stand-in for the billing library's result: response code (field a) and debug message (field b). */
package b.a.a.a;

public class p {
    public int a;
    public String b = "";

    public static b_2 a() {
        return new b_2();
    }

    @Override
    public String toString() {
        return "code " + a + ": " + b;
    }

    /* Builder of a result. */
    public static class b_2 {
        public int a;
        public String b = "";

        public p a() {
            p result = new p();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
