/*
 * Starts an image load for the gallery. While the loader works, it shows the progress bar and
 * hides the list, and ImageLoader reverses both when its delayed task runs. The view field is
 * public and mutable. A null view turns startLoading into a no-op and makes the loader skip the
 * UI.
 */
package app.gallery2;

import android.view.View;

public class ImagePresenter implements ImageLoader.LoadCallback {
    public ImageLoader loader;
    public GalleryView view;

    public ImagePresenter(ImageLoader loader, GalleryView view) {
        this.loader = loader;
        this.view = view;
    }

    public void startLoading() {
        if (view == null) return;
        // Any GalleryView other than GalleryFragment throws ClassCastException here.
        GalleryFragment fragment = (GalleryFragment) view;
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.recyclerView.setVisibility(View.GONE);

        loader.loadImages(this);
    }
}
