/*
 * Passes video results from the pager adapter's listener interface to the GalleryListener of its
 * owning handler. The owner's field is read at each call, and the result is dropped when it is
 * null.
 */
package app.gallery;

public final class GalleryVideoForwarder implements GalleryVideoPagerAdapter.GalleryVideoListener {

    public void onVideoResult(boolean isError, String message) {
        GalleryListener listener = this.owner.listener;
        if (listener != null) {
            listener.onVideoResult(isError, message);
        }

    }

    public GalleryVideoForwarder(GalleryCallbackHandler owner){
        this.owner = owner;
    }

    private final GalleryCallbackHandler owner;
}
