/* Stand-in for the fast-scroll library's scroller view: a strip beside a list with a draggable
 * handle (f_3). The handle follows the list's scroll position, and dragging it scrolls the list.
 * Vertical unless setOrientation(HORIZONTAL). The handle starts hidden; it shows while the list
 * scrolls or the handle is grabbed and hides (INVISIBLE) shortly after. */
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.fastscroll.ScrollListener;
import app.fastscroll.ScrollbarTouchListener;

public class FastScroller extends LinearLayout {
    public RecyclerView p;
    public b.e.a.j.c_2 o;
    /** True while the user drags the handle. */
    public boolean n;
    public View f_3;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        f_3 = new View(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.GRAY);
        shape.setCornerRadius(dp(4));
        f_3.setBackground(shape);
        f_3.setVisibility(View.INVISIBLE);
        f_3.setAlpha(0f);
        addView(f_3);
        o = new b.e.a.j.c_2(f_3, null);
        setOrientation(VERTICAL);
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        if (f_3 != null) {
            boolean vertical = orientation == VERTICAL;
            // The handle starts at the track's start and lies along the list's edge.
            setGravity(vertical ? Gravity.TOP | Gravity.END : Gravity.START | Gravity.BOTTOM);
            f_3.setLayoutParams(new LayoutParams(dp(vertical ? 8 : 48), dp(vertical ? 48 : 8)));
        }
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.p = recyclerView;
        recyclerView.addOnScrollListener(new ScrollListener(this));
        f_3.setOnTouchListener(new ScrollbarTouchListener(this));
    }

    public b.e.a.j.c_2 getViewProvider() {
        return o;
    }

    public boolean b() {
        return getOrientation() == VERTICAL;
    }

    /** The handle follows the list only when there is a list and the user is not dragging it. */
    public boolean c() {
        return p != null && f_3 != null && !n;
    }

    /** Moves the handle to that fraction of the track (clamped to 0..1; NaN counts as 0). */
    public void setScrollerPosition(float fraction) {
        float position = clamp(fraction);
        if (b()) {
            f_3.setY(position * (getHeight() - f_3.getHeight()));
        } else {
            f_3.setX(position * (getWidth() - f_3.getWidth()));
        }
    }

    /** Scrolls the scroller's list to that fraction of its scrollable length. */
    public static void a(FastScroller scroller, float fraction) {
        RecyclerView list = scroller.p;
        if (list == null) {
            return;
        }
        float position = clamp(fraction);
        if (scroller.b()) {
            int length = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
            list.scrollTo(list.getScrollX(), Math.round(position * Math.max(0, length)));
        } else {
            int length = list.computeHorizontalScrollRange() - list.computeHorizontalScrollExtent();
            list.scrollTo(Math.round(position * Math.max(0, length)), list.getScrollY());
        }
    }

    private static float clamp(float fraction) {
        if (Float.isNaN(fraction)) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, fraction));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
