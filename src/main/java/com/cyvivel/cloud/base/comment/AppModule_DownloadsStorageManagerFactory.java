/*
 * Makes DownloadsStorageManager objects on demand; the module and Context provider are fixed at
 * construction, and each get resolves the Context and calls AppModule.downloadsStorageManager with
 * it.
 */
package com.cyvivel.cloud.base.comment;

import android.content.Context;

import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DownloadsStorageManagerFactory implements Factory<DownloadsStorageManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_DownloadsStorageManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DownloadsStorageManager get() {
        // The Context is obtained per call, so this factory shares no state between requests apart
        // from the module and provider it was built with.
        return downloadsStorageManager(module, contextProvider.get());
    }

    public static AppModule_DownloadsStorageManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_DownloadsStorageManagerFactory(module, contextProvider);
    }

    public static DownloadsStorageManager downloadsStorageManager(AppModule instance, Context context) {
        // Fails fast with a NullPointerException when no manager is returned.
        return Preconditions.checkNotNull(
                instance.downloadsStorageManager(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
