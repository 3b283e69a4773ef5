/*
 * Uploads files described by stored OCUpload rows with OkHttp, either as one multipart POST or as
 * a session that creates an upload id (crmu), sends numbered parts (up), lists the parts the
 * server holds (lp) and merges them (comu). getInstance keeps one manager per remote target;
 * uploadForThread marks the row active and calls upload, whose RxJava chain runs a subscriber on
 * the IO scheduler and calls back on the main thread. Running file or part requests sit in
 * uploadCalls so stop, stopAll and cancel can cancel them. Each subscriber's finally block uses
 * the stop and network-loss flags to store the row's outcome.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.util.Base64;

import androidx.core.app.NotificationCompat;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.listener.OnDatatransferProgressListener;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.MacUtils;
import com.cyvivel.cloud.utils.NetUtils;
import com.cyvivel.cloud.utils.SystemUtil;
import com.cyvivel.cloud.utils.WebdavUtils;
import com.cyvivel.cloud.utils.net.HttpUrls;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.ConnectException;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http2.ConnectionShutdownException;

/**
 * Each instance owns its OkHttp client, its map of running calls, the stop and network flags and
 * the current multipart upload id, so uploads that share one manager share that state; the static
 * maps are shared by all managers.
 */
public class UploadManager implements OnDatatransferProgressListener {

    /**
     * Part size for multipart sessions and the buffer size in getBlock: 10 * 1024 * 1000 =
     * 10,240,000 bytes, so a 25,000,000-byte file is sent as three parts.
     */
    public static final long CHUNK_SIZE_MOBILE = 10 * 1024 * 1000L;
    /**
     * Managers keyed by remote target. getInstance adds entries, and a successful large upload
     * removes the entry keyed by the row's remote path, which by then holds the path returned by
     * the merge request.
     */
    public static Map<String, UploadManager> current = new HashMap<>();
    public static Map<String, Boolean> upEtag = new HashMap<>();
    /**
     * Raised by stop and stopAll, read in the subscribers' finally blocks, where it keeps the row
     * in progress instead of storing it as failed. It is raised even when no call is running and
     * is cleared only in the pause branch of a finally block.
     */
    private final AtomicBoolean mstopRequested = new AtomicBoolean(false);
    /**
     * Raised when an exception looks like a lost connection, a cancel or a timeout, or when a part
     * reports HOST_NOT_AVAILABLE; the finally blocks then store the row through
     * updateUploadEndNetwork and clear it.
     */
    private final AtomicBoolean mNotNet = new AtomicBoolean(false);
    /**
     * Progress listeners keyed by buildRemoteName(account, remote path); one listener per key,
     * looked up again on every progress report from a request body.
     */
    public Map<String, OnDatatransferProgressListener> mBoundListeners =
        new HashMap<>();
    private static AtomicBoolean mrelease = new AtomicBoolean(false);

    /**
     * Only the upload path is set here; uploadCalls, mClient and fileActivity are set only by the
     * private constructor, so a manager used for uploads has to come from getInstance.
     */
    public UploadManager(String mUploadPath) {
        this.mUploadPath = mUploadPath;
    }

    private String mUploadPath;
    private OkHttpClient mClient;


    private static final AtomicReference<UploadManager> INSTANCE =
        new AtomicReference<>();
    private UploadManager instance;


    /**
     * Running OkHttp calls keyed by the row's upload url. An entry makes upload refuse that url;
     * stop, stopAll and cancel cancel it; the multipart path replaces it with each new part call;
     * and both subscribers remove it in their finally blocks so the url can be uploaded again.
     */
    private HashMap<String, Call> uploadCalls;

    /**
     * Each manager gets its own client with 120-second timeouts and an empty call map; the
     * activity set here is replaced by each later call to upload.
     */
    private UploadManager(MainActivity fileActivity) {
        this.uploadCalls = new HashMap<>();
        this.mClient = getUnsafeOkHttpClient();
        this.fileActivity = fileActivity;
    }

    /**
     * Returns the manager stored for remoteTarget, creating and storing one on first use. A stored
     * manager is returned as it is, so the activity passed here is used only when a new manager is
     * created.
     */
    public static UploadManager getInstance(String remoteTarget, MainActivity actitvity) {
        UploadManager curr = null;
        if (current.get(remoteTarget) != null) {
            LogUtils.i("GGG FileOperations111 getInstancen current=","!= null");

            curr = current.get(remoteTarget);
            return curr;
        } else {
            LogUtils.i("GGG FileOperations111 getInstancen current=","put");

            curr = new UploadManager(actitvity);
            LogUtils.i("GGG FileOperations111 getInstancen curr=",curr);

            current.put(remoteTarget, curr);

        }
        curr = current.get(remoteTarget);
        return curr;
    }

