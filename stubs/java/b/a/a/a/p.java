/* Stand-in for the billing library's result: the response code (field a). */
package b.a.a.a;

public class p {
    public int a;

    public static b_2 a() {
        return new b_2();
    }

    /* Builder of a result: a = code, b = debug message (set by the caller, nothing prints it). */
    public static class b_2 {
        public int a;
        public String b;

        public p a() {
            p result = new p();
            result.a = a;
            return result;
        }
    }
}
