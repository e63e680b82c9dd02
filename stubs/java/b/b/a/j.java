/* Stand-in for the image-loading library's request builder: on the calling thread it shows the
   placeholder, then decodes the image file into the ImageView, or a frame of an .mp4 video where
   the platform gives one, or else the error image. The callers hand file Uris. */
package b.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class j<T> {
    private final String path;
    private b.b.a.s.e_2 options;

    public j(Uri uri) {
        this.path = uri.getPath();
    }

    /** Applies options: every caller applies the one with the images last. */
    public j<T> a(b.b.a.s.e_2 more) {
        options = more;
        return this;
    }

    public void a(ImageView view) {
        view.setImageResource(options.placeholderRes);
        boolean video = path.toLowerCase(Locale.ROOT).endsWith(".mp4");
        Bitmap bitmap = video ? videoFrame() : decodeImage();
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageResource(options.errorRes);
        }
    }

    private Bitmap decodeImage() {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private Bitmap videoFrame() {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            return null;
        }
    }
}
