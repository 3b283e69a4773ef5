/*
 * Resolves the Resources binding: get pulls the Application from its provider and passes it to
 * AppModule.resources, which returns that application's Resources.
 */
package com.cyvivel.cloud.base.comment;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ResourcesFactory implements Factory<Resources> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ResourcesFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Resources get() {
        // The lookup runs on every call; no Resources object is cached in this factory.
        return resources(module, applicationProvider.get());
    }

    public static AppModule_ResourcesFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new AppModule_ResourcesFactory(module, applicationProvider);
    }

    public static Resources resources(AppModule instance, Application application) {
        // Throws NullPointerException with the message below when the module method returns null.
        return Preconditions.checkNotNull(
                instance.resources(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
