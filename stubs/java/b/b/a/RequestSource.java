/* Stand-in for the image-loading library's request-maker source: gives the maker for an activity. */
package b.b.a;

import android.app.Activity;
import android.content.Context;

public class RequestSource {
    private final Context context;

    public RequestSource(Context context) {
        this.context = context;
    }

    public Requests a(Activity activity) {
        return new Requests(activity != null ? activity : context);
    }
}
