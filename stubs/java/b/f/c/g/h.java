/* Stand-in for the database entry point: one database per app and url, whose store (field c)
   keeps its tree in memory. */
package b.f.c.g;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class h {

    private static final Map<FirebaseApp, Map<String, h>> DATABASES = new WeakHashMap<>();

    /** The store. */
    public final b.f.c.g.s.n c = new b.f.c.g.s.n();
    private final String url;
    private boolean open;

    private h(String url) {
        this.url = url;
    }

    /** The database of that app at that url; the same one on every call. */
    public static synchronized h a(FirebaseApp app, String url) {
        if (app == null) {
            throw new c_2("No app given.");
        }
        Map<String, h> byUrl = DATABASES.computeIfAbsent(app, key -> new HashMap<>());
        return byUrl.computeIfAbsent(url, h::new);
    }

    /** Opens the database (the in-memory store is ready at once). */
    public synchronized void a() {
        open = true;
    }

    public boolean isOpen() {
        return open;
    }

    public String getUrl() {
        return url;
    }
}
