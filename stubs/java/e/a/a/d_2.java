/* Stand-in for the alert-banner library's hand-over: when the shown banner has gone, it tells that
   banner's own listener, then shows the next banner in the same parent. */
package e.a.a;

import android.view.ViewGroup;

public class d_2 implements f {
    public final f previous;
    public final ViewGroup parent;
    public final a_2 next;

    public d_2(e_2 alert, f previous, ViewGroup parent, a_2 next) {
        this.previous = previous;
        this.parent = parent;
        this.next = next;
    }

    @Override
    public void a() {
        if (previous != null) {
            previous.a();
        }
        parent.addView(next);
    }
}
