/* Stand-in for the billing library's purchase-flow parameters (plain fields read by the caller). */
package b.a.a.a;

public class o {
    public x a;
    public String b;
    public String c;
    public String d;
    public boolean e;
    public int f;
    public String g;

    /* Account id. */
    public String a() {
        return d;
    }

    /* Developer id. */
    public String b() {
        return g;
    }

    /* Old purchase token. */
    public String c() {
        return c;
    }

    /* Proration mode. */
    public int d() {
        return f;
    }

    /* VR purchase. */
    public boolean e() {
        return e;
    }
}
