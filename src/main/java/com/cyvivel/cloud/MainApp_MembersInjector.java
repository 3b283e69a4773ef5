/*
 * Dagger members injector for MainApp, holding one javax.inject Provider per @Inject field of
 * MainApp. On injectMembers it asks each provider for a value and writes that value straight into
 * the matching field. The six storage managers are assigned first, then the five dispatching
 * injectors, with one get() per field per call. The public static inject methods let a caller set
 * a single field without a full injection. They assign MainApp's protected fields directly, which
 * compiles only because this class is in the same package as MainApp.
 */
package com.cyvivel.cloud;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.fragment.app.Fragment;

import com.cyvivel.cloud.base.manager.DocStorageManager;
import com.cyvivel.cloud.base.manager.ImagesStorageManager;
import com.cyvivel.cloud.base.manager.MusicStorageManager;
import com.cyvivel.cloud.base.manager.VideoStorageManager;
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * MainApp's attachBaseContext reaches this through the component's inject(this), so all fields are
 * set before MainApp.onCreate runs.
 */
public final class MainApp_MembersInjector implements MembersInjector<MainApp> {
  /**
   * Providers are fixed at construction. Whether get() returns a new or a shared object depends on
   * how each binding is scoped in the component.
   */
  private final Provider<UploadsStorageManager> uploadsStorageManagerProvider;
  private final Provider<DownloadsStorageManager> downloadsStorageManagerProvider;
  private final Provider<ImagesStorageManager> imagesStorageManagerProvider;
  private final Provider<DocStorageManager> docStorageManagerProvider;
  private final Provider<MusicStorageManager> musicStorageManagerProvider;
  private final Provider<VideoStorageManager> videoStorageManagerProvider;
  /**
   * The five dispatching injectors are what MainApp's activityInjector, supportFragmentInjector,
   * serviceInjector, contentProviderInjector and broadcastReceiverInjector later return.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;
  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      dispatchingContentProviderInjectorProvider;
  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      dispatchingBroadcastReceiverInjectorProvider;

  /**
   * Stores the providers as given, without null checks. A null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public MainApp_MembersInjector(
      Provider<UploadsStorageManager> uploadsStorageManagerProvider,
      Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
      Provider<ImagesStorageManager> imagesStorageManagerProvider,
      Provider<DocStorageManager> docStorageManagerProvider,
      Provider<MusicStorageManager> musicStorageManagerProvider,
      Provider<VideoStorageManager> videoStorageManagerProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>>
          dispatchingContentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          dispatchingBroadcastReceiverInjectorProvider) {
    this.uploadsStorageManagerProvider = uploadsStorageManagerProvider;
    this.downloadsStorageManagerProvider = downloadsStorageManagerProvider;
    this.imagesStorageManagerProvider = imagesStorageManagerProvider;
    this.docStorageManagerProvider = docStorageManagerProvider;
    this.musicStorageManagerProvider = musicStorageManagerProvider;
    this.videoStorageManagerProvider = videoStorageManagerProvider;
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.dispatchingContentProviderInjectorProvider = dispatchingContentProviderInjectorProvider;
    this.dispatchingBroadcastReceiverInjectorProvider = dispatchingBroadcastReceiverInjectorProvider;
  }

  /**
   * Static factory that builds the same object as the constructor but returns it typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MainApp> create(
      Provider<UploadsStorageManager> uploadsStorageManagerProvider,
      Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
      Provider<ImagesStorageManager> imagesStorageManagerProvider,
      Provider<DocStorageManager> docStorageManagerProvider,
      Provider<MusicStorageManager> musicStorageManagerProvider,
      Provider<VideoStorageManager> videoStorageManagerProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>>
          dispatchingContentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          dispatchingBroadcastReceiverInjectorProvider) {
    return new MainApp_MembersInjector(
        uploadsStorageManagerProvider,
        downloadsStorageManagerProvider,
        imagesStorageManagerProvider,
        docStorageManagerProvider,
        musicStorageManagerProvider,
        videoStorageManagerProvider,
        dispatchingActivityInjectorProvider,
        dispatchingFragmentInjectorProvider,
        dispatchingServiceInjectorProvider,
        dispatchingContentProviderInjectorProvider,
        dispatchingBroadcastReceiverInjectorProvider);
  }

  /**
   * Calls get() on each provider exactly once per call. Injecting the same instance twice can
   * therefore swap in different objects for unscoped bindings.
   */
  @Override
  public void injectMembers(MainApp instance) {
    // The storage managers come first. MainApp.onCreate reads the upload and download managers, so
    // they must be set before onCreate runs.
    injectUploadsStorageManager(instance, uploadsStorageManagerProvider.get());
    injectDownloadsStorageManager(instance, downloadsStorageManagerProvider.get());
    injectImagesStorageManager(instance, imagesStorageManagerProvider.get());
    injectDocStorageManager(instance, docStorageManagerProvider.get());
    injectMusicStorageManager(instance, musicStorageManagerProvider.get());
    injectVideoStorageManager(instance, videoStorageManagerProvider.get());
    // Each assignment is independent, so the order among the dispatching injectors has no effect
    // on the result.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingFragmentInjector(instance, dispatchingFragmentInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectDispatchingContentProviderInjector(
        instance, dispatchingContentProviderInjectorProvider.get());
    injectDispatchingBroadcastReceiverInjector(
        instance, dispatchingBroadcastReceiverInjectorProvider.get());
  }

  /**
   * Each static inject method writes one field with no checks. A null argument is stored as is and
   * replaces any earlier value.
   */
  public static void injectUploadsStorageManager(
      MainApp instance, UploadsStorageManager uploadsStorageManager) {
    instance.uploadsStorageManager = uploadsStorageManager;
  }

  public static void injectDownloadsStorageManager(
      MainApp instance, DownloadsStorageManager downloadsStorageManager) {
    instance.downloadsStorageManager = downloadsStorageManager;
  }

  public static void injectImagesStorageManager(
      MainApp instance, ImagesStorageManager imagesStorageManager) {
    instance.imagesStorageManager = imagesStorageManager;
  }

  public static void injectDocStorageManager(MainApp instance, DocStorageManager docStorageManager) {
    instance.docStorageManager = docStorageManager;
  }

  public static void injectMusicStorageManager(
      MainApp instance, MusicStorageManager musicStorageManager) {
    instance.musicStorageManager = musicStorageManager;
  }

  public static void injectVideoStorageManager(
      MainApp instance, VideoStorageManager videoStorageManager) {
    instance.videoStorageManager = videoStorageManager;
  }

  /**
   * Sets what MainApp.activityInjector() will return afterwards.
   */
  public static void injectDispatchingActivityInjector(
      MainApp instance, DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  /**
   * Sets what MainApp.supportFragmentInjector() will return afterwards.
   */
  public static void injectDispatchingFragmentInjector(
      MainApp instance, DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector) {
    instance.dispatchingFragmentInjector = dispatchingFragmentInjector;
  }

  /**
   * Sets what MainApp.serviceInjector() will return afterwards.
   */
  public static void injectDispatchingServiceInjector(
      MainApp instance, DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  /**
   * Sets what MainApp.contentProviderInjector() will return afterwards.
   */
  public static void injectDispatchingContentProviderInjector(
      MainApp instance,
      DispatchingAndroidInjector<ContentProvider> dispatchingContentProviderInjector) {
    instance.dispatchingContentProviderInjector = dispatchingContentProviderInjector;
  }

  /**
   * Sets what MainApp.broadcastReceiverInjector() will return afterwards. It is the last field
   * injectMembers assigns.
   */
  public static void injectDispatchingBroadcastReceiverInjector(
      MainApp instance,
      DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastReceiverInjector) {
    instance.dispatchingBroadcastReceiverInjector = dispatchingBroadcastReceiverInjector;
  }
}
