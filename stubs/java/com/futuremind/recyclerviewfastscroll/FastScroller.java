/* Stand-in for the fast-scroll library's scroller view: a vertical strip beside a list with a
 * draggable handle (f_3). The handle follows the list's scroll position, and dragging it scrolls
 * the list. The handle starts hidden; it shows while the list scrolls or the handle is grabbed
 * and hides (INVISIBLE) shortly after. */
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
        super(context);
        setOrientation(VERTICAL);
        // The handle starts at the track's top and lies along the list's edge.
        setGravity(Gravity.TOP | Gravity.END);
        f_3 = new View(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.GRAY);
        shape.setCornerRadius(dp(4));
        f_3.setBackground(shape);
        f_3.setVisibility(View.INVISIBLE);
        f_3.setAlpha(0f);
        addView(f_3, new LayoutParams(dp(8), dp(48)));
        o = new b.e.a.j.c_2(f_3);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.p = recyclerView;
        recyclerView.addOnScrollListener(new ScrollListener(this));
        f_3.setOnTouchListener(new ScrollbarTouchListener(this));
    }

    public b.e.a.j.c_2 getViewProvider() {
        return o;
    }

    /** Vertical: this scroller always is. */
    public boolean b() {
        return true;
    }

    /** The handle follows the list only while the user is not dragging it. */
    public boolean c() {
        return !n;
    }

    /** Moves the handle to that fraction of the track, kept within 0..1. */
    public void setScrollerPosition(float fraction) {
        f_3.setY(Math.max(0f, Math.min(1f, fraction)) * (getHeight() - f_3.getHeight()));
    }

    /** Scrolls the scroller's list to that fraction of its scrollable length. */
    public static void a(FastScroller scroller, float fraction) {
        RecyclerView list = scroller.p;
        int length = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
        list.scrollTo(list.getScrollX(), Math.round(fraction * length));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
