/*
 * Stand-in for the ad library's interstitial engine (the interstitial's field a_5). No network:
 * a load succeeds at once and tells the listener e() (loaded); a show tells d() (opened) and then
 * a() (closed), after which the ad is used up and no longer loaded. Without a unit id a load
 * fails with a(1) (invalid request).
 */
package b.f.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public class InterstitialLoader {
    String unitId;
    b_2 listener;
    boolean loaded;

    InterstitialLoader(Context context) {
    }

    /* Loads an ad for the request's extras. */
    public void a(Bundle requestExtras) {
        if (TextUtils.isEmpty(unitId)) {
            loaded = false;
            if (listener != null) {
                listener.a(1);
            }
            return;
        }
        loaded = true;
        if (listener != null) {
            listener.e();
        }
    }

    /* Shows the loaded ad: opened, then closed; a call with nothing loaded does nothing. */
    public void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.d();
            listener.a();
        }
    }
}
