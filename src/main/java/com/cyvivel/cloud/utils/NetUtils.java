/*
 * Reads the active network from ConnectivityManager; both public checks share one lookup and treat
 * a missing or disconnected network as none.
 */
package com.cyvivel.cloud.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * 0: no network, 1: Wi-Fi, 2: any other connection (mobile data).
     */
    public static int isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any connected type other than TYPE_WIFI, such as TYPE_MOBILE or TYPE_ETHERNET, yields 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service yields null, which both callers treat as not connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
