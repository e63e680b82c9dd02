package app.gallery;

/**
 * Posted by GalleryDispatcher.startImageShare. The callback must be a GalleryCallbackHandler, or
 * run throws on the cast.
 */
public final class DelayedRefreshRunnable implements Runnable {

    public final void run()
    {
        ((GalleryCallbackHandler) this.target).shareImage();
    }

    public DelayedRefreshRunnable(GalleryDispatcher.RefreshCallback callback){
        target = callback;
    }

    private final GalleryDispatcher.RefreshCallback target;
}
