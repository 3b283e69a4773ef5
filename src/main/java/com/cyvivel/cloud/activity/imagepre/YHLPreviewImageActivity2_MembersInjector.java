/*
 * Fills a YHLPreviewImageActivity2 instance with eight storage managers through Dagger's
 * MembersInjector contract. Each manager comes from its own Provider, which the constructor or the
 * static create factory keeps in a final field. injectMembers then pulls one value from each
 * provider and passes it to the matching static setter on BaseActivity_MembersInjector, so each of
 * the eight targets is reached through the base-class injector. Adding a manager means adding a
 * provider field, a parameter to both the constructor and create, and one call in injectMembers,
 * all in the same order.
 */
package com.cyvivel.cloud.activity.imagepre;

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

public final class YHLPreviewImageActivity2_MembersInjector implements MembersInjector<YHLPreviewImageActivity2> {

    /**
     * There is one provider per manager type. Every parameter has a distinct type, so an argument
     * passed in the wrong position fails to compile instead of injecting the wrong manager.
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
     * Only stores the providers. No manager is obtained until injectMembers calls get().
     */
    public YHLPreviewImageActivity2_MembersInjector(Provider<FileDataStorageManager> fileDataStorageManagerProvider,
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
     * A static factory with the same parameter order as the constructor. It returns the injector
     * typed as the MembersInjector interface.
     */
    public static MembersInjector<YHLPreviewImageActivity2> create(Provider<FileDataStorageManager> fileDataStorageManagerProvider,
                                                                   Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
                                                                   Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
                                                                   Provider<UploadsStorageManager> uploadsStorageManagerProvider,
                                                                   Provider<ImagesStorageManager> imagesStorageManagerProvider,
                                                                   Provider<MusicStorageManager> musicStorageManagerProvider,
                                                                   Provider<VideoStorageManager> videoStorageManagerProvider,
                                                                   Provider<DocStorageManager> docStorageManagerProvider) {
        return new YHLPreviewImageActivity2_MembersInjector(fileDataStorageManagerProvider,
                fileEtagStarageManagerProvider, downloadsStorageManagerProvider, uploadsStorageManagerProvider,
                imagesStorageManagerProvider, musicStorageManagerProvider, videoStorageManagerProvider,
                docStorageManagerProvider);
    }

    /**
     * Each call asks every provider again through get(). Whether two activities get the same
     * manager instance therefore depends on how each provider is scoped, not on this class.
     */
    @Override
    public void injectMembers(YHLPreviewImageActivity2 instance) {

        // Each line pairs one provider with the base-class setter for the same manager type, and
        // the order matches the constructor parameters.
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
