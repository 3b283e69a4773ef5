/*
 * Resolves the Context binding by delegating to AppModule.context with the Application from its
 * provider; because that method returns its argument, the result is the Application itself.
 */
package com.cyvivel.cloud.base.comment;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ContextFactory implements Factory<Context> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ContextFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        // The static helper below also serves callers that hold a module and an Application
        // directly.
        return context(module, applicationProvider.get());
    }

    public static AppModule_ContextFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new AppModule_ContextFactory(module, applicationProvider);
    }

    public static Context context(AppModule instance, Application application) {
        // Guards against a null Context with a NullPointerException.
        return Preconditions.checkNotNull(
                instance.context(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
