/* Stand-in for the material bottom navigation bar: a horizontal row with one item view
 * (b.f.b.b.r.c_2) per item of the menu named by the layout attribute "menu"; tapping an item
 * view tells the selection listener; a(id) gives the item's badge (its third child). */
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import b.f.b.b.r.c_2;

public class BottomNavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Menu menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            c_2 itemView = new c_2(context, item);
            itemView.setOnClickListener(v -> listener.onNavigationItemSelected(item));
            addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener l) {
        listener = l;
    }

    /** The badge of the item with this id: the item view's third child, added when absent. */
    public BadgeView a(int id) {
        c_2 itemView = findViewById(id);
        if (itemView.getChildCount() < 3) {
            BadgeView badge = new BadgeView(getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END);
            itemView.addView(badge, params);
        }
        return (BadgeView) itemView.getChildAt(2);
    }
}
