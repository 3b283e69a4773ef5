/*
 * Fills the fragment's package-visible downloadsStorageManager field from a Provider. create wraps
 * the provider; each injectMembers call takes a value from it and hands it to the static helper,
 * which assigns the field directly.
 */
package com.cyvivel.cloud.activity.downloadmanager;

import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YHLDownloadedFragment_MembersInjector implements MembersInjector<YHLDownloadedFragment> {
  private final Provider<DownloadsStorageManager> downloadsStorageManagerProvider;

  public YHLDownloadedFragment_MembersInjector(Provider<DownloadsStorageManager> downloadsStorageManagerProvider) {
    this.downloadsStorageManagerProvider = downloadsStorageManagerProvider;
  }

  public static MembersInjector<YHLDownloadedFragment> create(Provider<DownloadsStorageManager> downloadsStorageManagerProvider) {
    return new YHLDownloadedFragment_MembersInjector(downloadsStorageManagerProvider);
  }

  @Override
  public void injectMembers(YHLDownloadedFragment instance) {
    // A provider value is fetched on every injection; whether it is a shared instance depends on
    // how the provider is bound.
    injectDownloadsStorageManager(instance, downloadsStorageManagerProvider.get());
  }

  public static void injectDownloadsStorageManager(YHLDownloadedFragment instance,
      DownloadsStorageManager downloadsStorageManager) {
    // Direct field assignment works only because the field is not private and this class is in the
    // same package.
    instance.downloadsStorageManager = downloadsStorageManager;
  }
}
