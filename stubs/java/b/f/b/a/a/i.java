/* Stand-in for the ad library's interstitial ad: unit id, listener, loaded state; the work is in a_5. */
package b.f.b.a.a;

import android.content.Context;

public class i {
    public final InterstitialLoader a_5;

    public i(Context context) {
        a_5 = new InterstitialLoader(context);
    }

    /* Sets the ad unit id. */
    public void a(String unitId) {
        a_5.unitId = unitId;
    }

    public void a(b_2 listener) {
        a_5.listener = listener;
    }

    /* True while an ad is loaded and not yet shown. */
    public boolean a() {
        return a_5.loaded;
    }
}
