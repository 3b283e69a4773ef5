/*
 * Fills the injectable fields of a SearchResultIntentActivity from nine providers handed in once
 * at construction. Each injectMembers call asks every provider for an instance. Eight of those
 * values are written through the static helpers of BaseActivity_MembersInjector, and the last is
 * written straight into the activity's own collectDataManager field. The injector keeps only the
 * providers, so the same injector can be reused for any number of activity instances.
 */
package com.cyvivel.cloud.activity.Search;

import com.cyvivel.cloud.activity.collect.CollectDataManager;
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
 * Knows only SearchResultIntentActivity; the eight storage managers belong to its BaseActivity
 * parent, and collectDataManager is the one field the subclass adds.
 */
public final class SearchResultIntentActivity_MembersInjector implements MembersInjector<SearchResultIntentActivity> {
  /**
   * Providers are kept rather than instances so that each injection pulls a value at that moment;
   * whether repeated calls share an instance depends on how each provider is bound.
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
   * Stores the providers without calling them, so building the injector has no side effects and
   * does not depend on the managers yet existing.
   */
  public SearchResultIntentActivity_MembersInjector(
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
   * Static factory that takes the same nine providers in the same order as the constructor;
   * swapping two providers of the same generic type would not be caught, so the argument order
   * matters.
   */
  public static MembersInjector<SearchResultIntentActivity> create(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider,
      Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
      Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
      Provider<UploadsStorageManager> uploadsStorageManagerProvider,
      Provider<ImagesStorageManager> imagesStorageManagerProvider,
      Provider<MusicStorageManager> musicStorageManagerProvider,
      Provider<VideoStorageManager> videoStorageManagerProvider,
      Provider<DocStorageManager> docStorageManagerProvider,
      Provider<CollectDataManager> collectDataManagerProvider) {
    return new SearchResultIntentActivity_MembersInjector(fileDataStorageManagerProvider, fileEtagStarageManagerProvider, downloadsStorageManagerProvider, uploadsStorageManagerProvider, imagesStorageManagerProvider, musicStorageManagerProvider, videoStorageManagerProvider, docStorageManagerProvider, collectDataManagerProvider);
  }

  /**
   * Runs the parent-class injections first and the subclass field last; each provider is asked
   * exactly once per call.
   */
  @Override
  public void injectMembers(SearchResultIntentActivity instance) {
    // Delegates to the BaseActivity injector so the parent's fields are set the same way for every
    // subclass, not through duplicated assignments.
    BaseActivity_MembersInjector.injectFileDataStorageManager(instance, fileDataStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, fileEtagStarageManagerProvider.get());
    BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, downloadsStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectUploadsStorageManager(instance, uploadsStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectImagesStorageManager(instance, imagesStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectMusicStorageManager(instance, musicStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectVideoStorageManager(instance, videoStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectDocStorageManager(instance, docStorageManagerProvider.get());
    // Uses this class's own static helper because collectDataManager is declared on
    // SearchResultIntentActivity, not on BaseActivity.
    injectCollectDataManager(instance, collectDataManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a provider returning null leaves the field null;
   * the field must not be private for this write to compile.
   */
  public static void injectCollectDataManager(SearchResultIntentActivity instance,
      CollectDataManager collectDataManager) {
    instance.collectDataManager = collectDataManager;
  }
}
