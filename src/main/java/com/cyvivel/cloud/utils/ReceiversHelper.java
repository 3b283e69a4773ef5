package com.cyvivel.cloud.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.activity.downloadmanager.FileDownloadHelp;
import com.cyvivel.cloud.activity.uploadmanager.FileUploadHelp;
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;

/**
 * Helper for application-wide broadcast receivers.
 */
public class ReceiversHelper {

    private ReceiversHelper() {
    }

    /**
     * When the network comes back after a loss, restarts the transfers that the loss interrupted
     * (rows kept in progress with network flag 0). With the Wi-Fi-only switch on, only Wi-Fi counts
     * as the network. The restart needs the main screen, whose helpers hold the transfer queues.
     */
    public static void registerNetworkChangeReceiver(final UploadsStorageManager uploadsStorageManager,
                                                     final DownloadsStorageManager downloadsStorageManager) {
        Context context = MainApp.getAppContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            private boolean connected = usable(MainApp.getAppContext());

            @Override
            public void onReceive(Context context, Intent intent) {
                boolean now = usable(context);
                boolean cameBack = now && !connected;
                connected = now;
                if (!cameBack || isInitialStickyBroadcast()) {
                    return;
                }
                LogUtils.i("GGG ReceiversHelper", "network back");
                if (FileUploadHelp.mainActivity != null) {
                    FileUploadHelp.restartNetworkUploadFile(uploadsStorageManager);
                }
                if (FileDownloadHelp.mainActivity != null) {
                    FileDownloadHelp.restartDownloadFileForNetwork(downloadsStorageManager);
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static boolean usable(Context context) {
        int network = NetUtils.isNetworkAvailable(context);
        return network == 1 || (network == 2 && !SharedPreferencesHelper.get("wifi", false));
    }
}
