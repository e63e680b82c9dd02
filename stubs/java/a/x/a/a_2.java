/* Stand-in for the pager library's page adapter: the app makes and drops pages; d() (data changed)
 * leaves the shown page as it is, since the app calls it only with the same items. */
package a.x.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    /** Number of pages. */
    public abstract int a();

    /** Makes the page at that position inside the container; returns its key. */
    public abstract Object a(ViewGroup container, int position);

    /** Drops the page with that key from the container. */
    public abstract void a(ViewGroup container, int position, Object object);

    /** Whether the view is the page with that key. */
    public abstract boolean a(View view, Object object);

    /** Data changed: the app calls it after setting the current item, with the same items. */
    public void d() {
    }
}
