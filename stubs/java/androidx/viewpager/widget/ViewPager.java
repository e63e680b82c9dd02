/* Stand-in for the pager library's paging view: a FrameLayout showing the adapter's current page
 * (made and dropped through the adapter); while a finger drags, the page follows it and the
 * neighbour comes in beside it; on release a fling or a long enough drag moves to the next or
 * previous page; the page transformer is applied to each page at its position (-1..1). */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import a.x.a.a_2;

public class ViewPager extends FrameLayout {
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    private final int touchSlop;
    private final int minFlingVelocity;
    private final float flingDistance;
    private a_2 adapter;
    private PageTransformer transformer;
    private int currentItem;
    private Object page;
    private int pagePosition = -1;
    private Object neighbour;
    private int neighbourPosition = -1;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private boolean dragging;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        flingDistance = 25 * context.getResources().getDisplayMetrics().density;
    }

    public void setAdapter(a_2 newAdapter) {
        adapter = newAdapter;
        showPage();
    }

    public a_2 getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        showPage();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer pageTransformer) {
        transformer = pageTransformer;
    }

    /** Shows the page at currentItem (clamped to the adapter's range), dropping any other. */
    private void showPage() {
        int count = adapter.a();
        if (count <= 0) {
            dropPage();
            currentItem = 0;
            return;
        }
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        if (page != null && pagePosition == currentItem) {
            return;
        }
        dropPage();
        page = adapter.a(this, currentItem);
        pagePosition = currentItem;
        transform(page, 0f);
    }

    private void dropPage() {
        if (page != null) {
            adapter.a(this, pagePosition, page);
        }
        page = null;
        pagePosition = -1;
    }

    /** Places a page at its position (0 shown, -1 one width left, 1 one width right), then
        hands it to the transformer, whose translation adds to the place. */
    private void transform(Object object, float position) {
        for (int i = 0; object != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (adapter.a(child, object)) {
                child.setTranslationX(0f);
                if (transformer != null) {
                    transformer.transformPage(child, position);
                }
                child.setTranslationX(child.getTranslationX() + position * getWidth());
            }
        }
    }

    /** While dragging: the shown page follows the finger and the neighbour on the side that it
        uncovers comes in beside it. */
    private void drag(float deltaX) {
        float position = getWidth() > 0 ? Math.max(-1f, Math.min(1f, deltaX / getWidth())) : 0f;
        int side = position < 0 ? 1 : -1;
        if (neighbourPosition != currentItem + side) {
            dropNeighbour();
            if (position != 0f && currentItem + side >= 0 && currentItem + side < adapter.a()) {
                neighbourPosition = currentItem + side;
                neighbour = adapter.a(this, neighbourPosition);
            }
        }
        transform(page, position);
        transform(neighbour, position + side);
    }

    private void dropNeighbour() {
        if (neighbour != null) {
            adapter.a(this, neighbourPosition, neighbour);
        }
        neighbour = null;
        neighbourPosition = -1;
    }

    private void track(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            velocityTracker = VelocityTracker.obtain();
            downX = event.getX();
            downY = event.getY();
            dragging = false;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(event.getX() - downX);
            float dy = Math.abs(event.getY() - downY);
            if (dx > touchSlop && dx > dy) {
                dragging = true;
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.a() == 0) {
            return false;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN || velocityTracker == null) {
            track(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    drag(event.getX() - downX);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    settle(event.getX() - downX);
                }
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;
            default:
                break;
        }
        return true;
    }

    /** A fling or a drag past half the width moves one page against the finger's direction. */
    private void settle(float deltaX) {
        float velocity = 0f;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            velocity = velocityTracker.getXVelocity();
        }
        boolean fling = Math.abs(deltaX) > flingDistance && Math.abs(velocity) > minFlingVelocity;
        boolean farEnough = getWidth() > 0 ? Math.abs(deltaX) > getWidth() / 2f
                : Math.abs(deltaX) > flingDistance;
        if (fling || farEnough) {
            setCurrentItem(currentItem + (deltaX < 0 ? 1 : -1));
        }
    }

    private void endDrag() {
        dropNeighbour();
        transform(page, 0f);
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
