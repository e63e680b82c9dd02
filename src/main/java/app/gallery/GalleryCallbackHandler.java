package app.gallery;

/**
 * One instance serves every dispatcher callback type. Each completion is forwarded only while the
 * listener is non-null.
 */
public class GalleryCallbackHandler implements GalleryDispatcher.EmptyCallback, GalleryDispatcher.RefreshCallback, GalleryDispatcher.PauseCallback, GalleryDispatcher.PrepareCallback, GalleryDispatcher.ResumeCallback {

    public void onPrepareComplete() {
        GalleryListener resultsView = this.listener;
        if (resultsView != null) {
            resultsView.onPrepareComplete();
        }
    }

    public void onResumeComplete() {
        GalleryListener resultsView = this.listener;
        if (resultsView != null) {
            resultsView.onResumeComplete();
        }
    }

    public void onRefreshComplete() {
        GalleryListener resultsView = this.listener;
        if (resultsView != null) {
            resultsView.onRefreshComplete();
        }
    }

    public void onPauseComplete() {
        GalleryListener resultsView = this.listener;
        if (resultsView != null) {
            resultsView.onPauseComplete();
        }
    }

    public GalleryCallbackHandler(GalleryDispatcher galleryDispatcher, GalleryListener resultsList) {
        this.dispatcher = galleryDispatcher;
        this.listener = resultsList;
    }

    /**
     * May be null. Clearing it also silences completions that were already posted.
     */
    public GalleryListener listener;
    public GalleryDispatcher dispatcher;
}
