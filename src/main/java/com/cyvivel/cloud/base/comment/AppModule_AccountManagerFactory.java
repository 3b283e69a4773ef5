/*
 * Produces the AccountManager on demand by pulling the Application from its provider and handing
 * it to AppModule.accountManager; a null result is rejected rather than injected.
 */
package com.cyvivel.cloud.base.comment;

import android.accounts.AccountManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AccountManagerFactory implements Factory<AccountManager> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_AccountManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountManager get() {
        // The application is fetched anew on every get, so this object holds no cached
        // AccountManager.
        return accountManager(module, applicationProvider.get());
    }

    public static AppModule_AccountManagerFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new AppModule_AccountManagerFactory(module, applicationProvider);
    }

    public static AccountManager accountManager(AppModule instance, Application application) {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null.
        return Preconditions.checkNotNull(
                instance.accountManager(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
