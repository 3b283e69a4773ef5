package com.cyvivel.cloud.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cyvivel.cloud.base.manager.DocStorageManager;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Service in the injection graph; it receives the doc storage manager and binds nothing.
 */
public class OperationsService extends Service {

    @Inject
    DocStorageManager docStorageManager;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
