/*
 * Runs a 60-row list beside a fast scroller in a 600 by 500 frame under Robolectric, and prints
 * the list offset and the handle's position, visibility and alpha after each step. The steps run
 * in order: a finger drag on the list, a programmatic scroll while that drag is held, lifting the
 * finger, and waiting 1.5 s on the main looper. Then the handle itself is pressed, dragged to both
 * ends and released. Measure and layout must come before any touch, because the handle's track
 * length and the list's scroll figures come from measured sizes.
 */
package examples;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** README example: a 60-item list with a fast scroller; scroll the list, then drag the handle. */
@RunWith(RobolectricTestRunner.class)
public class FastScrollerExample {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return 60;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                // Every row fills the width and is 100 px high; even positions get a light gray
                // background and odd ones white.
                item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(item);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("Item " + position);
                holder.itemView.setBackgroundColor(position % 2 == 0 ? Color.LTGRAY : Color.WHITE);
            }
        });
        FastScroller scroller = new FastScroller(context);
        scroller.setRecyclerView(list);

        FrameLayout root = new FrameLayout(context);
        root.addView(list, new FrameLayout.LayoutParams(600, 500));
        // The scroller is 40 px wide and as tall as the list, and Gravity.END pins it to the right
        // edge, over the list's last 40 px.
        root.addView(scroller, new FrameLayout.LayoutParams(40, 500, android.view.Gravity.END));
        // The root is never attached to a window, so measure and layout are called by hand;
        // without them every size stays 0 and the track below would be empty.
        root.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 600, 500);
        View handle = scroller.f_3;
        print("laid out", list, handle);

        // A finger drag on the list puts it in the dragging state: the handle shows.
        list.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 300, 400));
        // Down at y 400 and move to y 300 is a 100 px upward drag, and the list stays in that drag
        // until the up event.
        list.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 300, 300));
        print("finger drag on the list", list, handle);
        // A programmatic scroll: onScrollChanged tells the listener, the handle follows.
        list.scrollTo(0, 750);
        print("list.scrollTo(0, 750)", list, handle);
        list.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 300, 300));
        print("finger lifted (idle)", list, handle);
        // idleFor advances the main looper's clock by 1.5 s and runs whatever was posted to be due
        // by then.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        print("1.5 s later", list, handle);

        // Drag the handle: the touch position along the track picks the list position.
        int track = scroller.getHeight() - handle.getHeight();
        // The track is the scroller's height less the handle's, so y track/4 is a quarter of the
        // way down the handle's free travel.
        handle.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 20, track / 4f));
        print("handle grabbed at 1/4 of the track", list, handle);
        handle.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 20, track));
        print("handle dragged to the end", list, handle);
        handle.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 20, 0));
        print("handle dragged to the top", list, handle);
        handle.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 20, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        print("handle released, 1.5 s later", list, handle);
    }

    /**
     * Down time and event time are both now, and metaState is 0; x and y are read by whichever
     * view the event is dispatched to.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    private static void print(String step, RecyclerView list, View handle) {
        // Any value other than VISIBLE, GONE included, prints as INVISIBLE.
        String visibility = handle.getVisibility() == View.VISIBLE ? "VISIBLE" : "INVISIBLE";
        // Range less extent is the largest offset the list can reach, so the line reads as offset
        // out of that maximum.
        System.out.println(step + ": list offset " + list.computeVerticalScrollOffset()
                + " of " + (list.computeVerticalScrollRange() - list.computeVerticalScrollExtent())
                + ", handle y " + handle.getY() + ", " + visibility + " alpha " + handle.getAlpha());
    }
}
