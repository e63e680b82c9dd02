package app.gallery;

/**
 * Posted by GalleryDispatcher.startVideoShare. The callback must be a GalleryCallbackHandler, or
 * run throws on the cast.
 */
public final class DelayedPauseRunnable implements Runnable {

    public final void run()
    {
        ((GalleryCallbackHandler) this.target).shareVideo();
    }

    public DelayedPauseRunnable(GalleryDispatcher.PauseCallback callback){
        target = callback;
    }

    private final GalleryDispatcher.PauseCallback target;
}
