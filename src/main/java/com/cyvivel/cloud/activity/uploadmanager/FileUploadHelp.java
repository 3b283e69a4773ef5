/*
 * Queues upload records onto the shared upload thread pool and keeps each task's Future keyed by
 * remote path, so the task can be cancelled later. Queueing depends on a stored "wifi" preference
 * and the current network type. The constructor fills the static mainActivity and
 * uploadsStorageManager, which the static methods need: uploadFile reads the storage manager, and
 * the restart methods return early without the activity. Each UploadTask takes a permit from a
 * two-permit semaphore before handing its record to UploadManager, and permits come back only
 * through setRelease. The restart methods reload unfinished rows from storage, update each one and
 * resubmit them through uploadFiles.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;

/**
 * <pre>
 * desc   : 上传逻辑
 * </pre>
 */
public class FileUploadHelp {

    public static final String UPLOAD_CRMU_OR_COMU_MESSAGE = "upload__crmu_or_comu_message";

    public static final String UPLOADS_ADD_NEW_MESSAGE = "uploads_add_new_message";
    public static final String DOWNLOADS_ADD_NEW_MESSAGE = "downloads_add_new_message";

    /**
     * 1024 * 10000 = 10,240,000 bytes; UploadTask passes true to uploadForThread only for files
     * strictly larger than this.
     */
    public static final long CHUNK_SIZE_MOBILE = 1024 * 10000;

    /**
     * Used as the Context for toasts, the Wi-Fi check and UploadManager.getInstance, and set only
     * by the constructor.
     */
    public static MainActivity mainActivity;
    /**
     * Set only by the constructor; uploadFile dereferences it, so an instance must exist before
     * that method runs.
     */
    private static UploadsStorageManager uploadsStorageManager;
    /**
     * Each UploadTask.run takes one permit and does not return it itself; setRelease returns one.
     * After two tasks acquire and nothing releases, a third task blocks in acquire.
     */
    private static Semaphore uploadSemaphore = new Semaphore(2);
    /**
     * Keyed by remote path, so queueing the same remote path again replaces the earlier Future,
     * and cancelUploadTask then reaches only the latest one.
     */
    public static Map<String, Future> mCurrentTaskList = new HashMap<String, Future>();

    /**
     * Writes the static fields, so a later instance replaces the activity and storage manager for
     * every caller.
     */
    public FileUploadHelp(UploadsStorageManager uploadsStorageManager1, MainActivity mainActivity) {
        uploadsStorageManager = uploadsStorageManager1;
        FileUploadHelp.mainActivity = mainActivity;
    }

    /**
     * 文件批量处理
     * @param ocUploads
     * @param cloudUpload
     */
    public static void uploadFiles(Collection<OCUpload> ocUploads, boolean cloudUpload) {
        if (SharedPreferencesHelper.get("wifi", false)) {
            if (SharedPreferencesHelper.get("wifi", false) && isWifi(mainActivity)) {
                if(!cloudUpload) {
                    ToastUtil.showCenterForBusiness(mainActivity, "添加至传输列表");
                }
                // Each Future is stored under its remote path so cancelUploadTask can find it.
                for (OCUpload upload : ocUploads) {
                    UploadTask uploadTask = new UploadTask(upload.getUploadurl(), upload);
                    Future future = UploadThreadPoolExecutor.getUploadPool().submit(uploadTask);
                    mCurrentTaskList.put(upload.getRemotePath(), future);
                }
            } else {
                ToastUtil.showCenterForBusiness(mainActivity, "仅在Wi-Fi环境下上传/下载");
            }
        } else {
            if(!cloudUpload) {
                ToastUtil.showCenterForBusiness(mainActivity, "添加至传输列表");
            }
            for (OCUpload upload : ocUploads) {
                UploadTask uploadTask = new UploadTask(upload.getUploadurl(), upload);
                Future future = UploadThreadPoolExecutor.getUploadPool().submit(uploadTask);
                mCurrentTaskList.put(upload.getRemotePath(), future);
            }
        }
    }

    /**
     * 记录并批量上传文件
     *
     * @param ocUploads
     * @param cloudUpload
     */
    public static void uploadMainFiles(Collection<OCUpload> ocUploads, long projectID, boolean cloudUpload) {
        if (SharedPreferencesHelper.get("wifi", false)) {
            if (SharedPreferencesHelper.get("wifi", false) && isWifi(mainActivity)) {
                if(!cloudUpload) {
                    ToastUtil.showCenterForBusiness(mainActivity, "添加至传输列表");
                }
                // Storage is written before the task is submitted, so the row already exists when
                // the upload starts on a pool thread.
                for (OCUpload upload : ocUploads) {
                    uploadFile(upload, projectID);
                    UploadTask uploadTask = new UploadTask(upload.getUploadurl(), upload);
                    Future future = UploadThreadPoolExecutor.getUploadPool().submit(uploadTask);
                    mCurrentTaskList.put(upload.getRemotePath(), future);
                }
            } else {
                ToastUtil.showCenterForBusiness(mainActivity, "仅在Wi-Fi环境下上传/下载");
            }
        } else {
            if(!cloudUpload) {
                ToastUtil.showCenterForBusiness(mainActivity, "添加至传输列表");
            }
            for (OCUpload upload : ocUploads) {
                uploadFile(upload, projectID);
                UploadTask uploadTask = new UploadTask(upload.getUploadurl(), upload);
                Future future = UploadThreadPoolExecutor.getUploadPool().submit(uploadTask);
                mCurrentTaskList.put(upload.getRemotePath(), future);
            }
        }
    }

