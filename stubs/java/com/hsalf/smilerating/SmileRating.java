/* Stand-in for the smile rating library's view: a row of five choices, 0 (terrible) to 4 (great),
 * each a TextView with a face and a name; tapping a choice selects it (highlighted). */
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileRating extends LinearLayout {

    private static final String[] FACES = {":'(", ":(", ":|", ":)", ":D"};
    private final String[] names = new String[5];
    private int selected;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int pad = Math.round(6 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 5; i++) {
            final int smile = i;
            TextView choice = new TextView(context);
            choice.setGravity(Gravity.CENTER);
            choice.setPadding(pad, 0, pad, 0);
            choice.setOnClickListener(v -> a(smile, true));
            addView(choice, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Selects a choice (0..4). */
    public void a(int smile, boolean animate) {
        selected = smile;
        refresh();
    }

    /** Names a choice from a string resource. */
    public void a(int smile, int stringRes) {
        names[smile] = getResources().getString(stringRes);
        refresh();
    }

    public int getSelectedSmile() {
        return selected;
    }

    private void refresh() {
        for (int i = 0; i < 5; i++) {
            TextView choice = (TextView) getChildAt(i);
            choice.setText(FACES[i] + "\n" + names[i]);
            boolean on = i == selected;
            choice.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
            choice.setBackgroundColor(on ? Color.rgb(255, 214, 0) : Color.TRANSPARENT);
        }
    }
}
