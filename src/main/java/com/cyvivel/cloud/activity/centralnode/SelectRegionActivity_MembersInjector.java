/*
 * Dagger member injector for SelectRegionActivity. It holds one Provider for each of eight storage
 * managers, and injectMembers asks each provider for an instance and passes it to the matching
 * static setter of BaseActivity_MembersInjector. All eight targets are therefore fields set
 * through the base activity's injector; none belongs to SelectRegionActivity itself. The providers
 * are read only at injection time, so whether a call yields a shared or a fresh manager depends on
 * how each provider is scoped.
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

public final class SelectRegionActivity_MembersInjector implements MembersInjector<SelectRegionActivity> {
  /**
   * Each provider is stored final and read only inside injectMembers, never at construction.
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
   * The parameter order must match create and the order in which the generated component supplies
   * bindings, because several parameters share the shape Provider<...StorageManager>.
   */
  public SelectRegionActivity_MembersInjector(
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
   * Static factory used by the generated component; it takes the same eight providers in the same
   * order and just forwards them to the constructor.
   */
  public static MembersInjector<SelectRegionActivity> create(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider,
      Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
      Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
      Provider<UploadsStorageManager> uploadsStorageManagerProvider,
      Provider<ImagesStorageManager> imagesStorageManagerProvider,
      Provider<MusicStorageManager> musicStorageManagerProvider,
      Provider<VideoStorageManager> videoStorageManagerProvider,
      Provider<DocStorageManager> docStorageManagerProvider) {
    return new SelectRegionActivity_MembersInjector(
        fileDataStorageManagerProvider,
        fileEtagStarageManagerProvider,
        downloadsStorageManagerProvider,
        uploadsStorageManagerProvider,
        imagesStorageManagerProvider,
        musicStorageManagerProvider,
        videoStorageManagerProvider,
        docStorageManagerProvider);
  }

  @Override
  public void injectMembers(SelectRegionActivity instance) {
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
