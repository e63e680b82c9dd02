package app.rating;

import android.net.Uri;

import java.io.File;

/**
 * One status file (image or video) of the WhatsApp statuses folder; the id is its list position.
 */
public class VideoMedia {
    public int id;
    public File file;

    public VideoMedia(int id, File file) {
        this.id = id;
        this.file = file;
    }

    public int getId() {
        return id;
    }

    public File getFile() {
        return file;
    }

    public Uri getUri() {
        return Uri.fromFile(file);
    }

    public String getFilename() {
        return file.getName();
    }
}
