/*
 * Fills the gallery list after a short delay. loadImages posts a task that fetches the list from
 * y.statusImages(). If the presenter still has a view, the task hides the progress bar, shows the
 * list and gives it a new StoryAdapter. The callback must be an ImagePresenter and its view a
 * GalleryFragment, since both are cast.
 */
package app.gallery2;

import a.b.k.y;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public class ImageLoader {

    public interface LoadCallback {}

    public void loadImages(LoadCallback callback) {
        // The delay is 2 ms, and the task runs on the looper of the thread that calls loadImages,
        // so the view updates happen there.
        new Handler().postDelayed(() -> {
            // The list is fetched before the view check, so it is built even after the fragment
            // has cleared the view.
            ArrayList<Object> list = y.statusImages();

            ImagePresenter presenter = (ImagePresenter) callback;
            GalleryView view = presenter.view;
            if (view != null) {
                GalleryFragment fragment = (GalleryFragment) view;
                fragment.progressBar.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);

                RecyclerView recyclerView = fragment.recyclerView;
                Context context = fragment.rootView.getContext();
                // Clicks go through the fragment's current presenter, which can differ from the
                // callback if the layout method has run again.
                ImagePresenter loadedPresenter = fragment.presenter;
                ImageClickForwarder clickListener = new ImageClickForwarder(loadedPresenter);

                recyclerView.setAdapter(new StoryAdapter(context, list, clickListener));

                // requireNonNull cannot fail here, because the adapter was set just above.
                RecyclerView.g adapter = Objects.requireNonNull(recyclerView.getAdapter());
                adapter.a_5.b();

            }


        }, 2);
    }
}
