/* Stand-in for the image-loading library's request maker: starts a load of one Uri. */
package b.b.a;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class Requests {
    public j<Drawable> a(Uri uri) {
        return new j<>(uri);
    }
}
