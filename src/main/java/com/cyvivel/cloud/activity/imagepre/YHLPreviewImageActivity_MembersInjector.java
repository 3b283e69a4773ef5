/*
 * Fills a YHLPreviewImageActivity instance with eight storage managers through Dagger's
 * MembersInjector contract. Each manager comes from its own Provider, which the constructor or the
 * static create factory keeps in a final field. injectMembers takes one value from each provider
 * and passes it to the matching static setter on BaseActivity_MembersInjector. Apart from the
 * target type, the class matches the one for YHLPreviewImageActivity2, so a change to the set of
 * managers should be made in both.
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

public final class YHLPreviewImageActivity_MembersInjector implements MembersInjector<YHLPreviewImageActivity> {

    /**
     * There is one provider per manager type. All parameter types differ, so passing arguments in
     * the wrong order is a compile error rather than a wrong injection.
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
     * The constructor only keeps the providers. Managers are obtained later, when injectMembers
     * runs.
     */
    public YHLPreviewImageActivity_MembersInjector(Provider<FileDataStorageManager> fileDataStorageManagerProvider,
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
     * A static factory taking the providers in the same order as the constructor. It returns the
     * injector typed as the MembersInjector interface.
     */
    public static MembersInjector<YHLPreviewImageActivity> create(Provider<FileDataStorageManager> fileDataStorageManagerProvider,
                                                                  Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
                                                                  Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
                                                                  Provider<UploadsStorageManager> uploadsStorageManagerProvider,
                                                                  Provider<ImagesStorageManager> imagesStorageManagerProvider,
                                                                  Provider<MusicStorageManager> musicStorageManagerProvider,
                                                                  Provider<VideoStorageManager> videoStorageManagerProvider,
                                                                  Provider<DocStorageManager> docStorageManagerProvider) {
        return new YHLPreviewImageActivity_MembersInjector(fileDataStorageManagerProvider,
                fileEtagStarageManagerProvider, downloadsStorageManagerProvider, uploadsStorageManagerProvider,
                imagesStorageManagerProvider, musicStorageManagerProvider, videoStorageManagerProvider,
                docStorageManagerProvider);
    }

    /**
     * Calls get() on every provider at each injection. Whether instances are shared between
     * activities is decided by each provider's scope, not here.
     */
    @Override
    public void injectMembers(YHLPreviewImageActivity instance) {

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
