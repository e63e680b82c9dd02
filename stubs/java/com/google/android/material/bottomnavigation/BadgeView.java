/* Stand-in for the material bottom bar's item badge: a small round-cornered TextView showing a
 * number, drawn over the top end of an item view. */
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class BadgeView extends TextView {

    private final GradientDrawable shape = new GradientDrawable();

    public BadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        shape.setCornerRadius(9 * density);
        setBackground(shape);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        int pad = (int) (4 * density);
        setPadding(pad, 0, pad, 0);
        setMinWidth((int) (18 * density));
    }

    /** Shows the number. */
    public void f(int number) {
        setText(String.valueOf(number));
    }

    /** Sets the background colour. */
    public void a(int color) {
        shape.setColor(color);
    }
}
