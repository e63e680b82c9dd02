/*
 * Forwards an item click to the fragment's openGallery, and drops it once the fragment has cleared
 * the request's view.
 */
package app.ui.gallery;

public final class VideoItemListener implements VideoAdapter.VideoClickListener {

    private final VideoRequest request;

    public VideoItemListener(VideoRequest request) {
        this.request = request;
    }

    @Override
    public final void onItemClick(int id, boolean isVideo) {
        VideoView2 view = request.view;
        if (view != null) {
            ((VideoFragment) view).openGallery(id, isVideo);
        }
    }

}
