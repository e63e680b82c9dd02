/* Stand-in for the alert-banner library's banner view: an icon, a title and a text on a dark strip
   at the bottom or top of its parent; it hides itself once its duration has passed. */
package e.a.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class a_2 extends LinearLayout {
    static final long DEFAULT_DURATION = 3000L;

    /** Gravity: 80 bottom, 48 top. */
    public int j_2;
    /** The banner's own hide listener, which the app hands on to the next banner (none is set
        here). */
    public f u;
    private final long duration;

    private final Runnable hideTask = () -> ((ViewGroup) getParent()).removeView(this);

    public a_2(Context context, String titleText, String bodyText, int iconRes, long duration, int gravity) {
        super(context);
        this.duration = duration;
        this.j_2 = gravity;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.argb(235, 33, 33, 33));
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        setClickable(true);

        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(40), dp(40));
        iconParams.rightMargin = pad;
        addView(icon, iconParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setText(titleText);
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(bodyText);
        texts.addView(title);
        texts.addView(text);
        addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL));
    }

    /** Hides this banner (takes it out of its parent), then tells the listener. */
    public void a(f listener) {
        hideTask.run();
        listener.a();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(hideTask, duration);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideTask);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
