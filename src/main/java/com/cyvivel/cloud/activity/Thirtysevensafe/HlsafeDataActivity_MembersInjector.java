/*
 * Fills the eight storage-manager references that HlsafeDataActivity gets from BaseActivity,
 * taking one Provider per manager. It keeps the providers from construction and calls each one
 * only when injectMembers runs on an activity instance. It does no work of its own beyond pairing
 * each provider with the base class's matching static inject method.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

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
 * Holds one Provider for each storage manager, so each injection asks the provider for an instance
 * at that moment rather than holding the instance itself.
 */
public final class HlsafeDataActivity_MembersInjector implements MembersInjector<HlsafeDataActivity> {
  private final Provider<FileDataStorageManager> fileDataStorageManagerProvider;

  private final Provider<FileEtagStarageManager> fileEtagStarageManagerProvider;

  private final Provider<DownloadsStorageManager> downloadsStorageManagerProvider;

  private final Provider<UploadsStorageManager> uploadsStorageManagerProvider;

  private final Provider<ImagesStorageManager> imagesStorageManagerProvider;

  private final Provider<MusicStorageManager> musicStorageManagerProvider;

  private final Provider<VideoStorageManager> videoStorageManagerProvider;

  private final Provider<DocStorageManager> docStorageManagerProvider;

  /**
   * Only stores the eight providers. No provider is called until injectMembers runs.
   */
  public HlsafeDataActivity_MembersInjector(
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
   * Static factory that takes the same eight providers in the same order as the constructor and
   * passes them straight through.
   */
  public static MembersInjector<HlsafeDataActivity> create(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider, Provider<FileEtagStarageManager> fileEtagStarageManagerProvider, Provider<DownloadsStorageManager> downloadsStorageManagerProvider, Provider<UploadsStorageManager> uploadsStorageManagerProvider, Provider<ImagesStorageManager> imagesStorageManagerProvider, Provider<MusicStorageManager> musicStorageManagerProvider, Provider<VideoStorageManager> videoStorageManagerProvider, Provider<DocStorageManager> docStorageManagerProvider) {
    return new HlsafeDataActivity_MembersInjector(fileDataStorageManagerProvider, fileEtagStarageManagerProvider, downloadsStorageManagerProvider, uploadsStorageManagerProvider, imagesStorageManagerProvider, musicStorageManagerProvider, videoStorageManagerProvider, docStorageManagerProvider);
  }

  /**
   * Calls get() on each provider, in the order the fields are declared. It hands each result to
   * BaseActivity_MembersInjector, so the assignments follow the base class's own inject methods.
   * This must run before any activity code reads these managers, and whether instances are shared
   * between activities depends on each provider.
   */
  @Override
  public void injectMembers(HlsafeDataActivity instance) {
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
