/*
 * Queues remote files for download and restarts interrupted ones. syncFiles checks the selection
 * against a 100-entry list limit and a Wi-Fi-only preference, expands folders through an
 * asynchronous remote listing, records each file's entry with syncFileDownloads and submits a
 * DownloadTask to the shared two-thread pool, keeping its Future by remote path. Each task takes a
 * permit from a static two-permit semaphore before handing the file to DownloadManager. State is
 * static and shared, so the constructor must run first: until it sets the storage manager and
 * activity, syncFiles does nothing.
 */
package com.cyvivel.cloud.activity.downloadmanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.listener.OnDatatransferProgressListener;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;

public class FileDownloadHelp {
    /**
     * Set only by the constructor; used for the list-size count, while per-file lookups go through
     * the activity's own storage manager.
     */
    private static DownloadsStorageManager    downloadsStorageManager;
    private Set<OnDatatransferProgressListener> mDataTransferListeners = new HashSet<OnDatatransferProgressListener>();
    private Map<String, OnDatatransferProgressListener> mBoundListeners = new HashMap<>();
    public static MainActivity mainActivity;
    /**
     * Two permits, matching the pool's two threads; DownloadTask and setS show when permits come
     * back.
     */
    private static Semaphore semaphore = new Semaphore(2);
    /**
     * Remote path to the Future of its last submitted task; syncFiles reads it to skip pending
     * paths, and cancelDownloadTask removes entries.
     */
    public static Map<String,Future> mCurrentTaskList = new HashMap<> ();

    public FileDownloadHelp(DownloadsStorageManager downloadsStorageManager,MainActivity mainActivity) {
        FileDownloadHelp.downloadsStorageManager = downloadsStorageManager;
        FileDownloadHelp.mainActivity = mainActivity;
    }

