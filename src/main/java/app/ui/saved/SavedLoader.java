/*
 * After a 2 ms delay on the calling thread's Handler, reads the saved file list from y. If the
 * SavedRequest still has a view, it hides the progress bar and hands the items to showItems.
 */
package app.ui.saved;

import a.b.k.y;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

public class SavedLoader {

    public interface LoaderRequest {}

    public void loadItems(SavedLoader.LoaderRequest request) {
        new Handler().postDelayed(() -> {
            ArrayList<Object> items = y.savedFiles();

            SavedView view = ((SavedRequest) request).view;

            if (view != null) {
                ((SavedFragment) view).progressBar.setVisibility(View.GONE);
                ((SavedFragment) view).recyclerView.setVisibility(View.VISIBLE);

                ((SavedFragment) view).showItems(items);
            }
        }, 2);
    }

}
