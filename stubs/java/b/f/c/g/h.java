/* Stand-in for the database entry point: a database whose store (field c) keeps its tree in memory.
   The app asks once per main screen and keeps the reference, so each call gives a new one. */
package b.f.c.g;

import com.google.firebase.FirebaseApp;

public class h {

    /** The store. */
    public final b.f.c.g.s.n c = new b.f.c.g.s.n();

    /** The database of that app (at its url). */
    public static h a(FirebaseApp app, String url) {
        return new h();
    }

    /** Opens the database (the in-memory store is ready at once). */
    public void a() {
    }
}
