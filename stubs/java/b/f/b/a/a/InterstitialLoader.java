/*
 * Stand-in for the ad library's interstitial engine (the interstitial's field a_5). No network:
 * a load succeeds at once and tells the listener e() (loaded); a show tells d() (opened) and then
 * a() (closed), after which the ad is used up and no longer loaded.
 */
package b.f.b.a.a;

import android.os.Bundle;

public class InterstitialLoader {
    b_2 listener;
    boolean loaded;

    /* Loads an ad for the request's extras (the first load comes before the listener is set). */
    public void a(Bundle requestExtras) {
        loaded = true;
        if (listener != null) {
            listener.e();
        }
    }

    /* Shows the loaded ad (the app shows it only when loaded): opened, then closed. */
    public void c() {
        loaded = false;
        listener.d();
        listener.a();
    }
}
