/*
 * Supplies HlSercherActivity with eight storage managers. It keeps one provider per manager. On
 * injectMembers it takes one value from each provider and passes it to the matching static setter
 * of BaseActivity_MembersInjector, so the fields it fills are the ones the base activity declares.
 * Construction goes through create, whose parameter order matches the constructor's rather than
 * the order in which the fields are declared.
 */
package com.cyvivel.cloud.activity.Search;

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

public final class HlSercherActivity_MembersInjector implements MembersInjector<HlSercherActivity> {
    /**
     * Providers are kept rather than values, so each injectMembers call asks for values again.
     * Whether those are new or shared objects depends on each provider's scope.
     */
    private final Provider<DocStorageManager> docStorageManagerProvider;
    private final Provider<DownloadsStorageManager> downloadsStorageManagerProvider;
    private final Provider<FileDataStorageManager> fileDataStorageManagerProvider;
    private final Provider<FileEtagStarageManager> fileEtagStarageManagerProvider;
    private final Provider<ImagesStorageManager> imagesStorageManagerProvider;
    private final Provider<MusicStorageManager> musicStorageManagerProvider;
    private final Provider<UploadsStorageManager> uploadsStorageManagerProvider;
    private final Provider<VideoStorageManager> videoStorageManagerProvider;

    /**
     * Parameters come in the order file data, etag, downloads, uploads, images, music, video, doc.
     * Each has a distinct Provider type, so a misordered call fails to compile rather than mixing
     * up managers.
     */
    public HlSercherActivity_MembersInjector(Provider<FileDataStorageManager> fileDataStorageManagerProvider, Provider<FileEtagStarageManager> fileEtagStarageManagerProvider, Provider<DownloadsStorageManager> downloadsStorageManagerProvider, Provider<UploadsStorageManager> uploadsStorageManagerProvider, Provider<ImagesStorageManager> imagesStorageManagerProvider, Provider<MusicStorageManager> musicStorageManagerProvider, Provider<VideoStorageManager> videoStorageManagerProvider, Provider<DocStorageManager> docStorageManagerProvider) {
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
     * injector typed as MembersInjector.
     */
    public static MembersInjector<HlSercherActivity> create(Provider<FileDataStorageManager> fileDataStorageManagerProvider, Provider<FileEtagStarageManager> fileEtagStarageManagerProvider, Provider<DownloadsStorageManager> downloadsStorageManagerProvider, Provider<UploadsStorageManager> uploadsStorageManagerProvider, Provider<ImagesStorageManager> imagesStorageManagerProvider, Provider<MusicStorageManager> musicStorageManagerProvider, Provider<VideoStorageManager> videoStorageManagerProvider, Provider<DocStorageManager> docStorageManagerProvider) {
        return new HlSercherActivity_MembersInjector(fileDataStorageManagerProvider, fileEtagStarageManagerProvider, downloadsStorageManagerProvider, uploadsStorageManagerProvider, imagesStorageManagerProvider, musicStorageManagerProvider, videoStorageManagerProvider, docStorageManagerProvider);
    }

    /**
     * Fills the target in the same order as the constructor parameters, calling get() once per
     * manager. A provider that throws leaves the managers after it unset on this instance.
     */
    public void injectMembers(HlSercherActivity instance) {
        BaseActivity_MembersInjector.injectFileDataStorageManager(instance, this.fileDataStorageManagerProvider.get());
        BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, this.fileEtagStarageManagerProvider.get());
        BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, this.downloadsStorageManagerProvider.get());
        BaseActivity_MembersInjector.injectUploadsStorageManager(instance, this.uploadsStorageManagerProvider.get());
        BaseActivity_MembersInjector.injectImagesStorageManager(instance, this.imagesStorageManagerProvider.get());
        BaseActivity_MembersInjector.injectMusicStorageManager(instance, this.musicStorageManagerProvider.get());
        BaseActivity_MembersInjector.injectVideoStorageManager(instance, this.videoStorageManagerProvider.get());
        BaseActivity_MembersInjector.injectDocStorageManager(instance, this.docStorageManagerProvider.get());
    }
}