    /**
     * Returns true only when a context is given, an active network exists and its type is
     * TYPE_WIFI. With no active network, for example in airplane mode, it returns false.
     */
    private static boolean isWifi(Context context) {
        if (context != null) {
            ConnectivityManager cmg = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = cmg.getActiveNetworkInfo();
            if (mWifi != null && mWifi.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        }
        return false;
    }

    /**
     * 文件批量处理
     * @param ocUpload
     */
    public static void uploadFile(OCUpload ocUpload, long uploadId) {
        LogUtils.i("GGG uploadFile romotPath = ", ocUpload.getRemotePath());
        OCUpload proUploads = uploadsStorageManager.getFileByFileId(ocUpload.getUploadId());//数据库中有此上传在继续上传
        boolean ocFlag = false;
        if (proUploads != null) {
            if (proUploads.getUploadStatus() != UploadsStorageManager.UploadStatus.UPLOAD_SUCCEEDED) {
                uploadsStorageManager.updateOCDownloadAction(proUploads, 0, "暂停");
                ocFlag = true;
                LogUtils.i("GGG uploadFile  = ", proUploads);
            }
        }
        LogUtils.i("GGG FileUploader ocFlag is ", ocFlag);
        if (!ocFlag) {// 数据库中无此值
            uploadsStorageManager.storeUpload(ocUpload, uploadId);
        }
    }

    /**
     * Each finished upload needs one call here to hand its permit to a task waiting in acquire.
     */
    public void setRelease() {
        LogUtils.i("GGG  setRelease is", "setRelease");
        uploadSemaphore.release();
    }

    /**
     * 取消上传任务
     *
     * @param fileName
     */
    public void cancelUploadTask(String fileName) {
        Future future = mCurrentTaskList.get(fileName);
        if (future != null) {
            LogUtils.i("GGG cancelUploadTask task name is", future);
            future.cancel(true);
            mCurrentTaskList.remove(fileName);

        }
    }

    /**
     * GGG 断网重传
     *
     * @param uploadsStorageManager
     */
    public static void restartNetworkUploadFile(UploadsStorageManager uploadsStorageManager) {
        LogUtils.i("GGG", "restartNetworkUploadFile");
        // The uploads run through the main screen; before it exists the rows stay as they are.
        if (mainActivity == null) {
            return;
        }
        MainApp.getAppContext();
        List<OCUpload> ocUploads = new ArrayList<OCUpload>();
        OCUpload[] proUploads = uploadsStorageManager.getInProgressForNetworkUploads();
        LogUtils.i("GGG restartNetworkUploadFile proUploads size", proUploads.length);
        for (OCUpload upload : proUploads) {
            uploadsStorageManager.updateOCDownloadActionForNetwork(upload, 0, "暂停", 1);
            ocUploads.add(upload);
        }
        LogUtils.i("GGG FileUploadHelp 断网重传 is ", ocUploads.size());
        FileUploadHelp.uploadFiles(ocUploads, true);
    }

    /**
     * Does the same work as restartNetworkUploadFile, but its rows come from
     * getInProgressExUploads.
     */
    public static void restartNetworkUploadFileappkill(UploadsStorageManager uploadsStorageManager) {
        LogUtils.i("GGG", "restartNetworkUploadFileappkill");
        if (mainActivity == null) {
            return;
        }
        MainApp.getAppContext();
        List<OCUpload> ocUploads = new ArrayList<OCUpload>();
        OCUpload[] proUploads = uploadsStorageManager.getInProgressExUploads();
        LogUtils.i("GGG restartNetworkUploadFileappkill proUploads size", proUploads.length);
        for (OCUpload upload : proUploads) {
            uploadsStorageManager.updateOCDownloadActionForNetwork(upload, 0, "暂停", 1);
            ocUploads.add(upload);
        }
        LogUtils.i("GGG restartNetworkUploadFileappkill 断网重传 is ", ocUploads.size());
        FileUploadHelp.uploadFiles(ocUploads, true);
    }


    /**
     * Runnable that the pool runs for one upload record; idUrl is the record's upload url and
     * serves only for equality.
     */
    public static class UploadTask implements Runnable {
        private String idUrl;
        private OCUpload ocUpload;

        public UploadTask(String idUrl, OCUpload ocUpload) {
            this.idUrl = idUrl;
            this.ocUpload = ocUpload;
        }

        public String getId() {
            return idUrl;
        }

        /**
         * Blocks until it gets a permit, then picks the chunked or single-part path by file size.
         * If getInstance returns null, it only logs and the permit stays taken.
         */
        @Override
        public void run() {
            try {
                uploadSemaphore.acquire();
                LogUtils.i("GGG 申请信号量", "start");
                // GGG 上传
                String remotePath = ocUpload.getRemotePath();
                // For example, 10,240,001 bytes takes the chunked path, while exactly 10,240,000
                // bytes does not.
                if (ocUpload.getFileSize() > CHUNK_SIZE_MOBILE) { // GGG 超过分片大小的文件分片上传
                    if (UploadManager.getInstance(remotePath, mainActivity) != null) {
                        UploadManager.getInstance(remotePath, mainActivity).uploadForThread(ocUpload, true);
                    } else {
                        LogUtils.i("GGG UploadManager getInstance is", "null");
                    }
                } else { // GGG 不超过分片大小的文件
                    if (UploadManager.getInstance(remotePath, mainActivity) != null) {
                        UploadManager.getInstance(remotePath, mainActivity).uploadForThread(ocUpload, false);
                    } else {
                        LogUtils.i("GGG UploadManager getInstance is", "null");
                    }
                }

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            LogUtils.i("GGG UploadManager", "end");
        }

        /**
         * Two tasks are equal when their upload urls match; TextUtils.equals treats two nulls as
         * equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null || getClass() != obj.getClass())
                return false;
            UploadTask that = (UploadTask) obj;
            return TextUtils.equals(idUrl, that.getId());
        }
    }

}
