package app.gallery;

import java.util.ArrayList;

/**
 * Receives gallery events. Each start, refresh or pause call from GalleryDispatcher is followed
 * about 3 ms later by its matching completion.
 */
public interface GalleryListener {

    public void showItems(ArrayList<Object> items, int id);

    public void refreshItems();

    public void notifyEmpty();

    public void pausePlayback();

    public void onImageResult(boolean isError, String message);

    public void onVideoResult(boolean isError, String message);

    public void startPrepare();

    public void onPrepareComplete();

    public void startResume();

    public void onResumeComplete();

    public void onPauseComplete();

    public void onRefreshComplete();
}
