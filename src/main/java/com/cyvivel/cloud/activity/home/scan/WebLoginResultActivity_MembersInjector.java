/*
 * Injects the eight storage-manager fields that an activity inherits from BaseActivity, taking
 * each one from its own Provider. The constructor or create stores the providers. injectMembers
 * then calls get on each provider and passes the value to the matching static setter of
 * BaseActivity_MembersInjector. Only base-class fields are filled; nothing declared in
 * WebLoginResultActivity itself is touched.
 */
package com.cyvivel.cloud.activity.home.scan;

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
 * Holds nothing but the providers, so one instance can inject any number of activities.
 */
public final class WebLoginResultActivity_MembersInjector implements MembersInjector<WebLoginResultActivity> {
    private final Provider<FileDataStorageManager> fileDataStorageManagerProvider;

    private final Provider<FileEtagStarageManager> fileEtagStarageManagerProvider;

    private final Provider<DownloadsStorageManager> downloadsStorageManagerProvider;

    private final Provider<UploadsStorageManager> uploadsStorageManagerProvider;

    private final Provider<ImagesStorageManager> imagesStorageManagerProvider;

    private final Provider<MusicStorageManager> musicStorageManagerProvider;

    private final Provider<VideoStorageManager> videoStorageManagerProvider;

    private final Provider<DocStorageManager> docStorageManagerProvider;

    /**
     * The providers are only stored here and not called, so building the injector creates no
     * managers.
     */
    public WebLoginResultActivity_MembersInjector(Provider<FileDataStorageManager> fileDataStorageManagerProvider, Provider<FileEtagStarageManager> fileEtagStarageManagerProvider, Provider<DownloadsStorageManager> downloadsStorageManagerProvider, Provider<UploadsStorageManager> uploadsStorageManagerProvider, Provider<ImagesStorageManager> imagesStorageManagerProvider, Provider<MusicStorageManager> musicStorageManagerProvider, Provider<VideoStorageManager> videoStorageManagerProvider, Provider<DocStorageManager> docStorageManagerProvider) {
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
     * A static factory that matches the constructor and takes the providers in the same order.
     */
    public static MembersInjector<WebLoginResultActivity> create(Provider<FileDataStorageManager> fileDataStorageManagerProvider, Provider<FileEtagStarageManager> fileEtagStarageManagerProvider, Provider<DownloadsStorageManager> downloadsStorageManagerProvider, Provider<UploadsStorageManager> uploadsStorageManagerProvider, Provider<ImagesStorageManager> imagesStorageManagerProvider, Provider<MusicStorageManager> musicStorageManagerProvider, Provider<VideoStorageManager> videoStorageManagerProvider, Provider<DocStorageManager> docStorageManagerProvider) {
        return new WebLoginResultActivity_MembersInjector(fileDataStorageManagerProvider, fileEtagStarageManagerProvider, downloadsStorageManagerProvider, uploadsStorageManagerProvider, imagesStorageManagerProvider, musicStorageManagerProvider, videoStorageManagerProvider, docStorageManagerProvider);
    }

    @Override
    public void injectMembers(WebLoginResultActivity instance) {
        // The injections run in a fixed order, from the file data manager to the doc manager; if a
        // provider throws, the fields after it stay unset.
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
