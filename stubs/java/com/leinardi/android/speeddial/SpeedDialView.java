/* Stand-in for the speed dial library's view: a vertical column with a list of action rows
 * (hidden while closed) above a main "+" button that opens and closes the list. Each action row
 * shows its label and drawable with the item's colours and has the item's id; tapping a row tells
 * the listener, then the list closes (the app's listener always returns false, "close"). */
package com.leinardi.android.speeddial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.j.a.a.i;

public class SpeedDialView extends LinearLayout {

    public interface OnActionSelectedListener {
        boolean onActionSelected(i item);
    }

    private final LinearLayout actions;
    private final Button mainButton;
    private OnActionSelectedListener listener;
    private boolean open;

    public SpeedDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        actions = new LinearLayout(context);
        actions.setOrientation(VERTICAL);
        actions.setGravity(Gravity.END);
        actions.setVisibility(GONE);
        addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mainButton = new Button(context);
        mainButton.setText("+");
        mainButton.setOnClickListener(v -> setOpen(!open));
        addView(mainButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Adds an action row for the item. */
    public void a(final i item) {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (6 * density);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        row.setId(item.c);

        TextView label = new TextView(context);
        label.setText(item.label);
        label.setTextColor(item.labelColor);
        label.setBackgroundColor(item.labelBackgroundColor);
        label.setPadding(pad, pad / 2, pad, pad / 2);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.rightMargin = pad;
        row.addView(label, labelParams);

        ImageView icon = new ImageView(context);
        icon.setImageResource(item.drawableRes);
        icon.setBackgroundColor(item.buttonColor);
        icon.setPadding(pad, pad, pad, pad);
        int size = (int) (40 * density);
        row.addView(icon, new LayoutParams(size, size));

        row.setOnClickListener(v -> {
            listener.onActionSelected(item);
            setOpen(false);
        });
        LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rowParams.bottomMargin = pad;
        actions.addView(row, rowParams);
    }

    public void setOnActionSelectedListener(OnActionSelectedListener l) {
        listener = l;
    }

    private void setOpen(boolean value) {
        open = value;
        actions.setVisibility(open ? VISIBLE : GONE);
        mainButton.setText(open ? "\u00d7" : "+");
    }
}
