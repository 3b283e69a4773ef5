/*
 * Fills the eight storage-manager fields that a YHLchooseVideoActivity receives through its base
 * class. It takes one instance from each held Provider and passes it to the matching static setter
 * on BaseActivity_MembersInjector. The providers are fixed at construction, either directly or
 * through create, and are read only when injectMembers runs, so each injection asks every provider
 * again. Whether that yields a shared or a fresh manager depends on how each provider is scoped.
 * injectMembers has to run before the activity uses any of these managers.
 */
package com.cyvivel.cloud.activity.classification.video;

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

public final class YHLchooseVideoActivity_MembersInjector implements MembersInjector<YHLchooseVideoActivity> {
  /**
   * Each provider field is final and set once in the constructor. The eight cover file data, etag,
   * downloads, uploads, images, music, video and doc managers, in the same order as the setter
   * calls in injectMembers.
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
   * Only stores the providers and never calls them, so building the injector creates no manager
   * until injection happens.
   */
  public YHLchooseVideoActivity_MembersInjector(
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
   * Static factory that forwards its arguments unchanged to the constructor and returns the
   * interface type. The argument order must match the constructor's, because every parameter is a
   * Provider and a swap of two with the same type would compile silently.
   */
  public static MembersInjector<YHLchooseVideoActivity> create(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider, 
      Provider<FileEtagStarageManager> fileEtagStarageManagerProvider, 
      Provider<DownloadsStorageManager> downloadsStorageManagerProvider, 
      Provider<UploadsStorageManager> uploadsStorageManagerProvider, 
      Provider<ImagesStorageManager> imagesStorageManagerProvider, 
      Provider<MusicStorageManager> musicStorageManagerProvider, 
      Provider<VideoStorageManager> videoStorageManagerProvider, 
      Provider<DocStorageManager> docStorageManagerProvider) {
    return new YHLchooseVideoActivity_MembersInjector(fileDataStorageManagerProvider, fileEtagStarageManagerProvider, downloadsStorageManagerProvider, uploadsStorageManagerProvider, imagesStorageManagerProvider, musicStorageManagerProvider, videoStorageManagerProvider, docStorageManagerProvider);
  }

  /**
   * Each provider's get() is called exactly once per injection. Every setter comes from
   * BaseActivity_MembersInjector, so only the inherited base-class fields are set here and no
   * field declared on YHLchooseVideoActivity itself is touched.
   */
  @Override
  public void injectMembers(YHLchooseVideoActivity instance) {
    // The calls run in sequence, so if a provider throws, injection stops there and the managers
    // after it stay unassigned on the instance.
    BaseActivity_MembersInjector.injectFileDataStorageManager(instance, fileDataStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, fileEtagStarageManagerProvider.get());
    BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, downloadsStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectUploadsStorageManager(instance, uploadsStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectImagesStorageManager(instance, imagesStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectMusicStorageManager(instance, musicStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectVideoStorageManager(instance, videoStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectDocStorageManager(instance, docStorageManagerProvider.get());
  }
}
