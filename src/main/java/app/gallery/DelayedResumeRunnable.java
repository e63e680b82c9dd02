package app.gallery;

/**
 * Posted by GalleryDispatcher.startResume. The callback must be a GalleryCallbackHandler, or run
 * throws on the cast.
 */
public final class DelayedResumeRunnable implements Runnable {

    public final void run()
    {
        ((GalleryCallbackHandler) this.target).onResumeComplete();
    }

    public DelayedResumeRunnable(GalleryDispatcher.ResumeCallback callback){
        target = callback;
    }

    private final GalleryDispatcher.ResumeCallback target;
}
