/*
 * Ties a SavedLoader to the fragment; startLoad shows the progress bar, hides the list and starts
 * a load, and does nothing after view is cleared.
 */
package app.ui.saved;

import android.view.View;

public class SavedRequest implements SavedLoader.LoaderRequest {

    public SavedLoader loader;
    public SavedView view;

    public SavedRequest(SavedLoader loader, SavedView view) {
        this.loader = loader;
        this.view = view;
    }

    public void startLoad() {
        if (view != null) {
            ((SavedFragment) view).progressBar.setVisibility(View.VISIBLE);
            ((SavedFragment) view).recyclerView.setVisibility(View.GONE);
            loader.loadItems(this);
        }
    }

}
