/*
 * Dagger members injector that fills the storage-manager fields MailVerificationActivity inherits.
 * It keeps one Provider per manager type. injectMembers asks each provider for an instance when
 * injection happens and passes it to the matching static setter on BaseActivity_MembersInjector.
 * The activity's view fields are not set here; MailVerificationActivity_ViewBinding sets them.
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

public final class MailVerificationActivity_MembersInjector
    implements MembersInjector<MailVerificationActivity> {
  /**
   * Providers are stored rather than their values, so every injectMembers call obtains instances
   * through get(). Whether that yields a shared object or a new one depends on how each provider
   * is scoped.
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
   * Stores the eight providers as given. The parameter order matches the order of the setter calls
   * in injectMembers.
   */
  public MailVerificationActivity_MembersInjector(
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
   * Static factory with the same parameters as the constructor, returning the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<MailVerificationActivity> create(
      Provider<FileDataStorageManager> fileDataStorageManagerProvider,
      Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
      Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
      Provider<UploadsStorageManager> uploadsStorageManagerProvider,
      Provider<ImagesStorageManager> imagesStorageManagerProvider,
      Provider<MusicStorageManager> musicStorageManagerProvider,
      Provider<VideoStorageManager> videoStorageManagerProvider,
      Provider<DocStorageManager> docStorageManagerProvider) {
    return new MailVerificationActivity_MembersInjector(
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
   * Runs the eight setters in a fixed order, from file data through documents. If a provider
   * throws from get(), the sequence stops and the later fields keep their previous values.
   */
  @Override
  public void injectMembers(MailVerificationActivity instance) {
    // The setters live on BaseActivity_MembersInjector, so this injector and
    // PhoneVerificationActivity_MembersInjector write the same inherited fields in the same way.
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
    // A further manager type would need a field, a parameter in both the constructor and create,
    // and one more call here.
    BaseActivity_MembersInjector.injectDocStorageManager(
        instance, docStorageManagerProvider.get());
  }
}
