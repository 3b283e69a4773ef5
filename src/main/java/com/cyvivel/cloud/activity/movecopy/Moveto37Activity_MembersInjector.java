/*
 * A Dagger members injector that fills Moveto37Activity's storage-manager fields inherited from
 * BaseActivity. It holds eight providers, received through the constructor or the create factory.
 * injectMembers resolves each provider and passes the result to the matching static setter on
 * BaseActivity_MembersInjector. The activity therefore gets the same set of managers as any other
 * BaseActivity subclass.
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

public final class Moveto37Activity_MembersInjector implements MembersInjector<Moveto37Activity> {
  /**
   * Providers are stored unresolved, so every injectMembers call fetches values through get;
   * whether that gives a shared or a fresh instance depends on how each provider is scoped.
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
   * Stores the eight providers in parameter order; callers must pass them in exactly this order,
   * because the types alone tell the compiler only so much when wiring is generated.
   */
  public Moveto37Activity_MembersInjector(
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
   * injector as the generic MembersInjector type.
   */
  public static MembersInjector<Moveto37Activity> create(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider,
      Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
      Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
      Provider<UploadsStorageManager> uploadsStorageManagerProvider,
      Provider<ImagesStorageManager> imagesStorageManagerProvider,
      Provider<MusicStorageManager> musicStorageManagerProvider,
      Provider<VideoStorageManager> videoStorageManagerProvider,
      Provider<DocStorageManager> docStorageManagerProvider) {
    return new Moveto37Activity_MembersInjector(fileDataStorageManagerProvider, fileEtagStarageManagerProvider, downloadsStorageManagerProvider, uploadsStorageManagerProvider, imagesStorageManagerProvider, musicStorageManagerProvider, videoStorageManagerProvider, docStorageManagerProvider);
  }

  @Override
  public void injectMembers(Moveto37Activity instance) {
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
