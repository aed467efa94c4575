/*
 * Reads the active network from the platform ConnectivityManager and answers two questions about
 * it. The looser check also accepts a connection that is still being set up, while the stricter
 * one needs a finished connection. Both answer false rather than throw when the context or the
 * service is missing.
 */
package app.live.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks shared by the live API client (cache policy) and the music player view.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** True when the active network is connected (or connecting). */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, and that counts as
        // offline.
        return info != null && info.isConnectedOrConnecting();
    }

    /** True when the active network is connected and can carry data. */
    public static boolean isOnline(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Unlike isNetworkConnected, a network still in its connecting phase gives false here.
        return info != null && info.isConnected();
    }
}
