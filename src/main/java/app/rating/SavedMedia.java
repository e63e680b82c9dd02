package app.rating;

import android.net.Uri;

import java.io.File;

/**
 * One file of the app's saved folder; .mp4 files are videos.
 */
public class SavedMedia {
    public File file;

    public SavedMedia(File file) {
        this.file = file;
    }

    public Uri getUri() {
        return Uri.fromFile(file);
    }

    public String getFilename() {
        return file.getName();
    }

    public boolean isVideo() {
        return file.getName().toLowerCase().endsWith(".mp4");
    }
}
