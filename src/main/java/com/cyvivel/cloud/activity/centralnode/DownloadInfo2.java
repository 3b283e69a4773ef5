package com.cyvivel.cloud.activity.centralnode;

import com.cyvivel.cloud.activity.uploadmanager.UploadInfo;

/**
 * Progress item of the APK download; same shape as the upload progress item.
 */
public class DownloadInfo2 extends UploadInfo {

    public DownloadInfo2(String url) {
        super(url);
    }
}
