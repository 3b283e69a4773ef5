/*
 * Supplies app-wide objects to the injection graph: the Application itself as a Context, its
 * AccountManager and Resources, and a set of storage managers each built from the stored account
 * name and the application's ContentResolver. The component binds the Application instance when it
 * is built, and every provider here starts from it, either directly or through the Context
 * binding. None of these providers is scoped, so each injection request runs the method again and
 * yields a fresh object.
 */
package com.cyvivel.cloud.base.comment;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.cyvivel.cloud.activity.collect.CollectDataManager;
import com.cyvivel.cloud.base.manager.DocStorageManager;
import com.cyvivel.cloud.base.manager.ImagesStorageManager;
import com.cyvivel.cloud.base.manager.MusicStorageManager;
import com.cyvivel.cloud.base.manager.VideoStorageManager;
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.model.datamodel.FileEtagStarageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;

import dagger.Module;
import dagger.Provides;

/**
 * 提供全局变量
 */
@Module(includes = {ComponentsModule.class, VariantComponentsModule.class})
class AppModule {
    @Provides
    Context context(Application application) {
        // Returning the Application means injected Context-based objects are tied to the
        // application rather than to an activity.
        return application;
    }

    @Provides
    AccountManager accountManager(Application application) {
        // getSystemService returns Object, hence the cast to AccountManager.
        return (AccountManager) application.getSystemService(Context.ACCOUNT_SERVICE);
    }

    @Provides
    Resources resources(Application application) {
        return application.getResources();
    }


    @Provides
    UploadsStorageManager uploadsStorageManager(Context context) {
        // The account name is read at provide time, so a manager injected before the stored
        // account changes keeps the old name; the same pattern repeats in every storage-manager
        // provider below.
        String accountName = SharedPreferencesHelper.get("account", "");
        return new UploadsStorageManager(accountName, context.getContentResolver());
    }

    @Provides
    DownloadsStorageManager downloadsStorageManager(Context context) {
        String accountName = SharedPreferencesHelper.get("account", "");
        return new DownloadsStorageManager(accountName, context.getContentResolver());
    }

    @Provides
    FileDataStorageManager fileDataStorageManager(Context context) {
        String accountName = SharedPreferencesHelper.get("account", "");
        return new FileDataStorageManager(accountName, context.getContentResolver());
    }

    @Provides
    CollectDataManager CollectDataManager(Context context) {
        String accountName = SharedPreferencesHelper.get("account", "");
        return new CollectDataManager(accountName, context.getContentResolver());
    }

    @Provides
    FileEtagStarageManager fileEtagStarageManager(Context context) {
        String accountName = SharedPreferencesHelper.get("account", "");
        return new FileEtagStarageManager(accountName, context.getContentResolver());
    }

    @Provides
    DocStorageManager docStorageManager(Context context) {
        String accountName = SharedPreferencesHelper.get("account", "");
        return new DocStorageManager(accountName, context.getContentResolver());
    }

    @Provides
    VideoStorageManager videoStorageManager(Context context) {
        String accountName = SharedPreferencesHelper.get("account", "");
        return new VideoStorageManager(accountName, context.getContentResolver());
    }

    @Provides
    MusicStorageManager musicStorageManager(Context context) {
        String accountName = SharedPreferencesHelper.get("account", "");
        return new MusicStorageManager(accountName, context.getContentResolver());
    }

    @Provides
    ImagesStorageManager imagesStorageManager(Context context) {
        String accountName = SharedPreferencesHelper.get("account", "");
        return new ImagesStorageManager(accountName, context.getContentResolver());
    }

}
