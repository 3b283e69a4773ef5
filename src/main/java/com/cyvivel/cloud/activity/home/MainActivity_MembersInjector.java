/*
 * Dagger MembersInjector that fills MainActivity's storage-manager fields. It holds eight
 * Providers, one per manager type, received through create or the constructor. injectMembers asks
 * each Provider for an instance and hands it to the matching static method of
 * BaseActivity_MembersInjector, so the fields it sets belong to MainActivity's base activity.
 * Nothing is resolved until injectMembers runs, and every call asks all eight Providers again.
 */
package com.cyvivel.cloud.activity.home;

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

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * Providers are stored, not resolved; each get() happens inside injectMembers, so whether
     * calls share an instance depends on the Provider.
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
     * Only stores the references; no Provider is called here, so building the injector cannot fail
     * on an unavailable dependency.
     */
    public MainActivity_MembersInjector(Provider<FileDataStorageManager> fileDataStorageManagerProvider, Provider<FileEtagStarageManager> fileEtagStarageManagerProvider, Provider<DownloadsStorageManager> downloadsStorageManagerProvider, Provider<UploadsStorageManager> uploadsStorageManagerProvider, Provider<ImagesStorageManager> imagesStorageManagerProvider,
                                        Provider<MusicStorageManager> musicStorageManagerProvider, Provider<VideoStorageManager> videoStorageManagerProvider, Provider<DocStorageManager> docStorageManagerProvider) {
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
     * Static factory taking the same eight Providers in the same order and returning the injector
     * through its MembersInjector interface.
     */
    public static MembersInjector<MainActivity> create(Provider<FileDataStorageManager> fileDataStorageManagerProvider,

                                                       Provider<FileEtagStarageManager> fileEtagStarageManagerProvider, Provider<DownloadsStorageManager> downloadsStorageManagerProvider, Provider<UploadsStorageManager> uploadsStorageManagerProvider, Provider<ImagesStorageManager> imagesStorageManagerProvider,
                                                       Provider<MusicStorageManager> musicStorageManagerProvider, Provider<VideoStorageManager> videoStorageManagerProvider, Provider<DocStorageManager> docStorageManagerProvider) {
        return new MainActivity_MembersInjector(fileDataStorageManagerProvider, fileEtagStarageManagerProvider, downloadsStorageManagerProvider, uploadsStorageManagerProvider, imagesStorageManagerProvider, musicStorageManagerProvider, videoStorageManagerProvider, docStorageManagerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        BaseActivity_MembersInjector.injectFileDataStorageManager(instance, fileDataStorageManagerProvider.get());
        BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, fileEtagStarageManagerProvider.get());
        BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, downloadsStorageManagerProvider.get());
        BaseActivity_MembersInjector.injectUploadsStorageManager(instance, uploadsStorageManagerProvider.get());
        // The image, music, video and document managers follow the four file-data managers, each
        // taken from its own Provider.
        BaseActivity_MembersInjector.injectImagesStorageManager(instance, imagesStorageManagerProvider.get());
        BaseActivity_MembersInjector.injectMusicStorageManager(instance, musicStorageManagerProvider.get());
        BaseActivity_MembersInjector.injectVideoStorageManager(instance, videoStorageManagerProvider.get());
        BaseActivity_MembersInjector.injectDocStorageManager(instance, docStorageManagerProvider.get());
    }
}
