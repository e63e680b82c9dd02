package app.gallery;

/**
 * Posted by GalleryDispatcher.startImageSave. The callback must be a GalleryCallbackHandler, or
 * run throws on the cast.
 */
public final class DelayedPrepareRunnable implements Runnable {

    public final void run()
    {
        ((GalleryCallbackHandler) this.target).saveImage();
    }

    public DelayedPrepareRunnable(GalleryDispatcher.PrepareCallback callback){
        target = callback;
    }

    private final GalleryDispatcher.PrepareCallback target;
}
