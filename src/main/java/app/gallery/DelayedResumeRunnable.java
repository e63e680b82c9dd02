package app.gallery;

/**
 * Posted by GalleryDispatcher.startVideoSave. The callback must be a GalleryCallbackHandler, or
 * run throws on the cast.
 */
public final class DelayedResumeRunnable implements Runnable {

    public final void run()
    {
        ((GalleryCallbackHandler) this.target).saveVideo();
    }

    public DelayedResumeRunnable(GalleryDispatcher.ResumeCallback callback){
        target = callback;
    }

    private final GalleryDispatcher.ResumeCallback target;
}
