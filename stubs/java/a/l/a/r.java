/* Stand-in for the support library's fragment transaction: wraps a framework FragmentTransaction;
   a commit takes effect at once. */
package a.l.a;

import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public class r {

    private final FragmentManager manager;
    private final FragmentTransaction transaction;

    r(FragmentManager manager, FragmentTransaction transaction) {
        this.manager = manager;
        this.transaction = transaction;
    }

    /** Operation op on the fragment: the callers give only 1, add into the container (0 = none). */
    public void a(int containerId, Fragment fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
    }

    /** Hide. */
    public void a(Fragment fragment) {
        transaction.hide(fragment);
    }

    /** Show. */
    public void c(Fragment fragment) {
        transaction.show(fragment);
    }

    /** Remove. */
    public void b(Fragment fragment) {
        transaction.remove(fragment);
    }

    /** Add to the back stack under that name. */
    public void a(String name) {
        transaction.addToBackStack(name);
    }

    /** Commits and runs it; returns the back stack id (or -1 when not on the back stack). */
    public int a() {
        int id = transaction.commit();
        manager.executePendingTransactions();
        return id;
    }
}
