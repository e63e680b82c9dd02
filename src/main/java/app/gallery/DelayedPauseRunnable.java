package app.gallery;

/**
 * Posted by GalleryDispatcher.pausePlayback. The callback must be a GalleryCallbackHandler, or run
 * throws on the cast.
 */
public final class DelayedPauseRunnable implements Runnable {

    public final void run()
    {
        ((GalleryCallbackHandler) this.target).onPauseComplete();
    }

    public DelayedPauseRunnable(GalleryDispatcher.PauseCallback callback){
        target = callback;
    }

    private final GalleryDispatcher.PauseCallback target;
}
