/*
 * Receives the share popup's actions with its files. YhlSharePopupWindow.onClick calls the five
 * onSharePopupWindow methods after copying the share link.
 */
package com.cyvivel.cloud.activity.sharelink;

import com.cyvivel.cloud.model.OCFile;

import java.util.List;

public interface YhlSharePopupwindowListener {
    void onSharePopupWindowWechat(List<OCFile> files);
    void onSharePopupWindowQQ(List<OCFile> files);
    void onSharePopupWindowOtherAPP(List<OCFile> files);
    void onSharePopupWindowCopyLink(List<OCFile> files);
    void onSharePopupWindowEnjoy(List<OCFile> files);

    void sendCachedImage(List<OCFile> files, String accountName, String activityName);
}
