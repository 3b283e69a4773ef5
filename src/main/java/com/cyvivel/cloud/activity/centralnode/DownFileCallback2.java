package com.cyvivel.cloud.activity.centralnode;

public interface DownFileCallback2 {
    /**
     * 下载成功
     */
    void onSuccess(String fileName);

    /**
     * 下载失败
     *
     * @param errorInfo 异常的错误提示
     */
    void onFail(String errorInfo);

    /**
     * 下载进度
     */
    void onProgress(long progress, long total);
}
