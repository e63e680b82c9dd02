/* Stand-in for the fast scroller's view provider: gives the behaviours of the bubble (c(), null
 * when the scroller has no bubble) and of the handle (a()). */
package b.e.a.j;

import android.view.View;

public class c_2 {
    private final ViewBehavior handleBehavior;
    private final ViewBehavior bubbleBehavior;

    public c_2(View handle, View bubble) {
        this.handleBehavior = handle != null ? new ViewBehavior(handle) : null;
        this.bubbleBehavior = bubble != null ? new ViewBehavior(bubble) : null;
    }

    public ViewBehavior c() {
        return bubbleBehavior;
    }

    public ViewBehavior a() {
        return handleBehavior;
    }
}
