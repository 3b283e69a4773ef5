/*
 * Base RxJava observer for DownloadInfo2 that stores the subscription's Disposable and the latest
 * emitted item for subclasses, and prints errors. onComplete is left to subclasses.
 */
package com.cyvivel.cloud.activity.centralnode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DownLoadObserver2 implements Observer<DownloadInfo2> {

    protected Disposable d;
    protected DownloadInfo2 downloadInfo;

    @Override
    public void onSubscribe(Disposable disposable) {
        this.d = disposable;
    }
    
    
    @Override
    public void onNext(DownloadInfo2 downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

}
