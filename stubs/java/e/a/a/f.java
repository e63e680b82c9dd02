/* Stand-in for the alert-banner library's hide listener: told when a banner has gone away. */
package e.a.a;

public interface f {
    void a();
}
