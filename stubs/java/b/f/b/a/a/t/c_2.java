/* Stand-in for the ad library's rewarded-ad listener. */
package b.f.b.a.a.t;

import b.f.b.a.h.a.ye;

public interface c_2 {
    /* Loaded. */
    void P();

    /* Failed to load (error code). */
    void b(int errorCode);

    /* Opened. */
    void H();

    /* Video started. */
    void n();

    /* The user earned the reward. */
    void a(ye reward);

    /* Video completed. */
    void K();

    /* Closed. */
    void J();

    /* The user left the app (never told here). */
    void o();
}
