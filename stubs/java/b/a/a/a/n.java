/* Stand-in for the billing library's connection listener: a(p) set-up finished, a() disconnected. */
package b.a.a.a;

public interface n {
    void a(p result);

    void a();
}
