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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import b.f.b.b.r.c_2;

public class BottomNavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("menu".equals(attrs.getAttributeName(i))) {
                    menuRes = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            c_2 itemView = new c_2(context, item);
            itemView.setOnClickListener(v -> select(item, v));
            addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (menu.size() > 0) {
            menu.getItem(0).setChecked(true);
            getChildAt(0).setSelected(true);
        }
    }

    private void select(MenuItem item, View itemView) {
        boolean accepted = listener == null || listener.onNavigationItemSelected(item);
        if (accepted) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(getChildAt(i) == itemView);
            }
            item.setChecked(true);
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener l) {
        listener = l;
    }

    /** The badge of the item with this id: the item view's third child, added when absent. */
    public BadgeView a(int id) {
        View found = findViewById(id);
        if (!(found instanceof c_2)) {
            throw new IllegalArgumentException("No menu item with id " + id);
        }
        c_2 itemView = (c_2) found;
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
