/* Stand-in for the fast scroller's visibility animation manager: shows its view at once and holds
 * the hide animator b_4 (a short fade out after a delay, leaving the view INVISIBLE). */
package b.e.a.j;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class d_2 {
    public static final long HIDE_DELAY_MS = 1000;
    public static final long HIDE_DURATION_MS = 200;

    public final View view;
    /** The hide animator: fades the view out after HIDE_DELAY_MS, then makes it INVISIBLE. */
    public final Animator b_4;

    public d_2(View view) {
        this.view = view;
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        fade.setStartDelay(HIDE_DELAY_MS);
        fade.setDuration(HIDE_DURATION_MS);
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
            }
        });
        this.b_4 = fade;
    }

    /** Stops any running (or delayed) animation; every caller then shows the view or starts the
        hide again. */
    public void a() {
        b_4.cancel();
    }

    /** Shows the view at once, fully opaque. */
    public void show() {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
    }
}
