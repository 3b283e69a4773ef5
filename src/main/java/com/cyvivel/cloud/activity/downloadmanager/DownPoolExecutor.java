/*
 * Process-wide fixed pool of two threads for download tasks, created once when the class loads and
 * shared by every caller.
 */
package com.cyvivel.cloud.activity.downloadmanager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownPoolExecutor {
    private static ExecutorService mDownloadPool;

    static {
        mDownloadPool = Executors.newFixedThreadPool(2);
    }

    public static ExecutorService getDownloadPool() {
        return mDownloadPool;
    }

    public static void removeAll() {
        if (mDownloadPool != null) {
            if (!mDownloadPool.isShutdown()) {
                // After shutdown the pool is never recreated, so later submissions are rejected.
                mDownloadPool.shutdown();
            }
        }
    }
}
