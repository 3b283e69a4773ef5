/*
 * Serves as the shared base for the app's screens: it receives eight storage managers by field
 * injection, exposes them through getters, and adds a loading dialog, a password lock check and a
 * screen-state listener. onCreate first applies an orientation workaround on API level 26, then
 * registers a ScreenStatusReceiver that onDestroy unregisters. The receiver and onResume share two
 * preference flags, "screen" and "firstenter". The receiver sets "screen" when the screen turns
 * off or the home key closes system dialogs, and onResume opens LockPwdActivity when a flag is set
 * and a lock password is stored. Screen-on broadcasts restart pending downloads and uploads
 * through the injected managers.
 */
package com.cyvivel.cloud.base;

import android.accounts.Account;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.cyvivel.cloud.activity.downloadmanager.FileDownloadHelp;
import com.cyvivel.cloud.activity.pwdlock.LockPwdActivity;
import com.cyvivel.cloud.activity.uploadmanager.FileUploadHelp;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.base.dialogs.LoadingDialog;
import com.cyvivel.cloud.base.manager.DocStorageManager;
import com.cyvivel.cloud.base.manager.ImagesStorageManager;
import com.cyvivel.cloud.base.manager.MusicStorageManager;
import com.cyvivel.cloud.base.manager.VideoStorageManager;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.model.datamodel.FileEtagStarageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;
import com.cyvivel.cloud.utils.CommonModule;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.inject.Inject;

public abstract class BaseActivity extends FragmentActivity implements Injectable {

    private static final String TAG = BaseActivity.class.getSimpleName();

    protected FileDownloadHelp mFileDownloadHelper;
    protected FileUploadHelp mFileUploadHelper;

    protected boolean mAccountWasSet;
    protected boolean mAccountWasRestored;

    /**
     * Each injected field is written by BaseActivity_MembersInjector and stays null until
     * injection runs, so the getters below and the screen receiver see null before then.
     */
    @Inject
    protected FileDataStorageManager fileDataStorageManager;
    @Inject
    protected FileEtagStarageManager fileEtagStarageManager;
    @Inject
    protected DownloadsStorageManager downloadsStorageManager;
    @Inject
    protected UploadsStorageManager uploadsStorageManager;
    @Inject
    protected ImagesStorageManager imagesStorageManager;
    @Inject
    protected MusicStorageManager musicStorageManager;
    @Inject
    protected VideoStorageManager videoStorageManager;
    @Inject
    protected DocStorageManager docStorageManager;


    public FileDataStorageManager getFileDataStorageManager() {
        return fileDataStorageManager;
    }

    public FileEtagStarageManager getFileEtagStarageManager() {
        return fileEtagStarageManager;
    }

    public DownloadsStorageManager getDownloadsStorageManager() {
        return downloadsStorageManager;
    }

    public UploadsStorageManager getUploadsStorageManager() {
        return uploadsStorageManager;
    }

    public ImagesStorageManager getImagesStorageManager() {
        return imagesStorageManager;
    }

    public MusicStorageManager getMusicStorageManager() {
        return musicStorageManager;
    }


    public VideoStorageManager getVideoStorageManager() {
        return videoStorageManager;
    }

    public DocStorageManager getDocStorageManager() {
        return docStorageManager;
    }

    public FileDownloadHelp getmFileDownloadHelper() {
        return mFileDownloadHelper ;
    }

    public FileUploadHelp getFileUploadHelp() {

        return mFileUploadHelper ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API level 26 only, a translucent or floating window gets its stored orientation reset
        // before super.onCreate runs, so the base class sees the cleared value. Both checks use
        // reflection and leave things unchanged if reflection fails.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        // Registration happens on every create and pairs with the unregister in onDestroy; each
        // live instance holds its own receiver, so each one reacts to every matching broadcast.
        registSreenStatusReceiver();
    }

    /**
     * Listens for screen on, screen off and system-dialog close broadcasts; the receiver is an
     * inner class, so it reaches this activity's injected managers.
     */
    private void registSreenStatusReceiver() {
        mScreenStatusReceiver = new ScreenStatusReceiver();
        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        screenStatusIF.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        this.registerReceiver(mScreenStatusReceiver, screenStatusIF);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the single registration made in onCreate for this instance.
        this.unregisterReceiver(mScreenStatusReceiver);
    }

    private OCFile mFile;