    /**
     * Builds the client each manager uses for all of its requests, with 120-second connect, write
     * and read timeouts and no interceptors.
     */
    static public OkHttpClient getUnsafeOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS);

        return builder.build();
    }

    public static class RetryIntercepter implements Interceptor {

        public int maxRetry;//最大重试次数
        private int retryNum = 0;//假如设置为3次重试的话，则最大可能请求4次（默认1次+3次重试）

        public RetryIntercepter(int maxRetry) {
            this.maxRetry = maxRetry;
        }

        /**
         * Proceeds once, then, while the response is not 2xx and retryNum is below maxRetry,
         * increments retryNum and sends the same Request again; it returns the last response
         * whether or not it succeeded.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();
            System.out.println("retryNum=" + retryNum);
            Response response = chain.proceed(request);
            while (!response.isSuccessful() && retryNum < maxRetry) {
                retryNum++;
                System.out.println("retryNum=" + retryNum);
                response = chain.proceed(request);
            }
            return response;
        }
    }

    private OkHttpClient getHttpsClient() {
        OkHttpClient.Builder builder =
            new OkHttpClient().newBuilder();

        return builder.build();
    }

    /**
     * Callback from the progress request bodies: total and progress are byte counts, and done
     * marks the end of the body; the small upload takes done as proof that the whole file was
     * written.
     */
    interface ProgressListener {
        void onProgress(long total, long progress, boolean done); //上传进度
    }

    /**
     * Starts one upload asynchronously and returns at once. The chain checks the url again, builds
     * an UploadInfo from the stored row, picks UploadSubscribeBig or UploadSubscribeSmall by
     * isBigFile and runs it with subscribeOn(io), which keeps the blocking execute calls off the
     * main thread, while observeOn(mainThread) delivers onProgress, onFail and onSuccess on the
     * main thread.
     */
    public void upload(final OCUpload upInfo, final MainActivity fileActivity,
                       boolean isBigFile, final UploadFileCallback upFileCallback) {
        LogUtils.i("GGG UploadManager","upload");

        final String url = upInfo.getUploadurl();
        // fileActivity is replaced on every call, and the subscribers, createUploadInfo and the
        // broadcasts all read it, so they use the activity passed in most recently.
        this.fileActivity = fileActivity;
        // A url with an entry in uploadCalls has a request in flight. The caller's slot is still
        // given back through setRelease here, because no callback will run for this call.
        if (url == null || uploadCalls.get(url) != null) {  //说明正在上传
            LogUtils.e("GGG UploadManager", "return");
            this.fileActivity.getFileUploadHelp().setRelease();
            return;
        }
        Observable
            //发射数据
            .just(url)
            .filter(new Predicate<String>() {
                // Runs again once the chain is subscribed on the IO thread. If the url gained an
                // entry in between, the item is dropped and the empty stream still completes,
                // which reaches onComplete and so upFileCallback.onSuccess.
                @Override
                public boolean test(String upUrl) throws Exception {
                    //已在上传中的地址不再处理
                    return !uploadCalls.containsKey(upUrl);

                }
            })
            .flatMap(new Function<String, ObservableSource<UploadInfo>>() {
                @Override
                public ObservableSource<UploadInfo> apply(String url) throws Exception {

                        // When no row exists for this id, createUploadInfo throws; RxJava turns
                        // that into onError, so upFileCallback.onFail runs.
                        return Observable.just(createUploadInfo(url, upInfo.getUploadId()));

                }
            })
            .map(new Function<UploadInfo, UploadInfo>() {
                @Override
                public UploadInfo apply(UploadInfo uploadInfo) throws Exception {
                    return getRealFileName(uploadInfo);
                }
            })
            .flatMap(new Function<UploadInfo, ObservableSource<UploadInfo>>() {
                @Override
                public ObservableSource<UploadInfo> apply(UploadInfo uploadInfo) throws Exception {
                    // isBigFile comes from the caller (uploadCmd in uploadForThread) and alone
                    // decides between the single POST and the multipart session, whatever the file
                    // size.
                    if (isBigFile) {
                        return Observable.create(new UploadSubscribeBig(uploadInfo));
                    } else {
                        return Observable.create(new UploadSubscribeSmall(uploadInfo));
                    }
                }
            })
            //回调是在主线程中运行的
            .observeOn(AndroidSchedulers.mainThread())
            //执行是在IO线程中
            .subscribeOn(Schedulers.io())
            .subscribe(
                new UploadObserver() {

                    @Override
                    public void onNext(UploadInfo uploadInfo) {
                        super.onNext(uploadInfo);
                        upFileCallback.onProgress(uploadInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        upFileCallback.onFail();
                    }

                    // onComplete reports success with the url. Both subscribers call it only after
                    // a stored success; every other end comes through onError.
                    @Override
                    public void onComplete() {
                        upFileCallback.onSuccess(url);
                    }
                }
            );
    }



    /**
     * Cancels the running call for url; with none running, asks the activity's upload helper to
     * cancel the queued task for uploadKey. It does not raise mstopRequested itself, so a
     * cancelled running upload is stored in its finally block as failed or network-lost rather
     * than paused. The map entry is removed in both cases.
     */
    public void cancel(String url, String uploadKey) {
        LogUtils.i("GGG UploadManager cancel url",url);
        Call call = uploadCalls.get(url);
        if (call != null) {
            call.cancel();
        } else {
            fileActivity.getFileUploadHelp().cancelUploadTask(uploadKey);
        }
        uploadCalls.remove(url);
    }

    /**
     * Pauses one upload. The flag is raised before the cancel so that the subscriber's finally
     * block, which runs after the cancelled execute throws, sees it and stores the row as in
     * progress. The entry is removed whether or not a call was found.
     */
    public void stop(String url) {

        LogUtils.i("QQQ 单个暂停 stop url",url);

        mstopRequested.set(true);
        Call call = uploadCalls.get(url);

        if (call != null) {
            call.cancel();

            LogUtils.i("QQQ 单个暂停 是","成功");


        } else {
            LogUtils.i("QQQ 单个暂停 是","失败");

        }

        uploadCalls.remove(url);
    }

    /**
     * Pauses everything: first calls removeAll on the shared upload pool, then raises
     * mstopRequested and cancels the running call for url. With no running call, the queued task
     * for uploadKey is cancelled through the activity's helper when an activity is set; unlike
     * stop, the map entry is removed only when a call was found.
     */
    public void stopAll(String url, String uploadKey) {

        LogUtils.i("QQQ 暂停 stopAll url",url);
        LogUtils.i("QQQ 暂停 stopAll url uploadCalls size",uploadCalls.size());

        UploadThreadPoolExecutor.getUploadPool().removeAll();

        mstopRequested.set(true);
        Call call = uploadCalls.get(url);

        if (call != null) {
            call.cancel();

            uploadCalls.remove(url);
            LogUtils.i("QQQ 暂停 stopAll is","暂停了");


        } else {
            LogUtils.i("QQQ 暂停 stopAll is","暂停不了取消task");

            if (fileActivity != null) {
                fileActivity.getFileUploadHelp().cancelUploadTask(uploadKey);
            }
        }
    }

    /**
     * Last response received by any request of this manager; both subscribers and uploadChunk
     * overwrite it, and the merge failure branches read its status message.
     */
    private Response response;

    /**
     * Single-request upload: sends the whole file as one multipart POST to /api2/nfs/put plus the
     * encoded remote path, signed with a Content-MD5 over the whole file, and stores the result on
     * the row.
     */
    private class UploadSubscribeSmall implements ObservableOnSubscribe<UploadInfo> {

        /**
         * Overwritten by every progress report, so it is true only when the last report said the
         * body was fully written; success needs it together with a success code.
         */
        boolean savedFile = false;


        private UploadInfo uploadInfo;

        public UploadSubscribeSmall(UploadInfo uploadInfo) {
            this.uploadInfo = uploadInfo;
        }

        @Override
        public void subscribe(final ObservableEmitter<UploadInfo> e) throws Exception {
            // status starts at -1, which isSuccess rejects, so any path that never gets a server
            // code ends as a failure or a pause; result8 is replaced by the parsed response.
            ComuBean result8 = new ComuBean();
            int  status = -1;

            sendBroadcastUploadAdded();
            final String url = uploadInfo.getUrl();



            // Replaces the injected storage manager with the activity's one, so every read and
            // write below goes to the activity's storage.
            mUpStorageManager = fileActivity.getUploadsStorageManager();

            // The row is read again by id rather than taken from UploadInfo, so path, overwrite
            // value and size are the stored ones when the upload starts.
            OCUpload mOCUpload = mUpStorageManager.getFileByFileId(uploadInfo.getId());
            // Emitted once before any bytes are sent; it reaches onProgress on the main thread,
            // while later byte counts go straight to the bound listener from the request body
            // callback.
            e.onNext(uploadInfo);

            // mOCUpload is used before the try, so a missing row throws here and the error reaches
            // the subscriber through Observable.create without the status updates of the finally
            // block.
            File file = new File(mOCUpload.getLocalPath());
            // A missing local file ends the upload at once with result code 44001 and status
            // FAILED, reported as an error once stored. No request is sent.
            if (!file.exists()) {

                uploadCalls.remove(url);
                LogUtils.i("GGG UploadSubscribeSmall  失败44001", "失败");
                // uploadoff goes back to 0 on each stored outcome, undoing the 1 that
                // uploadForThread set.
                mOCUpload.setUploadoff(0);
                mOCUpload.setLastResultttt(44001);
                mOCUpload.setUploadStatus(UploadsStorageManager.UploadStatus.UPLOAD_FAILED);
                mOCUpload.setUploadEndTimestamp(Calendar.getInstance().getTimeInMillis());
                mUpStorageManager.updateUpload(mOCUpload);
                e.onError(new FileNotFoundException(mOCUpload.getLocalPath()));

            } else {

                // Target is the host, /api2/nfs/put and the remote path as encoded by
                // WebdavUtils.encodePath.
                String putUrl = HttpUrls.getHost() + "/api2/nfs/put" +
                    WebdavUtils.encodePath(mOCUpload.getRemotePath());

                // MD5 of the whole file, Base64 encoded and trimmed: the 16-byte digest gives 24
                // characters, and trim drops the newline that Base64.DEFAULT appends. It runs
                // before the try, so an exception here also skips the finally block.
                String base64 = getBase64Small(file);

                try {
                    // The body streams the file itself; the form part is named "file" and carries
                    // the remote path as its filename.
                    RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data")
                            , file);
                    MultipartBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", mOCUpload.getRemotePath(), requestFile)
                        .build();
                    // x-request-id is "android" plus the 12-digit minute stamp from getStringToday
                    // and the six-digit number from getMathRandom; "overwrite" passes the row's
                    // value through unchanged.
                    Request request = new Request.Builder()
                        .url(putUrl)
                        .header("token", HttpUrls.getToken())
                        .header("overwrite", mOCUpload.getOverwrite())
                        .header("device", "android")
                        .header("version", SystemUtil.getVersion(MainApp.getAppContext()))
                        .header("x-request-id", "android"
                            + getStringToday() + getMathRandom())
                        .header("Accept", "application/json")
                        .header("Content-MD5", base64)
                        .header("A", "" + MacUtils.getMobileMAC(MainApp.getAppContext()))
                        .header("Platform", Build.MODEL)
                        .post(new ProgressRequestBody(body, new ProgressListener() {
                            @Override
                            public void onProgress(long total, long progress, boolean done) {
                                savedFile = done;

                                // Same key that addDatatransferProgressListener builds, so the
                                // listener bound for this row's account and remote path gets the
                                // byte counts; the progress rate is passed as 0.
                                String remoteName =
                                    buildRemoteName(mOCUpload.getAccountName(), mOCUpload.getRemotePath());
                                OnDatatransferProgressListener listener = getBoundListener().get(remoteName);
                                if (listener != null) {
                                    listener.onTransferProgress(0, progress, total, "GGG");
                                }
                            }
                        }))

                        .build();

                    Call call = mClient.newCall(request);
                    // Registered before execute so that stop, stopAll and cancel can cancel it
                    // while execute blocks this IO thread.
                    uploadCalls.put(url, call);
                    response = call.execute();

                    Gson gson = new Gson();
                    // The JSON body is read as a ComuBean and its code becomes status; in the
                    // finally block a code of 200, 201, 0 or 44007 counts as success, and the data
                    // path becomes the new remote path.
                    result8 = gson.fromJson(response.body().string(), ComuBean.class);
                    status = result8.getCode();
                    LogUtils.i("GGG UploadSubscribeSmall  status", status);
                    if (result8.getMessage() != null) {
                        LogUtils.i("GGG UploadSubscribeSmall  status", result8.getMessage());
                    }

                    isSuccess(status);

                } catch (Exception e2) {
                    //*1.onError被调用会导致接下执行的onComplete无法执行（订阅已取消）
                    e.onError(e2);
                    // onError has already been sent, so onFail runs on the main thread while this
                    // thread is still storing the outcome; the tryOnError at the end of the
                    // finally block then does nothing.
                    LogUtils.i("GGG UploadSubscribeSmall e is ", e2);
                    e2.getMessage();
                    // A ConnectionShutdownException or ConnectException, or a message containing
                    // "CANCEL" or "timed", marks the failure as network loss; the message match is
                    // case-sensitive.
                    if ((e2 instanceof ConnectionShutdownException)
                        || (e2 instanceof ConnectException)
                        || (e2.getMessage() != null && e2.getMessage().contains("CANCEL"))
                        || (e2.getMessage() != null && e2.getMessage().contains("timed"))
                    ) {

                        mNotNet.set(true);
                    }

                    // This exact message is mapped to 44001, the same code the missing-file branch
                    // stores.
                    if (e2.getMessage() != null && e2.getMessage().equals("Attempt to get length of null array")) {
                        status = 44001;
                    }

                } finally {
                    // Removed on every outcome, so upload accepts this url again afterwards.
                    uploadCalls.remove(url);

                    LogUtils.i("GGG UploadSubscribeSmall  savedFile is ", savedFile);
                    LogUtils.i("GGG UploadSubscribeSmall  url", url);

                    // Success needs both the finished body and a success code; for example, code
                    // 200 with savedFile false is stored as failed. The remote path becomes the
                    // path the server returned.
                    if (savedFile && isSuccess(status)) {
                        mOCUpload.setUploadoff(0);
                        mOCUpload.setRemotePath(result8.getData().getPath());
                        mOCUpload.setUploadStatus(UploadsStorageManager.UploadStatus.UPLOAD_SUCCEEDED);
                        mOCUpload.setUploadEndTimestamp(Calendar.getInstance().getTimeInMillis());
                        mUpStorageManager.updateUpload(mOCUpload);
                    } else {
                        LogUtils.i("GGG UploadSubscribeSmall finally fail mstopRequested is", mstopRequested.get());
                        LogUtils.i("GGG UploadSubscribeSmall finally fail mNotNet is", mNotNet.get());
                        // Pause: the flag is cleared and the row stays UPLOAD_IN_PROGRESS so the
                        // upload can be started again.
                        if (mstopRequested.get()) {
                            LogUtils.i("GGG UploadSubscribeSmall finally 暂停", "暂停");
                            mstopRequested.set(false);

                            mOCUpload.setUploadoff(0);
                            mOCUpload.setUploadStatus(UploadsStorageManager.UploadStatus.UPLOAD_IN_PROGRESS);
                            mOCUpload.setUploadEndTimestamp(Calendar.getInstance().getTimeInMillis());
                            mUpStorageManager.updateUpload(mOCUpload);

                        } else {
                            // With the network connected and no network-loss mark, the outcome is
                            // a plain failure: the row is stored as failed with status as its last
                            // result, for example -1 when no code arrived, or the server's code
                            // otherwise.
                            if ((NetUtils.isNetworkConnected(fileActivity) && !mNotNet.get())
                                || mstopRequested.get()) {
                                LogUtils.i("GGG UploadSubscribeSmall finally 失败", "失败");

                                mOCUpload.setUploadoff(0);
                                mOCUpload.setLastResultttt(status);
                                mOCUpload.setUploadStatus(UploadsStorageManager.UploadStatus.UPLOAD_FAILED);
                                mOCUpload.setUploadEndTimestamp(Calendar.getInstance().getTimeInMillis());
                                mUpStorageManager.updateUpload(mOCUpload);

                            } else {
                                // Network loss: the mark is cleared for the next upload, and the
                                // row stays in progress, stored through updateUploadEndNetwork.
                                mNotNet.set(false);

                                LogUtils.i("GGG UploadSubscribeSmall finally 断网", "断网");

                                mOCUpload.setUploadoff(0);
                                mOCUpload.setUploadStatus(UploadsStorageManager.UploadStatus.UPLOAD_IN_PROGRESS);
                                mOCUpload.setUploadEndTimestamp(Calendar.getInstance().getTimeInMillis());
                                mUpStorageManager.updateUploadEndNetwork(mOCUpload, 3, "上传", 0);

                            }
                        }

                    }
                    //*2.onErrot和onComplete不能同时调用
                    // The stream ends only once the outcome is stored, and only a success completes
                    // it. After the catch's onError, tryOnError does nothing.
                    if (savedFile && isSuccess(status)) {
                        e.onComplete();
                    } else {
                        e.tryOnError(new IOException("upload ended with status " + status));
                    }
                }

            }


        }
    }

    /**
     * Splits uploadSize bytes into numbered parts with inclusive start and end offsets, part
     * numbers starting at 1. With CHUNK_SIZE 10,240,000 and uploadSize 25,000,000 this gives [0,
     * 10,239,999], [10,240,000, 20,479,999] and [20,480,000, 25,000,000]. The last part always
     * ends at uploadSize itself, one past the last byte; getBlock trims the short read.
     */
    public List<Chunk> getChunks(final long uploadSize, final long CHUNK_SIZE) {

        int partnumber = 1;

        final List<Chunk> chunks = new ArrayList<>();

        // i moves to one past the previous inclusive end.
        for (long i = 0; i < uploadSize; ) {
            // When uploadSize is an exact multiple of CHUNK_SIZE, every end comes from end - 1, so
            // 20,480,000 bytes give [0, 10,239,999] and [10,240,000, 20,479,999]; uploadSize 0
            // gives an empty list.
            long end = i + CHUNK_SIZE;
            long resulte;
            if (end <= uploadSize) {
                resulte = end -1;
            } else {
                resulte = uploadSize;
            }
            Chunk chunk = new Chunk(i, resulte, partnumber);
            chunks.add(chunk);
            partnumber++;


            i = resulte + 1;


        }

        return chunks;

    }

    /**
     * Reads one part's bytes. A fresh 10,240,000-byte buffer is filled from offset in one read,
     * and null comes back at end of file or on an IOException. When the count read differs from
     * uploadSize, the bytes are copied into an array of exactly that count; after offset
     * 20,480,000 in a 25,000,000-byte file, for example, at most 4,520,000 bytes remain.
     */
    public static byte[] getBlock(long offset, long uploadSize, File file) {

        byte[] result = new byte[(int) CHUNK_SIZE_MOBILE];
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            raf.seek(offset);
            int read = raf.read(result);
            if (read == -1) {
                return null;
            }
            if (read != uploadSize) {
                byte[] temp = new byte[read];
                System.arraycopy(result, 0, temp, 0, read);
                return temp;
            } else {
                return result;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The file is closed on every path, including the early null return.
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }
    /*****
     * 计算Content-MD5 签名值，根据文件流计算
     */
    public static String getBase64Small(File file) throws FileNotFoundException {
        return Base64.encodeToString(getFileMD5(file), Base64.DEFAULT).trim();
    }

    /**
     * Digest of the whole file, read in 1024-byte steps. Opening the file sits outside the try, so
     * a missing file throws FileNotFoundException to the caller; any failure after opening is
     * caught and gives null. The stream is closed in finally.
     */
    public static byte[] getFileMD5(File file) throws FileNotFoundException {

        FileInputStream fs = new FileInputStream(file);
        byte[] by = new byte[1024];
        int length = -1;
        MessageDigest md5Digest = null;
        try {
            md5Digest = MessageDigest.getInstance("MD5");
            while ((length = fs.read(by, 0, 1024)) != -1) {
                md5Digest.update(by, 0, length);
            }
            byte[] md5Bytes = md5Digest.digest();
            return md5Bytes;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fs.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /*****
     * 对Content 使用MD5并用base64 计算
     */
    public static String getBase64(byte[] content) {
        return Base64.encodeToString(getMD5String(content), Base64.DEFAULT).trim();
    }

    /*****
     * Content MD5签名
     */
    public static byte[] getMD5String(byte[] content) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(content);
            return md5.digest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 12-digit local-time stamp down to the minute, used inside x-request-id.
     */
    public String getStringToday() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * Math.random() lies in [0, 1), so the value before the cast lies in [100000, 1000000), and
     * the result is a six-digit number from 100000 to 999999.
     */
    public int getMathRandom() {
        return (int) ((Math.random() * 9 + 1) * 100000);
    }

    /**
     * Builds the UploadInfo emitted to onProgress: total is the stored file size, and the account
     * name and remote path let onProgress find the bound listener. A missing row throws a
     * NullPointerException here.
     */
    private UploadInfo createUploadInfo(String url, long id) {
        UploadInfo upfile = new UploadInfo(url);
        OCUpload oCUpload = fileActivity.getUploadsStorageManager().getFileByFileId(id);
        upfile.setTotal(oCUpload.getFileSize());

        upfile.setUrl(url);
        upfile.setId(id);
        upfile.setAccountName(oCUpload.getAccountName());
        upfile.setRomotePath(oCUpload.getRemotePath());
        return upfile;
    }

    private UploadInfo getRealFileName(UploadInfo upfile) {
        return upfile;
    }


    private Set<OnDatatransferProgressListener> mDataTransferListeners =
        new HashSet<>();

    /*****
     * Adds a listener interested in the progress of the upload operation
     * @param listener Object to notify about progress of transfer.
     * @param upInfo    Upload handled in the transfer.
     */
    public void addDatatransferProgressListener(
        OnDatatransferProgressListener listener,
        OCUpload upInfo) {
        if (upInfo == null || listener == null) {
            return;
        }

        String targetKey = buildRemoteName(upInfo.getAccountName(), upInfo.getRemotePath());
        LogUtils.i("GGG target", targetKey);
        mBoundListeners.put(targetKey, listener);
    }

    public Map<String, OnDatatransferProgressListener> getBoundListener() {
        return mBoundListeners;
    }


    /*****
     * Removes a listener interested in the progress of the upload operation
     * @param listener Object to notify about progress of transfer.
     * @param upInfo     Upload handled in the transfer.
     */
    public void removeDatatransferProgressListener(
        OnDatatransferProgressListener listener,
        OCUpload upInfo) {
        if (upInfo == null || listener == null) {
            return;
        }

        String targetKey = buildRemoteName(upInfo.getAccountName(), upInfo.getRemotePath());
        if (mBoundListeners.get(targetKey) == listener) {
            mBoundListeners.remove(targetKey);
        }
    }

    private NotificationCompat.Builder mNotificationBuilder;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private int mLastPercent;
    private long transferred = 0;
    private MainActivity fileActivity;
    @Inject
    public UploadsStorageManager mUpStorageManager;
    /**
     * Multipart session id of the upload in progress: set from the row or from crmu before any
     * parts are sent, and read by uploadChunk for each part url, so all multipart uploads of this
     * manager share it.
     */
    private String uploadid;
    private final AtomicBoolean mCancellationRequested = new AtomicBoolean(false);


    /**
     * Actions of the sticky broadcasts sent to the app's own package; EXTRA_REMOTE_PATH carries
     * the local path after a successful upload.
     */
    public static final String UPLOAD_ADDED_MESSAGE = "UPLOAD_ADDED";
    public static final String UPLOAD_FINISH_MESSAGE = "UPLOAD_FINISH";
    public static final String UPLOAD_PRG_MESSAGE = "UPLOAD_PRG";
    public static final String EXTRA_REMOTE_PATH = "REMOTE_PATH";
    private static final String KEY_RETRY = "KEY_RETRY";
    private static final String KEY_RETRY_DOWN = "KEY_RETRY_DOWN";


    /**
     * Multipart upload. With a stored upload id it lists the parts the server holds, sends the
     * missing ones, lists again and merges when the count matches. If that first listing fails, or
     * no id is stored, it creates a new session with crmu, sends all parts, lists and merges. The
     * finally block stores the outcome as in the small upload.
     */
    private class UploadSubscribeBig implements ObservableOnSubscribe<UploadInfo> {

        /**
         * True only after a merge request returns a success code.
         */
        boolean savedFile = false;
        private UploadInfo uploadInfo;

        public UploadSubscribeBig(UploadInfo uploadInfo) {
            this.uploadInfo = uploadInfo;
        }

        @Override
        public void subscribe(ObservableEmitter<UploadInfo> e) throws Exception {

            // status tracks only the latest list, create or merge response; part results never
            // change it, so when a failed part ends the upload, the last result stored is the code
            // of the preceding listing or create request.
            int status = -1;


            // Clears the static map for every manager, not just this one.
            upEtag.clear();


            sendBroadcastUploadAdded();
            mUpStorageManager = fileActivity.getUploadsStorageManager();
            OCUpload mOCUpload = mUpStorageManager.getFileByFileId(uploadInfo.getId());


            e.onNext(uploadInfo);
            final String token = HttpUrls.getToken();

            // Same url key as upload's guard and uploadChunk's registration, so the finally block
            // removes the entry that the part calls put in.
            final String url = mOCUpload.getUploadurl();

            try {

                String crmuMethodUrl = HttpUrls.getHost() +
                    "/api2/nfs/crmu" + WebdavUtils.encodePath(mOCUpload.getRemotePath());

                // A non-blank stored id resumes that session; null or blank starts a new one.
                uploadid = mOCUpload.getUpload_id();


                if (uploadid != null && !uploadid.trim().equals("")) {
                    // 已有upload_id：查询已上传的分片，续传缺失的分片

                    List<Chunk> chunks = getChunks(mOCUpload.getFileSize(), CHUNK_SIZE_MOBILE);

                    // Lists the parts the server holds for this session.
                    String listmethod = HttpUrls.getHost() +
                        "/api2/nfs/lp" + WebdavUtils.encodePath(mOCUpload.getRemotePath()) + "?upload_id=" + uploadid;
                    LogUtils.i("GGG 断点续传1 listurl is", listmethod);

                    Request request = new Request.Builder()
                        .header("token", token)
                        .header("device", "android")
                        .header("version", SystemUtil.getVersion(MainApp.getAppContext()))
                        .header("x-request-id", "android"
                            + getStringToday() + getMathRandom())
                        .header("Accept", "application/json")
                        .header("A", "" + MacUtils.getMobileMAC(MainApp.getAppContext()))
                        .header("Platform", Build.MODEL)
                        .get()
                        .url(listmethod)
                        .build();
                    // Only part calls are put into uploadCalls; listing, create and merge requests
                    // are not, so cancelling the registered call does not stop them.
                    Call call = mClient.newCall(request);
                    response = call.execute();
                    Gson gson = new Gson();
                    ListBean listBean = gson.fromJson(response.body().string(), ListBean.class);
                    status = listBean.getCode();
                    if (listBean != null && isSuccess(status)) {
                        LogUtils.i("GGG", "断点续传1 listBean code is " + status);
                        if (listBean.getMessage() != null) {
                            LogUtils.i("GGG", "断点续传1 listBean message is " + listBean.getMessage());
                        }

                        // checkMissingChunks removes entries from the list it is given, so a copy
                        // is passed, and chunks keeps the full plan for the count check after the
                        // second listing.
                        List<Chunk> chunksListMethod = new ArrayList<>();
                        chunksListMethod.addAll(chunks);
                        //失败的列表分片
                        List<Chunk> faliChunks = checkMissingChunks(chunksListMethod, listBean);
                        RemoteResponseResult remoteResponseResult = null;
                        // If no parts are missing, a synthetic result with the clean code 0 is made
                        // here, so the checks below go on to the merge step.
                        if (faliChunks.size() == 0) {
                            remoteResponseResult = new RemoteResponseResult(isSuccess(0), 0);
                        }

                        //上传分片
                        for (int j = 0; j < faliChunks.size(); j++) {

                            // Each missing part keeps its own number from the plan: with parts 1
                            // and 3 on the server, only part 2 is sent, with part_number=2.
                            remoteResponseResult = uploadChunk(token, faliChunks.get(j), faliChunks.get(j).getPartnumber(), mOCUpload);
                            if (remoteResponseResult == null) {
                                LogUtils.i("GGG uploadChunk680 result is ", "null");

                                break;
                            }
                            LogUtils.i("GGG uploadChunk680 result code is ", remoteResponseResult.getCode());

                            int code = remoteResponseResult.getHttpCode();
                            LogUtils.i("GGG uploadChunk680 result Httpcode is ", code);

                            // The loop stops at the first part whose result is null, whose http
                            // code is 43423, 44030, 500 or any other nonzero value, or whose code
                            // is one of the listed connection or cancel codes; the parts after it
                            // are not sent.
                            if (remoteResponseResult.getHttpCode() == 43423 ||
                                remoteResponseResult.getHttpCode() == 44030 ||
                                remoteResponseResult.getHttpCode() == 500
                            ) {
                                break;
                            }
                            if (remoteResponseResult.getHttpCode() != 0
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.SSL_ERROR
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.HOST_NOT_AVAILABLE
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.TIMEOUT
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.WRONG_CONNECTION
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.INSTANCE_NOT_CONFIGURED
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.CANCELLED
                            ) {


                                LogUtils.i("GGG 断点续传681 resultcode =", remoteResponseResult.getCode());

                                break;
                            }


                        }

                        // A host-not-available result marks network loss for the finally block.
                        if (remoteResponseResult != null && remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.HOST_NOT_AVAILABLE) {
                            mNotNet.set(true);

                        }
                        // Any of these results ends the upload here; the return still runs the
                        // finally block, which stores a failure, pause or network loss and then
                        // ends the stream with tryOnError.
                        if (remoteResponseResult == null
                            || remoteResponseResult.getHttpCode() != 0
                            || remoteResponseResult.getHttpCode() == 423
                            || remoteResponseResult.getHttpCode() == 44030
                            || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.SSL_ERROR
                            || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.HOST_NOT_AVAILABLE
                            || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.TIMEOUT
                            || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.WRONG_CONNECTION
                            || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.INSTANCE_NOT_CONFIGURED
                            || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.CANCELLED
                        ) {
                            LogUtils.i("GGG","2000000");
                            return;
                        }

                        // After sending, the server's part list is fetched again to check it
                        // against the full plan.
                        listmethod = HttpUrls.getHost() +
                            "/api2/nfs/lp" + WebdavUtils.encodePath(mOCUpload.getRemotePath()) + "?upload_id=" + uploadid;

                        Request requesta = new Request.Builder()
                            .header("token", token)
                            .header("device", "android")
                            .header("version", SystemUtil.getVersion(MainApp.getAppContext()))
                            .header("x-request-id", "android"
                                + getStringToday() + getMathRandom())
                            .header("Accept", "application/json")
                            .header("A", "" + MacUtils.getMobileMAC(MainApp.getAppContext()))
                            .header("Platform", Build.MODEL)
                            .get()
                            .url(listmethod)
                            .build();
                        LogUtils.i("GGG 上传完成以后 断点续传2，进行比对 listurll is", listmethod);
                        Call callb = mClient.newCall(requesta);
                        response = callb.execute();
                        Gson gsonb = new Gson();
                        listBean = gsonb.fromJson(response.body().string(), ListBean.class);
                        status = listBean.getCode();
                        if (listBean != null && isSuccess(status)) {
                            if (listBean.getData() != null) {
                                LogUtils.i("GGG", "断点续传2 listMethod duibi" + true);
                                LogUtils.i("GGG", "断点续传2 listMethod listBeann code is" + status);
                                if (listBean.getMessage() != null) {
                                    LogUtils.i("GGG", "断点续传2 listMethod listBeann message is" + listBean.getMessage());
                                }
                                //这里重新对比上传的分片
                                List<ListBean.DataBean.Part> parts1 = listBean.getData().getParts();
                                int partction1 = 0;
                                if (parts1 != null) {
                                    partction1 = parts1.size();
                                }
                                // Merging happens only when the server holds as many parts as the
                                // plan, for example three for a 25,000,000-byte file; otherwise
                                // nothing is merged, savedFile stays false and the finally block
                                // treats the upload as not succeeded.
                                if (partction1 == chunks.size()) {
                                    List<ListBean.DataBean.Part> partList = new ArrayList<>();

                                    Map<String, List<ListBean.DataBean.Part>> map2 = new HashMap<>();

                                    // Every listed part goes into one list under "parts", so the
                                    // body is {"parts":[...]} with the parts as the server
                                    // returned them.
                                    for (ListBean.DataBean.Part part : listBean.getData().getParts()) {
                                        partList.add(part);
                                        map2.put("parts", partList);
                                    }

                                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map2));

                                    String comuMethodUrl = HttpUrls.getHost() +
                                        "/api2/nfs/comu" + WebdavUtils.encodePath(mOCUpload.getRemotePath()) + "?upload_id=" + uploadid;
                                    Request requestc = new Request.Builder()
                                        .post(requestBody)
                                        .header("token", token)
                                        .header("overwrite", mOCUpload.getOverwrite())
                                        .header("device", "android")
                                        .header("version", SystemUtil.getVersion(MainApp.getAppContext()))
                                        .header("x-request-id", "android"
                                            + getStringToday() + getMathRandom())
                                        .header("Accept", "application/json")
                                        .header("A", "" + MacUtils.getMobileMAC(MainApp.getAppContext()))
                                        .header("Platform", Build.MODEL)
                                        .header("filesize", String.valueOf(mOCUpload.getFileSize()))
                                        .url(comuMethodUrl)
                                        .build();
                                    Call callc = mClient.newCall(requestc);
                                    LogUtils.i("GGG shchunked comuflag2=", 0L);
                                    // The COMU flag is 0 while the merge request runs and 1 after
                                    // its response, successful or not, with a broadcast for each
                                    // change; if execute throws, the flag stays 0.
                                    mUpStorageManager.updateCOMUFlag(mOCUpload, 0);
                                    sendBroadcastCRMUCOMU();
                                    response = callc.execute();
                                    Gson gsonc = new Gson();
                                    ComuBean comuBean2 = gsonc.fromJson(response.body().string(), ComuBean.class);
                                    status = comuBean2.getCode();
                                    LogUtils.i("GGG", "断点续传2 comuMethod code is" + status);
                                    if (comuBean2.getMessage() != null) {
                                        LogUtils.i("GGG", "断点续传2 comuMethod message is" + comuBean2.getMessage());
                                    }
                                    mUpStorageManager.updateCOMUFlag(mOCUpload, 1);
                                    sendBroadcastCRMUCOMU();

                                    // On success the remote path becomes the merged file's server
                                    // path and is saved at once; the finally block then stores the
                                    // succeeded status.
                                    if (comuBean2 != null && isSuccess(status)) {
                                        savedFile = true;
                                        mOCUpload.setRemotePath(comuBean2.getData().getPath());
                                        mUpStorageManager.updateUpload(mOCUpload);
                                        LogUtils.e("GGG 上传成功断点续传结果", new RemoteResponseResult(isSuccess(status), status).toString());
                                    } else {
                                        LogUtils.e("GGG 断点续传上传失败 response is", response.toString());
                                        String remoteLocation = response.message();
                                        if (status == 44030) {
                                            new RemoteResponseResult(false, status);
                                        } else if (remoteLocation != null && remoteLocation.contains("<s:message>可用空间不足</s:message>")) {
                                            new RemoteResponseResult(false, 400);
                                        } else {
                                            // Any other merge failure clears the stored upload id,
                                            // so the next attempt creates a new session instead of
                                            // resuming this one.
                                            mUpStorageManager.updateUploadId(mOCUpload.getUploadId(), null);
                                        }
                                    }

                                } else {

                                    LogUtils.i("GGG", "数据校验错误");

                                }
                            }
                        } else {
                            LogUtils.i("GGG", "断点续传分片对比失败");
                        }
                    } else {
                        // 分片列表查询失败，重新创建分片上传
                        LogUtils.i("GGG", "断点续传list失败");
                        // The listing failed, so a new session is created with crmu and every part
                        // is sent from the beginning.
                        String crmueUrl2 = HttpUrls.getHost() +
                            "/api2/nfs/crmu" + WebdavUtils.encodePath(mOCUpload.getRemotePath());

                        Request crmuRequest = new Request.Builder()
                            .header("token", token)
                            .header("overwrite", mOCUpload.getOverwrite())
                            .header("device", "android")
                            .header("version", SystemUtil.getVersion(MainApp.getAppContext()))
                            .header("x-request-id", "android"
                                + getStringToday() + getMathRandom())
                            .header("Accept", "application/json")
                            .header("A", "" + MacUtils.getMobileMAC(MainApp.getAppContext()))
                            .header("Platform", Build.MODEL)
                            .header("filesize", String.valueOf(mOCUpload.getFileSize()))
                            .post(RequestBody.create(null, ""))
                            .url(crmueUrl2)
                            .build();
                        Call sucessCall = mClient.newCall(crmuRequest);
                        response = sucessCall.execute();
                        Gson gsonCrmu = new Gson();
                        CrmuBean crmuBean3 = gsonCrmu.fromJson(response.body().string(), CrmuBean.class);
                        status = crmuBean3.getCode();
                        if (crmuBean3 != null && isSuccess(crmuBean3.getCode())) {

                            LogUtils.i("GGG", "UploadSubscribeBig 开始处理结束 crmu code is" + crmuBean3.getCode());
                            if (crmuBean3.getMessage() != null) {
                                LogUtils.i("GGG", "UploadSubscribeBig 开始处理结束 crmu message is" + crmuBean3.getMessage());
                            }
                            // The new id goes into the field for uploadChunk and into the row for
                            // a later resume, and the CRMU flag is set to 1 with a broadcast.
                            uploadid = crmuBean3.getData().getUpload_id();
                            mUpStorageManager.updateUploadId(mOCUpload.getUploadId(), uploadid);
                            mUpStorageManager.updateCRMUFlag(mOCUpload, 1);
                            sendBroadcastCRMUCOMU();

                            List<Chunk> chunks1 = getChunks(mOCUpload.getFileSize(), CHUNK_SIZE_MOBILE);

                            RemoteResponseResult remoteResponseResult = null;
                            // Part numbers are the 1-based loop index, which matches getChunks'
                            // numbering.
                            for (int i = 1; i <= chunks1.size(); i++) {

                                //上传分片
                                remoteResponseResult = uploadChunk(token, chunks1.get(i - 1), i, mOCUpload);
                                if (remoteResponseResult == null) {
                                    LogUtils.i("GGG uploadChunk550 result is ", "null");
                                    break;
                                }

                                LogUtils.i("GGG uploadChunk550 result code is ", remoteResponseResult.getCode());

                                int code = remoteResponseResult.getHttpCode();
                                LogUtils.i("GGG uploadChunk550 result Httpcode is ", code);

                                if (remoteResponseResult.getHttpCode() == 43423 ||
                                    remoteResponseResult.getHttpCode() == 44030 ||
                                    remoteResponseResult.getHttpCode() == 500
                                ) {
                                    break;
                                }
                                if (remoteResponseResult.getHttpCode() != 0
                                    || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.SSL_ERROR
                                    || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.HOST_NOT_AVAILABLE
                                    || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.TIMEOUT
                                    || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.WRONG_CONNECTION
                                    || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.INSTANCE_NOT_CONFIGURED
                                    || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.CANCELLED
                                ) {


                                    LogUtils.i("GGG UploadSubscribeBig564 创建分片resultcode =", remoteResponseResult.getCode());

                                    break;
                                }

                            }
                            if (remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.HOST_NOT_AVAILABLE) {
                                mNotNet.set(true);

                            }
                            if (remoteResponseResult == null
                                || remoteResponseResult.getHttpCode() != 0
                                || remoteResponseResult.getHttpCode() == 43423
                                || remoteResponseResult.getHttpCode() == 44030
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.SSL_ERROR
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.HOST_NOT_AVAILABLE
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.TIMEOUT
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.WRONG_CONNECTION
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.INSTANCE_NOT_CONFIGURED
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.CANCELLED
                            ) {
                                LogUtils.i("GGG UploadSubscribeBig ", "1000000");
                                return;
                            }

                            String crmueUrl3 = HttpUrls.getHost() +
                                "/api2/nfs/lp" + WebdavUtils.encodePath(mOCUpload.getRemotePath()) + "?upload_id=" + uploadid;
                            LogUtils.i("GGG 最后正常上传完成以后，进行比对 listurl is", crmueUrl3);
                            Request lpRequest = new Request.Builder()
                                .header("token", token)
                                .header("device", "android")
                                .header("version", SystemUtil.getVersion(MainApp.getAppContext()))
                                .header("x-request-id", "android"
                                    + getStringToday() + getMathRandom())
                                .header("Accept", "application/json")
                                .header("A", "" + MacUtils.getMobileMAC(MainApp.getAppContext()))
                                .header("Platform", Build.MODEL)
                                .get()
                                .url(crmueUrl3)
                                .build();


                            Call lpCall = mClient.newCall(lpRequest);
                            response = lpCall.execute();

                            Gson gson2 = new Gson();
                            ListBean lpRequestBean = gson2.fromJson(response.body().string(), ListBean.class);
                            status = lpRequestBean.getCode();
                            // A failed listing ends the upload; its code is in status, so the
                            // finally block stores that code as the failure when the network is
                            // up.
                            if (lpRequestBean == null || !isSuccess(lpRequestBean.getCode())) {
                                LogUtils.i("GGG CRMUMethodList 正常创建分片上传接口分片对比失败", status);
                                return;
                            }
                            LogUtils.i("GGG 最后正常上传完成以后，进行比对ListMethod listBeanfail duibi", true);
                            LogUtils.i("GGG 最后正常上传完成以后，进行比对ListMethod listBeanfail code is", lpRequestBean.getCode());
                            if (lpRequestBean.getMessage() != null) {
                                LogUtils.i("GGG 最后正常上传完成以后，进行比对ListMethod listBeanfail message is", lpRequestBean.getMessage());
                            }


                            if (lpRequestBean == null || lpRequestBean.getData() == null) {
                                return;
                            }
                            //这里重新对比上传的分片
                            List<ListBean.DataBean.Part> list1 = lpRequestBean.getData().getParts();
                            int allLeng1 = 0;
                            if (list1 != null) {
                                allLeng1 = list1.size();
                            }
                            // chunks and chunks1 both come from the stored file size and
                            // CHUNK_SIZE_MOBILE, so comparing against chunks checks the same
                            // count.
                            if (allLeng1 != chunks.size()) {
                                return;
                            }


                            List<ListBean.DataBean.Part> partList = new ArrayList<>();
                            Map<String, List<ListBean.DataBean.Part>> map2 = new HashMap<>();
                            for (ListBean.DataBean.Part part : lpRequestBean.getData().getParts()) {
                                partList.add(part);
                                map2.put("parts", partList);
                            }

                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map2));

                            String comuMethodUrl = HttpUrls.getHost() +
                                "/api2/nfs/comu" + WebdavUtils.encodePath(mOCUpload.getRemotePath()) + "?upload_id=" + uploadid;
                            Request requestc = new Request.Builder()
                                .post(requestBody)
                                .header("token", token)
                                .header("overwrite", mOCUpload.getOverwrite())
                                .header("overwrite", mOCUpload.getOverwrite())
                                .header("device", "android")
                                .header("version", SystemUtil.getVersion(MainApp.getAppContext()))
                                .header("x-request-id", "android"
                                    + getStringToday() + getMathRandom())
                                .header("Accept", "application/json")
                                .header("A", "" + MacUtils.getMobileMAC(MainApp.getAppContext()))
                                .header("Platform", Build.MODEL)
                                .header("filesize", String.valueOf(mOCUpload.getFileSize()))
                                .url(comuMethodUrl)
                                .build();
                            Call comuCall = mClient.newCall(requestc);
                            mUpStorageManager.updateCOMUFlag(mOCUpload, 0);
                            sendBroadcastCRMUCOMU();
                            response = comuCall.execute();
                            Gson comuGson = new Gson();
                            ComuBean comuBean2 = comuGson.fromJson(response.body().string(), ComuBean.class);
                            status = comuBean2.getCode();
                            mUpStorageManager.updateCOMUFlag(mOCUpload, 1);
                            sendBroadcastCRMUCOMU();
                            if (comuBean2 != null && isSuccess(comuBean2.getCode())) {
                                LogUtils.i("GGG 分片上传 comuMethod comuBeann code is", comuBean2.getCode());
                                LogUtils.i("GGG 分片上传 comuMethod comuBeann message is", comuBean2.getMessage());

                                mOCUpload.setRemotePath(comuBean2.getData().getPath());
                                mUpStorageManager.updateUpload(mOCUpload);

                                savedFile = true;

                                LogUtils.e("GGG 上传合并成功结果", new RemoteResponseResult(isSuccess(status), status).toString());

                            } else {
                                LogUtils.e("GGG", "上传合并失败");
                                String remoteLocation = response.message();
                                if (status == 44030) {
                                    new RemoteResponseResult(false, status);
                                } else if (remoteLocation != null && remoteLocation.contains("<s:message>可用空间不足</s:message>")) {
                                    new RemoteResponseResult(false, 400);
                                } else {
                                    // As in the resume branch, clearing the id makes the next
                                    // attempt start a new session.
                                    mUpStorageManager.updateUploadId(mOCUpload.getUploadId(), null);
                                }
                            }

                        } else if (status == 44030) {
                            new RemoteResponseResult(false, status);
                        }
                    }
                } else {
                    // 大文件，第一步调用方法crmu
                    Request crmuRequest = new Request.Builder()
                        .header("token", token)
                        .header("overwrite", mOCUpload.getOverwrite())
                        .header("device", "android")
                        .header("version", SystemUtil.getVersion(MainApp.getAppContext()))
                        .header("x-request-id", "android"
                            + getStringToday() + getMathRandom())
                        .header("Accept", "application/json")
                        .header("A", "" + MacUtils.getMobileMAC(MainApp.getAppContext()))
                        .header("Platform", Build.MODEL)
                        .header("filesize", String.valueOf(mOCUpload.getFileSize()))
                        .post(RequestBody.create(null, ""))
                        .url(crmuMethodUrl)
                        .build();
                    // With no stored id the session starts here with crmu; on a success code the
                    // id is saved and all parts are sent in order.
                    Call crmuCall = mClient.newCall(crmuRequest);
                    response = crmuCall.execute();
                    Gson gson = new Gson();
                    CrmuBean crmuBean = gson.fromJson(response.body().string(), CrmuBean.class);
                    status = crmuBean.getCode();

                    LogUtils.i("GGG", "UploadSubscribeBig 开始处理结束 crmu code is" + crmuBean.getCode());
                    if (crmuBean.getMessage() != null) {
                        LogUtils.i("GGG", "UploadSubscribeBig 开始处理结束 crmu message is" + crmuBean.getMessage());
                    }

                    if (crmuBean != null && isSuccess(crmuBean.getCode())) {
                        uploadid = crmuBean.getData().getUpload_id();
                        mUpStorageManager.updateUploadId(mOCUpload.getUploadId(), uploadid);
                        mUpStorageManager.updateCRMUFlag(mOCUpload, 1);
                        sendBroadcastCRMUCOMU();

                        List<Chunk> chunks = getChunks(mOCUpload.getFileSize(), CHUNK_SIZE_MOBILE);

                        RemoteResponseResult remoteResponseResult = null;
                        for (int i = 1; i <= chunks.size(); i++) {

                            //上传分片
                            remoteResponseResult = uploadChunk(token, chunks.get(i - 1), i, mOCUpload);
                            if (remoteResponseResult == null) {
                                LogUtils.i("GGG uploadChunk550 result is ", "null");
                                break;
                            }

                            LogUtils.i("GGG uploadChunk550 result code is ", remoteResponseResult.getCode());

                            int code = remoteResponseResult.getHttpCode();
                            LogUtils.i("GGG uploadChunk550 result Httpcode is ", code);

                            if (remoteResponseResult.getHttpCode() == 43423 ||
                                remoteResponseResult.getHttpCode() == 44030 ||
                                remoteResponseResult.getHttpCode() == 500
                            ) {
                                break;
                            }
                            if (remoteResponseResult.getHttpCode() != 0
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.SSL_ERROR
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.HOST_NOT_AVAILABLE
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.TIMEOUT
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.WRONG_CONNECTION
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.INSTANCE_NOT_CONFIGURED
                                || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.CANCELLED
                            ) {


                                LogUtils.i("GGG UploadSubscribeBig564 创建分片resultcode =", remoteResponseResult.getCode());

                                break;
                            }

                        }
                        if (remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.HOST_NOT_AVAILABLE) {
                            mNotNet.set(true);

                        }
                        if (remoteResponseResult == null
                            || remoteResponseResult.getHttpCode() != 0
                            || remoteResponseResult.getHttpCode() == 43423
                            || remoteResponseResult.getHttpCode() == 44030
                            || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.SSL_ERROR
                            || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.HOST_NOT_AVAILABLE
                            || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.TIMEOUT
                            || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.WRONG_CONNECTION
                            || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.INSTANCE_NOT_CONFIGURED
                            || remoteResponseResult.getCode() == RemoteResponseResult.ResultCode.CANCELLED
                        ) {
                            LogUtils.i("GGG UploadSubscribeBig ", "1000000");
                            return;
                        }

                        String lpUrl = HttpUrls.getHost() +
                            "/api2/nfs/lp" + WebdavUtils.encodePath(mOCUpload.getRemotePath()) + "?upload_id=" + uploadid;
                        LogUtils.i("GGG 正常上传完成以后，进行比对 listurl is", lpUrl);
                        Request lpRequest = new Request.Builder()
                            .header("token", token)
                            .header("device", "android")
                            .header("version", SystemUtil.getVersion(MainApp.getAppContext()))
                            .header("x-request-id", "android"
                                + getStringToday() + getMathRandom())
                            .header("Accept", "application/json")
                            .header("A", "" + MacUtils.getMobileMAC(MainApp.getAppContext()))
                            .header("Platform", Build.MODEL)
                            .get()
                            .url(lpUrl)
                            .build();
                        Call lpCall = mClient.newCall(lpRequest);
                        response = lpCall.execute();
                        Gson gson2 = new Gson();
                        ListBean lpRequestBean = gson2.fromJson(response.body().string(), ListBean.class);
                        status = lpRequestBean.getCode();
                        if (lpRequestBean == null || !isSuccess(lpRequestBean.getCode())) {
                            LogUtils.i("GGG CRMUMethodList 正常创建分片上传接口分片对比失败", status);
                            return;
                        }
                        LogUtils.i("GGG 正常上传完成以后，进行比对duibi is", true);
                        LogUtils.i("GGG 正常上传完成以后，进行比对ListMethod listBean code is", lpRequestBean.getCode());
                        if (lpRequestBean.getMessage() != null) {
                            LogUtils.i("GGG 正常上传完成以后，进行比对ListMethod listBean message is", lpRequestBean.getMessage());
                        }
                        if (lpRequestBean == null || lpRequestBean.getData() == null) {
                            return;
                        }
                        //这里重新对比上传的分片
                        List<ListBean.DataBean.Part> list1 = lpRequestBean.getData().getParts();
                        int allLeng1 = 0;
                        if (list1 != null) {
                            allLeng1 = list1.size();
                        }
                        // Merge only when the server lists exactly as many parts as were planned;
                        // otherwise the return leaves savedFile false.
                        if (allLeng1 != chunks.size()) {
                            return;
                        }

                        List<ListBean.DataBean.Part> partList = new ArrayList<>();
                        Map<String, List<ListBean.DataBean.Part>> map2 = new HashMap<>();
                        for (ListBean.DataBean.Part part : lpRequestBean.getData().getParts()) {
                            partList.add(part);
                            map2.put("parts", partList);
                        }

                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map2));

                        String comuMethodUrl = HttpUrls.getHost() +
                            "/api2/nfs/comu" + WebdavUtils.encodePath(mOCUpload.getRemotePath()) + "?upload_id=" + uploadid;
                        Request requestc = new Request.Builder()
                            .post(requestBody)
                            .header("token", token)
                            .header("overwrite", mOCUpload.getOverwrite())
                            .header("device", "android")
                            .header("version", SystemUtil.getVersion(MainApp.getAppContext()))
                            .header("x-request-id", "android"
                                + getStringToday() + getMathRandom())
                            .header("Accept", "application/json")
                            .header("A", "" + MacUtils.getMobileMAC(MainApp.getAppContext()))
                            .header("Platform", Build.MODEL)
                            .header("filesize", String.valueOf(mOCUpload.getFileSize()))
                            .url(comuMethodUrl)
                            .build();
                        Call comuCall = mClient.newCall(requestc);
                        mUpStorageManager.updateCOMUFlag(mOCUpload, 0);
                        sendBroadcastCRMUCOMU();
                        response = comuCall.execute();
                        Gson comuGson = new Gson();
                        ComuBean comuBean2 = comuGson.fromJson(response.body().string(), ComuBean.class);
                        LogUtils.i("GGG 分片上传 comuMethod comuBeann code is", comuBean2.getCode());
                        if (comuBean2.getMessage() != null) {
                            LogUtils.i("GGG 分片上传 comuMethod comuBeann message is", comuBean2.getMessage());
                        }
                        status = comuBean2.getCode();
                        mUpStorageManager.updateCOMUFlag(mOCUpload, 1);
                        sendBroadcastCRMUCOMU();
                        if (comuBean2 != null && isSuccess(comuBean2.getCode())) {
                            savedFile = true;
                            mOCUpload.setRemotePath(comuBean2.getData().getPath());
                            mUpStorageManager.updateUpload(mOCUpload);
                            LogUtils.e("GGG 上传合并成功结果", new RemoteResponseResult(isSuccess(status), status).toString());
                        } else {
                            LogUtils.e("GGG", "上传合并失败");
                            String remoteLocation = response.message();
                            if (status == 44030) {
                                new RemoteResponseResult(false, status);
                            } else if (remoteLocation != null && remoteLocation.contains("<s:message>可用空间不足</s:message>")) {
                                new RemoteResponseResult(false, 400);
                            } else {
                                mUpStorageManager.updateUploadId(mOCUpload.getUploadId(), null);
                            }
                        }

                    } else {
                        // A failed create leaves savedFile false, so the finally block stores the
                        // crmu code as the last result when the network is up.
                        LogUtils.i("GGG CRMUMethod创建分片上传接口失败", status);
                    }
                }

            } catch (Exception exception) {
                // Same handling as the small upload's catch: onError first, then the network-loss
                // and 44001 marks for the finally block.
                e.onError(exception);
                LogUtils.i("GGG UploadSubscribeBig e is ", exception);
                exception.getMessage();
                if ((exception instanceof ConnectionShutdownException)
                    || (exception instanceof ConnectException)
                    || (exception.getMessage() != null && exception.getMessage().contains("CANCEL"))
                    || (exception.getMessage() != null && exception.getMessage().contains("timed"))
                ) {
                    mNotNet.set(true);
                }
                if (exception.getMessage() != null && exception.getMessage().equals("Attempt to get length of null array")) {
                    status = 44001;
                }
            } finally {

                uploadCalls.remove(url);

                LogUtils.i("GGG UploadManager UploadSubscribeBig finally savedFile is ", savedFile);
                LogUtils.i("GGG UploadManager UploadSubscribeBig subscribe url", url);
                LogUtils.i("GGG UploadManager UploadSubscribeBig subscribe status", status);

                // Success also removes a manager from current, keyed by the remote path that was
                // just replaced with the merged path.
                if (savedFile && isSuccess(status)) {
                    current.remove(mOCUpload.getRemotePath());
                    mOCUpload.setUploadoff(0);
                    mOCUpload.setUploadStatus(UploadsStorageManager.UploadStatus.UPLOAD_SUCCEEDED);
                    mOCUpload.setUploadEndTimestamp(Calendar.getInstance().getTimeInMillis());
                    mUpStorageManager.updateUpload(mOCUpload);
                } else {
                    LogUtils.i("GGG UploadManager finally fail mstopRequested is", mstopRequested.get());
                    LogUtils.i("GGG UploadManager finally fail mNotNet is", mNotNet.get());
                    // Same decision as the small upload in a different order: a pause first, then
                    // a failure when the network is up and not marked lost, otherwise network
                    // loss.
                    if (!mstopRequested.get()) {
                        if ((NetUtils.isNetworkConnected(fileActivity) && !mNotNet.get())
                            || mstopRequested.get()) {

                            LogUtils.i("GGG UploadManager finally 失败 status is", status);
                            mOCUpload.setUploadoff(0);
                            mOCUpload.setLastResultttt(status);
                            mOCUpload.setUploadStatus(UploadsStorageManager.UploadStatus.UPLOAD_FAILED);
                            mOCUpload.setUploadEndTimestamp(Calendar.getInstance().getTimeInMillis());
                            mUpStorageManager.updateUpload(mOCUpload);

                        } else {
                            mNotNet.set(false);

                            LogUtils.i("GGG UploadManager finally 断网", "断网");
                            mOCUpload.setUploadoff(0);
                            mOCUpload.setUploadStatus(UploadsStorageManager.UploadStatus.UPLOAD_IN_PROGRESS);
                            mOCUpload.setUploadEndTimestamp(Calendar.getInstance().getTimeInMillis());
                            mUpStorageManager.updateUploadEndNetwork(mOCUpload, 3, "上传", 0);
                        }
                    } else {

                        LogUtils.i("GGG UploadManager finally 暂停", "暂停");
                        mstopRequested.set(false);
                        mOCUpload.setUploadoff(0);
                        mOCUpload.setUploadStatus(UploadsStorageManager.UploadStatus.UPLOAD_IN_PROGRESS);
                        mOCUpload.setUploadEndTimestamp(Calendar.getInstance().getTimeInMillis());
                        mUpStorageManager.updateUpload(mOCUpload);

                    }

                }

                // The stream ends only once the outcome is stored: a success completes it, and an
                // early return, a pause or a lost network goes to onError. After onError on the
                // exception path both are no-ops.
                if (savedFile && isSuccess(status)) {
                    e.onComplete();
                } else {
                    e.tryOnError(new IOException("upload ended with status " + status));
                }

            }

        }

    }


    /**
     * Returns the parts the server does not list. It removes from allChunks every chunk whose part
     * number appears in the listing and returns that same list, so the caller's list changes; with
     * a null listing or null data, all chunks come back. With plan 1, 2, 3 and listed parts 1 and
     * 3, the result is [2].
     */
    private List<Chunk> checkMissingChunks(List<Chunk> allChunks, ListBean
        listBean) {
        if (listBean != null && listBean.getData() != null) {
            List<ListBean.DataBean.Part> parts2 = listBean.getData().getParts();
            List<Integer> numberList = new ArrayList<>();
            for (ListBean.DataBean.Part part : parts2) {
                numberList.add(part.getPart_number());
            }

            Iterator<Chunk> iterator = allChunks.iterator();
            while (iterator.hasNext()) {
                Chunk chunk = iterator.next();
                if (numberList.contains(chunk.getPartnumber())) {
                    iterator.remove();
                }
            }
        }


        return allChunks;
    }

    /**
     * Entry point for a queued upload task: reads the row again by id, marks it active with
     * uploadoff 1 and saves it, then starts upload, with uploadCmd choosing the multipart path.
     */
    public void uploadForThread(OCUpload oCUpload, boolean uploadCmd
    ) {
        LogUtils.i("GGG uploadForTread flag", uploadCmd);
        LogUtils.i("GGG uploadForTread ocupload", oCUpload.getUploadId());
        OCUpload mOcupload =
            fileActivity.getUploadsStorageManager().getFileByFileId(oCUpload.getUploadId());
        if (mOcupload == null) {
            LogUtils.i("GGG uploadForTread ocupload is", "null");
            // The row was deleted while the task waited: give back the permit that it took.
            fileActivity.getFileUploadHelp().setRelease();
            return;
        } else {
            LogUtils.i("GGG uploadForTread ocupload not", "null");
        }
        mOcupload.setUploadoff(1);
        fileActivity.getUploadsStorageManager().updateUpload(mOcupload);
        UploadFileByUrl(mOcupload, fileActivity, uploadCmd
        );
    }

    /**
     * Wires upload's results to the activity: both outcomes call setRelease on the upload helper
     * and send UPLOAD_FINISH, and each onProgress sends UPLOAD_PRG and forwards the counts to the
     * bound listener.
     */
    private void UploadFileByUrl(final OCUpload upInfo,
                                 MainActivity fileActivity, boolean isBigFile) {
        LogUtils.i("GGG UploadFileByUrl ocupload",upInfo);

        upload(upInfo, fileActivity, isBigFile, new UploadFileCallback() {
            @Override
            public void onSuccess(String url) {

                LogUtils.i("QQQ FileOperations222 upload","onSuccess");

                UploadManager.this.fileActivity.getFileUploadHelp().setRelease();
                // The finish broadcast carries the local path on success and no path on failure.
                sendBroadcastUploadFinished(true, upInfo.getLocalPath());
            }

            @Override
            public void onFail() {
                LogUtils.i("QQQ FileOperations222 upload ","onFail");

                UploadManager.this.fileActivity.getFileUploadHelp().setRelease();
                sendBroadcastUploadFinished(false, null);
            }

            @Override
            public void onProgress(UploadInfo uploadInfo) {

                String remoteName =
                    buildRemoteName(uploadInfo.getAccountName(), uploadInfo.getRomotePath());
                OnDatatransferProgressListener listener = getBoundListener().get(remoteName);
                sendBroadcastProgress();

                if (listener != null) {
                    listener.onTransferProgress(0, uploadInfo.getProgress(), uploadInfo.getTotal(), "GGG");
                }

            }

            @Override
            public void onProgress(long currentBytes, long totalBytes) {

            }
        });
    }

    /**
     * Sticky broadcasts limited to the app's package; a sticky intent stays after it is sent, so a
     * receiver registered later still gets the latest one.
     */
    private void sendBroadcastUploadFinished(boolean uploadWasFine, String localPath) {
        Intent end;
        if (uploadWasFine) {
            end = new Intent(UPLOAD_FINISH_MESSAGE);
            end.putExtra(EXTRA_REMOTE_PATH, localPath);
            end.setPackage(fileActivity.getPackageName());
            fileActivity.sendStickyBroadcast(end);
        } else {
            end = new Intent(UPLOAD_FINISH_MESSAGE);
            end.setPackage(fileActivity.getPackageName());
            fileActivity.sendStickyBroadcast(end);
        }
    }


    /**
     * Carries only the action, with no extras.
     */
    private void sendBroadcastProgress() {

        LogUtils.i("GGG,uuuuu", "UPPROG");

        Intent end;
        end = new Intent(UPLOAD_PRG_MESSAGE);
        end.setPackage(fileActivity.getPackageName());
        fileActivity.sendStickyBroadcast(end);

    }

    private void sendBroadcastUploadAdded()  {
        Intent end;
        end = new Intent(UPLOAD_ADDED_MESSAGE);
        end.setPackage(fileActivity.getPackageName());
        fileActivity.sendStickyBroadcast(end);
    }

    /**
     * Sends one part of the current session and returns its result instead of throwing for request
     * failures. The part url adds upload_id from the uploadid field and part_number to
     * /api2/nfs/up, so uploadid must hold the session id first. Any exception while building or
     * executing the request, including a cancelled call, becomes a RemoteResponseResult built from
     * that exception.
     */
    private RemoteResponseResult uploadChunk(String token, Chunk chunk, int partNumber, final OCUpload upInfo) throws IOException {
        FileChannel channel = null;
        RandomAccessFile raf = null;


        File file = new File(upInfo.getLocalPath());

        String listmethod = HttpUrls.getHost() +
            "/api2/nfs/up" + WebdavUtils.encodePath(upInfo.getRemotePath());

        String putderurl = listmethod + "?upload_id=" + this.uploadid + "&" + "part_number=" + partNumber;

        LogUtils.i("GGG", "uploadChunk 上传分片地址： " + putderurl);

        // The part's bytes are read here for the Content-MD5 header and read again below for the
        // body, so the header signs the bytes sent as long as the file does not change between the
        // two reads.
        byte[] bytes = getBlock(chunk.start, chunk.length(), file);
        String base64 = getBase64(bytes);


        try {

            raf = new RandomAccessFile(file, "r");
            channel = raf.getChannel();

            RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data")
                    , getBlock(chunk.start, chunk.length(), file));
            MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "file", requestFile)
                .build();
            // The progress body gets the file, the part's start offset and the whole file length,
            // and it reports through the bound listener as in the small upload.
            Request request4 = new Request.Builder()
                .post(new ProgressRequestBodyToBigG(file, chunk.start, body, new ProgressListener() {
                    @Override
                    public void onProgress(long total, long progress, boolean done) {

                        String remoteName =
                            buildRemoteName(upInfo.getAccountName(), upInfo.getRemotePath());
                        OnDatatransferProgressListener listener = getBoundListener().get(remoteName);

                        if (listener != null) {
                            listener.onTransferProgress(0, progress, total, "GGG");
                        }
                    }
                }, file.length()))
                .header("token", token)
                .header("device", "android")
                .header("version", SystemUtil.getVersion(MainApp.getAppContext()))
                .header("x-request-id", "android"
                    + getStringToday() + getMathRandom())
                .header("Accept", "application/json")
                .header("Content-MD5", base64)
                .header("A", "" + MacUtils.getMobileMAC(MainApp.getAppContext()))
                .header("Platform", Build.MODEL)
                .header("filesize", String.valueOf(upInfo.getFileSize()))
                .url(putderurl)
                .build();
            Call c = this.mClient.newCall(request4);


            // Replaces the previous part's call under the same upload url, so stop and cancel
            // reach the part currently in flight.
            uploadCalls.put(upInfo.getUploadurl(), c);
            this.response = c.execute();

            Gson gson = new Gson();

            // The JSON reply is read as an UpBean; its code, checked with isSuccess, builds the
            // result.
            UpBean upBean = gson.fromJson(this.response.body().string(), UpBean.class);

            int errorCode = upBean.getCode();

            LogUtils.i("GGG uploadChunk 上传分片的结果 code is", upBean.getCode());
            LogUtils.i("GGG uploadChunk 上传分片的结果 message is ", upBean.getMessage());


            int status = upBean.getCode();
            if (upBean.getCode() == 43423) {
                return new RemoteResponseResult(this.isSuccess(status), status);
            } else if (errorCode == 44030) {

                return new RemoteResponseResult(this.isSuccess(status), status);
            } else if (errorCode == 500) {

                return new RemoteResponseResult(this.isSuccess(status), status);

            } else if (errorCode != 0) {
                return new RemoteResponseResult(this.isSuccess(status), status);
            }

            return new RemoteResponseResult(this.isSuccess(status), status);

        } catch (Exception ex) {
            LogUtils.i("GGG uploadChunk ", "上传分片的结果异常：" + ex.toString());

            RemoteResponseResult result = new RemoteResponseResult(ex);
            ex.printStackTrace();
            return result;


        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e22222222) {
                    e22222222.printStackTrace();
                }
            }
        }

    }


    /**
     * Unlike the other broadcasts, this one is neither sticky nor limited to the app's package; it
     * is sent on every CRMU or COMU flag change.
     */
    private void sendBroadcastCRMUCOMU() {

        Intent end;
        end = new Intent("upload__crmu_or_comu_message");
        fileActivity.sendBroadcast(end);
    }

    /**
     * Key for progress listeners: the account name and remote path joined with no separator, so
     * "acct" and "/docs/a.txt" give "acct/docs/a.txt".
     */
    private String buildRemoteName(String accountName, String remotePath) {
        return accountName + remotePath;
    }

    @Override
    public void onTransferProgress(long progressRate, long totalTransferredSoFar, long totalToTransfer, String fileAbsoluteName) {

    }


    /**
     * Codes 200, 201, 0 and 44007 count as success; the starting -1 and any other code do not.
     */
    private boolean isSuccess(int status) {
        return status == 201 || status == 200 || status == 0 || status == 44007;
    }


}
