/* Stand-in for the ad library's rewarded-ad type; b.f.b.a.h.a.bf is the one implementation. */
package b.f.b.a.a.t;

import android.content.Context;

import b.f.b.a.a.d_2;

public interface b_2 {
    /* Loads an ad for that unit id. */
    void a(String unitId, d_2 request);

    void a(c_2 listener);

    /* True while an ad is loaded and not yet shown. */
    boolean a();

    /* Shows the loaded ad. */
    void b();

    /* Destroy. */
    void a(Context context);

    /* Pause. */
    void b(Context context);

    /* Resume. */
    void c(Context context);
}
