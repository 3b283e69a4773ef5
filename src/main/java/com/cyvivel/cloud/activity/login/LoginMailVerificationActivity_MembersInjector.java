/*
 * Supplies the eight storage managers that BaseActivity_MembersInjector sets on a
 * LoginMailVerificationActivity. The constructor stores one Provider per manager, and create only
 * wraps that constructor. injectMembers calls get on each Provider in turn and passes the
 * instance, together with the activity, to the matching static setter. The activity itself
 * declares no injected fields, so injection consists only of these eight calls.
 */
package com.cyvivel.cloud.activity.login;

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
 * Holds only Providers, not manager instances, so the instances are obtained when injectMembers
 * runs, not when the injector is built.
 */
public final class LoginMailVerificationActivity_MembersInjector
        implements MembersInjector<LoginMailVerificationActivity> {
    /**
     * One Provider per manager, read once per injectMembers call.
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
     * Each parameter is a Provider of a different type, so passing them in the wrong order fails
     * to compile instead of injecting the wrong manager.
     */
    public LoginMailVerificationActivity_MembersInjector(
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
     * Builds a new injector on each call and adds nothing beyond the constructor.
     */
    public static MembersInjector<LoginMailVerificationActivity> create(
            Provider<FileDataStorageManager> fileDataStorageManagerProvider,
            Provider<FileEtagStarageManager> fileEtagStarageManagerProvider,
            Provider<DownloadsStorageManager> downloadsStorageManagerProvider,
            Provider<UploadsStorageManager> uploadsStorageManagerProvider,
            Provider<ImagesStorageManager> imagesStorageManagerProvider,
            Provider<MusicStorageManager> musicStorageManagerProvider,
            Provider<VideoStorageManager> videoStorageManagerProvider,
            Provider<DocStorageManager> docStorageManagerProvider) {
        // The arguments are forwarded in the same order as the constructor's parameters.
        return new LoginMailVerificationActivity_MembersInjector(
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
     * Fetches and sets the managers in field order. If a Provider throws, the managers after it
     * are never set and the exception reaches the caller.
     */
    @Override
    public void injectMembers(LoginMailVerificationActivity instance) {
        // Every call goes through BaseActivity_MembersInjector, so the fields being set belong to
        // the base type rather than to this activity.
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
        // The doc storage manager comes last. A new manager needs its own field, constructor and
        // create parameter, and a call here.
        BaseActivity_MembersInjector.injectDocStorageManager(
                instance, docStorageManagerProvider.get());
    }
}
