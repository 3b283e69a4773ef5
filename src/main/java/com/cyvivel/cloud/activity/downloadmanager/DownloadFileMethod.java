/*
 * Keeps at most one progress listener per download, keyed by the account name joined to the remote
 * path; adding replaces any earlier listener under that key.
 */
package com.cyvivel.cloud.activity.downloadmanager;

import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.listener.OnDatatransferProgressListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DownloadFileMethod {


    private  MainActivity fileActivity;

    private Set<OnDatatransferProgressListener> mDataTransferListeners  = new HashSet<OnDatatransferProgressListener>();
    public Map<String, OnDatatransferProgressListener> mBoundListeners = new HashMap<>();


    private String buildRemoteName(String accountName, String remotePath) {
        // Joined with no separator: account "user1" and path "/docs/a.txt" give
        // "user1/docs/a.txt".
        return accountName + remotePath;
    }


    /**
     * 添加下载进度的监听
     *
     * @param listener
     * @param ocDownload
     */
    public void addDatatransferProgressListener(OnDatatransferProgressListener listener, OCDownload ocDownload) {
        // A null download or listener is ignored.
        if (ocDownload != null && listener != null) {
            String targetKey = buildRemoteName(ocDownload.getAccountName(), ocDownload.getRemotePath());
            mBoundListeners.put(targetKey, listener);
        }
    }
    public Map<String, OnDatatransferProgressListener> getBoundListener() {
        // Returns the live map, so changes made by callers affect this registry.
        return mBoundListeners;
    }

    /**
     * 移除下载进度监听
     * @param listener
     * @param ocDownload
     */
    public void removeDatatransferProgressListener(OnDatatransferProgressListener listener, OCDownload ocDownload) {
        if (ocDownload != null && listener != null) {
            String targetKey = buildRemoteName(ocDownload.getAccountName(), ocDownload.getRemotePath());
            // Identity check: if a newer listener replaced this one under the key, the newer one
            // stays registered.
            if (mBoundListeners.get(targetKey) == listener) {
                mBoundListeners.remove(targetKey);
            }
        }
    }

}
