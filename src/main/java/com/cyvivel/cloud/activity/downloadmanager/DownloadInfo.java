package com.cyvivel.cloud.activity.downloadmanager;

import com.cyvivel.cloud.activity.uploadmanager.UploadInfo;

/**
 * Progress item of a file download; same shape as the upload progress item.
 */
public class DownloadInfo extends UploadInfo {

    public DownloadInfo(String url) {
        super(url);
    }
}
