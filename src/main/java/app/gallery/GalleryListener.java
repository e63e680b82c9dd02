package app.gallery;

import java.util.ArrayList;

/**
 * Receives gallery events. Each save or share start from GalleryDispatcher is followed about 3 ms
 * later by the matching save or share.
 */
public interface GalleryListener {

    public void showItems(ArrayList<Object> items, int id);

    public void startImageShare();

    public void notifyEmpty();

    public void startVideoShare();

    public void onImageResult(boolean isError, String message);

    public void onVideoResult(boolean isError, String message);

    public void startImageSave();

    public void saveImage();

    public void startVideoSave();

    public void saveVideo();

    public void shareVideo();

    public void shareImage();
}
