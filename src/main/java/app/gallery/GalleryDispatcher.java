/*
 * Drives gallery events through a GalleryCallbackHandler passed in under one of five empty marker
 * interfaces. Each method casts the callback back to GalleryCallbackHandler to reach its listener,
 * so any other implementation throws ClassCastException. showItems picks a video or image list
 * from y. Each start method notifies the listener at once, then posts a runnable that calls the
 * matching save or share on the handler about 3 ms later.
 */
package app.gallery;

import a.b.k.y;

import android.os.Handler;

import java.util.ArrayList;

public class GalleryDispatcher {

    public void notifyEmpty(GalleryDispatcher.EmptyCallback callback) {

        GalleryListener listener = ((GalleryCallbackHandler)callback).listener;
        if (listener != null) {
            listener.notifyEmpty();
        }

    }

    /**
     * Passes the status videos when isVideo is true and the status images otherwise, together with
     * the unchanged id.
     */
    public void showItems(GalleryDispatcher.EmptyCallback callback, final int id, final boolean isVideo) {
        ArrayList items;
        if (isVideo) {
            items = y.statusVideos();
        } else {
            items = y.statusImages();
        }

        GalleryListener listener = ((GalleryCallbackHandler)callback).listener;
        if (listener != null) {
            listener.showItems(items, id);
        }

    }

    /**
     * A Handler built with no Looper argument binds to the calling thread's looper, so this must
     * run on a thread that has one. saveImage is still posted when the listener is null, and it is
     * skipped there in the same way.
     */
    public void startImageSave(final GalleryDispatcher.PrepareCallback callback) {

        final GalleryListener listener = ((GalleryCallbackHandler)callback).listener;
        if (listener != null) {
            listener.startImageSave();
        }

        // report completion right after the start notification
        (new Handler()).postDelayed(new DelayedPrepareRunnable(callback), 3);
    }

    /**
     * Same pattern: startVideoSave now, then saveVideo through DelayedResumeRunnable.
     */
    public void startVideoSave(final  GalleryDispatcher.ResumeCallback callback) {

        final GalleryListener listener = ((GalleryCallbackHandler)callback).listener;
        if (listener != null) {
            listener.startVideoSave();
        }

        (new Handler()).postDelayed(new DelayedResumeRunnable(callback), 3);
    }

    /**
     * Same pattern: startImageShare now, then shareImage through DelayedRefreshRunnable.
     */
    public void startImageShare(final GalleryDispatcher.RefreshCallback callback) {

        final GalleryListener listener = ((GalleryCallbackHandler)callback).listener;
        if (listener != null) {
            listener.startImageShare();
        }

        (new Handler()).postDelayed(new DelayedRefreshRunnable(callback), 3);
    }

    /**
     * Same pattern: startVideoShare now, then shareVideo through DelayedPauseRunnable.
     */
    public void startVideoShare(final  GalleryDispatcher.PauseCallback callback) {

        final GalleryListener listener = ((GalleryCallbackHandler)callback).listener;
        if (listener != null) {
            listener.startVideoShare();
        }

        (new Handler()).postDelayed(new DelayedPauseRunnable(callback), 3);
    }

    /**
     * These markers declare nothing. They only type the single GalleryCallbackHandler separately
     * for each operation.
     */
    public interface PauseCallback {
    }

    public interface PrepareCallback {
    }

    public interface EmptyCallback {
    }

    public interface ResumeCallback {
    }

    public interface RefreshCallback {
    }
}
