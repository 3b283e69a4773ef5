/*
 * Sets up dependency injection and shared startup state for the application. attachBaseContext
 * stores the application in a static field, installs MultiDex and has the Dagger component fill
 * the @Inject fields. onCreate then uses the injected upload and download managers to schedule a
 * restart of interrupted transfers and to register a network-change receiver. It also records the
 * external storage root, sets the cache path and conditionally starts analytics. Static getters
 * give the context, storage path and resource strings to code without a Context, so they work only
 * after attachBaseContext, and getStoragePath only after onCreate.
 */
package com.cyvivel.cloud;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.cyvivel.cloud.activity.centralnode.AppStoragePath;
import com.cyvivel.cloud.activity.downloadmanager.FileDownloadHelp;
import com.cyvivel.cloud.activity.space.YhlModifyPwdActivity;
import com.cyvivel.cloud.activity.uploadmanager.FileUploadHelp;
import com.cyvivel.cloud.base.comment.ActivityInjector;
import com.cyvivel.cloud.base.comment.DaggerAppComponent;
import com.cyvivel.cloud.base.manager.DocStorageManager;
import com.cyvivel.cloud.base.manager.ImagesStorageManager;
import com.cyvivel.cloud.base.manager.MusicStorageManager;
import com.cyvivel.cloud.base.manager.VideoStorageManager;
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;
import com.cyvivel.cloud.utils.CommonModule;
import com.cyvivel.cloud.utils.LanguageConvent;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.MD5Tools;
import com.cyvivel.cloud.utils.ReceiversHelper;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.SharedPreferencesUtil;
import com.cyvivel.cloud.utils.StorageUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasContentProviderInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainApp extends MultiDexApplication implements HasActivityInjector,
        HasSupportFragmentInjector, HasServiceInjector,
        HasContentProviderInjector, HasBroadcastReceiverInjector {


    /**
     * Shared static list that clearWelcomeActivity and clearYhlModifyPwdActivity scan. It is a
     * plain ArrayList, so adding to or removing from it while either loop is iterating throws
     * ConcurrentModificationException.
     */
    public static List<Activity> gaisiActs = new ArrayList<>();
    @Inject
    protected DispatchingAndroidInjector<Activity> dispatchingActivityInjector;
    @Inject
    protected DispatchingAndroidInjector<Service> dispatchingServiceInjector;
    @Inject
    protected DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastReceiverInjector;
    @Inject
    protected DispatchingAndroidInjector<ContentProvider> dispatchingContentProviderInjector;
    @Inject
    protected DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector;
    /**
     * Absolute path of the external storage root; it is null until onCreate sets it.
     */
    private static String storagePath;
    /**
     * Holds the application itself once attachBaseContext runs; getAppContext returns null before
     * that.
     */
    private static Context mContext;

    @Inject
    protected UploadsStorageManager uploadsStorageManager;

    @Inject
    protected DownloadsStorageManager downloadsStorageManager;

    @Inject
    protected ImagesStorageManager imagesStorageManager;

    @Inject
    protected DocStorageManager docStorageManager;

    @Inject
    protected MusicStorageManager musicStorageManager;

    @Inject
    protected VideoStorageManager videoStorageManager;


    @Override
    protected void attachBaseContext(Context base) {
        // super must run first so the base context exists before this instance is stored or used
        // as a Context.
        super.attachBaseContext(base);
        initGlobalContext(this);
        // MultiDex.install runs before the Dagger component is built so that classes in secondary
        // dex files can load on platforms without native multidex.
        MultiDex.install(this);

        // Fills every @Inject field here, before onCreate. onCreate depends on
        // uploadsStorageManager and downloadsStorageManager already being set when it calls
        // initSyncOperations.
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    void initConfig() {
        // The cache path is the cache directory plus "/" plus a hashed fixed key, so the same
        // folder name is produced on every start.
        AppStoragePath.setCachePath(StorageUtils.getCacheDirectory(this) + "/" + MD5Tools.hashKeyForDisk("com.camera.master"));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CommonModule.init(this);
        // A fresh start: the first BaseActivity to resume asks for the app-lock password, if one is set.
        SharedPreferencesHelper.put("firstenter", true);
        // ActivityInjector receives the lifecycle events of every activity created from this point
        // on.
        registerActivityLifecycleCallbacks(new ActivityInjector());
        // onCreate runs on the main thread, so the Handler created inside initSyncOperations posts
        // to the main looper.
        initSyncOperations(uploadsStorageManager, downloadsStorageManager);
        storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        initConfig();
        // Region name saved in preferences, or an empty string when none is stored. Its pinyin
        // form is passed as the analytics channel.
        String regionname = SharedPreferencesUtil.get(this, "regionname", "");
        String pinYin = LanguageConvent.getPinYin(regionname);
        // Analytics are set up only when the converted name is not "%"; otherwise no analytics
        // initialisation happens for this launch.
        if (!pinYin.equals("%")) {
            UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY", pinYin);
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", pinYin, UMConfigure.DEVICE_TYPE_PHONE,"");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            LogUtils.d("aaa" , "j进来了= "+pinYin);
        }
    }

    /**
     * Finishes every non-null, not-yet-finishing activity in gaisiActs, whatever its type. Entries
     * are not removed from the list here.
     */
    public static void clearWelcomeActivity() {
        for(Activity act : gaisiActs) {
            if(act != null && !act.isFinishing()) {
                act.finish();
            }
        }
    }

    /**
     * Same scan as clearWelcomeActivity, but it finishes only YhlModifyPwdActivity instances.
     */
    public static void clearYhlModifyPwdActivity() {
        for(Activity act : gaisiActs) {
            if(act != null && !act.isFinishing()) {
                if (act instanceof YhlModifyPwdActivity) {
                    act.finish();
                }
            }
        }
    }

    private static void initGlobalContext(Context context) {
        mContext = context;
    }

    public static Context getAppContext() {
        return mContext;
    }

    /**
     * Reads resources through mContext, so calling this before attachBaseContext throws
     * NullPointerException.
     */
    public static String getAuthority() {
        return getAppContext().getResources().getString(R.string.authority);
    }

    /**
     * Init global chore for the application.
     *
     * @param uploadsStorageManager Current {@link UploadsStorageManager}
     * @param downloadsStorageManager Current {@link DownloadsStorageManager}
     */
    public static void initSyncOperations(UploadsStorageManager uploadsStorageManager,
                                           DownloadsStorageManager downloadsStorageManager) {
        LogUtils.i("GGG initSyncOperations", "init");
        // new Handler() binds to the calling thread's Looper, so the caller needs a thread that
        // has one. The two restarts run 6000 ms later, while the network receiver below is
        // registered at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // restart downloads left over after the app was killed
                FileDownloadHelp.restartDownloadFileappkill(downloadsStorageManager);
                // restart uploads left over after the app was killed
                FileUploadHelp.restartNetworkUploadFileappkill(uploadsStorageManager);
            }
        }, 6000);
        // Listen for network connectivity changes
        ReceiversHelper.registerNetworkChangeReceiver(uploadsStorageManager, downloadsStorageManager);
    }

    /**
     * Each injector getter returns the instance Dagger set in attachBaseContext; dagger.android
     * asks these when injecting the matching component type.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return dispatchingBroadcastReceiverInjector;
    }

    @Override
    public AndroidInjector<ContentProvider> contentProviderInjector() {
        return dispatchingContentProviderInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return dispatchingServiceInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingFragmentInjector;
    }

    public static String getStoragePath() {
        return storagePath;
    }
    /**
     * Looks the resource string up on each call and needs attachBaseContext to have run first.
     */
    public static String getDataFolder() {
        return getAppContext().getResources().getString(R.string.ilake);
    }
}
