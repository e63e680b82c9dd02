/* Stand-in for the backend kit's app object: holds the default app (made at start-up by
   FirebaseInitProvider) and its options, read from the string resource "firebase_database_url". */
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context context;
    private final AppOptions options;

    private FirebaseApp(Context context, AppOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The default app, or null when none was made. */
    public static synchronized FirebaseApp getInstance() {
        return defaultApp;
    }

    /** Makes the default app from the app's resources (the init provider calls this at start-up). */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources res = appContext.getResources();
        int id = res.getIdentifier("firebase_database_url", "string", appContext.getPackageName());
        String url = id != 0 ? res.getString(id) : null;
        defaultApp = new FirebaseApp(appContext, new AppOptions(url));
        return defaultApp;
    }

    /** The app's options. */
    public AppOptions d() {
        return options;
    }

    public Context getApplicationContext() {
        return context;
    }
}
