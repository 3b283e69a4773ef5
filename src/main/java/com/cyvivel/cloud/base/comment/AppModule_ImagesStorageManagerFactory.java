/*
 * Supplies ImagesStorageManager instances by resolving the Context through its provider and
 * calling AppModule.imagesStorageManager; the returned manager is checked for null before it
 * reaches the caller.
 */
package com.cyvivel.cloud.base.comment;

import android.content.Context;

import com.cyvivel.cloud.base.manager.ImagesStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the module and the provider, both set once in the constructor and never reassigned.
 */
public final class AppModule_ImagesStorageManagerFactory implements Factory<ImagesStorageManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ImagesStorageManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ImagesStorageManager get() {
        return imagesStorageManager(module, contextProvider.get());
    }

    public static AppModule_ImagesStorageManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ImagesStorageManagerFactory(module, contextProvider);
    }

    public static ImagesStorageManager imagesStorageManager(AppModule instance, Context context) {
        // A null manager raises a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.imagesStorageManager(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
