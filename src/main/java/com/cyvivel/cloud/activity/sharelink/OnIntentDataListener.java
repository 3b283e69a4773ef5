package com.cyvivel.cloud.activity.sharelink;

import com.cyvivel.cloud.model.OCFile;

import java.util.List;

/**
 * Receives the full share settings at once, including the share code that identifies the share.
 */
public interface OnIntentDataListener {

    /**
     * 分享信息
     * @param ocFiles
     * @param permission
     * @param expired
     * @param times
     * @param password
     * @param code 分享码
     */
    public void setDataShareContent(List<OCFile> ocFiles, Integer permission, String expired, Integer times, String password, String code);

}
