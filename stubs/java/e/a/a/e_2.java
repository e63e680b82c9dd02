/* Stand-in for the alert-banner library's alert: makes the banner view for an activity from the
   builder's title, text, icon, duration and gravity; the app adds that view itself. */
package e.a.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class e_2 {
    /** The banner view. */
    public a_2 a;
    /** The activity it belongs to. */
    public Activity b;

    public e_2(Activity activity, b_2 builder) {
        this.b = activity;
        long duration = builder.k > 0 ? builder.k : a_2.DEFAULT_DURATION;
        this.a = new a_2(activity, builder.a, builder.b, builder.f, duration, builder.l);
    }

    /** Removes every banner shown in the activity's decor view and content view. */
    public static void a(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        removeBanners(decor);
        removeBanners(decor.findViewById(android.R.id.content));
    }

    private static void removeBanners(ViewGroup parent) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child instanceof a_2) {
                parent.removeViewAt(i);
            }
        }
    }

    /** The alert builder: title, text, icon, duration and gravity. */
    public static class b_2 {
        public String a;
        public String b;
        public int f;
        public long k;
        public int l;
    }
}
