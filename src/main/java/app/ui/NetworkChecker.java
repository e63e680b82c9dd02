/*
 * Reports whether the platform ConnectivityManager has an active network that is currently
 * connected.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {
    public Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    public Boolean isConnected() {
        ConnectivityManager connectivityManager;
        // The service is looked up twice. A null result returns false before any network query is
        // made.
        if (context.getSystemService("connectivity") == null) {
            connectivityManager = null;
        } else {
            connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        }
        boolean connected = false;
        if (connectivityManager == null)
            return false;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, or one not yet connected, returns false. The boxed Boolean returned
        // is therefore never null.
        if (networkInfo != null && networkInfo.isConnected()) connected = true;
        return connected;
    }
}
