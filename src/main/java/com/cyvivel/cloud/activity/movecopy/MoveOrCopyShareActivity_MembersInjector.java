/*
 * Fills the storage-manager fields that a MoveOrCopyShareActivity inherits from BaseActivity,
 * following Dagger's MembersInjector contract. Eight javax.inject providers are captured when the
 * injector is built, either directly or through the static create factory. injectMembers then
 * calls get on each provider and passes the result to the matching static setter on
 * BaseActivity_MembersInjector. The activity therefore has its file, etag, download, upload,
 * image, music, video and document managers set once injection has run, before its own code uses
 * them.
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
 * Stores one provider per injected field. The fields are final, so the same providers serve every
 * activity instance this injector handles.
 */
public final class MoveOrCopyShareActivity_MembersInjector implements MembersInjector<MoveOrCopyShareActivity> {
  private final Provider<FileDataStorageManager> fileDataStorageManagerProvider;

  private final Provider<FileEtagStarageManager> fileEtagStarageManagerProvider;

  private final Provider<DownloadsStorageManager> downloadsStorageManagerProvider;

  private final Provider<UploadsStorageManager> uploadsStorageManagerProvider;

  private final Provider<ImagesStorageManager> imagesStorageManagerProvider;

  private final Provider<MusicStorageManager> musicStorageManagerProvider;

  private final Provider<VideoStorageManager> videoStorageManagerProvider;

  private final Provider<DocStorageManager> docStorageManagerProvider;

  /**
   * Takes the eight providers in the same order as the fields and as create's parameters; swapping
   * two of the same generic type is not possible, since each has a distinct type argument.
   */
  public MoveOrCopyShareActivity_MembersInjector(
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
   * Static factory matching the constructor argument for argument. It returns the interface type,
   * so callers depend only on MembersInjector.
   */
  public static MembersInjector<MoveOrCopyShareActivity> create(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider,
      Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
      Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
      Provider<UploadsStorageManager> uploadsStorageManagerProvider,
      Provider<ImagesStorageManager> imagesStorageManagerProvider,
      Provider<MusicStorageManager> musicStorageManagerProvider,
      Provider<VideoStorageManager> videoStorageManagerProvider,
      Provider<DocStorageManager> docStorageManagerProvider) {
    return new MoveOrCopyShareActivity_MembersInjector(fileDataStorageManagerProvider, fileEtagStarageManagerProvider, downloadsStorageManagerProvider, uploadsStorageManagerProvider, imagesStorageManagerProvider, musicStorageManagerProvider, videoStorageManagerProvider, docStorageManagerProvider);
  }

  @Override
  public void injectMembers(MoveOrCopyShareActivity instance) {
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
