/* Stand-in for the backend kit's app object: holds the default app (made at start-up by
   FirebaseInitProvider) and its options, read from the string resource "firebase_database_url". */
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final AppOptions options;

    private FirebaseApp(AppOptions options) {
        this.options = options;
    }

    /** The default app, or null when none was made. */
    public static FirebaseApp getInstance() {
        return defaultApp;
    }

    /** Makes the default app from the app's resources (the init provider calls this at start-up). */
    public static void initializeApp(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("firebase_database_url", "string", context.getPackageName());
        defaultApp = new FirebaseApp(new AppOptions(res.getString(id)));
    }

    /** The app's options. */
    public AppOptions d() {
        return options;
    }
}
