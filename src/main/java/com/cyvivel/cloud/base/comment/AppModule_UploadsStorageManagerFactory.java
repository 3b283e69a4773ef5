/*
 * Supplies UploadsStorageManager objects: each get resolves the Context and calls
 * AppModule.uploadsStorageManager, which builds a manager from the stored account name and the
 * Context's ContentResolver.
 */
package com.cyvivel.cloud.base.comment;

import android.content.Context;

import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_UploadsStorageManagerFactory implements Factory<UploadsStorageManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_UploadsStorageManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UploadsStorageManager get() {
        // Each request creates a new manager, so the account name it holds is whatever was stored
        // at that moment.
        return uploadsStorageManager(module, contextProvider.get());
    }

    public static AppModule_UploadsStorageManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_UploadsStorageManagerFactory(module, contextProvider);
    }

    public static UploadsStorageManager uploadsStorageManager(AppModule instance, Context context) {
        // A null manager is turned into a NullPointerException.
        return Preconditions.checkNotNull(
                instance.uploadsStorageManager(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
