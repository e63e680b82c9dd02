/* Stand-in for the alert-banner library's hand-over: when the shown banner has gone, it shows the
   next banner in the same parent (the shown banner's own listener, which the app hands in, is
   never set here). */
package e.a.a;

import android.view.ViewGroup;

public class d_2 implements f {
    public final ViewGroup parent;
    public final a_2 next;

    public d_2(e_2 alert, f previous, ViewGroup parent, a_2 next) {
        this.parent = parent;
        this.next = next;
    }

    @Override
    public void a() {
        parent.addView(next);
    }
}
