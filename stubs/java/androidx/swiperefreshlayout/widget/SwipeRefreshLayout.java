/* Stand-in for the pull-to-refresh layout: a FrameLayout around a list; a downward drag of at
 * least 64dp while the list is at its top calls the refresh listener; setRefreshing shows or
 * hides a ProgressBar spinner at the top. */
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final ProgressBar spinner;
    private final int touchSlop;
    private final float pullDistance;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean pulling;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 64 * context.getResources().getDisplayMetrics().density;
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(View.GONE);
        addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        listener = refreshListener;
    }

    public void setRefreshing(boolean show) {
        refreshing = show;
        spinner.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            spinner.bringToFront();
        }
    }

    /** Whether the wrapped list (the first visible child besides the spinner) can scroll up. */
    private boolean listCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinner && child.getVisibility() == View.VISIBLE) {
                return child.canScrollVertically(-1);
            }
        }
        return false;
    }

    /** Follows a pull down from the list's top; a release after pullDistance starts a refresh. */
    private void follow(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && event.getY() - downY > touchSlop && !listCanScrollUp()) {
                    pulling = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pulling && event.getY() - downY >= pullDistance) {
                    setRefreshing(true);
                    listener.onRefresh();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        follow(event);
        return pulling;
    }

    /** Reached once this layout takes the pull, or when no child took the touch. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        follow(event);
        return true;
    }
}
