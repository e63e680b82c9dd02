/* Stand-in for the pager library's page adapter: the app makes and drops pages; d() tells the
 * pagers this adapter is set on that its data changed. */
package a.x.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    private final DataSetObservable observers = new DataSetObservable();

    /** Number of pages. */
    public abstract int a();

    /** Makes the page at that position inside the container; returns its key. */
    public abstract Object a(ViewGroup container, int position);

    /** Drops the page with that key from the container. */
    public abstract void a(ViewGroup container, int position, Object object);

    /** Whether the view is the page with that key. */
    public abstract boolean a(View view, Object object);

    /** Data changed: the pagers using this adapter refresh. */
    public void d() {
        observers.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.unregisterObserver(observer);
    }
}
