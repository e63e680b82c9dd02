/* Stand-in for the ad library's interstitial ad: listener and loaded state; the work is in a_5. */
package b.f.b.a.a;

import android.content.Context;

public class i {
    public final InterstitialLoader a_5 = new InterstitialLoader();

    public i(Context context) {
    }

    /* Sets the ad unit id (nothing is fetched, so nothing reads it). */
    public void a(String unitId) {
    }

    public void a(b_2 listener) {
        a_5.listener = listener;
    }

    /* True while an ad is loaded and not yet shown. */
    public boolean a() {
        return a_5.loaded;
    }
}
