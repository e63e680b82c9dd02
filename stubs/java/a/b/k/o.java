/* Stand-in for the support library's compat activity: gives the fragment manager handle and the
   action bar wrapper over the framework Activity. */
package a.b.k;

import a.l.a.e_2;
import a.l.a.j;

public class o extends e_2 {

    // Made at construction: it reaches getFragmentManager() only when used.
    private final j fragments = new j(this);

    /** The fragment manager handle; usable from a subclass field initializer. */
    public j t() {
        return fragments;
    }

    /** The action bar wrapper. */
    public ActionBarWrapper y() {
        return new ActionBarWrapper(this);
    }
}
