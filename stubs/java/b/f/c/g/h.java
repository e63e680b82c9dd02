/* Stand-in for the database entry point: the database of the default app, whose store (field c)
   keeps its tree in memory. */
package b.f.c.g;

import com.google.firebase.FirebaseApp;

public class h {

    private static h database;

    /** The store. */
    public final b.f.c.g.s.n c = new b.f.c.g.s.n();
    private final FirebaseApp app;

    private h(FirebaseApp app) {
        this.app = app;
    }

    /** The database of that app (at its one url); the same one on every call while that app lives. */
    public static h a(FirebaseApp app, String url) {
        if (database == null || database.app != app) {
            database = new h(app);
        }
        return database;
    }

    /** Opens the database (the in-memory store is ready at once). */
    public void a() {
    }
}
