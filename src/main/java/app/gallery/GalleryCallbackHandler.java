package app.gallery;

/**
 * One instance serves every dispatcher callback type. Each completion is forwarded only while the
 * listener is non-null.
 */
public class GalleryCallbackHandler implements GalleryDispatcher.EmptyCallback, GalleryDispatcher.RefreshCallback, GalleryDispatcher.PauseCallback, GalleryDispatcher.PrepareCallback, GalleryDispatcher.ResumeCallback {

    public void onPrepareComplete() {
        GalleryListener listener = this.listener;
        if (listener != null) {
            listener.onPrepareComplete();
        }
    }

    public void onResumeComplete() {
        GalleryListener listener = this.listener;
        if (listener != null) {
            listener.onResumeComplete();
        }
    }

    public void onRefreshComplete() {
        GalleryListener listener = this.listener;
        if (listener != null) {
            listener.onRefreshComplete();
        }
    }

    public void onPauseComplete() {
        GalleryListener listener = this.listener;
        if (listener != null) {
            listener.onPauseComplete();
        }
    }

    public GalleryCallbackHandler(GalleryDispatcher galleryDispatcher, GalleryListener listener) {
        this.dispatcher = galleryDispatcher;
        this.listener = listener;
    }

    /**
     * May be null. Clearing it also silences completions that were already posted.
     */
    public GalleryListener listener;
    public GalleryDispatcher dispatcher;
}
