/*
 * Dagger member injector for DownloadManager: on each injectMembers call it takes a
 * DownloadsStorageManager from its provider and writes it into the instance's mDownStorageManager
 * field.
 */
package com.cyvivel.cloud.activity.downloadmanager;

import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadManager_MembersInjector implements MembersInjector<DownloadManager> {
  private final Provider<DownloadsStorageManager> mDownStorageManagerProvider;

  public DownloadManager_MembersInjector(
      Provider<DownloadsStorageManager> mDownStorageManagerProvider) {
    this.mDownStorageManagerProvider = mDownStorageManagerProvider;
  }

  public static MembersInjector<DownloadManager> create(
      Provider<DownloadsStorageManager> mDownStorageManagerProvider) {
    return new DownloadManager_MembersInjector(mDownStorageManagerProvider);
  }

  @Override
  public void injectMembers(DownloadManager instance) {
    // Whether get returns a shared or a fresh instance depends on how the provider's binding is
    // scoped.
    injectMDownStorageManager(instance, mDownStorageManagerProvider.get());
  }

  public static void injectMDownStorageManager(
      DownloadManager instance, DownloadsStorageManager mDownStorageManager) {
    // Direct assignment requires the field to be non-private.
    instance.mDownStorageManager = mDownStorageManager;
  }
}
