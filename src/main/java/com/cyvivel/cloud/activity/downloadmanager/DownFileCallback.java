/*
 * Callback a download reports through: saved path, failure, or progress as two lengths or as a
 * DownloadInfo.
 */
package com.cyvivel.cloud.activity.downloadmanager;

public interface DownFileCallback {
    void onSuccess(String path);
    void onFail();
    void onProgress(long readLength, long countLength);
    void onProgress(DownloadInfo info);
}
