/*
 * Provides MusicStorageManager objects through AppModule.musicStorageManager, feeding it the
 * Context that the provider returns at each request and rejecting a null result.
 */
package com.cyvivel.cloud.base.comment;

import android.content.Context;

import com.cyvivel.cloud.base.manager.MusicStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_MusicStorageManagerFactory implements Factory<MusicStorageManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_MusicStorageManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MusicStorageManager get() {
        // A fresh Context lookup and a fresh manager happen on every call.
        return musicStorageManager(module, contextProvider.get());
    }

    public static AppModule_MusicStorageManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        // create is equivalent to calling the constructor with the same two arguments.
        return new AppModule_MusicStorageManagerFactory(module, contextProvider);
    }

    public static MusicStorageManager musicStorageManager(AppModule instance, Context context) {
        // A null result here throws a NullPointerException.
        return Preconditions.checkNotNull(
                instance.musicStorageManager(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
