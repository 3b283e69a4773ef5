/*
 * Receives an upload's outcome: a success string, progress as counts or an info snapshot, or
 * failure.
 */
package com.cyvivel.cloud.activity.uploadmanager;

public interface UploadFileCallback {
    void onSuccess(String s);

    void onProgress(long current, long total);

    void onFail();

    void onProgress(UploadInfo uploadInfo);
}
