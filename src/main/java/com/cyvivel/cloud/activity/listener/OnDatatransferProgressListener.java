package com.cyvivel.cloud.activity.listener;

/**
 * Receives progress updates for one file transfer: a rate, the amount transferred so far, the
 * total and the file's absolute name.
 */
public interface OnDatatransferProgressListener {
    void onTransferProgress(long progressRate, long totalTransferredSoFar, long totalToTransfer, String fileAbsoluteName);
}
