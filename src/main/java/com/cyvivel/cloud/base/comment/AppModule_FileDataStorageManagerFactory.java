/*
 * Creates a FileDataStorageManager each time one is requested, using the Context from its provider
 * and the provider method on AppModule, which pairs the stored account name with the
 * ContentResolver.
 */
package com.cyvivel.cloud.base.comment;

import android.content.Context;

import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FileDataStorageManagerFactory implements Factory<FileDataStorageManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_FileDataStorageManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FileDataStorageManager get() {
        // Delegates to the static method so the null check lives in one place.
        return fileDataStorageManager(module, contextProvider.get());
    }

    public static AppModule_FileDataStorageManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_FileDataStorageManagerFactory(module, contextProvider);
    }

    public static FileDataStorageManager fileDataStorageManager(AppModule instance, Context context) {
        // Throws NullPointerException with the message below if the module hands back null.
        return Preconditions.checkNotNull(
                instance.fileDataStorageManager(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
