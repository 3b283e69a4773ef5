/*
 * Fills the storage-manager fields of a YHLchooseFileActivity under Dagger's MembersInjector
 * contract. Eight providers are held from construction. Each injectMembers call asks every
 * provider for an instance and hands it to the matching static setter on
 * BaseActivity_MembersInjector, so the fields written are the ones the activity inherits from its
 * base activity. Nothing is cached here, so whether repeated injections receive the same manager
 * depends on each provider's scope.
 */
package com.cyvivel.cloud.activity.classification.file;

import com.cyvivel.cloud.base.BaseActivity_MembersInjector;
import com.cyvivel.cloud.base.manager.DocStorageManager;
import com.cyvivel.cloud.base.manager.ImagesStorageManager;
import com.cyvivel.cloud.base.manager.MusicStorageManager;
import com.cyvivel.cloud.base.manager.VideoStorageManager;
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.model.datamodel.FileEtagStarageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YHLchooseFileActivity_MembersInjector implements MembersInjector<YHLchooseFileActivity> {
  /**
   * Source of the file metadata manager; its get() is deferred until injectMembers and is not
   * called at construction.
   */
  private final Provider<FileDataStorageManager> fileDataStorageManagerProvider;

  private final Provider<FileEtagStarageManager> fileEtagStarageManagerProvider;

  private final Provider<DownloadsStorageManager> downloadsStorageManagerProvider;

  private final Provider<UploadsStorageManager> uploadsStorageManagerProvider;

  private final Provider<ImagesStorageManager> imagesStorageManagerProvider;

  private final Provider<MusicStorageManager> musicStorageManagerProvider;

  private final Provider<VideoStorageManager> videoStorageManagerProvider;

  private final Provider<DocStorageManager> docStorageManagerProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no manager; the
   * parameter order matches create and the field list.
   */
  public YHLchooseFileActivity_MembersInjector(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider,
      Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
      Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
      Provider<UploadsStorageManager> uploadsStorageManagerProvider,
      Provider<ImagesStorageManager> imagesStorageManagerProvider,
      Provider<MusicStorageManager> musicStorageManagerProvider,
      Provider<VideoStorageManager> videoStorageManagerProvider,
      Provider<DocStorageManager> docStorageManagerProvider) {
    this.fileDataStorageManagerProvider = fileDataStorageManagerProvider;
    this.fileEtagStarageManagerProvider = fileEtagStarageManagerProvider;
    this.downloadsStorageManagerProvider = downloadsStorageManagerProvider;
    this.uploadsStorageManagerProvider = uploadsStorageManagerProvider;
    this.imagesStorageManagerProvider = imagesStorageManagerProvider;
    this.musicStorageManagerProvider = musicStorageManagerProvider;
    this.videoStorageManagerProvider = videoStorageManagerProvider;
    this.docStorageManagerProvider = docStorageManagerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor, in the same order;
   * each call returns a new injector.
   */
  public static MembersInjector<YHLchooseFileActivity> create(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider,
      Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
      Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
      Provider<UploadsStorageManager> uploadsStorageManagerProvider,
      Provider<ImagesStorageManager> imagesStorageManagerProvider,
      Provider<MusicStorageManager> musicStorageManagerProvider,
      Provider<VideoStorageManager> videoStorageManagerProvider,
      Provider<DocStorageManager> docStorageManagerProvider) {
    return new YHLchooseFileActivity_MembersInjector(fileDataStorageManagerProvider, fileEtagStarageManagerProvider, downloadsStorageManagerProvider, uploadsStorageManagerProvider, imagesStorageManagerProvider, musicStorageManagerProvider, videoStorageManagerProvider, docStorageManagerProvider);
  }

  @Override
  public void injectMembers(YHLchooseFileActivity instance) {
    // Each line calls get() once per injection, so a provider without a scope yields a fresh
    // manager every time; the writes go through the base injector's static methods because the
    // fields belong to the base activity.
    BaseActivity_MembersInjector.injectFileDataStorageManager(instance, fileDataStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, fileEtagStarageManagerProvider.get());
    BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, downloadsStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectUploadsStorageManager(instance, uploadsStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectImagesStorageManager(instance, imagesStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectMusicStorageManager(instance, musicStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectVideoStorageManager(instance, videoStorageManagerProvider.get());
    // The last of the eight writes; no field declared on YHLchooseFileActivity itself is set here,
    // only the inherited managers.
    BaseActivity_MembersInjector.injectDocStorageManager(instance, docStorageManagerProvider.get());
  }
}
