/*
 * Produces VideoStorageManager objects by handing the Context from its provider to
 * AppModule.videoStorageManager and checking the result for null.
 */
package com.cyvivel.cloud.base.comment;

import android.content.Context;

import com.cyvivel.cloud.base.manager.VideoStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_VideoStorageManagerFactory implements Factory<VideoStorageManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_VideoStorageManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public VideoStorageManager get() {
        // On the instance path, the Context comes from the provider captured at construction.
        return videoStorageManager(module, contextProvider.get());
    }

    public static AppModule_VideoStorageManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_VideoStorageManagerFactory(module, contextProvider);
    }

    public static VideoStorageManager videoStorageManager(AppModule instance, Context context) {
        // The static path is also usable without a factory: it calls the module method directly
        // and throws NullPointerException with this message on a null result.
        return Preconditions.checkNotNull(
                instance.videoStorageManager(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
