package com.cyvivel.cloud.base.comment;

import android.app.Application;

import com.cyvivel.cloud.MainApp;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * A single application-wide graph; AndroidSupportInjectionModule supplies the injector maps that
 * dagger.android needs for support fragments and activities.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class})
public interface AppComponent {
    // Fills the @Inject fields of the given MainApp from this graph.
    void inject(MainApp mainApp);

    /**
     * This interface is mainly tied to the lifecycle of the application.Build means that all dependencies are provided to the Component when it is built,
     * If the dependency provides the Component at any time,
     * it needs a method to use its own object to provide the dependency。
     **/
    @Component.Builder
    interface Builder {
        /**
         * The Application passed here is the root that AppModule derives Context, AccountManager
         * and Resources from, so it must be set before build().
         */
        @BindsInstance
        Builder application(Application app);


        /**
         * Fails at build time if application() was never called.
         */
        AppComponent build();
    }
}
