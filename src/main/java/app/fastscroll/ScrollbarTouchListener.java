/*
 * Turns touches on the fast scroller into scroll positions. Down and move events set the
 * scroller's n field and measure the touch from the f_3 parent's edge along the axis chosen by
 * scroller.b(). The touch is divided by the track length minus the f_3 length and passed to
 * setScrollerPosition and FastScroller.a. When p is non-null, a down event calls a() on the
 * provider's c() and a() results, and an up event calls a() on each result's a field and then
 * starts its b_4. Down, move and up are consumed, and every other action returns false.
 */
package app.fastscroll;

import android.view.MotionEvent;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public class ScrollbarTouchListener implements View.OnTouchListener {
    public final FastScroller scroller;

    public ScrollbarTouchListener(FastScroller fastScroller) {
        this.scroller = fastScroller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Sent on every event, including the ones that end by returning false.
        this.scroller.requestDisallowInterceptTouchEvent(true);
        float position;
        int trackSize;
        // ACTION_DOWN also falls through to the drag branch below.
        if (this.scroller.p != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            b.e.a.j.c_2 viewProvider = this.scroller.o;
            if (viewProvider.c() != null) {
                viewProvider.c().a();
            }
            if (viewProvider.a() != null) {
                viewProvider.a().a();
            }
        }
        // On ACTION_UP the dragging flag n is cleared and the event consumed.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.scroller.n = false;
            if (this.scroller.p != null) {
                b.e.a.j.c_2 viewProvider = this.scroller.o;
                if (viewProvider.c() != null) {
                    b.e.a.j.d_2 animationManager = viewProvider.c().a;
                    animationManager.a();
                    // a() runs before start() on the same object, for the c() result first and
                    // then for the a() result.
                    animationManager.b_4.start();
                }
                if (viewProvider.a() != null) {
                    b.e.a.j.d_2 animationManager = viewProvider.a().a;
                    animationManager.a();
                    animationManager.b_4.start();
                }
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            this.scroller.n = true;
            float rawX;
            int handleSize;
            if (this.scroller.b()) {
                position = event.getRawY();
                int handleY = (int) this.scroller.f_3.getY();
                // getLocationInWindow overwrites both entries, so the starting value from f_3 is
                // replaced by the parent's top in window coordinates.
                int[] location = new int[]{0, handleY};
                ((View) this.scroller.f_3.getParent()).getLocationInWindow(location);
                // A raw Y of 700 with the parent's top at 200 gives 500. With a height of 1100 and
                // an f_3 height of 100, the division below turns that into 0.5.
                position = position - location[1];
                trackSize = this.scroller.getHeight();
                handleSize = this.scroller.f_3.getHeight();
            } else {
                rawX = event.getRawX();
                int handleX = (int)this.scroller.f_3.getX();
                // As in the vertical branch, both entries are overwritten, and location[0] becomes
                // the parent's left edge.
                int[] location = new int[]{handleX, 0};
                ((View) this.scroller.f_3.getParent()).getLocationInWindow(location);
                position = rawX - location[0];
                trackSize = this.scroller.getWidth();
                handleSize = this.scroller.f_3.getWidth();
            }

            // relative position of the touch along the track
            position /= trackSize - handleSize;
            this.scroller.setScrollerPosition(position);
            // Receives the same fraction that setScrollerPosition just received.
            FastScroller.a(this.scroller, position);
            return true;
        } else {
            // Other actions, such as cancel, leave n as it was and do not consume the event.
            return false;
        }
    }
}
