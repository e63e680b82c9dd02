/*
 * Stand-in for the ad library's rewarded ad. No network: a load succeeds at once and tells the
 * listener P(); a show of a loaded ad tells H() opened, n() started, a(ye) rewarded, K() completed,
 * J() closed, in that order, and the ad is then used up; destroy drops the listener and the ad.
 */
package b.f.b.a.h.a;

import android.content.Context;

import b.f.b.a.a.d_2;
import b.f.b.a.a.t.b_2;
import b.f.b.a.a.t.c_2;

public class bf implements b_2 {
    private c_2 listener;
    private boolean loaded;

    public bf(Context context) {
    }

    /* Loads an ad for that unit id (the first load comes before the listener is set). */
    public void a(String unitId, d_2 request) {
        loaded = true;
        if (listener != null) {
            listener.P();
        }
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /* True while an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /* Shows the loaded ad (the app shows it only when a() is true). */
    public void b() {
        loaded = false;
        listener.H();
        listener.n();
        listener.a(new ye());
        listener.K();
        listener.J();
    }

    /* Destroy. */
    public void a(Context context) {
        listener = null;
        loaded = false;
    }

    /* Pause and resume: nothing is on screen to pause. */
    public void b(Context context) {
    }

    public void c(Context context) {
    }
}
