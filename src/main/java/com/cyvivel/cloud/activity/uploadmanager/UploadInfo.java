package com.cyvivel.cloud.activity.uploadmanager;

/**
 * Progress item emitted while a transfer runs: the url keys the transfer, progress and total are
 * bytes. The download items (DownloadInfo, DownloadInfo2) share this shape.
 */
public class UploadInfo {
    private String url;
    private long id;
    private long total;
    private long progress;
    private String accountName;
    private String romotePath;

    public UploadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getRomotePath() {
        return romotePath;
    }

    public void setRomotePath(String romotePath) {
        this.romotePath = romotePath;
    }
}
