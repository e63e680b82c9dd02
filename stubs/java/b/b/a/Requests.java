/* Stand-in for the image-loading library's request maker: starts a load of one Uri. */
package b.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class Requests {
    private final Context context;

    public Requests(Context context) {
        this.context = context;
    }

    public j<Drawable> a(Uri uri) {
        return new j<>(context, uri);
    }
}
