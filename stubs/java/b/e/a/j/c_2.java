/* Stand-in for the fast scroller's view provider: gives the behaviours of the bubble (c(); this
 * scroller has no bubble, so null) and of the handle (a()). */
package b.e.a.j;

import android.view.View;

public class c_2 {
    private final ViewBehavior handleBehavior;

    public c_2(View handle) {
        this.handleBehavior = new ViewBehavior(handle);
    }

    public ViewBehavior c() {
        return null;
    }

    public ViewBehavior a() {
        return handleBehavior;
    }
}
