/*
 * Fills the dependencies of a CollectActivity: nine providers are held from construction, and
 * injectMembers pulls one instance from each and writes it onto the activity. The eight storage
 * managers go through the static setters of BaseActivity_MembersInjector. The CollectDataManager
 * is assigned by this class's own static injectCollectDataManager. The injector must be built,
 * through create or the constructor, before injectMembers runs, and the activity's injected fields
 * stay unset until that call.
 */
package com.cyvivel.cloud.activity.collect;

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

public final class CollectActivity_MembersInjector implements MembersInjector<CollectActivity> {
  /**
   * Each provider is kept instead of its value, so every injectMembers call runs a fresh get();
   * whether that returns a new or a shared object depends on how the binding is scoped.
   */
  private final Provider<FileDataStorageManager> fileDataStorageManagerProvider;

  private final Provider<FileEtagStarageManager> fileEtagStarageManagerProvider;

  private final Provider<DownloadsStorageManager> downloadsStorageManagerProvider;

  private final Provider<UploadsStorageManager> uploadsStorageManagerProvider;

  private final Provider<ImagesStorageManager> imagesStorageManagerProvider;

  private final Provider<MusicStorageManager> musicStorageManagerProvider;

  private final Provider<VideoStorageManager> videoStorageManagerProvider;

  private final Provider<DocStorageManager> docStorageManagerProvider;

  private final Provider<CollectDataManager> collectDataManagerProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider only shows up as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public CollectActivity_MembersInjector(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider,
      Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
      Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
      Provider<UploadsStorageManager> uploadsStorageManagerProvider,
      Provider<ImagesStorageManager> imagesStorageManagerProvider,
      Provider<MusicStorageManager> musicStorageManagerProvider,
      Provider<VideoStorageManager> videoStorageManagerProvider,
      Provider<DocStorageManager> docStorageManagerProvider,
      Provider<CollectDataManager> collectDataManagerProvider) {
    this.fileDataStorageManagerProvider = fileDataStorageManagerProvider;
    this.fileEtagStarageManagerProvider = fileEtagStarageManagerProvider;
    this.downloadsStorageManagerProvider = downloadsStorageManagerProvider;
    this.uploadsStorageManagerProvider = uploadsStorageManagerProvider;
    this.imagesStorageManagerProvider = imagesStorageManagerProvider;
    this.musicStorageManagerProvider = musicStorageManagerProvider;
    this.videoStorageManagerProvider = videoStorageManagerProvider;
    this.docStorageManagerProvider = docStorageManagerProvider;
    this.collectDataManagerProvider = collectDataManagerProvider;
  }

  /**
   * Static factory that forwards its nine providers to the constructor unchanged, so callers need
   * not use new.
   */
  public static MembersInjector<CollectActivity> create(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider,
      Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
      Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
      Provider<UploadsStorageManager> uploadsStorageManagerProvider,
      Provider<ImagesStorageManager> imagesStorageManagerProvider,
      Provider<MusicStorageManager> musicStorageManagerProvider,
      Provider<VideoStorageManager> videoStorageManagerProvider,
      Provider<DocStorageManager> docStorageManagerProvider,
      Provider<CollectDataManager> collectDataManagerProvider) {
    return new CollectActivity_MembersInjector(fileDataStorageManagerProvider, fileEtagStarageManagerProvider, downloadsStorageManagerProvider, uploadsStorageManagerProvider, imagesStorageManagerProvider, musicStorageManagerProvider, videoStorageManagerProvider, docStorageManagerProvider, collectDataManagerProvider);
  }

  /**
   * Resolves the providers one at a time in this order and writes each result straight into
   * instance; if a get() throws, the fields set before it keep their values and the later ones
   * stay unset.
   */
  @Override
  public void injectMembers(CollectActivity instance) {
    BaseActivity_MembersInjector.injectFileDataStorageManager(instance,fileDataStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectFileEtagStarageManager(instance,fileEtagStarageManagerProvider.get());
    BaseActivity_MembersInjector.injectDownloadsStorageManager(instance,downloadsStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectUploadsStorageManager(instance,uploadsStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectImagesStorageManager(instance,imagesStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectMusicStorageManager(instance,musicStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectVideoStorageManager(instance,videoStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectDocStorageManager(instance,docStorageManagerProvider.get());
    // CollectDataManager is set last, after all the base-injector fields, through this class's own
    // setter instead of the base injector's.
    injectCollectDataManager(instance, collectDataManagerProvider.get());
  }

  /**
   * Plain field assignment with no checks, so passing null clears the field; being static, it can
   * be called without an injector instance.
   */
  public static void injectCollectDataManager(CollectActivity instance,
      CollectDataManager collectDataManager) {
    instance.collectDataManager = collectDataManager;
  }
}
