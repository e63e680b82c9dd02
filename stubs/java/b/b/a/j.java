/* Stand-in for the image-loading library's request builder: on the calling thread it shows the
   placeholder, then decodes the image file (sampled down) into the ImageView, or a frame of an
   .mp4 video where the platform gives one, or else the error image. The callers hand file Uris. */
package b.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Locale;

public class j<T> {
    private static final int MAX_SIZE = 1280;

    private final String path;
    private final b.b.a.s.e_2 options = new b.b.a.s.e_2();

    public j(Uri uri) {
        this.path = uri.getPath();
    }

    public j<T> a(b.b.a.s.e_2 more) {
        options.merge(more);
        return this;
    }

    public void a(ImageView view) {
        if (options.placeholderRes != 0) {
            view.setImageResource(options.placeholderRes);
        }
        boolean video = path.toLowerCase(Locale.ROOT).endsWith(".mp4");
        Bitmap bitmap = video ? videoFrame() : decodeImage();
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (options.errorRes != 0) {
            view.setImageResource(options.errorRes);
        }
    }

    private Bitmap decodeImage() {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = new FileInputStream(path)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            while (bounds.outWidth / (decode.inSampleSize * 2) >= MAX_SIZE
                    || bounds.outHeight / (decode.inSampleSize * 2) >= MAX_SIZE) {
                decode.inSampleSize *= 2;
            }
            try (InputStream in = new FileInputStream(path)) {
                return BitmapFactory.decodeStream(in, null, decode);
            }
        } catch (Exception | OutOfMemoryError e) {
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
