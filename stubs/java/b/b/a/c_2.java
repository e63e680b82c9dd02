/* Stand-in for the image-loading library's entry point: hands out a request maker for a context. */
package b.b.a;

import android.content.Context;

public class c_2 {
    public static Requests d(Context context) {
        return new Requests(context);
    }

    public static RequestSource c(Context context) {
        return new RequestSource(context);
    }
}
