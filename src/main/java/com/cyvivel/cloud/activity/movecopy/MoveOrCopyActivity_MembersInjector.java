/*
 * Supplies a MoveOrCopyActivity with its eight storage managers under Dagger's MembersInjector
 * contract. The providers arrive once, through the constructor or the static create factory, and
 * are kept in final fields. Each injectMembers call pulls one instance from every provider with
 * get() and hands it to the matching static setter on BaseActivity_MembersInjector, so the fields
 * it fills belong to the base activity. No state changes between calls, so one injector can fill
 * many activities.
 */
package com.cyvivel.cloud.activity.movecopy;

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
 * Holds providers rather than managers, so nothing is resolved until injectMembers runs.
 */
public final class MoveOrCopyActivity_MembersInjector
    implements MembersInjector<MoveOrCopyActivity> {
  private final Provider<FileDataStorageManager> fileDataStorageManagerProvider;

  private final Provider<FileEtagStarageManager> fileEtagStarageManagerProvider;

  private final Provider<DownloadsStorageManager> downloadsStorageManagerProvider;

  private final Provider<UploadsStorageManager> uploadsStorageManagerProvider;

  private final Provider<ImagesStorageManager> imagesStorageManagerProvider;

  private final Provider<MusicStorageManager> musicStorageManagerProvider;

  private final Provider<VideoStorageManager> videoStorageManagerProvider;

  private final Provider<DocStorageManager> docStorageManagerProvider;

  /**
   * Each parameter has a distinct Provider type, so swapping two of them would not compile.
   */
  public MoveOrCopyActivity_MembersInjector(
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
   * Static factory that only forwards the eight providers to the constructor without checking
   * them, so a null provider surfaces later as a NullPointerException inside injectMembers.
   */
  public static MembersInjector<MoveOrCopyActivity> create(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider,
      Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
      Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
      Provider<UploadsStorageManager> uploadsStorageManagerProvider,
      Provider<ImagesStorageManager> imagesStorageManagerProvider,
      Provider<MusicStorageManager> musicStorageManagerProvider,
      Provider<VideoStorageManager> videoStorageManagerProvider,
      Provider<DocStorageManager> docStorageManagerProvider) {
    return new MoveOrCopyActivity_MembersInjector(fileDataStorageManagerProvider, fileEtagStarageManagerProvider, downloadsStorageManagerProvider, uploadsStorageManagerProvider, imagesStorageManagerProvider, musicStorageManagerProvider, videoStorageManagerProvider, docStorageManagerProvider);
  }

  /**
   * Fills the managers in a fixed order, file data first and documents last. Each get() is a fresh
   * request, so whether two activities share one manager depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(MoveOrCopyActivity instance) {
    // Goes through the base injector's static setter rather than assigning a field here, since the
    // field is declared on the base activity.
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
