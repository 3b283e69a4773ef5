/*
 * Injects the eight storage-manager dependencies that YhlModifyPwdActivity inherits from
 * BaseActivity. It holds one Provider per manager, given through the constructor or create. On
 * each injectMembers call it asks every provider for an instance and passes it to the matching
 * static setter on BaseActivity_MembersInjector. Because get() is called on every injection, the
 * providers' own scoping decides whether separate injections share one instance.
 */
package com.cyvivel.cloud.activity.space;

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

public final class YhlModifyPwdActivity_MembersInjector
    implements MembersInjector<YhlModifyPwdActivity> {
  /**
   * Each provider is supplied once at construction and kept final, so every later injection draws
   * from the same eight sources.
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
   * Stores the providers without calling them. No instance is created until injectMembers runs.
   */
  public YhlModifyPwdActivity_MembersInjector(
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
   * A static factory that only forwards to the constructor, in the same argument order.
   */
  public static MembersInjector<YhlModifyPwdActivity> create(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider,
      Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
      Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
      Provider<UploadsStorageManager> uploadsStorageManagerProvider,
      Provider<ImagesStorageManager> imagesStorageManagerProvider,
      Provider<MusicStorageManager> musicStorageManagerProvider,
      Provider<VideoStorageManager> videoStorageManagerProvider,
      Provider<DocStorageManager> docStorageManagerProvider) {
    return new YhlModifyPwdActivity_MembersInjector(
        fileDataStorageManagerProvider,
        fileEtagStarageManagerProvider,
        downloadsStorageManagerProvider,
        uploadsStorageManagerProvider,
        imagesStorageManagerProvider,
        musicStorageManagerProvider,
        videoStorageManagerProvider,
        docStorageManagerProvider);
  }

  /**
   * Performs eight provider lookups per call, in the order the fields are listed. If one get()
   * throws, the managers after it in this list are not set on the instance.
   */
  @Override
  public void injectMembers(YhlModifyPwdActivity instance) {
    // The setter lives on BaseActivity_MembersInjector, so each value is written through the base
    // class's injection code.
    BaseActivity_MembersInjector.injectFileDataStorageManager(
        instance, fileDataStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectFileEtagStarageManager(
        instance, fileEtagStarageManagerProvider.get());
    BaseActivity_MembersInjector.injectDownloadsStorageManager(
        instance, downloadsStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectUploadsStorageManager(
        instance, uploadsStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectImagesStorageManager(
        instance, imagesStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectMusicStorageManager(
        instance, musicStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectVideoStorageManager(
        instance, videoStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectDocStorageManager(
        instance, docStorageManagerProvider.get());
  }
}
