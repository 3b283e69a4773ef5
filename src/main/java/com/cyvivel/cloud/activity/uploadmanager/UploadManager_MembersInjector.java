/*
 * Dagger members injector that fills UploadManager's storage-manager field from a provider. create
 * only wraps the provider; each injectMembers call takes one instance from it and passes it to the
 * static injectMUpStorageManager, which assigns the field directly, so that field cannot be
 * private and is set only after the UploadManager already exists.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadManager_MembersInjector implements MembersInjector<UploadManager> {
    private final Provider<UploadsStorageManager> mUpStorageManagerProvider;

    public UploadManager_MembersInjector(Provider<UploadsStorageManager> mUpStorageManagerProvider) {
        this.mUpStorageManagerProvider = mUpStorageManagerProvider;
    }

    public static MembersInjector<UploadManager> create(Provider<UploadsStorageManager> mUpStorageManagerProvider) {
        return new UploadManager_MembersInjector(mUpStorageManagerProvider);
    }

    @Override
    public void injectMembers(UploadManager instance) {
        injectMUpStorageManager(instance, mUpStorageManagerProvider.get());
    }

    public static void injectMUpStorageManager(UploadManager instance, UploadsStorageManager mUpStorageManager) {
        instance.mUpStorageManager = mUpStorageManager;
    }
}