    /**
     * 下载文件
     *
     * @param ocFiles
     */
    public static void syncFiles(Collection<OCFile> ocFiles,boolean IstoastInfo) {
        // IstoastInfo true skips both the size limit and the first "added" toast; the restart
        // methods pass true, and the folder expansion passes false.
        if (downloadsStorageManager != null) {
            OCDownload[] ocDownloaslen = downloadsStorageManager.getCurrentAndPendingDownloadsForCurrentAccount();
            LogUtils.i("GGG FileOperations syncFile ocDownloaslen is", Integer.valueOf(ocDownloaslen.length));
            // Overflow of the list after adding the selection: 95 existing entries plus 8 files
            // gives 95 + 8 - 100 = 3, so nothing is queued and the toast offers 100 - 95 = 5.
            final int len = ocDownloaslen.length + ocFiles.size() - 100;
            final String tostmessage = String.format("下载列表最大支持100个文件，仅能在选择%s个文件", 100 - ocDownloaslen.length);
            if (len>0 && !IstoastInfo){
                // The toast is posted through a Handler on the calling thread's Looper, which that
                // thread must have.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showCenterForBusiness(mainActivity, tostmessage);
                    }
                });
            } else if(SharedPreferencesHelper.get("wifi", false) && !isWifi(mainActivity)) {
                // Under the Wi-Fi-only preference, nothing is queued unless the active network is
                // Wi-Fi. Only a warning toast is shown in that case; on Wi-Fi the files are queued
                // below like any others.
                ToastUtil.showCenterForBusiness(mainActivity, "仅在Wi-Fi环境下上传/下载");
            } else {
                // Shows the "added" toast at most once for already finished files, and also marks
                // the toast as shown for files queued later in the loop.
                boolean isAdd = true;
                for (OCFile ocFile : ocFiles) {
                    if (ocFile != null && ocFile.isFolder()) {
                        // Folders are not queued themselves: their listing arrives later and the
                        // children go through a fresh syncFiles call, which checks the limit again
                        // and recurses into subfolders.
                        HttpOperation.getAllfind(ocFile, new Observer<WHLFile>() {
                            @Override
                            public void onNext(WHLFile value) {
                                if (value.getCode() == 0) {
                                    List<OCFile> ocFileList = new ArrayList<OCFile>();
                                    LogUtils.d("aaa", "propfind  is  getCode " + 0);
                                    List<WHLFile.DataBean.PropsBean> props = value.getData().getProps();
                                    //取下标1，略过此文件夹本身
                                    for (int i = 1; i < props.size(); i++) {
                                        ocFileList.add(OcFlieManger.fillOCFileUp(props.get(i)));
                                    }
                                    // An empty folder gives an empty list; that call queues
                                    // nothing, though it can still show the Wi-Fi warning.
                                    syncFiles(ocFileList,false);
                                }else {
                                    ToastUtil.showCenter(mainActivity, value.getMessage());
                                }

                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showCenter(mainActivity, "获取文件夹内容失败");
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }
                        });
                    }
                    else if(ocFile != null){
                        OCDownload OCDown = mainActivity.getDownloadsStorageManager().getFileByRomoPath(ocFile.getRemotePath());
                        if (OCDown != null) {
                            // A finished download is not fetched again.
                            if (OCDown.getDownloadStatus() == DownloadsStorageManager.DownloadStatus.DOWN_SUCCEEDED) {
                                if (isAdd) {
                                    ToastUtil.showCenterForBusiness(mainActivity, "已添加传输列表");
                                    IstoastInfo = true;
                                    isAdd = false;
                                }
                                continue;
                            }
                            Future running = mCurrentTaskList.get(ocFile.getRemotePath());
                            // Skipping here avoids a second task for the same file.
                            if (running != null && !running.isDone()) {
                                continue;
                            }
                            if (!IstoastInfo) {
                                ToastUtil.showCenterForBusiness(mainActivity, "已添加传输列表");
                                IstoastInfo = true;

                            }
                            // The entry is written before the task is submitted; if
                            // syncFileDownloads rejects the path it returns early, and the task's
                            // own check in run then ends it without a transfer.
                            syncFileDownloads(ocFile);
                            String idurl = ocFile.getRemotePath();
                            DownloadTask downloadTask = new DownloadTask(idurl, ocFile);
                            // The future is stored under the remote path so cancelDownloadTask can
                            // find it. A path whose task is still queued or running was skipped
                            // above, so only a finished entry is replaced here.
                            Future future = DownPoolExecutor.getDownloadPool().submit(downloadTask);
                            mCurrentTaskList.put(ocFile.getRemotePath(),future);
                        } else {
                            if (!IstoastInfo) {
                                ToastUtil.showCenterForBusiness(mainActivity, "已添加传输列表");
                                IstoastInfo = true;

                            }
                            syncFileDownloads(ocFile);
                            String idurl = ocFile.getRemotePath();
                            DownloadTask downloadTask = new DownloadTask(idurl, ocFile);
                            Future future = DownPoolExecutor.getDownloadPool().submit(downloadTask);
                            mCurrentTaskList.put(ocFile.getRemotePath(),future);
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断当前网络是否是wifi
     * @param context
     * @return
     */
    private static boolean isWifi(Context context) {
        // Only an active network of type Wi-Fi counts; a null context or no active network gives
        // false, which under the Wi-Fi-only preference blocks queuing.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 准备下载前数据
     *
     * @param ocFile
     */
    public static void syncFileDownloads(OCFile ocFile) {
        //得到路径
        String remotePath = ocFile.getRemotePath();
        //判断本地是否有会话
        OCDownload ocDownload = (mainActivity).getDownloadsStorageManager().getFileByRomoPath(ocFile.getRemotePath());
        // Records whether an entry already existed, since only a new one is stored at the end.
        boolean isDownloadSession = false;
        if (ocDownload != null) {
            isDownloadSession = true;
            // If the partial file is gone, the stored length is reset to 0 so the transfer starts
            // from the beginning instead of resuming.
            if (!new File(ocDownload.getDownpath()).exists()) {
                ocDownload.setDownloadLength(0L);
                (mainActivity).getDownloadsStorageManager().updateOCDownloadsize(ocDownload);
            }
            (mainActivity).getDownloadsStorageManager().updateOCDownloadAction(ocDownload, 0, "暂停");
        } else {
            //不存在新建会话
            String account = SharedPreferencesHelper.get("account", "accountname");
            // New entries use the account from preferences, defaulting to "accountname" when none
            // is saved.
            ocDownload = new OCDownload(ocFile, account);
            ocDownload.setUrl(remotePath);
            isDownloadSession = false;
        }
        String downloadPath = getSavePath() + ocDownload.getRemotePath();
        // Refuses any path that resolves outside the save folder, for example a remote path that
        // climbs out with "..", before any directory is created.
        if (!isInsideSavePath(downloadPath)) {
            LogUtils.i("GGG syncFileDownloads", "path outside save folder");
            return;
        }
        File filedir = new File(downloadPath);
        // Creates the missing parent folders of the target; the result is not checked.
        filedir.getParentFile().mkdirs();

        // Only a new entry is stored with these values below; an existing one was written earlier
        // through the update calls.
        ocDownload.setDownloadStatus(DownloadsStorageManager.DownloadStatus.DOWN_IN_PROGRESS);
        ocDownload.setOnlyid(String.valueOf(ocFile.getOnlyId()));
        ocDownload.setFileLength(ocFile.getFileLength());
        ocDownload.setDownpath(downloadPath);
        ocDownload.setFileLength(ocFile.getFileLength());
        ocDownload.setShareid(ocFile.getShareid());
        //将下载项添加到数据库
        if (!isDownloadSession) {
            mainActivity.getDownloadsStorageManager().storeDownload(ocDownload);
        }
    }


    /**
     * 重新下载文件
     *
     * @param downloadsStorageManager
     */
    public static void restartDownloadFileForNetwork(DownloadsStorageManager downloadsStorageManager) {

        // Entries reported in progress are marked paused, their files looked up by remote path and
        // passed to syncFiles with true, so the list limit and the first toast are skipped; a null
        // file in the list is skipped by syncFiles.
        LogUtils.i("GGG", "restartDownloadFileForNetwork");
        Context context = MainApp.getAppContext();
        List<OCFile> ocFileList = new ArrayList<>();
        //将正在Progress的任务变成暂停状态
        OCDownload[] inProgressDownloads = downloadsStorageManager.getInProgressDownloadsForNetwork();
        for (final OCDownload ocDownload : inProgressDownloads) {
            downloadsStorageManager.updateOCDownloadActionNetwork(ocDownload, 0, "暂停",1);
            //重新加入下载任务

            if (mainActivity != null) {
                // Without an activity nothing is added, so syncFiles receives an empty list.
                ocFileList.add(mainActivity.getFileDataStorageManager().getFileByPath(ocDownload.getRemotePath()));
            }

        }
        syncFiles(ocFileList,true);
    }

    /**
     * APP异常结束后重新下载
     * @param downloadsStorageManager
     */
    public static void restartDownloadFileappkill(DownloadsStorageManager downloadsStorageManager) {

        // Like the network restart, but the downloaded length is first set from the partial file
        // on disk, so the stored length matches the bytes already saved.
        LogUtils.i("GGG", "restartDownloadFileappkill");
        Context context = MainApp.getAppContext();
        List<OCFile> ocFileList = new ArrayList<>();
        //将正在Progress的任务变成暂停状态
        OCDownload[] inProgressDownloads = downloadsStorageManager.getInProgressDownloadsForExc();
        LogUtils.i("GGG restartDownloadFileappkill", inProgressDownloads.length);
        for (final OCDownload ocDownload : inProgressDownloads) {

            File fileee = new File(ocDownload.getDownpath());
            //文件存在
            if (fileee.exists()){
                LogUtils.i("GGGG filee lenght", fileee.length());
                // A missing file leaves the stored length unchanged.
                ocDownload.setDownloadLength(fileee.length());
            }
            downloadsStorageManager.updateOCDownloadActionNetwork(ocDownload, 0, "暂停",1);
            //重新加入下载任务

            if (mainActivity != null) {
                ocFileList.add(mainActivity.getFileDataStorageManager().getFileByPath(ocDownload.getRemotePath()));
            }

        }
        if (ocFileList.size()>=0){
            syncFiles(ocFileList,true);
        }

    }




    /**
     * Runnable queued on the download pool. The semaphore permits two transfers at once, and each
     * permit is returned through setS, or in run when no transfer starts.
     */
    public static class DownloadTask implements Runnable {
        private String idUrl;
        private OCFile mOCFile = null;

        public DownloadTask(String idUrl, OCFile OCFile) {
            this.idUrl = idUrl;
            mOCFile = OCFile;
        }

        public String getId() {
            return idUrl;
        }


        @Override
        public void run() {
            // Checked before waiting for a permit, so a rejected path never holds one.
            if (!isInsideSavePath(getSavePath() + mOCFile.getRemotePath())) {
                LogUtils.i("GGG DownloadTask", "path outside save folder");
                return;
            }
            try {
                // Blocks until a permit is free. The permit is released here only when no transfer
                // starts.
                semaphore.acquire();
                LogUtils.i("GGG DownloadTask", "start");
                String downloadPath = getSavePath()+mOCFile.getRemotePath();
                if (DownloadManager.getInstance(downloadPath,mainActivity) != null) {
                    String account = SharedPreferencesHelper.get("account", "");
                    DownloadManager.getInstance(downloadPath,mainActivity).syncFileForThread(mOCFile,account);
                }
                else {
                    LogUtils.i("GGG DownloadTask getInstance is","null");
                    // No manager means no transfer, so the permit is handed back at once.
                    semaphore.release();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            LogUtils.i("GGG DownloadTask", "end");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Exact class match, so a subclass instance never equals a DownloadTask.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            DownloadTask that = (DownloadTask)obj;
            // Ids are compared by string value.
            if (idUrl == null ? that.getId() != null : !idUrl.equals(that.getId())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Matches equals: equal ids give equal hashes, and a null id hashes to 0.
            return idUrl != null ? idUrl.hashCode() : 0;
        }
    }

    /**
     * Returns one permit per call; Semaphore does not cap releases, so a call without a matching
     * acquire raises the count above two.
     */
    public void setS() {
        LogUtils.i("TTT Release s", "true");
        semaphore.release();
    }

    /**
     * With base "/s/download", "/s/download/a/b.txt" passes, while "/s/download/../x" becomes
     * "/s/x" and "/s/download2/x" lacks the separator, so both fail; the base folder itself also
     * fails, and any IOException counts as outside.
     */
    private static boolean isInsideSavePath(String path) {
        try {
            String base = new File(getSavePath()).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Rebuilt on every call from the current account, defaulting to "name"; storage "/sdcard",
     * data folder "app" and account "user1" give "/sdcard/app/user1/download/", always ending in a
     * separator.
     */
    public static String getSavePath() {
        String name = SharedPreferencesHelper.get("account", "name");
        String savePath = MainApp.getStoragePath()
                + File.separator + MainApp.getDataFolder() + File.separator
                + name + File.separator + "download" + File.separator;
        return savePath;
    }

    /**
     * The key must be the remote path used at submission. cancel(true) keeps a queued task from
     * running and interrupts a running one; removing the entry lets syncFiles queue that path
     * again.
     */
    public void cancelDownloadTask(String url) {
        Future future = mCurrentTaskList.get(url);
        if (future != null) {
            LogUtils.i("QQQ cancelDownloadTask task name is", future);
            future.cancel(true);
            mCurrentTaskList.remove(url);
        }
    }

}
