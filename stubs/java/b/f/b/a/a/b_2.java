/*
 * Stand-in for the ad library's interstitial listener. Meanings used by this stand-in:
 *   a(int) = failed to load (error code), e() = loaded, d() = opened, a() = closed;
 *   c() = the user left the app and m() = clicked: never told here (nothing is shown or tapped).
 */
package b.f.b.a.a;

public abstract class b_2 {
    public abstract void a(int errorCode);

    public abstract void a();

    public abstract void c();

    public abstract void d();

    public abstract void e();

    public abstract void m();
}
