/*
 * Supplies a CollectDataManager by taking a Context from its provider and passing it to
 * AppModule.CollectDataManager, which builds a new manager for the stored account every time.
 */
package com.cyvivel.cloud.base.comment;

import android.content.Context;

import com.cyvivel.cloud.activity.collect.CollectDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_CollectDataManagerFactory implements Factory<CollectDataManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_CollectDataManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CollectDataManager get() {
        // There is no caching here: each call reaches the module method, so callers get distinct
        // managers.
        return CollectDataManager(module, contextProvider.get());
    }

    public static AppModule_CollectDataManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_CollectDataManagerFactory(module, contextProvider);
    }

    public static CollectDataManager CollectDataManager(AppModule instance, Context context) {
        // A null from the module method becomes a NullPointerException carrying the message below
        // instead of a null injection.
        return Preconditions.checkNotNull(
                instance.CollectDataManager(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
