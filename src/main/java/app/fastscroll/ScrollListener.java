/*
 * Keeps a fast scroller in step with a RecyclerView. Moving into or out of scroll state 0 calls
 * c() or b() on whichever of the view provider's c() and a() results are non-null. Each scroll
 * event, when scroller.c() is true, turns the RecyclerView's offset into a fraction of the
 * scrollable distance. That fraction goes first to setScrollerPosition and then to every
 * PositionListener.
 */
package app.fastscroll;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScrollListener extends RecyclerView.OnScrollListener {
    public final FastScroller scroller;
    /**
     * Public and mutable. Listeners are called in list order, and one added twice is called twice
     * per update.
     */
    public List<PositionListener> positionListeners = new ArrayList();
    /**
     * Starts at 0, so the first non-zero state counts as leaving 0. A change from 1 to 2 triggers
     * nothing.
     */
    public int scrollState;

    public ScrollListener(FastScroller scroller) {
        this.scrollState = 0;
        this.scroller = scroller;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        // Returning to 0 from any other state calls b() on each non-null result of the provider's
        // c() and a().
        if (state == 0 && this.scrollState != 0) {
            b.e.a.j.c_2 viewProvider = this.scroller.getViewProvider();
            if (viewProvider.c() != null) {
                viewProvider.c().b();
            }

            if (viewProvider.a() != null) {
                viewProvider.a().b();
            }
        } else if (state != 0 && this.scrollState == 0) {
            // Leaving 0 calls c() on the same two results, each checked for null separately.
            b.e.a.j.c_2 viewProvider = this.scroller.getViewProvider();
            if (viewProvider.c() != null) {
                viewProvider.c().c();
            }

            if (viewProvider.a() != null) {
                viewProvider.a().c();
            }
        }

        // Stored after the checks so that each call compares against the state before it.
        this.scrollState = state;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // When scroller.c() is false, scrolling leaves both the scroller and the listeners
        // unchanged.
        if (this.scroller.c()) {
            this.updatePosition(recyclerView);
        }

    }

    /**
     * The axis comes from scroller.b(): true reads the vertical offset, extent and range, false
     * the horizontal ones.
     */
    public void updatePosition(RecyclerView recyclerView) {
        boolean vertical = this.scroller.b();
        int offset;
        int extent;
        int range;
        if (vertical) {
            offset = recyclerView.computeVerticalScrollOffset();
            extent = recyclerView.computeVerticalScrollExtent();
            range = recyclerView.computeVerticalScrollRange();
        } else {
            offset = recyclerView.computeHorizontalScrollOffset();
            extent = recyclerView.computeHorizontalScrollExtent();
            range = recyclerView.computeHorizontalScrollRange();
        }

        // Offset 500, range 3000, extent 1000 gives 0.25. Content that fits exactly has nothing
        // to scroll and gives 0.
        float position = range == extent ? 0.0F : (float)offset / (range - extent);
        // The scroller is updated before any listener. A listener that adds or removes entries
        // during onPositionChanged makes the ArrayList iterator throw
        // ConcurrentModificationException.
        this.scroller.setScrollerPosition(position);
        Iterator listeners = this.positionListeners.iterator();

        while(listeners.hasNext()) {
            PositionListener listener = (PositionListener)listeners.next();
            listener.onPositionChanged(position);
        }

    }

    public interface PositionListener {
        void onPositionChanged(float position);
    }
}
