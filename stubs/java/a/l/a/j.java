/* Stand-in for the support library's fragment manager: a lazy handle on the activity's framework
   FragmentManager (reached only when used, so it can be made before onCreate). */
package a.l.a;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.fragment.app.Fragment;

public class j {

    private final Activity activity;

    public j(Activity activity) {
        this.activity = activity;
    }

    /** Begins a transaction. */
    public r a() {
        FragmentManager manager = activity.getFragmentManager();
        return new r(manager, manager.beginTransaction());
    }

    /** The fragment added under that tag, or null. */
    public Fragment a(String tag) {
        return (Fragment) activity.getFragmentManager().findFragmentByTag(tag);
    }
}
