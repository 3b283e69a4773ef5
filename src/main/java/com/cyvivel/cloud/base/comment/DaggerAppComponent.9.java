package com.cyvivel.cloud.base.comment;
import android.app.Application;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.downloadmanager.YHLDownloadedFragment;
import com.cyvivel.cloud.activity.downloadmanager.YHLDownloadedFragment_MembersInjector;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.home.YhlOcfileFragment;
import com.cyvivel.cloud.activity.login.LoginActivity;
import com.cyvivel.cloud.activity.login.LoginActivity_MembersInjector;
import com.cyvivel.cloud.activity.uploadmanager.YhlUploadFragment;
import com.cyvivel.cloud.base.BaseActivity_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
    private final Application application;

    private final class MainActivitySubcomponentFactory implements ComponentsModule_MainActivity.MainActivitySubcomponent.Factory {
        @Override
        public ComponentsModule_MainActivity.MainActivitySubcomponent create(MainActivity instance) {
            // A null instance fails here with NullPointerException, before any subcomponent is
            // built, so inject never sees null.
            Preconditions.checkNotNull(instance);
            return new MainActivitySubcomponentImpl(instance);
        }
    }

    private final class MainActivitySubcomponentImpl implements ComponentsModule_MainActivity.MainActivitySubcomponent {
        /**
         * The instance is checked for null by the factory but not kept; injection works on the
         * argument passed to inject instead.
         */
        private MainActivitySubcomponentImpl(MainActivity instance) {

        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);

        }
        /**
         * Fills every BaseActivity storage manager field in this order; each getter is called once
         * per field, so the activity holds whatever instance each getter returns at injection
         * time.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());

            BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());

            BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());

            BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());

            BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());

            BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());

            BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());

            BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
            return instance;
        }
    }

    private final class WelcomeActivitySubcomponentFactory implements ComponentsModule_WelcomeActivity.WelcomeActivitySubcomponent.Factory {
        @Override
        public ComponentsModule_WelcomeActivity.WelcomeActivitySubcomponent create(WelcomeActivity instance) {
            Preconditions.checkNotNull(instance);
            return new WelcomeActivitySubcomponentImpl(instance);
        }
    }

    private final class WelcomeActivitySubcomponentImpl implements ComponentsModule_WelcomeActivity.WelcomeActivitySubcomponent {
        private WelcomeActivitySubcomponentImpl(WelcomeActivity instance) {

        }

        @Override
        public void inject(WelcomeActivity welcomeActivity) {

        }
    }

    private final class LoginActivitySubcomponentFactory implements ComponentsModule_LoginActivity.LoginActivitySubcomponent.Factory {
        @Override
        public ComponentsModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return new LoginActivitySubcomponentImpl(instance);
        }
    }

    private final class LoginActivitySubcomponentImpl implements ComponentsModule_LoginActivity.LoginActivitySubcomponent {
        private LoginActivitySubcomponentImpl(LoginActivity instance) {

        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);

        }
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());

            BaseActivity_MembersInjector.injectFileEtagStarageManager(instance, getFileEtagStarageManager());

            BaseActivity_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());

            BaseActivity_MembersInjector.injectUploadsStorageManager(instance, getUploadsStorageManager());

            BaseActivity_MembersInjector.injectImagesStorageManager(instance, getImagesStorageManager());

            BaseActivity_MembersInjector.injectMusicStorageManager(instance, getMusicStorageManager());

            BaseActivity_MembersInjector.injectVideoStorageManager(instance, getVideoStorageManager());

            BaseActivity_MembersInjector.injectDocStorageManager(instance, getDocStorageManager());
            // LoginActivity declares its own FileDataStorageManager field apart from the
            // BaseActivity one, so it is injected a second time here after all base fields;
            // dropping this leaves the subclass field null.
            LoginActivity_MembersInjector.injectFileDataStorageManager(instance, getFileDataStorageManager());
            return instance;
        }
    }

    private final class YhlUploadFragmentSubcomponentFactory implements ComponentsModule_YhlUploadFragment.YhlUploadFragmentSubcomponent.Factory {
        @Override
        public ComponentsModule_YhlUploadFragment.YhlUploadFragmentSubcomponent create(YhlUploadFragment instance) {
            Preconditions.checkNotNull(instance);
            return new YhlUploadFragmentSubcomponentImpl(instance);
        }
    }

    private final class YhlUploadFragmentSubcomponentImpl implements ComponentsModule_YhlUploadFragment.YhlUploadFragmentSubcomponent {
        private YhlUploadFragmentSubcomponentImpl(YhlUploadFragment instance) {

        }

        @Override
        public void inject(YhlUploadFragment yhlUploadFragment) {

        }
    }

    private final class YHLDownloadedFragmentSubcomponentFactory implements ComponentsModule_YhlDownloadedFragment.YHLDownloadedFragmentSubcomponent.Factory {
        @Override
        public ComponentsModule_YhlDownloadedFragment.YHLDownloadedFragmentSubcomponent create(YHLDownloadedFragment instance) {
            Preconditions.checkNotNull(instance);
            return new YHLDownloadedFragmentSubcomponentImpl(instance);
        }
    }

    private final class YHLDownloadedFragmentSubcomponentImpl implements ComponentsModule_YhlDownloadedFragment.YHLDownloadedFragmentSubcomponent {
        private YHLDownloadedFragmentSubcomponentImpl(YHLDownloadedFragment instance) {

        }

        @Override
        public void inject(YHLDownloadedFragment yhlDownloadedFragment) {
            injectYHLDownloadedFragment(yhlDownloadedFragment);

        }
        /**
         * Only the downloads storage manager is set on this fragment; none of the other managers
         * are injected.
         */
        private YHLDownloadedFragment injectYHLDownloadedFragment(YHLDownloadedFragment instance) {
            YHLDownloadedFragment_MembersInjector.injectDownloadsStorageManager(instance, getDownloadsStorageManager());
            return instance;
        }
    }

    private final class YhlOcfileFragmentSubcomponentFactory implements ComponentsModule_YhlOcfileFragment.YhlOcfileFragmentSubcomponent.Factory {
        @Override
        public ComponentsModule_YhlOcfileFragment.YhlOcfileFragmentSubcomponent create(YhlOcfileFragment instance) {
            Preconditions.checkNotNull(instance);
            return new YhlOcfileFragmentSubcomponentImpl(instance);
        }
    }

    private final class YhlOcfileFragmentSubcomponentImpl implements ComponentsModule_YhlOcfileFragment.YhlOcfileFragmentSubcomponent {
        private YhlOcfileFragmentSubcomponentImpl(YhlOcfileFragment instance) {

        }

        @Override
        public void inject(YhlOcfileFragment yhlOcfileFragment) {

        }
    }

    /**
     * The only way to create a DaggerAppComponent; application must be supplied before build.
     */
    private static final class Builder implements AppComponent.Builder {
        private Application application;

        @Override
        public Builder application(Application application) {
            // Null is rejected at the point it is supplied, so a later build never sees a null
            // that was set explicitly.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Fails with IllegalStateException when application was never called, naming
            // Application as the missing requirement.
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            // A fresh AppModule is created for every build, so two built components never share
            // module state.
            return new DaggerAppComponent(new AppModule(),this.application);
        }
    }
}
