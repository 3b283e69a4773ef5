/*
 * Performs field injection for BaseActivity. It keeps one Provider for each of the eight storage
 * managers, and injectMembers asks every provider for a value and writes it into the matching
 * protected field. The static inject methods each set one field on their own, so callers can fill
 * fields individually. Sharing the package com.cyvivel.cloud.base is what lets these methods
 * assign BaseActivity's protected fields directly. No provider is consulted before injectMembers
 * or a caller supplies a value.
 */
package com.cyvivel.cloud.base;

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

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    /**
     * Providers are only stored; whether get() returns a shared instance or a new one depends on
     * how each provider was built.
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
     * Stores the providers without calling them, so building the injector resolves nothing and
     * cannot fail on a missing dependency.
     */
    public BaseActivity_MembersInjector(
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
     * Static factory equivalent to the constructor, returned as MembersInjector<BaseActivity>;
     * arguments are passed through in the same order.
     */
    public static MembersInjector<BaseActivity> create(
            Provider<FileDataStorageManager> fileDataStorageManagerProvider,
            Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
            Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
            Provider<UploadsStorageManager> uploadsStorageManagerProvider,
            Provider<ImagesStorageManager> imagesStorageManagerProvider,
            Provider<MusicStorageManager> musicStorageManagerProvider,
            Provider<VideoStorageManager> videoStorageManagerProvider,
            Provider<DocStorageManager> docStorageManagerProvider) {
        return new BaseActivity_MembersInjector(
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
     * Calls get() once per provider, in field declaration order, on each invocation. Injecting the
     * same activity twice replaces all eight fields with whatever the providers return the second
     * time. A provider that throws stops the sequence and leaves the later fields as they were.
     */
    @Override
    public void injectMembers(BaseActivity instance) {
        injectFileDataStorageManager(instance, fileDataStorageManagerProvider.get());
        injectFileEtagStarageManager(instance, fileEtagStarageManagerProvider.get());
        injectDownloadsStorageManager(instance, downloadsStorageManagerProvider.get());
        injectUploadsStorageManager(instance, uploadsStorageManagerProvider.get());
        injectImagesStorageManager(instance, imagesStorageManagerProvider.get());
        injectMusicStorageManager(instance, musicStorageManagerProvider.get());
        injectVideoStorageManager(instance, videoStorageManagerProvider.get());
        injectDocStorageManager(instance, docStorageManagerProvider.get());
    }

    /**
     * Plain assignment with no null check; passing null leaves the field null and the matching
     * getter then returns null.
     */
    public static void injectFileDataStorageManager(
            BaseActivity instance, FileDataStorageManager fileDataStorageManager) {
        instance.fileDataStorageManager = fileDataStorageManager;
    }

    public static void injectFileEtagStarageManager(
            BaseActivity instance,
            FileEtagStarageManager fileEtagStarageManager) {
        instance.fileEtagStarageManager = fileEtagStarageManager;
    }

    public static void injectDownloadsStorageManager(
            BaseActivity instance,
            DownloadsStorageManager downloadsStorageManager) {
        instance.downloadsStorageManager = downloadsStorageManager;
    }

    public static void injectUploadsStorageManager(
            BaseActivity instance, UploadsStorageManager uploadsStorageManager) {
        instance.uploadsStorageManager = uploadsStorageManager;
    }

    public static void injectImagesStorageManager(
            BaseActivity instance, ImagesStorageManager imagesStorageManager) {
        instance.imagesStorageManager = imagesStorageManager;
    }

    public static void injectMusicStorageManager(
            BaseActivity instance, MusicStorageManager musicStorageManager) {
        instance.musicStorageManager = musicStorageManager;
    }

    public static void injectVideoStorageManager(
            BaseActivity instance, VideoStorageManager videoStorageManager) {
        instance.videoStorageManager = videoStorageManager;
    }

    /**
     * Last step of injectMembers, so this field is set there only if all seven earlier providers
     * returned without throwing.
     */
    public static void injectDocStorageManager(
            BaseActivity instance,
            DocStorageManager docStorageManager) {
        instance.docStorageManager = docStorageManager;
    }
}
