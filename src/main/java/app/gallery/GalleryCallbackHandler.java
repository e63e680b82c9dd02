/*
 * Implements all five marker callbacks of GalleryDispatcher, so one object can be passed to any of
 * its methods. saveImage, saveVideo, shareImage and shareVideo are forwarded to the
 * GalleryListener given at construction, and each call is skipped when that listener is null.
 */
package app.gallery;

public class GalleryCallbackHandler implements GalleryDispatcher.EmptyCallback, GalleryDispatcher.RefreshCallback, GalleryDispatcher.PauseCallback, GalleryDispatcher.PrepareCallback, GalleryDispatcher.ResumeCallback {

    public void saveImage() {
        // Reading the public field once into a local means the null check and the call see the
        // same listener, even if the field is reassigned between them.
        GalleryListener listener = this.listener;
        if (listener != null) {
            listener.saveImage();
        }
    }

    public void saveVideo() {
        GalleryListener listener = this.listener;
        if (listener != null) {
            listener.saveVideo();
        }
    }

    public void shareImage() {
        GalleryListener listener = this.listener;
        if (listener != null) {
            listener.shareImage();
        }
    }

    public void shareVideo() {
        GalleryListener listener = this.listener;
        if (listener != null) {
            listener.shareVideo();
        }
    }

    public GalleryCallbackHandler(GalleryDispatcher galleryDispatcher, GalleryListener listener) {
        this.dispatcher = galleryDispatcher;
        this.listener = listener;
    }

    public GalleryListener listener;
    public GalleryDispatcher dispatcher;
}
