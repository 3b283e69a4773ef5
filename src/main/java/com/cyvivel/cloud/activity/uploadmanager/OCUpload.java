/*
 * Holds one upload row as UploadsStorageManager reads and saves it: who owns it, where it comes
 * from and goes, its size, and the numeric and text flags that the upload pipeline and the list
 * screen read and write. Both constructors start from resetData. A new object is therefore unsaved
 * (id -1), in progress, waiting (action 3) with button text "暂停", not transferring, not merging,
 * and stamped with the current time. The file constructor then copies only the remote path and the
 * account name. The list adapter treats action 1 with "上传" as paused and action 0 with "暂停" as
 * queued, and sets the pair together through the storage manager.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;

import java.util.Calendar;

/**
 * 数据库数据实体类（上传）
 */
public class OCUpload {

    // 数据库行ID，storeUpload 插入后填入；未保存时为 -1
    private long uploadId;
    public long getUploadId() {
        return uploadId;
    }
    public void setUploadId(long uploadId) {
        this.uploadId = uploadId;
    }

    // 上传到服务器的路径，成功后换成服务器返回的路径
    private String remotePath;
    public String getRemotePath() {
        return remotePath;
    }
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    // 拥有文件的用户账号名
    private String accountName;
    public String getAccountName() {
        return accountName;
    }
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    // 手機上的文件路徑
    private String localPath;
    public String getLocalPath() {
        return localPath;
    }
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    // 上传的键（远程路径），UploadManager 以它登记请求
    private String uploadurl;
    public String getUploadurl() {
        return uploadurl;
    }
    public void setUploadurl(String uploadurl) {
        this.uploadurl = uploadurl;
    }

    // 文件大小
    private long fileSize;
    public long getFileSize() {
        return fileSize;
    }
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    // overwrite 请求头："T" 覆盖（默认），"B" 保留两者
    private String overwrite;
    public String getOverwrite() {
        return overwrite;
    }
    public void setOverwrite(String overwrite) {
        this.overwrite = overwrite;
    }

    // 分片上传会话ID（crmu 返回），空串表示尚无会话
    private String upload_id;
    public String getUpload_id() {
        return upload_id;
    }
    public void setUpload_id(String upload_id) {
        this.upload_id = upload_id;
    }

    // 上傳狀態
    private UploadsStorageManager.UploadStatus uploadStatus;
    public UploadsStorageManager.UploadStatus getUploadStatus() {
        return uploadStatus;
    }
    public void setUploadStatus(UploadsStorageManager.UploadStatus uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    // 1 = 正在传输，0 = 未在传输
    private int uploadoff;
    public int getUploadoff() {
        return uploadoff;
    }
    public void setUploadoff(int uploadoff) {
        this.uploadoff = uploadoff;
    }

    // 最后一次失败的结果码
    private int lastResult;
    public int getLastResult() {
        return lastResult;
    }
    /**
     * This is the only setter for lastResult.
     */
    public void setLastResultttt(int lastResult) {
        this.lastResult = lastResult;
    }

    // 結束上傳時間
    private long uploadEndTimestamp;
    public long getUploadEndTimestamp() {
        return uploadEndTimestamp;
    }
    public void setUploadEndTimestamp(long uploadEndTimestamp) {
        this.uploadEndTimestamp = uploadEndTimestamp;
    }

    // 3 = 等待，0 = 重新排队，1 = 暂停
    private long action;
    public long getAction() {
        return action;
    }
    public void setAction(long action) {
        this.action = action;
    }

    // 0 = 断网中断，等待网络恢复后重传
    private long actionnetwork;
    public long getActionnetwork() {
        return actionnetwork;
    }
    public void setActionnetwork(long actionnetwork) {
        this.actionnetwork = actionnetwork;
    }

    // 按钮文字："暂停" 可暂停，"上传" 可继续
    private String start_or_stop;
    public String getStart_or_stop() {
        return start_or_stop;
    }
    public void setStart_or_stop(String start_or_stop) {
        this.start_or_stop = start_or_stop;
    }

    // 1 = 已创建分片会话
    private int crmu;
    public int getCrmu() {
        return crmu;
    }
    public void setCrmu(int crmu) {
        this.crmu = crmu;
    }

    // 0 = 正在合并分片，1 = 未在合并
    private int comu;
    public int getComu() {
        return comu;
    }
    public void setComu(int comu) {
        this.comu = comu;
    }

    /**
     * A blank upload that carries only the defaults from resetData.
     */
    public OCUpload() {
        resetData();
    }

    /**
     * Takes only the remote path from the file; the callers set local path, size and url.
     */
    public OCUpload(OCFile file, String accountName) {
        resetData();
        this.remotePath = file.getRemotePath();
        this.accountName = accountName;
    }

    /**
     * 将全局变量设置成默认值（重置）。
     */
    private void resetData() {
        uploadId = -1;
        remotePath = "";
        accountName = "";
        localPath = "";
        uploadurl = "";
        overwrite = "T";
        upload_id = "";
        fileSize = 0L;
        uploadStatus = UploadsStorageManager.UploadStatus.UPLOAD_IN_PROGRESS;
        uploadoff = 0;
        lastResult = 0;
        // The end time starts as the moment the object is created and keeps that value until it is
        // set again.
        uploadEndTimestamp = Calendar.getInstance().getTimeInMillis();
        // A new upload starts out waiting, with the matching "暂停" button text set a few lines
        // below.
        action = 3L;
        // 1 is the normal state, because only 0 marks an upload stopped by a network break.
        actionnetwork = 1L;
        start_or_stop = "暂停";
        // No multipart session has been opened yet and no merge is running, since comu uses 1 for
        // idle.
        crmu = 0;
        comu = 1;
    }

    @Override
    public String toString() {
        // Lists only the id, remote path, account, status, size and uploadoff, leaving the other
        // flags out.
        return "OCUpload{" +
                "uploadId=" + uploadId +
                ", remotePath='" + remotePath + '\'' +
                ", accountName='" + accountName + '\'' +
                ", uploadStatus=" + uploadStatus +
                ", fileSize=" + fileSize +
                ", uploadoff=" + uploadoff +
                '}';
    }
}
