/*
 * Fills the eight storage-manager fields that RegisterActivity inherits from BaseActivity. The
 * constructor and create only keep the eight providers and call none of them. Each injectMembers
 * call asks every provider for a value and passes it to the matching static setter on
 * BaseActivity_MembersInjector. That setter writes it into the instance, so the providers' own
 * scoping decides whether screens share one manager or get new ones.
 */
package com.cyvivel.cloud.activity.centralnode;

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

/**
 * Final class that holds only providers and no resolved objects, so one injector can serve any
 * number of RegisterActivity instances.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  /**
   * Each of the eight fields holds a provider matching a same-typed storage manager on
   * BaseActivity. None of them is read until injectMembers.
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
   * Stores the providers as given, with no null check, so a null provider only fails when
   * injectMembers calls get on it.
   */
  public RegisterActivity_MembersInjector(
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
   * Static factory that takes the same eight providers in the same order and passes them unchanged
   * to the constructor.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider,
      Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
      Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
      Provider<UploadsStorageManager> uploadsStorageManagerProvider,
      Provider<ImagesStorageManager> imagesStorageManagerProvider,
      Provider<MusicStorageManager> musicStorageManagerProvider,
      Provider<VideoStorageManager> videoStorageManagerProvider,
      Provider<DocStorageManager> docStorageManagerProvider) {
    return new RegisterActivity_MembersInjector(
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
   * Resolves every provider on each call, in the fixed order file data, etag, downloads, uploads,
   * images, music, video, docs. Injecting twice therefore calls get twice per provider.
   */
  @Override
  public void injectMembers(RegisterActivity instance) {
    // The setters belong to BaseActivity_MembersInjector because the fields are declared on
    // BaseActivity, which is why every subclass injector reuses them.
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
