/*
 * Checks how a FastScroller tied to a RecyclerView answers list scrolling, handle drags and
 * scroll-state changes. setUp builds the list as an anonymous subclass that keeps the scroll
 * listener the scroller adds. Tests can then register a position listener that collects into
 * heard, and can call onScrollStateChanged directly. Both views sit 50 px down in an activity's
 * content, so the drag test adds the scroller's window position to its touch coordinates. Every
 * test idles 1.5 s after the scrolling ends and then expects the handle invisible.
 */
package app.fastscroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A 300 px list of 20 rows of 100 px (scrollable length 1700) with a fast scroller, 50 px down. */
@RunWith(RobolectricTestRunner.class)
public class FastScrollListenersTest {
    private RecyclerView list;
    private FastScroller scroller;
    private View handle;
    private ScrollListener listener;
    private final List<Float> heard = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The override must be in place before setRecyclerView, because setUp reads listener right
        // after that call. The cast fails setUp if the added listener is not a ScrollListener.
        list = new RecyclerView(activity) {
            @Override
            public void addOnScrollListener(OnScrollListener added) {
                super.addOnScrollListener(added);
                listener = (ScrollListener) added;
            }
        };
        list.setAdapter(new RecyclerView.Adapter() {
            public int getItemCount() {
                return 60;
            }

            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                // -1 is MATCH_PARENT, so rows fill the width and are 100 px high.
                item.setLayoutParams(new ViewGroup.LayoutParams(-1, 100));
                return new RecyclerView.ViewHolder(item);
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        });
        scroller = new FastScroller(activity);
        scroller.setRecyclerView(list);
        listener.positionListeners.add(heard::add);
        handle = scroller.f_3;
        FrameLayout root = new FrameLayout(activity);
        FrameLayout.LayoutParams listParams = new FrameLayout.LayoutParams(300, 300);
        // The same 50 px top margin is given to the scroller below, so the list and the track
        // start at the same height.
        listParams.topMargin = 50;
        root.addView(list, listParams);
        FrameLayout.LayoutParams scrollerParams = new FrameLayout.LayoutParams(40, 300, Gravity.END);
        scrollerParams.topMargin = 50;
        root.addView(scroller, scrollerParams);
        // setContentView attaches the frame to the activity's window, and idle(100) lets the
        // posted layout pass run before any test reads sizes.
        activity.setContentView(root);
        idle(100);
    }

    @Test
    public void scrollingMovesHandleTellsListenersAndShowsItUntilStopped() {
        // Range less extent is the largest reachable offset, 1700, which every fraction below is
        // taken of.
        assertEquals(1700, list.computeVerticalScrollRange() - list.computeVerticalScrollExtent());
        list.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 250));
        list.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 150));
        assertEquals(View.VISIBLE, handle.getVisibility());
        // 425 of 1700 is 0.25, the fraction the position listeners should last hear.
        list.scrollTo(0, 425);
        float last = heard.get(heard.size() - 1);
        assertEquals(0.25f, last, 1e-6);
        // The handle's y is that fraction of its free travel, 300 less the handle's height.
        assertEquals(0.25f * (300 - handle.getHeight()), handle.getY(), 0.01);
        list.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 100, 150));
        // Lifting the finger does not hide the handle at once; it is still visible until the
        // looper is idled.
        assertEquals(View.VISIBLE, handle.getVisibility());
        idle(1500);
        assertEquals(View.INVISIBLE, handle.getVisibility());
    }

    @Test
    public void draggingHandleScrollsListFromTrackStart() {
        int[] trackStart = new int[2];
        scroller.getLocationInWindow(trackStart);
        assertTrue(trackStart[1] >= 50);
        int free = 300 - handle.getHeight();
        // The y is the track's window y plus half the free travel, so the list should land at half
        // of 1700, 850.
        handle.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 20, trackStart[1] + free / 2f));
        assertEquals(View.VISIBLE, handle.getVisibility());
        assertEquals(850, list.computeVerticalScrollOffset());
        assertEquals(free / 2f, handle.getY(), 0.01);
        // Past either end of the track the handle stays at that end
        handle.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 20, trackStart[1] - 200));
        assertEquals(0, list.computeVerticalScrollOffset());
        assertEquals(0f, handle.getY(), 0.01);
        handle.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 20, trackStart[1] + free + 300));
        assertEquals(1700, list.computeVerticalScrollOffset());
        assertEquals(free, handle.getY(), 0.01);
        // While the handle is held the list's scrolling tells no position listener.
        assertTrue(heard.isEmpty());
        handle.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 20, trackStart[1] + free));
        assertFalse(scroller.n);
        idle(1500);
        assertEquals(View.INVISIBLE, handle.getVisibility());
        // Once the handle is released, a programmatic scroll to the top reaches the listeners
        // again, and the first value they hear is 0.
        list.scrollTo(0, 0);
        assertEquals(0f, heard.get(0), 0);
    }

    @Test
    public void onlyIdleEdgesShowOrHide() {
        // 2, 1 and 0 are RecyclerView's SETTLING, DRAGGING and IDLE states. Settling shows the
        // handle, dragging starts nothing, and only idle starts what getViewProvider() leads to.
        listener.onScrollStateChanged(list, 2);
        assertEquals(View.VISIBLE, handle.getVisibility());
        listener.onScrollStateChanged(list, 1);
        assertFalse(scroller.getViewProvider().a().a.b_4.isStarted());
        listener.onScrollStateChanged(list, 0);
        assertTrue(scroller.getViewProvider().a().a.b_4.isStarted());
        idle(1500);
        assertEquals(View.INVISIBLE, handle.getVisibility());
    }

    /**
     * Advances the main looper's clock by ms and runs the work that falls due by then.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }
}
