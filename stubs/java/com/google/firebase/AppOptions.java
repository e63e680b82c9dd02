/* Stand-in for the backend kit's app options: only the database url is kept. */
package com.google.firebase;

public class AppOptions {

    /** Database url. */
    public final String c;

    public AppOptions(String databaseUrl) {
        this.c = databaseUrl;
    }
}
