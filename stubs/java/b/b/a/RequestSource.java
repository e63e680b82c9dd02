/* Stand-in for the image-loading library's request-maker source: gives the maker for an activity. */
package b.b.a;

import android.app.Activity;

public class RequestSource {
    public Requests a(Activity activity) {
        return new Requests();
    }
}
