package com.cyvivel.cloud.activity.centralnode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the update APK from its absolute url (no token) into the download path, on the IO
 * scheduler; the DownFileCallback2 methods run on the main thread.
 */
public class DownloadManager2 {

    private static DownloadManager2 instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final Map<String, Call> downCalls = new ConcurrentHashMap<>();
    private String downloadPath;

    private DownloadManager2() {
    }

    public static synchronized DownloadManager2 getInstance() {
        if (instance == null) {
            instance = new DownloadManager2();
        }
        return instance;
    }

    public DownloadManager2 downloadPath(String path) {
        downloadPath = path;
        return this;
    }

    /**
     * Local file for url: the last url segment (query dropped) in the download path, or in the app
     * cache path while none was given.
     */
    public String getTemporaryName(String url) {
        String dir = downloadPath != null ? downloadPath : AppStoragePath.getCachePath();
        String name = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        return dir + File.separator + name.substring(name.lastIndexOf('/') + 1);
    }

    /**
     * A url already downloading is ignored. Progress is reported once per whole percent, as
     * (total, current), the order both callers read;
     * onSuccess gets the url back, from which getTemporaryName gives the file.
     */
    public void download(final String url, final DownFileCallback2 callback) {
        if (url == null) {
            return;
        }
        final Call call = client.newCall(new Request.Builder().url(url).build());
        if (downCalls.putIfAbsent(url, call) != null) {
            return;
        }
        final File file = new File(getTemporaryName(url));
        Observable.create(new ObservableOnSubscribe<DownloadInfo2>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadInfo2> emitter) throws Exception {
                DownloadInfo2 info = new DownloadInfo2(url);
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    info.setTotal(response.body().contentLength());
                    file.getParentFile().mkdirs();
                    InputStream in = response.body().byteStream();
                    try (OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        long lastPercent = 0;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            info.setProgress(info.getProgress() + read);
                            long percent = info.getTotal() > 0 ? info.getProgress() * 100 / info.getTotal() : 0;
                            if (percent > lastPercent) {
                                lastPercent = percent;
                                emitter.onNext(info);
                            }
                        }
                    }
                } finally {
                    downCalls.remove(url, call);
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownLoadObserver2() {
                    @Override
                    public void onNext(DownloadInfo2 info) {
                        super.onNext(info);
                        callback.onProgress(info.getTotal(), info.getProgress());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        callback.onSuccess(url);
                    }
                });
    }

    public void cancel(String url) {
        Call call = downCalls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }
}
