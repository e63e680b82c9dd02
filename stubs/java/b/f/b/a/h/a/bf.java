/*
 * Stand-in for the ad library's rewarded ad. No network: a load succeeds at once and tells the
 * listener P() (a load without a unit id fails with b(1)); a show of a loaded ad tells H() opened,
 * n() started, a(ye) rewarded, K() completed, J() closed, in that order, and the ad is then used
 * up. One instance is shared by the app, so destroy a(Context) only drops the listener and the ad
 * when called by the screen that resumed it last (a newer screen may already own it).
 */
package b.f.b.a.h.a;

import android.content.Context;
import android.text.TextUtils;

import b.f.b.a.a.d_2;
import b.f.b.a.a.t.b_2;
import b.f.b.a.a.t.c_2;

public class bf implements b_2 {
    private c_2 listener;
    private boolean loaded;
    private Context owner;

    public bf(Context context) {
    }

    @Override
    public void a(String unitId, d_2 request) {
        if (TextUtils.isEmpty(unitId)) {
            loaded = false;
            if (listener != null) {
                listener.b(1);
            }
            return;
        }
        loaded = true;
        if (listener != null) {
            listener.P();
        }
    }

    @Override
    public void a(c_2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean a() {
        return loaded;
    }

    @Override
    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        c_2 l = listener;
        if (l != null) {
            l.H();
            l.n();
            l.a(new ye("reward", 1));
            l.K();
            l.J();
        }
    }

    @Override
    public void a(Context context) {
        if (owner == null || owner == context) {
            listener = null;
            loaded = false;
            owner = null;
        }
    }

    @Override
    public void b(Context context) {
        // Nothing is on screen to pause.
    }

    @Override
    public void c(Context context) {
        owner = context;
    }
}
