/* Stand-in for the billing library's ready-made results: k OK, l disconnected, m timeout,
   b_4 billing unavailable, c/e/i/j developer error, f/n/o feature not supported, h internal error. */
package b.a.a.a;

public final class q {
    public static final p k = make(0);
    public static final p l = make(-1);
    public static final p m = make(-3);
    public static final p b_4 = make(3);
    public static final p c = make(5);
    public static final p e = c;
    public static final p i = c;
    public static final p j = c;
    public static final p f = make(-2);
    public static final p n = f;
    public static final p o = f;
    public static final p h = make(6);

    private static p make(int code) {
        p result = new p();
        result.a = code;
        return result;
    }
}
