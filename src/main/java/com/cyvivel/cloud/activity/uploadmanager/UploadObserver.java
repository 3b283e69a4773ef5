/*
 * RxJava observer base for uploads: keeps the subscription's Disposable and the latest UploadInfo,
 * prints any error's stack trace, and leaves onComplete for subclasses.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class UploadObserver implements Observer<UploadInfo> {
    protected UploadInfo downloadInfo;
    protected Disposable d;

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
    }

    @Override
    public void onNext(UploadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
