/*
 * Supplies a YHLchooseMusicActivity with its eight storage managers. The constructor keeps one
 * Provider per manager. injectMembers asks each Provider for an instance and passes it to the
 * matching static setter in BaseActivity_MembersInjector, so the fields it fills are the ones the
 * activity inherits from its base class. create is a static factory that only forwards to the
 * constructor. The injector holds no activity of its own, so injectMembers can be called for any
 * number of instances.
 */
package com.cyvivel.cloud.activity.classification.music;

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

public final class YHLchooseMusicActivity_MembersInjector implements MembersInjector<YHLchooseMusicActivity> {
  /**
   * Each Provider field is read only in injectMembers. get() is called once per injection, so
   * whether two activities share a manager depends on how that Provider is bound.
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
   * Stores the Providers without calling them, so no manager is built until injectMembers runs.
   */
  public YHLchooseMusicActivity_MembersInjector(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider, Provider<FileEtagStarageManager> fileEtagStarageManagerProvider, Provider<DownloadsStorageManager> downloadsStorageManagerProvider, Provider<UploadsStorageManager> uploadsStorageManagerProvider, Provider<ImagesStorageManager> imagesStorageManagerProvider, Provider<MusicStorageManager> musicStorageManagerProvider, Provider<VideoStorageManager> videoStorageManagerProvider, Provider<DocStorageManager> docStorageManagerProvider) {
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
   * Takes the same parameters in the same order as the constructor and adds no checks. A null
   * Provider fails only later, when injectMembers calls get() on it.
   */
  public static MembersInjector<YHLchooseMusicActivity> create(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider, Provider<FileEtagStarageManager> fileEtagStarageManagerProvider, Provider<DownloadsStorageManager> downloadsStorageManagerProvider, Provider<UploadsStorageManager> uploadsStorageManagerProvider, Provider<ImagesStorageManager> imagesStorageManagerProvider, Provider<MusicStorageManager> musicStorageManagerProvider, Provider<VideoStorageManager> videoStorageManagerProvider, Provider<DocStorageManager> docStorageManagerProvider) {
    return new YHLchooseMusicActivity_MembersInjector(fileDataStorageManagerProvider, fileEtagStarageManagerProvider, downloadsStorageManagerProvider, uploadsStorageManagerProvider, imagesStorageManagerProvider, musicStorageManagerProvider, videoStorageManagerProvider, docStorageManagerProvider);
  }

  /**
   * Must run before the activity touches any storage manager field. Each call sets an independent
   * field, so their order here does not matter to this code. If one Provider's get() throws, the
   * managers after it in this sequence stay unset.
   */
  @Override
  public void injectMembers(YHLchooseMusicActivity instance) {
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
