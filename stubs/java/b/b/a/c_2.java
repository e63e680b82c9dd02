/* Stand-in for the image-loading library's entry point: hands out a request maker for a context
   (files are read by path, so the context is not needed). */
package b.b.a;

import android.content.Context;

public class c_2 {
    public static Requests d(Context context) {
        return new Requests();
    }

    public static RequestSource c(Context context) {
        return new RequestSource();
    }
}
