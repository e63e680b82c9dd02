/* Stand-in for the image-loading library's request builder: on the calling thread it shows the
   placeholder, then decodes the image file (sampled down) into the ImageView, or a frame of a
   video where the platform gives one, or else the error image. */
package b.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

public class j<T> {
    private static final int MAX_SIZE = 1280;

    private final Context context;
    private final Uri uri;
    private final b.b.a.s.e_2 options = new b.b.a.s.e_2();

    public j(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public j<T> a(b.b.a.s.e_2 more) {
        if (more != null) {
            options.merge(more);
        }
        return this;
    }

    public void a(ImageView view) {
        if (options.placeholderRes != 0) {
            view.setImageResource(options.placeholderRes);
        }
        Context ctx = context != null ? context : view.getContext();
        Bitmap bitmap = null;
        if (uri != null) {
            bitmap = isVideo(ctx) ? videoFrame(ctx) : decodeImage(ctx);
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (options.errorRes != 0) {
            view.setImageResource(options.errorRes);
        }
    }

    private boolean isVideo(Context ctx) {
        String path = uri.getPath();
        if (path != null) {
            String lower = path.toLowerCase(java.util.Locale.ROOT);
            for (String ext : new String[] {".mp4", ".3gp", ".mkv", ".webm", ".mov"}) {
                if (lower.endsWith(ext)) return true;
            }
        }
        try {
            String type = ctx.getContentResolver().getType(uri);
            return type != null && type.startsWith("video/");
        } catch (Exception e) {
            return false;
        }
    }

    private Bitmap decodeImage(Context ctx) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(ctx)) {
                if (in == null) return null;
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
            try (InputStream in = open(ctx)) {
                if (in == null) return null;
                return BitmapFactory.decodeStream(in, null, decode);
            }
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    private boolean isFile() {
        return uri.getScheme() == null || "file".equals(uri.getScheme());
    }

    private InputStream open(Context ctx) throws java.io.IOException {
        if (isFile()) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return ctx.getContentResolver().openInputStream(uri);
    }

    private Bitmap videoFrame(Context ctx) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (isFile()) {
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(ctx, uri);
            }
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing more to free
            }
        }
    }
}
