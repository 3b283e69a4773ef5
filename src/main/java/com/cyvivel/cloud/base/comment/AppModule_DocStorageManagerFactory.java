/*
 * Builds DocStorageManager instances for injection: get takes the current Context from the
 * provider and defers to AppModule.docStorageManager, which reads the stored account name and the
 * ContentResolver.
 */
package com.cyvivel.cloud.base.comment;

import android.content.Context;

import com.cyvivel.cloud.base.manager.DocStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DocStorageManagerFactory implements Factory<DocStorageManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_DocStorageManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DocStorageManager get() {
        // Every call yields a new manager, since neither this factory nor the module method keeps
        // one.
        return docStorageManager(module, contextProvider.get());
    }

    public static AppModule_DocStorageManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_DocStorageManagerFactory(module, contextProvider);
    }

    public static DocStorageManager docStorageManager(AppModule instance, Context context) {
        // A null from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNull(
                instance.docStorageManager(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
