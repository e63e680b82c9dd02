/* Stand-in for the fast scroller's per-view behaviour (here only the handle's): shown when
 * grabbed or when scrolling starts, hidden after a delay when scrolling ends. */
package b.e.a.j;

import android.view.View;

public class ViewBehavior {
    public final d_2 a;

    public ViewBehavior(View view) {
        this.a = new d_2(view);
    }

    /** The user grabbed the handle: show. */
    public void a() {
        a.a();
        a.show();
    }

    /** Scrolling ended: hide after the manager's delay. */
    public void b() {
        a.a();
        a.b_4.start();
    }

    /** Scrolling started: show, as when grabbed. */
    public void c() {
        a();
    }
}
