/*
 * Links a VideoLoader to the fragment view; reload shows the progress bar, hides the list and
 * starts a load, and does nothing once view is null.
 */
package app.ui.gallery;

import android.view.View;

public class VideoRequest implements VideoLoader.VideoLoaderRequest {

    public VideoLoader loader;
    public VideoView2 view;

    public VideoRequest(VideoLoader loader, VideoView2 view) {
        this.loader = loader;
        this.view = view;
    }

    public void reload() {
        if (view != null) {
            ((VideoFragment) view).progressBar.setVisibility(View.VISIBLE);
            ((VideoFragment) view).recyclerView.setVisibility(View.GONE);
            loader.loadItems(this);
        }
    }

}
