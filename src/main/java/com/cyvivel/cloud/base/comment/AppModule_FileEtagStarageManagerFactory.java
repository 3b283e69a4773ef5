/*
 * Hands out FileEtagStarageManager objects: get fetches the Context,
 * AppModule.fileEtagStarageManager builds a manager from the stored account name and the Context's
 * ContentResolver, and the result is checked for null.
 */
package com.cyvivel.cloud.base.comment;

import android.content.Context;

import com.cyvivel.cloud.model.datamodel.FileEtagStarageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FileEtagStarageManagerFactory implements Factory<FileEtagStarageManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_FileEtagStarageManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FileEtagStarageManager get() {
        // Nothing is memoised, so two gets give two managers that may carry different account
        // names if the stored one changed between them.
        return fileEtagStarageManager(module, contextProvider.get());
    }

    public static AppModule_FileEtagStarageManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_FileEtagStarageManagerFactory(module, contextProvider);
    }

    public static FileEtagStarageManager fileEtagStarageManager(AppModule instance, Context context) {
        // A null result becomes a NullPointerException.
        return Preconditions.checkNotNull(
                instance.fileEtagStarageManager(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
