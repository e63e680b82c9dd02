/* Stand-in for the support library's action bar: forwards to the activity's framework ActionBar,
   looked up when used. */
package a.b.k;

import android.app.Activity;

public class ActionBarWrapper {

    private final Activity activity;

    public ActionBarWrapper(Activity activity) {
        this.activity = activity;
    }

    /** Show the "up" arrow (home as up). */
    public void c(boolean showHomeAsUp) {
        activity.getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