    public void setFile(OCFile file){
        mFile = file;
    }
    public OCFile getFile(){
        return mFile;
    }
    /**
     * Through reflection, sets the screenOrientation of the private ActivityInfo held by Activity
     * to -1, the unspecified orientation. Returns false and changes nothing if the field lookup or
     * access throws.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Drops orientation requests under the same condition as onCreate, so subclasses calling
        // this on API level 26 with a translucent or floating window keep the unspecified
        // orientation set by fixOrientation.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Reads the platform's internal Window styleable array by reflection, resolves it against this
     * activity's theme and asks the hidden static ActivityInfo.isTranslucentOrFloating for the
     * answer; any reflective failure is logged and yields false, which skips the workaround.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField
                    ("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // isScr is false and serves both as the default when a flag is read and as the value
        // written back, so a missing flag counts as unset.
        Boolean isScr = false;
        LogUtils.i("GGG FileActivity screen", SharedPreferencesHelper.get("screen", isScr));
        // An empty stored password means no lock is configured, and then neither branch opens the
        // lock screen.
        String pwdSave = CommonModule.getAppContext().getSharedPreferences("psw", 0).getString("Pws", "");
        // The first branch handles a first entry and clears that flag before launching; the
        // else-if handles a return after screen-off or the home key. Example: firstenter true with
        // a saved password launches the check even when screen is false. No code in this class
        // clears the screen flag, so once it is set every resume with a saved password launches
        // the check again.
        if (SharedPreferencesHelper.get("firstenter", isScr) && !pwdSave.isEmpty()) {
            SharedPreferencesHelper.put("firstenter", isScr);
            Intent checkIntent = new Intent(this, LockPwdActivity.class);
            checkIntent.setAction("ACTION_CHECK");
            checkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(checkIntent);
        } else if (SharedPreferencesHelper.get("screen", isScr) && !pwdSave.isEmpty()) {
            Intent checkIntent = new Intent(this, LockPwdActivity.class);
            checkIntent.setAction("ACTION_CHECK");
            checkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(checkIntent);
        }
        // Runs on every resume, so firstenter can trigger a check only on the first resume after
        // it has been set true.
        SharedPreferencesHelper.put("firstenter", isScr);
        // Paired with MobclickAgent.onPause in onPause, so each resume of this screen is matched
        // by a pause report.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 로딩 대화상자를 표시합니다. 텍스트가 비어 있으면 기본 텍스트를 사용합니다.
     *
     * @param text 텍스트 내용
     */
    public void showCustomLoadingDialog(String text) {
        // Null is treated like empty text. The dialog is created once and reused across calls
        // until hideCustomLoadingDialog drops it. Each call makes it non-cancellable by back press
        // or outside touch, so only hideCustomLoadingDialog closes it.
        if (TextUtils.isEmpty(text)) {
            text = "加载中...";
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContent(text);
        mLoadingDialog.show();
    }

    /**
     * 로딩 대화상자를 닫습니다.
     */
    public void hideCustomLoadingDialog() {
        // Dismisses only a dialog that is showing and ignores any exception from dismiss. The
        // finally block always clears the reference, so the next show builds a fresh dialog.
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
        } finally {
            mLoadingDialog = null;
        }
    }

    private LoadingDialog mLoadingDialog;

    //계정을 현재로 유지
    private Account mCurrentAccount;
    /**
     * Turns system broadcasts into the shared "screen" preference flag and into restarts of
     * interrupted transfers.
     */
    class ScreenStatusReceiver extends BroadcastReceiver {
        final String SYSTEM_DIALOG_REASON_KEY = "reason";
        final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        String SCREEN_ON = Intent.ACTION_SCREEN_ON;
        String SCREEN_OFF = Intent.ACTION_SCREEN_OFF;
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the home-key reason sets the screen flag; the recent-apps reason is only
            // logged, and a missing reason is ignored.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (reason != null) {
                    if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                        LogUtils.i("GGG" ,"Home键被监听");
                        SharedPreferencesHelper.put("screen", true);
                    } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                        LogUtils.i("GGG" ,"多任务键被监听");
                    }
                }
            } else if (SCREEN_ON.equals(intent.getAction())) {
                LogUtils.i("GGG" ,"屏幕亮了");
                // When the screen turns on, interrupted downloads and uploads are resumed through
                // the enclosing activity's managers, which must already be injected by then.
                FileDownloadHelp.restartDownloadFileForNetwork(downloadsStorageManager);
                FileUploadHelp.restartNetworkUploadFile(uploadsStorageManager);

            } else if  (SCREEN_OFF.equals(intent.getAction())) {
                // Screen off sets the flag that makes the next onResume open the lock check when a
                // password is saved.
                SharedPreferencesHelper.put("screen", true);
                LogUtils.i("GGG" ,"屏幕灭了");
            }
        }
    }

    private ScreenStatusReceiver mScreenStatusReceiver;
}
