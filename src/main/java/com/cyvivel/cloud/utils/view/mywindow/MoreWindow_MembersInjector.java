/*
 * Dagger members injector for MoreWindow. Each injectMembers call takes one FileDataStorageManager
 * from the provider and writes it into the window's protected field, which it can reach because
 * both classes share a package.
 */
package com.cyvivel.cloud.utils.view.mywindow;

import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreWindow_MembersInjector implements MembersInjector<MoreWindow> {
  private final Provider<FileDataStorageManager> fileDataStorageManagerProvider;

  public MoreWindow_MembersInjector(Provider<FileDataStorageManager> fileDataStorageManagerProvider) {
    this.fileDataStorageManagerProvider = fileDataStorageManagerProvider;
  }

  public static MembersInjector<MoreWindow> create(Provider<FileDataStorageManager> fileDataStorageManagerProvider) {
    return new MoreWindow_MembersInjector(fileDataStorageManagerProvider);
  }

  @Override
  public void injectMembers(MoreWindow instance) {
    // get() is called on every injection, so whether windows share one manager depends on the
    // provider's scope.
    injectFileDataStorageManager(instance, fileDataStorageManagerProvider.get());
  }

  public static void injectFileDataStorageManager(MoreWindow instance, FileDataStorageManager fileDataStorageManager) {
    instance.fileDataStorageManager = fileDataStorageManager;
  }
}
