/*
 * Runs the app's home screen. A bottom tab bar swaps one container between a file browser, a
 * recent-history list, a transfer list and a personal page, while a shared title bar and bottom
 * bar switch between a normal mode and a multi-select mode. User actions such as upload, download,
 * copy, move, delete, rename, collect and share arrive here as listener callbacks from fragments,
 * popups and dialogs. Each becomes an HttpOperation request whose reply ends by resetting or
 * refreshing the active child list, which is chosen by YhlOcfileFragment.getType() or
 * YhlUpandDownFragment.getType(). Results from picker and settings screens come back through
 * onActivityResult by request code, and uploads go through FileUploadHelp after a server-side name
 * check. Several paths depend on an earlier step having filled shared fields: the pending upload
 * arrays, file_type, the reused conflict dialog and the share popup.
 */
package com.cyvivel.cloud.activity.home;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.activity.comment.CommentActivity;
import com.cyvivel.cloud.activity.downloadmanager.FileDownloadHelp;
import com.cyvivel.cloud.activity.downloadmanager.YHLDownloadedFragment;
import com.cyvivel.cloud.activity.history.HistroyData;
import com.cyvivel.cloud.activity.history.YhlHistoryFragment;
import com.cyvivel.cloud.activity.home.scan.ScanActivity;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageActivity;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageActivity2;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyActivity;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyShareActivity;
import com.cyvivel.cloud.activity.movecopy.Moveto37Activity;
import com.cyvivel.cloud.activity.preview.YHLMyVideoActivity;
import com.cyvivel.cloud.activity.preview.YHLMyVideoActivity2;
import com.cyvivel.cloud.activity.share.CreateUserResultBean;
import com.cyvivel.cloud.activity.share.ExitShareBean;
import com.cyvivel.cloud.activity.share.HlshareManagerActivity;
import com.cyvivel.cloud.activity.share.IsSharepre;
import com.cyvivel.cloud.activity.sharelink.OnIntentDataListener;
import com.cyvivel.cloud.activity.sharelink.SetShareActivity;
import com.cyvivel.cloud.activity.sharelink.YhlSharePopupWindow;
import com.cyvivel.cloud.activity.sharelink.YhlSharePopupwindowListener;
import com.cyvivel.cloud.activity.state.StateActivity;
import com.cyvivel.cloud.activity.uploadmanager.ComuBean;
import com.cyvivel.cloud.activity.uploadmanager.FileUploadHelp;
import com.cyvivel.cloud.activity.uploadmanager.OCUpload;
import com.cyvivel.cloud.activity.uploadmanager.Updialog;
import com.cyvivel.cloud.activity.uploadmanager.UploadBeanC;
import com.cyvivel.cloud.activity.uploadmanager.YHLUploadFilesActivity;
import com.cyvivel.cloud.activity.uploadmanager.YhlUploadFragment;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.base.interfaces.YhlTipsDialogInterface;
import com.cyvivel.cloud.base.interfaces.YhlUPFileInterface;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.dialog.DeleteAllFileDialog;
import com.cyvivel.cloud.dialog.ReNameDialog;
import com.cyvivel.cloud.dialog.SortPop;
import com.cyvivel.cloud.interfaces.ReNameDialogInterface;
import com.cyvivel.cloud.interfaces.SingleSelectInterface;
import com.cyvivel.cloud.interfaces.YhlopenCameraInterface;
import com.cyvivel.cloud.model.ColletBean;
import com.cyvivel.cloud.model.CopyBean;
import com.cyvivel.cloud.model.DeleteBean;
import com.cyvivel.cloud.model.HLCreateShareResultBean;
import com.cyvivel.cloud.model.MoveBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;
import com.cyvivel.cloud.model.unColletBean;
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.MimeTypeUtil;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.multimedia.AlbumManager;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.view.mywindow.MoreWindow;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements many listener interfaces so that fragments, the sort popup, the share popups, the
 * conflict dialog and the camera menu can all call back into this one instance. Most callbacks end
 * in an HttpOperation call followed by onRefresh or refreshDefault.
 */
public class MainActivity extends BaseActivity implements Injectable, View.OnClickListener, OnRefreshListener, YhlopenCameraInterface, YhlSharePopupWindow.SendShareDialogDownloader, SingleSelectInterface, YhlSharePopupwindowListener, OnIntentDataListener, SortPop.onSortReFresh, YhlUpdateTipDialogInterface {


    /**
     * Created by showMoreWindow on first use and kept afterwards; later opens only change its
     * target path, so the window keeps whatever else init set up the first time.
     */
    MoreWindow mMoreWindow;
    private static final int CAMERA_REQUEST_CODE = 25;

    /**
     * Equals 18 in decimal. It is the code checkPermissionAndCamera asks with, and the only
     * request code onRequestPermissionsResult acts on.
     */
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 0x00000012;

    /**
     * Both receivers are new objects on every onResume and are unregistered in onPause, so these
     * fields always hold the instance registered most recently.
     */
    private AddupFilesReceiver mDownlaodsReceiver;

    private AddUploadFilesReceiver mUploadsReceiver;
    @BindView(R.id.bottom_add)
    ImageView bottom_add;
    @BindView(R.id.title_middle)
    public TextView title_middle;
    @BindView(R.id.right_image)
    ImageView right_image;
    @BindView(R.id.select_lett)
    TextView select_leff;
    @BindView(R.id.selet_all)
    TextView selet_all;
    @BindView(R.id.delete_all)
    TextView delete_all;
    @BindView(R.id.selet_title_middle)
    TextView selet_titlemiddle;
    @BindView(R.id.rltop)
    RelativeLayout rltop;
    @BindView(R.id.left_image)
    RelativeLayout left_image;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.righttt)
    RelativeLayout righttt;
    @BindView(R.id.ll_above)
    LinearLayout ll_above;
    @BindView(R.id.delete_above)
    LinearLayout delete_above;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.rl_all1)
    RelativeLayout rl_all1;
    @BindView(R.id.rl_all2)
    RelativeLayout rl_all2;
    @BindView(R.id.rl_all4)
    RelativeLayout rl_all4;
    @BindView(R.id.rl_all5)
    RelativeLayout rl_all5;
    @BindView(R.id.rl_image1)
    RelativeLayout imageView1;
    @BindView(R.id.rl_image2)
    RelativeLayout imageView2;
    @BindView(R.id.rl_image4)
    RelativeLayout imageView4;
    @BindView(R.id.rl_image5)
    RelativeLayout imageView5;
    /**
     * The all* image and text pairs belong to the multi-select action bar. isset dims them to 0.3
     * alpha together with toggling the rl_all containers' clickability.
     */
    @BindView(R.id.all1)
    ImageView all1;
    @BindView(R.id.all11)
    TextView all11;
    @BindView(R.id.all2)
    ImageView all2;
    @BindView(R.id.all22)
    TextView all22;
    @BindView(R.id.all5)
    ImageView all5;
    @BindView(R.id.all55)
    TextView all55;
    @BindView(R.id.all4)
    ImageView all4;
    @BindView(R.id.all44)
    TextView all44;
    /**
     * The image* pairs are the four bottom tabs; changeButton paints exactly one of them pressed
     * and the rest normal.
     */
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image11)
    TextView image11;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image22)
    TextView image22;
    @BindView(R.id.image5)
    ImageView image5;
    @BindView(R.id.image55)
    TextView image55;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.image44)
    TextView image44;
    /**
     * Sort popup, rebuilt on every tap of the sort button from the current type and tag values.
     */
    SortPop pop;
    /**
     * Type and tag are the two halves of the SORT preference, stored as type@tag with 0@0 as
     * default. When the stored string does not split into exactly two parts, both keep their
     * previous values.
     */
    int type;
    int tag;
    /**
     * Local path returned by AlbumManager.takePhoto in openCamera(int). The request 189 branch of
     * onActivityResult uploads this path, so it must be set before that result arrives.
     */
    private String mCameraImagePath;


    /**
     * Fragment last put into the container by the tab handlers; initFragemnt starts it at the file
     * browser.
     */
    private Fragment soonFragment;

    /**
     * Unlike the tab fragments, these two are always created fresh in initFragemnt and are not
     * looked up by tag.
     */
    private YHLDownloadedFragment downloadFragment;
    private YhlUploadFragment uploadFragment;
    /**
     * Upload and download helpers, built in onCreate and handed to other screens through
     * getFileUploadHelp and getmFileDownloadHelper; both getters return null before onCreate.
     */
    private FileUploadHelp mFileUploadHelper;
    private FileDownloadHelp mFileDownloadHelper;
    private YhlHistoryFragment yhlHistoryFragment;
    /**
     * The four tab fragments. yhlOcfileFragment is public and is dereferenced in onResume, isshare
     * and many handlers, so it must be assigned before any of them runs.
     */
    private YhlUpandDownFragment yhlUpandDownFragment;
    public YhlmyFragment yhlmyFragment;
    public YhlOcfileFragment yhlOcfileFragment;
    /**
     * Conflict dialog for copy and move replies. It is created on the first conflict and reused
     * afterwards; each later reply sets its type label and passes the new bean through
     * setCheckedCount.
     */
    YhlCopyMoveDialog yhlCopyMoveDialog1;
    /**
     * Popup for a newly created share link. setOnShare replaces it on every successful
     * onShareLink, and the request 100 result writes the edited settings into it.
     */
    YhlSharePopupWindow yhlSharePopupWindow;
    /**
     * Popup opened by onSharePopupWindowOtherAPP. It is kept apart from the link popup so the
     * request 100 result never touches it.
     */
    YhlSharePopupWindow yhlSharePopupWindow2;

    /**
     * Target folder of the last picker upload, read from the remotePath extra of the result
     * intent.
     */
    String remotepath = "";
    /**
     * Folder prefix that upload remote paths are built from; both upload entry points overwrite it
     * before building paths.
     */
    String remotePathBase = "";
    /**
     * Category of the last picked files, from the file_type extra, or an empty string when the
     * picker sent none. AddUploadFilesReceiver reads it to choose which local store records a
     * finished upload.
     */
    String file_type = "";
    /**
     * Holds the single file queued by onDelete for deleteDialogg; onDelete clears it before
     * adding, so it never holds more than one entry.
     */
    List<OCFile> listt = new ArrayList<>();
    /**
     * Remote and local paths of the upload waiting on the overwrite prompt. Index i of
     * remotePathss belongs to index i of filePathtt; upDialog reads both arrays back.
     */
    public String[] remotePathss;
    public String[] filePathtt;
    /**
     * History data exchanged with the history fragment through set and gets. set replaces the
     * reference, so both sides share one list object afterwards.
     */
    List<HistroyData> mlst = new ArrayList<>();

    public void set(List<HistroyData> mlists) {
        mlst = mlists;
    }

    public List<HistroyData> gets() {
        return mlst;
    }

    /**
     * Returns the helper created in onCreate; fragments and dialogs reach upload queueing through
     * it.
     */
    @Override
    public FileUploadHelp getFileUploadHelp() {
        return mFileUploadHelper;
    }

    @Override
    public FileDownloadHelp getmFileDownloadHelper() {
        return mFileDownloadHelper;
    }

    private boolean isFirstEnter = true;
    /**
     * Tab currently shown: 0 file browser, 1 history, 2 transfers, 3 yhlmyFragment. The tab
     * handlers set it, and onSaveInstanceState saves it under viewp.
     */
    int pageIndex = 0;


    /**
     * Request code 1, used by tryOpenCamera. onRequestPermissionsResult has no branch for this
     * code.
     */
    private final int PERMISSIONS_REQUEST_CAMERA = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which resolves every @BindView id
        // inside the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).init();

        // The helpers wrap the uploadsStorageManager and downloadsStorageManager fields with this
        // activity as context. They are built before initFragemnt, so fragments can find them
        // through the getters.
        mFileUploadHelper = new FileUploadHelp(uploadsStorageManager, this);

        mFileDownloadHelper = new FileDownloadHelp(downloadsStorageManager, this);

        // Every header, tab and action-bar view routes to the single onClick, which switches on
        // the view id.
        bottom_add.setOnClickListener(this);
        right_image.setOnClickListener(this);
        righttt.setOnClickListener(this);
        imageView4.setOnClickListener(this);
        imageView5.setOnClickListener(this);
        imageView1.setOnClickListener(this);
        rl_all5.setOnClickListener(this);
        rl_all4.setOnClickListener(this);
        select_leff.setOnClickListener(this);
        selet_all.setOnClickListener(this);
        left_image.setOnClickListener(this);
        delete_all.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        rl_all1.setOnClickListener(this);
        rl_all2.setOnClickListener(this);


        // Creates or reuses the tab fragments and shows the file browser. This must run before
        // onResume, which calls yhlOcfileFragment.isRData without a null check.
        initFragemnt();

        // The welcome screen is cleared through MainApp once the home screen is built.
        MainApp.clearWelcomeActivity();
        LogUtils.d("aaa", "oncreate  ");

    }


    /**
     * Asks the server whether share creation is allowed and whether sharing is limited to inner
     * shares. Both flags are stored as isallow and isonly, and the file browser then rereads them
     * through isRData. isRData runs from onNext on code 0, from onError and from onComplete, so a
     * successful reply triggers it twice.
     */
    void isshare() {
        HttpOperation.isShare(new Observer<IsSharepre>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IsSharepre getSharpre) {
                if (getSharpre.getCode() == 0) {
                    SharedPreferencesHelper.put("isallow", getSharpre.getData().isAllow_create_share());
                    SharedPreferencesHelper.put("isonly", getSharpre.getData().isOnly_inner_share());
                    LogUtils.d("aaa ===", getSharpre.getData().isOnly_inner_share());
                    yhlOcfileFragment.isRData();

                } else if (getSharpre.getCode() == 42014 && !isFinishing()) {
                    SharedPreferencesHelper.put("Token", "");
                    startActivity(new Intent(MainActivity.this, WelcomeActivity.class));
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                yhlOcfileFragment.isRData();

            }

            @Override
            public void onComplete() {
                yhlOcfileFragment.isRData();

            }
        });
    }

    /**
     * Acts only while the file browser is visible. Index 0 or 1 shows the text label on the left
     * and any other index shows the back arrow; in multi-select mode, detected by select_leff
     * being visible, both are hidden. Example: index 2 outside selection gives left_tv GONE and
     * left_image VISIBLE.
     */
    public void changerTitle(int index) {
        LogUtils.d("aaa", "changerTitle = " + index);
        Fragment fragment = getVisibleFragment();
        if (fragment instanceof YhlOcfileFragment) {
            if (index == 0 || index == 1) {
                if (select_leff.getVisibility() == View.VISIBLE) {
                    left_tv.setVisibility(View.GONE);
                    left_image.setVisibility(View.GONE);
                } else {
                    left_tv.setVisibility(View.VISIBLE);
                    left_image.setVisibility(View.GONE);

                }
            } else {
                if (select_leff.getVisibility() == View.VISIBLE) {
                    left_tv.setVisibility(View.GONE);
                    left_image.setVisibility(View.GONE);
                } else {
                    left_tv.setVisibility(View.GONE);
                    left_image.setVisibility(View.VISIBLE);

                }

            }
        }
    }

    public void setTitle_middle(String str) {

        // Concatenating with an empty string means a null argument shows the text null rather than
        // throwing.
        title_middle.setText(str + "");
    }

    public String getTitle_middle() {

        // Returns the visible title with surrounding whitespace trimmed, so callers comparing it
        // do not see padding.
        return title_middle.getText().toString().trim();
    }

    /**
     * Receivers are registered here and unregistered in onPause. That pairing must stay, since a
     * second onResume without an onPause would register them twice.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Both actions are this app's own broadcasts. RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering them to these receivers.
        IntentFilter downloadIntentFilter = new IntentFilter();
        downloadIntentFilter.addAction("FILECOFIG");
        mDownlaodsReceiver = new AddupFilesReceiver();
        ContextCompat.registerReceiver(this, mDownlaodsReceiver, downloadIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter uploadIntentFilter = new IntentFilter();
        uploadIntentFilter.addAction("UPLOAD_FINISH");
        mUploadsReceiver = new AddUploadFilesReceiver();
        ContextCompat.registerReceiver(this, mUploadsReceiver, uploadIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // isshare runs on every resume, so the sharing flags are refetched whenever the screen
        // comes back.
        isshare();
        // The cancle flag is consumed once: it is reset to false before refreshDefault, so the
        // next resume does not repeat the reset unless something sets the flag again.
        if (SharedPreferencesHelper.get("cancle", false)) {
            SharedPreferencesHelper.put("cancle", false);
            refreshDefault();
        }

        // isRData runs here right away, before the isshare reply arrives, so at first it sees the
        // flags stored by an earlier reply.
        yhlOcfileFragment.isRData();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this depends on each onPause following an onResume that registered both.
        unregisterReceiver(mUploadsReceiver);
        unregisterReceiver(mDownlaodsReceiver);
    }

    /**
     * Request codes: 1 carries files picked for upload, 189 a camera capture, 2 and 3 the target
     * of a move or copy started by onMove, onMoveToDataSafe or onCopy, and 100 the settings
     * returned by SetShareActivity. Any other code goes to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The picker result is passed on whatever resultCode is; a null intent only triggers a
        // refresh.
        if (requestCode == 1) {
            requestUploadOfFilesFromFileSystem(intent, resultCode);
        } else if (requestCode == 189) {
            // The stored camera path and the browser's current folder are logged before the
            // branch; the folder is read again below when the upload is built.
            LogUtils.d("aaa", "mCameraImagePath= " + mCameraImagePath);
            String oCfile = yhlOcfileFragment.getOCFilePath();
            LogUtils.d("aaa", "getpath= " + oCfile);
            Fragment fragment = getVisibleFragment();
            if (resultCode == RESULT_OK) {

                // Caps the upload queue at 100 files. One photo is being added, so delta =
                // in-progress + 1 - 100. With 97 in progress delta is -2 and the photo is queued;
                // with 100 in progress delta is 1 and the toast says 0 more files can be chosen.
                OCUpload[] mailInProgress = uploadsStorageManager.getInProgressUploads();
                int delta = mailInProgress.length + 1 - 100;
                String msg = String.format("上传列表最大支持100个文件，仅能再选择%s个文件", 100 - mailInProgress.length);
                if (delta > 0) {
                    ToastUtil.showCenterForBusiness(MainActivity.this, msg);
                } else {
                    List<String> stringList = new ArrayList<>();
                    stringList.add(mCameraImagePath);
                    // On the yhlmyFragment tab the photo goes to the folder archive; on any other
                    // tab it goes to the folder the file browser currently shows.
                    if (fragment instanceof YhlmyFragment) {
                        requestUploadOfFilesFromFileSystem(stringList.toArray(new String[0]), resultCode, "archive");

                    } else {
                        requestUploadOfFilesFromFileSystem(stringList.toArray(new String[0]), resultCode, yhlOcfileFragment.getOCFilePath());

                    }
                }
            } else {
                Toast.makeText(MainActivity.this, "取消", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 2) {
            // Move and copy pickers return isMove (0 copy, anything else move), the source path,
            // the target path and the file list. A missing isMove defaults to 0, which means copy.
            if (intent != null) {

                int isMovee = intent.getIntExtra("isMove", 0);
                String remotepath = intent.getStringExtra("path");
                String targetpath = intent.getStringExtra("targetpath");
                ArrayList<OCFile> filelist = intent.getParcelableArrayListExtra("list");
                LogUtils.d("aaa", "isMove" + isMovee);
                LogUtils.d("aaa", "remotepath" + remotepath);
                LogUtils.d("aaa", "targetpath" + targetpath);
                if (isMovee == 0) {
                    onCopyLIST(remotepath, targetpath, filelist, "");
                } else {
                    onMoveList(remotepath, targetpath, filelist, "");

                }
            }
        } else if (requestCode == 3) {
            if (intent != null) {
                int isMovee = intent.getIntExtra("isMove", 0);
                String remotepath = intent.getStringExtra("path");
                String targetpath = intent.getStringExtra("targetpath");
                ArrayList<OCFile> filelist = intent.getParcelableArrayListExtra("list");
                LogUtils.d("aaa", "isMove" + isMovee);
                LogUtils.d("aaa", "remotepath" + remotepath);
                LogUtils.d("aaa", "targetpath" + targetpath);
                if (isMovee == 0) {
                    onCopyLIST(remotepath, targetpath, filelist, "");
                } else {
                    onMoveList(remotepath, targetpath, filelist, "");

                }
            }
        } else if (requestCode == 100) {

            // Writes the edited share settings into yhlSharePopupWindow, so setOnShare must have
            // created that popup before SetShareActivity returned. The expired extra fills the
            // date, password the remark and code the url; permission and times default to 0 when
            // absent.
            if (intent != null) {
                String express = intent.getStringExtra("expired");
                String remark = intent.getStringExtra("password");
                int permission = intent.getIntExtra("permission", 0);
                Integer goNum = intent.getIntExtra("times", 0);
                String url = intent.getStringExtra("code");
                yhlSharePopupWindow.setData(permission, express, goNum, remark, url);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }


    /**
     * Sends one copy request for the whole list and sorts the reply. Code 42014 clears the token,
     * opens WelcomeActivity and returns; any other non-zero code shows the server message. For
     * code 0 the branches are tried in order. An empty conflict list reports failures or success,
     * and a non-empty conflict list opens the conflict dialog. Locked files with no conflicts give
     * a lock toast.
     */
    private void onCopyLIST(String sourcePath, String targetPath, List<OCFile> list, String fileNameNew) {
        HttpOperation.onCopyList(sourcePath, targetPath, list, fileNameNew, new Observer<MoveBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MoveBean bean) {
                if (bean.getCode() == 42014) {
                    SharedPreferencesHelper.put("Token", "");

                    startActivity(new Intent(MainActivity.this, WelcomeActivity.class));
                    finish();


                    return;

                }

                if (bean.getCode() != 0) {
                    ToastUtil.show(MainActivity.this, bean.getMessage());
                }
                if (bean.getCode() == 0) {
                    LogUtils.d("aaa", "aaaa" + bean.toString());

                    if (bean != null && bean.getData() != null) {

                        List<MoveBean.DataBean.ConflictFileBean> ConflictFileBean = bean.getData().getConflict_file();

                        // An empty conflict list means the copy ran. Each non-null fail_file entry
                        // gets its own toast, so three failed files show three toasts in a row; an
                        // empty fail list shows one success toast.
                        if (ConflictFileBean != null && ConflictFileBean.size() == 0) {

                            if (bean.getData() != null && bean.getData().getFail_file().size() > 0) {
                                for (MoveBean.DataBean.FailFileBean failFileBean : bean.getData().getFail_file()) {
                                    if (failFileBean != null) {
                                        ToastUtil.showCenterForBusiness(MainActivity.this, "" + failFileBean.getErr());
                                    }
                                }
                            } else {
                                ToastUtil.showCenterForBusiness(MainActivity.this, "操作成功");
                            }
                        } else if (bean.getData().getLock_file() != null && bean.getData().getLock_file().size() == 0 && ConflictFileBean != null && ConflictFileBean.size() != 0) {

                            if (bean.getData() != null) {

                                // The dialog is created once and reused. Later results update its
                                // type and, through setCheckedCount, its contents.
                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(MainActivity.this, bean, MainActivity.this, "复制");
                                } else {
                                    yhlCopyMoveDialog1.type = "复制";
                                    yhlCopyMoveDialog1.setCheckedCount(MainActivity.this, bean);
                                }
                                yhlCopyMoveDialog1.show();
                            }

                        } else if (ConflictFileBean != null && ConflictFileBean.size() != 0) {

                            if (ConflictFileBean != null) {

                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(MainActivity.this, bean, MainActivity.this, "复制");

                                } else {
                                    yhlCopyMoveDialog1.type = "复制";
                                    yhlCopyMoveDialog1.setCheckedCount(MainActivity.this, bean);
                                }
                                yhlCopyMoveDialog1.show();
                            }


                        } else if (bean.getData() != null && bean.getData().getLock_file().size() != 0 && ConflictFileBean.size() == 0) {
                            ToastUtil.showCenterForBusiness(MainActivity.this, "文件已经锁定，请稍后重试");

                        } else if (bean.getData() != null && bean.getData().getLock_file().size() != 0) {
                            ToastUtil.showCenterForBusiness(MainActivity.this, "部分文件已经锁定，请稍后重试");

                        } else if (bean.getData() != null && bean.getData().getLock_file().size() != 0 && ConflictFileBean != null && ConflictFileBean.size() != 0) {
                            if (bean.getData() != null) {

                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(MainActivity.this, bean, MainActivity.this, "复制");
                                } else {
                                    yhlCopyMoveDialog1.type = "复制";
                                    yhlCopyMoveDialog1.setCheckedCount(MainActivity.this, bean);
                                }
                                yhlCopyMoveDialog1.show();
                            }

                        }

                    }

                }
                // Refresh runs after every reply except 42014, which returned above, so the list
                // reflects whatever part of the copy succeeded.
                onRefresh();
            }

            // Network or parse failures show a failure toast and refresh; nothing is retried.
            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenterForBusiness(MainActivity.this, "操作失败");
                onRefresh();
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Single-file copy by name. Only a non-zero code gives feedback, and the list is not
     * refreshed; errors are silent.
     */
    private void onCopy(String sourcePath, String targetPath, String fileName, String fileNameNew) {
        HttpOperation.onCopy(sourcePath, targetPath, fileName, fileNameNew, new Observer<CopyBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CopyBean bean) {
                if (bean.getCode() != 0) {
                    ToastUtil.show(MainActivity.this, bean.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Single-file move by name. A non-zero code shows the server message, every reply refreshes,
     * and errors are silent.
     */
    private void onMove(String sourcePath, String targetPath, String fileName, String fileNameNew) {
        HttpOperation.onMove(sourcePath, targetPath, fileName, fileNameNew, new Observer<MoveBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MoveBean bean) {
                if (bean.getCode() != 0) {
                    ToastUtil.show(MainActivity.this, bean.getMessage());
                }
                onRefresh();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same branch order as onCopyLIST, with the conflict dialog labelled as a move. Here a
     * non-zero code, 42014 included, only shows the server message, and the refresh below still
     * runs.
     */
    private void onMoveList(String sourcePath, String targetPath, List<OCFile> filelist, String fileNameNew) {
        HttpOperation.onMoveList(sourcePath, targetPath, filelist, fileNameNew, new Observer<MoveBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MoveBean bean) {
                if (bean.getCode() != 0) {
                    ToastUtil.show(MainActivity.this, bean.getMessage());
                }

                if (bean.getCode() == 0) {


                    if (bean != null && bean.getData() != null) {

                        List<MoveBean.DataBean.ConflictFileBean> ConflictFileBean = bean.getData().getConflict_file();

                        // An empty conflict list means the move ran; each fail_file error gets its
                        // own toast, otherwise one success toast is shown.
                        if (ConflictFileBean != null && ConflictFileBean.size() == 0) {
                            if (bean.getData() != null && bean.getData().getFail_file().size() > 0) {
                                for (MoveBean.DataBean.FailFileBean failFileBean : bean.getData().getFail_file()) {
                                    if (failFileBean != null) {
                                        ToastUtil.showCenterForBusiness(MainActivity.this, "" + failFileBean.getErr());
                                    }
                                }
                            } else {
                                ToastUtil.showCenterForBusiness(MainActivity.this, "操作成功");
                            }
                        } else if (bean.getData().getLock_file() != null && bean.getData().getLock_file().size() == 0 && ConflictFileBean != null && ConflictFileBean.size() != 0) {

                            if (bean.getData() != null) {

                                // The dialog is reused exactly as in the copy path; only its type
                                // label differs, so a move conflict after a copy conflict relabels
                                // the same dialog.
                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(MainActivity.this, bean, MainActivity.this, "移动");
                                } else {
                                    yhlCopyMoveDialog1.type = "移动";
                                    yhlCopyMoveDialog1.setCheckedCount(MainActivity.this, bean);
                                }
                                yhlCopyMoveDialog1.show();
                            }

                        } else if (ConflictFileBean != null && ConflictFileBean.size() != 0) {
                            if (ConflictFileBean != null) {
                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(MainActivity.this, bean, MainActivity.this, "移动");
                                } else {
                                    yhlCopyMoveDialog1.type = "移动";
                                    yhlCopyMoveDialog1.setCheckedCount(MainActivity.this, bean);
                                }
                                yhlCopyMoveDialog1.show();
                            }


                        } else if (bean.getData() != null && bean.getData().getLock_file().size() != 0 && ConflictFileBean.size() == 0) {
                            ToastUtil.showCenterForBusiness(MainActivity.this, "文件已经锁定，请稍后重试");

                        } else if (bean.getData() != null && bean.getData().getLock_file().size() != 0) {
                            ToastUtil.showCenterForBusiness(MainActivity.this, "部分文件已经锁定，请稍后重试");

                        } else if (bean.getData() != null && bean.getData().getLock_file().size() != 0 && ConflictFileBean != null && ConflictFileBean.size() != 0) {
                            if (bean.getData() != null) {
                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(MainActivity.this, bean, MainActivity.this, "移动");
                                } else {
                                    yhlCopyMoveDialog1.type = "移动";
                                    yhlCopyMoveDialog1.setCheckedCount(MainActivity.this, bean);
                                }
                                yhlCopyMoveDialog1.show();
                            }
                        }

                    }

                }

                // Refresh runs for every reply, so moved files disappear from the current folder
                // right away.
                onRefresh();
            }

            @Override
            public void onError(Throwable e) {
                // Errors toast a failure and refresh, matching the copy path.
                ToastUtil.showCenterForBusiness(MainActivity.this, "操作失败");
                onRefresh();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Looks each tab fragment up by its simple class name as tag and creates a new one when the
     * lookup returns null. The history fragment gets this activity in its constructor. Then the
     * file browser is put into the container as the first page.
     */
    private void initFragemnt() {
        FragmentManager manager = getSupportFragmentManager();

        yhlOcfileFragment = (YhlOcfileFragment) manager.findFragmentByTag(YhlOcfileFragment.class.getSimpleName());
        yhlHistoryFragment = (YhlHistoryFragment) manager.findFragmentByTag(YhlHistoryFragment.class.getSimpleName());
        yhlUpandDownFragment = (YhlUpandDownFragment) manager.findFragmentByTag(YhlUpandDownFragment.class.getSimpleName());
        yhlmyFragment = (YhlmyFragment) manager.findFragmentByTag(YhlmyFragment.class.getSimpleName());
        uploadFragment = new YhlUploadFragment();

        if (yhlOcfileFragment == null) {
            yhlOcfileFragment = new YhlOcfileFragment();
        }

        if (yhlUpandDownFragment == null) {
            yhlUpandDownFragment = new YhlUpandDownFragment();
        }
        if (yhlmyFragment == null) {
            yhlmyFragment = new YhlmyFragment();
        }
        if (yhlHistoryFragment == null) {
            yhlHistoryFragment = new YhlHistoryFragment(this);
        }

        downloadFragment = new YHLDownloadedFragment();
        // soonFragment starts at the file browser, matching pageIndex 0 and the tab
        // changeButton(1) marks.
        soonFragment = yhlOcfileFragment;
        switchFragment(soonFragment);
    }


    /**
     * replace removes whatever sits in home_fragment, so only one tab fragment is in the container
     * at a time. commitAllowingStateLoss lets the commit run even after onSaveInstanceState
     * without throwing, at the cost that the change can be lost if the activity is restored.
     */
    private void switchFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_fragment, fragment).commitAllowingStateLoss();
    }

    /**
     * Picker result entry. It records file_type, using an empty string when absent, for the upload
     * receiver, then passes the chosen paths and the intent on. A null path array queues nothing,
     * and a null intent only refreshes.
     */
    private void requestUploadOfFilesFromFileSystem(Intent intent, int resultCode) {
        if (intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra(YHLUploadFilesActivity.EXTRA_CHOSEN_FILES);
            file_type = intent.getStringExtra("file_type");
            if (TextUtils.isEmpty(file_type)) {
                file_type = "";
            }

            if (stringArrayExtra != null) {
                requestUploadOfFilesFromFileSystem(stringArrayExtra, resultCode, intent);
            }
        } else {
            onRefresh();
        }
    }

    /**
     * Direct upload with no server name check, used for the camera photo. Only the first path is
     * checked for existence, so at least one path is required and a missing first file uploads
     * nothing. Each remote path is base + "/" + local name: base archive with local
     * /sdcard/DCIM/a.jpg gives archive/a.jpg. Every file is queued without overwrite.
     */
    private void requestUploadOfFilesFromFileSystem(String[] filePaths, int resultCode, String romotPathBase) {
        if (filePaths != null && new File(filePaths[0]).exists()) {
            int length = filePaths.length;
            String[] remotePaths = new String[length];

            FileUtils.getFileSystemType(romotPathBase);
            remotePathBase = romotPathBase;
            for (int i = 0; i < length; ++i) {
                remotePaths[i] = remotePathBase + "/" + new File(filePaths[i]).getName();
            }
            List<OCUpload> list = new ArrayList<OCUpload>();
            OCFile[] ocFiles = new OCFile[filePaths.length];
            OCUpload[] ocUploads = new OCUpload[filePaths.length];
            for (int i = 0; i < filePaths.length; i++) {
                ocFiles[i] = obtainNewOCFileToUpload(
                        remotePaths[i],
                        filePaths[i],
                        null);
                ocUploads[i] = changeFiletoOCupload(ocFiles[i], false);
                list.add(ocUploads[i]);
            }
            FileUploadHelp.uploadMainFiles(
                    list,
                    1,
                    false);

        }
    }

    /**
     * Stores the two arrays themselves, not copies, so changes a caller makes to them later show
     * up in the overwrite prompt.
     */
    public void setRemotepath(String[] remotePaths, String[] filePaths) {

        remotePathss = new String[filePaths.length];
        remotePathss = remotePaths;
        filePathtt = filePaths;

    }

    public String[] getUploadRemotepaths() {
        return remotePathss;
    }

    public String[] getUploadFilepaths() {
        return filePathtt;
    }

    /**
     * Picker upload with a name check. It builds the remote paths under the remotePath extra,
     * saves them for the overwrite prompt, and asks the server which of the file names already
     * exist in that folder. With no match, the upload is queued without overwrite. With one or
     * more matches, Updialog opens with the first name and the count, and its buttons call
     * upDialog. A non-zero code or an error shows an upload failure toast.
     */
    private void requestUploadOfFilesFromFileSystem(String[] filePaths, int resultCode, Intent intent) {
        List<String> mlist = new ArrayList<>();
        mlist.clear();
        int length = filePaths.length;
        String[] names = new String[length];
        String[] remotePaths = new String[filePaths.length];
        // A missing remotePath extra makes the base the text null, since it is concatenated into
        // every remote path below.
        remotepath = intent.getStringExtra("remotePath");
        remotePathBase = remotepath;
        for (int i = 0; i < length; ++i) {
            mlist.add(new File(filePaths[i]).getName());

            remotePaths[i] = remotePathBase + "/" + new File(filePaths[i]).getName();
        }
        // Must run before the server request, because upDialog reads these arrays when the user
        // answers the prompt.
        setRemotepath(remotePaths, filePaths);
        HttpOperation.getAllupfind(remotepath, mlist, new Observer<UploadBeanC>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UploadBeanC UploadBeanC) {
                if (UploadBeanC.getCode() == 0) {
                    // A null found list and an empty one are treated alike: nothing clashes.
                    if (UploadBeanC.getData().getFound_names() == null || (UploadBeanC.getData().getFound_names() != null && UploadBeanC.getData().getFound_names().size() == 0)) {

                        List<OCUpload> list = new ArrayList<OCUpload>();
                        OCFile[] ocFiles = new OCFile[filePaths.length];
                        OCUpload[] ocUploads = new OCUpload[filePaths.length];
                        for (int i = 0; i < filePaths.length; i++) {
                            ocFiles[i] = obtainNewOCFileToUpload(
                                    remotePaths[i],
                                    filePaths[i],
                                    null);
                            ocUploads[i] = changeFiletoOCupload(ocFiles[i], false);
                            list.add(ocUploads[i]);
                        }
                        FileUploadHelp.uploadMainFiles(
                                list,
                                1,
                                false);
                    } else if (UploadBeanC.getData().getFound_names() != null && UploadBeanC.getData().getFound_names().size() == 1) {

                        new Updialog(UploadBeanC.getData().getFound_names().get(0), 1, MainActivity.this, upDialog, true).show();
                    } else {
                        new Updialog(UploadBeanC.getData().getFound_names().get(0), UploadBeanC.getData().getFound_names().size(), MainActivity.this, upDialog, true).show();

                    }

                } else {
                    ToastUtil.showCenterForBusiness(MainActivity.this, "上传失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenterForBusiness(MainActivity.this, "上传失败");
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * Answers to Updialog. Confirm rebuilds every pending upload with overwrite set; cancel
     * rebuilds the same uploads without it. Both queue all the picked files, including those
     * without a name clash.
     */
    YhlUPFileInterface upDialog = new YhlUPFileInterface() {
        @Override
        public void TipsDialogConfirm() {
            String[] remotePaths = getUploadRemotepaths();
            String[] filePaths = getUploadFilepaths();

            List<OCUpload> list = new ArrayList<OCUpload>();
            // Assumes the remote and local arrays have equal length, as setRemotepath received
            // them from the same loop.
            OCFile[] ocFiles = new OCFile[remotePaths.length];
            OCUpload[] ocUploads = new OCUpload[remotePaths.length];
            for (int i = 0; i < remotePaths.length; i++) {
                ocFiles[i] = obtainNewOCFileToUpload(
                        remotePaths[i],
                        filePaths[i],
                        null);
                ocUploads[i] = changeFiletoOCupload(ocFiles[i], true);
                list.add(ocUploads[i]);
            }
            FileUploadHelp.uploadMainFiles(
                    list,
                    1,
                    false);

        }

        @Override
        public void TipsDialogcancel() {
            String[] remotePaths = getUploadRemotepaths();
            String[] filePaths = getUploadFilepaths();

            List<OCUpload> list = new ArrayList<OCUpload>();
            OCFile[] ocFiles = new OCFile[filePaths.length];
            OCUpload[] ocUploads = new OCUpload[filePaths.length];
            for (int i = 0; i < filePaths.length; i++) {
                ocFiles[i] = obtainNewOCFileToUpload(
                        remotePaths[i],
                        filePaths[i],
                        null);
                ocUploads[i] = changeFiletoOCupload(ocFiles[i], false);
                list.add(ocUploads[i]);
            }
            FileUploadHelp.uploadMainFiles(
                    list,
                    1,
                    false);


        }
    };


    /**
     * Wraps a file into an in-progress upload record for the account stored in preferences, which
     * is empty when none is stored. The upload url and the remote path both take the file's remote
     * path. Only the overwrite prompt's confirm passes true, and that sets overwrite to B.
     */
    public OCUpload changeFiletoOCupload(OCFile file, boolean upwhat) {
        String account = SharedPreferencesHelper.get("account", "");
        String romotPath = file.getRemotePath();
        LogUtils.i("GGG MainActivity romotPath = ", file.getRemotePath());

        OCUpload upload = new OCUpload(file, account);
        if (upwhat) {
            upload.setOverwrite("B");
        }
        upload.setUploadurl(romotPath);
        upload.setFileSize(file.getFileLength());
        upload.setUploadStatus(UploadsStorageManager.UploadStatus.UPLOAD_IN_PROGRESS);
        upload.setLocalPath(file.getLocalPath());
        upload.setRemotePath(file.getRemotePath());
        return upload;
    }


    /**
     * Describes one upload from a local path to a remote path. A null or empty mime type is
     * guessed from the local file name. The length comes from File.length, which is 0 for a file
     * that does not exist; an empty local path leaves the length unset.
     */
    public static OCFile obtainNewOCFileToUpload(String remotePath, String localPath, String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = MimeTypeUtil.getBestMimeTypeByFilename(localPath);
        }
        OCFile newFile = new OCFile(remotePath);
        newFile.setStoragePath(localPath);
        if (!TextUtils.isEmpty(localPath)) {
            File localFile = new File(localPath);
            newFile.setFileLength(localFile.length());
        }
        newFile.setMimeType(mimeType);
        return newFile;
    }

    /**
     * Listener callbacks that resubmit a copy or a move with a new file name through the list
     * requests, so their replies go through the same conflict handling again.
     */
    @Override
    public void copydialog(String sourcePath, String targetPath, List<OCFile> filelist, String fileNameNew) {
        onCopyLIST(sourcePath, targetPath, filelist, fileNameNew);
    }

    @Override
    public void movedialog(String sourcePath, String targetPath, List<OCFile> filelist, String fileNameNew) {
        onMoveList(sourcePath, targetPath, filelist, fileNameNew);
    }


    /**
     * 发送 FILECOFIG 广播
     */

    private void sendBroadcastFileCofig() {
        // Broadcasts the action FILECOFIG, which AddupFilesReceiver listens for only while this
        // screen is resumed.
        Intent intent = new Intent("FILECOFIG");
        sendBroadcast(intent);
    }


    /**
     * Returns the path unchanged when the store has no such file. Otherwise it inserts " (n)"
     * before the last dot, counting from 2 until a free name turns up. Example: with /d/a.txt and
     * /d/a (2).txt taken, the result is /d/a (3).txt. Without a dot the suffix is appended, so
     * /d/readme becomes /d/readme (2).
     */
    private String getAvailableRemotePath(FileDataStorageManager fileDataStorageManager, String remotePath) {
        boolean check = existsFile(fileDataStorageManager, remotePath);
        LogUtils.i("GGG MainActivity check = ", check);
        if (!check) {
            return remotePath;
        }
        int extPos = remotePath.lastIndexOf('.');
        String suffix = "";
        String extension = "";
        String pathToFile = "";
        if (extPos >= 0) {
            extension = remotePath.substring(extPos + 1);
            pathToFile = remotePath.substring(0, extPos);
        }
        boolean exists = true;
        int count = 2;
        do {
            suffix = " (" + count + ")";
            if (extPos >= 0) {
                exists = existsFile(fileDataStorageManager, pathToFile + suffix + "." + extension);
            } else {
                exists = existsFile(fileDataStorageManager, remotePath + suffix);
            }
            // count moves on after every test, but suffix still holds the name tested last, which
            // is the free one returned below.
            count++;
        } while (exists);

        if (extPos >= 0) {
            return (pathToFile + suffix + "." + extension);
        } else {
            return (remotePath + suffix);
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param storageManager 文件数据存储管理
     * @param remotePath     Remote path of the file.
     * @return 文件是否存在
     */
    public boolean existsFile(FileDataStorageManager storageManager, String remotePath) {
        // Existence is decided by the local file store alone; the server is not asked.
        return storageManager.fileExists(remotePath);
    }

    /**
     * The add menu targets the file browser's current folder when the browser is visible, and the
     * literal folder org otherwise. The camera callback is set again on every open, so it always
     * points at this activity.
     */
    private void showMoreWindow(View view) {
        String oCfilePath = "org";
        if (getVisibleFragment() instanceof YhlOcfileFragment) {
            oCfilePath = yhlOcfileFragment.getOCFilePath();

        }

        if (mMoreWindow == null) {

            mMoreWindow = new MoreWindow(this, oCfilePath);
            mMoreWindow.init();


        } else {
            mMoreWindow.setPath(oCfilePath);
        }
        mMoreWindow.setYhlopenCameraInterface(this);
        mMoreWindow.showMoreWindow(view);


    }

    @Override
    public void onClick(View view) {
        // The visible fragment is read once before the switch, so a tab handler that replaces the
        // fragment still sees the old one for the rest of this call.
        Fragment fragment = getVisibleFragment();
        switch (view.getId()) {
            case R.id.bottom_add:
                // Guarded actions return early when FastClickUtil reports a rapid repeated tap.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Upload is refused only in the share root while the browser's pager shows item 2;
                // everywhere else the add menu opens.
                if (getFile() != null && getFile().getRemotePath().equals("share")) {
                    if (yhlOcfileFragment.getCurrentViewPagerItem() == 2) {
                        ToastUtil.showCenterForBusiness(getApplicationContext(), "此路径不支持上传文件");
                    } else {
                        showMoreWindow(bottom_add);
                    }

                } else {
                    showMoreWindow(bottom_add);
                }


                break;
            case R.id.delete_all:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // On transfer pages the static YhlUpandDownFragment.getType() picks the upload
                // list for 0 and the download list for any other value, and that list deletes its
                // entries.
                if (fragment instanceof YhlUpandDownFragment || fragment instanceof YhlUploadFragment || fragment instanceof YHLDownloadedFragment) {

                    if (YhlUpandDownFragment.getType() == 0) {
                        YhlUpandDownFragment.yhlUploadFragment.deleteAll();

                    } else {
                        YhlUpandDownFragment.yhlDownloadedFragment.deleteAll();
                    }
                }

                break;
            case R.id.left_image:
                onBackPressed();
                break;
            case R.id.right_image:
            case R.id.righttt:
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                LogUtils.i("GGG", "点击了传输更多");
                // On file pages the button opens the sort popup. SORT is stored as type@tag, so
                // 1@0 gives type 1 and tag 0. Integer.parseInt throws NumberFormatException if
                // either half is not a number.
                if (fragment instanceof YhlshareFragment || fragment instanceof YhlfileFragment || fragment instanceof YhlorgFragment || fragment instanceof YhlOcfileFragment) {

                    String types = SharedPreferencesHelper.get("SORT", "0@0");
                    String strs[] = types.split("@");
                    if (strs.length == 2) {
                        type = Integer.parseInt(strs[0]);

                        tag = Integer.parseInt(strs[1]);

                    }
                    pop = new SortPop(type, tag, this, getFile());
                    pop.showClassifyUploadDialog(MainActivity.this, right_image);
                } else if (fragment instanceof YhlUpandDownFragment || fragment instanceof YhlUploadFragment || fragment instanceof YHLDownloadedFragment) {

                    if (YhlUpandDownFragment.getType() == 0) {
                        LogUtils.i("GGG", "点击了传输更多->showUploadView");
                        YhlUpandDownFragment.yhlUploadFragment.showUploadView();

                    } else {
                        YhlUpandDownFragment.yhlDownloadedFragment.showDownloadedView();
                    }
                    showCSALLView();
                } else if (fragment instanceof YhlmyFragment) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        tryOpenCamera();
                    }

                }
                break;
            // Queues downloads for the checked files and leaves multi-select. With nothing checked
            // it returns, which covers taps on the dimmed but still clickable button.
            case R.id.rl_all1:
                List<OCFile> ll = new ArrayList<>();
                ll = yhlOcfileFragment.getCheck();
                if (ll.size() == 0) {
                    return;
                }
                FileDownloadHelp.syncFiles(ll, false);
                refreshDefault();

                break;
            // Starts share-link creation for the checked files, then leaves multi-select while the
            // request runs.
            case R.id.rl_all2:
                if (yhlOcfileFragment.getCheck().size() == 0) {
                    return;
                }
                onShareLink(yhlOcfileFragment.getCheck());
                refreshDefault();
                break;
            // Opens the delete confirmation. deleteDialog reads the selection again at confirm
            // time, so it deletes what is checked then.
            case R.id.rl_all4:
                List<OCFile> list = new ArrayList<>();
                if (yhlOcfileFragment.getCheck().size() == 0) {
                    return;
                }
                new DeleteAllFileDialog(this, deleteDialog, true).show();
                break;
            // Opens the more-actions sheet with the checked files and the browser's child type in
            // its arguments. The cast requires getCheck to return an ArrayList.
            case R.id.rl_all5:

                List<OCFile> movelist = new ArrayList<>();

                if (yhlOcfileFragment.getCheck().size() == 0) {
                    return;
                }
                YhlDialogMoreFragment fragmenjtt = new YhlDialogMoreFragment(this, this);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) yhlOcfileFragment.getCheck());

                bundle.putInt("type", YhlOcfileFragment.getType());
                fragmenjtt.setArguments(bundle);
                fragmenjtt.show(getSupportFragmentManager(), "");


                break;
            // The file tab always hides the selection controls and sets pageIndex. It does the
            // rest only when the browser is not already shown, so tapping it again does not
            // replace the fragment.
            case R.id.rl_image1:
                gone();
                pageIndex = 0;

                if (!(getVisibleFragment() instanceof YhlOcfileFragment)) {
                    left_tv.setVisibility(View.VISIBLE);
                    left_image.setVisibility(View.GONE);
                    left_tv.setText("文件");

                    right_image.setVisibility(View.VISIBLE);
                    right_image.setImageResource(R.drawable.ic_navi_menu);
                    changeButton(1);
                    switchFragment(yhlOcfileFragment);
                    soonFragment = yhlOcfileFragment;

                }
                break;
            // Each tab handler sets the left label, the right icon, the pressed tab, the empty
            // centre title and pageIndex, then replaces the container.
            case R.id.rl_image2:

                gone();
                left_tv.setVisibility(View.VISIBLE);
                left_image.setVisibility(View.GONE);
                left_tv.setText("最近");


                right_image.setVisibility(View.GONE);
                changeButton(2);
                setTitle_middle("");
                switchFragment(yhlHistoryFragment);
                soonFragment = yhlHistoryFragment;
                pageIndex = 1;
                break;
            // Guarded against fast taps, unlike the other tab items; the right icon becomes the
            // edit button that enters multi-select on transfer pages.
            case R.id.rl_image4:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                left_tv.setText("传输");
                left_tv.setVisibility(View.VISIBLE);
                left_image.setVisibility(View.GONE);
                right_image.setVisibility(View.VISIBLE);
                right_image.setImageResource(R.drawable.ic_navi_edit);
                changeButton(4);
                setTitle_middle("");
                switchFragment(yhlUpandDownFragment);
                soonFragment = yhlUpandDownFragment;
                pageIndex = 2;
                break;
            // The right icon becomes the scan button, which onClick routes to tryOpenCamera while
            // this tab is shown.
            case R.id.rl_image5:
                gone();
                left_tv.setVisibility(View.VISIBLE);
                left_image.setVisibility(View.GONE);
                left_tv.setText("我的");
                right_image.setVisibility(View.VISIBLE);
                right_image.setImageResource(R.drawable.ic_navi_qrscan);

                changeButton(5);
                setTitle_middle("");

                switchFragment(yhlmyFragment);
                soonFragment = yhlmyFragment;
                pageIndex = 3;
                break;
            // Leaves multi-select and resets the active list through the same type dispatch
            // refreshDefault uses.
            case R.id.select_lett:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                showMainView();
                if (fragment instanceof YhlUpandDownFragment || fragment instanceof YhlUploadFragment || fragment instanceof YHLDownloadedFragment) {
                    if (YhlUpandDownFragment.getType() == 0) {
                        YhlUpandDownFragment.yhlUploadFragment.refreshDefault();
                    } else {
                        YhlUpandDownFragment.yhlDownloadedFragment.refreshDefault();
                    }
                } else if (fragment instanceof YhlOcfileFragment || fragment instanceof YhlshareFragment || fragment instanceof YhlfileFragment || fragment instanceof YhlorgFragment) {

                    if (YhlOcfileFragment.getType() == 0) {
                        yhlOcfileFragment.yhlorgFragment.refreshDefault();
                    } else if (YhlOcfileFragment.getType() == 1) {
                        yhlOcfileFragment.yhlfileFragment.refreshDefault();

                    } else if (YhlOcfileFragment.getType() == 2) {
                        yhlOcfileFragment.yhlshareFragment.refreshDefault();

                    }
                }

                break;
            // Select-all goes to the active list, chosen as in refreshDefault; values outside the
            // handled types reach no list.
            case R.id.selet_all:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (fragment instanceof YhlUpandDownFragment || fragment instanceof YhlUploadFragment || fragment instanceof YHLDownloadedFragment) {
                    if (YhlUpandDownFragment.getType() == 0) {
                        YhlUpandDownFragment.yhlUploadFragment.selsetAll();
                    } else {
                        YhlUpandDownFragment.yhlDownloadedFragment.selsetAll();

                    }
                } else if (fragment instanceof YhlOcfileFragment || fragment instanceof YhlshareFragment || fragment instanceof YhlfileFragment || fragment instanceof YhlorgFragment) {

                    if (YhlOcfileFragment.getType() == 0) {
                        yhlOcfileFragment.yhlorgFragment.selsetAll();

                    } else if (YhlOcfileFragment.getType() == 1) {
                        yhlOcfileFragment.yhlfileFragment.selsetAll();
                    } else if (YhlOcfileFragment.getType() == 2) {
                        yhlOcfileFragment.yhlshareFragment.selsetAll();
                    }
                }

                break;
        }
    }

    /**
     * Opens {@link ScanActivity} if the user has granted the camera permission, otherwise requests it.
     */
    private void tryOpenCamera() {
        // Check if permission is already granted
        int hasCameraPermission = checkSelfPermission(Manifest.permission.CAMERA);

        // Without the grant the request is made and the method returns; the scan screen opens only
        // on a call that finds the permission already granted.
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
            return;
        }

        startActivity(new Intent(this, ScanActivity.class));
    }

    /**
     * Leaves multi-select and tells the active list to reset. On file pages
     * YhlOcfileFragment.getType() picks the org list for 0, the file list for 1 and the share list
     * for 2; other values reach no list. On transfer pages 0 means the upload list and any other
     * value the download list.
     */
    public void refreshDefault() {


        Fragment fragment = getVisibleFragment();
        showMainView();
        if (fragment instanceof YhlUpandDownFragment || fragment instanceof YhlUploadFragment || fragment instanceof YHLDownloadedFragment) {
            if (YhlUpandDownFragment.getType() == 0) {
                YhlUpandDownFragment.yhlUploadFragment.refreshDefault();
            } else {
                YhlUpandDownFragment.yhlDownloadedFragment.refreshDefault();
            }
        } else if (fragment instanceof YhlOcfileFragment || fragment instanceof YhlshareFragment || fragment instanceof YhlfileFragment || fragment instanceof YhlorgFragment) {

            if (YhlOcfileFragment.getType() == 0) {
                yhlOcfileFragment.yhlorgFragment.refreshDefault();
            } else if (YhlOcfileFragment.getType() == 1) {
                yhlOcfileFragment.yhlfileFragment.refreshDefault();

            } else if (YhlOcfileFragment.getType() == 2) {
                yhlOcfileFragment.yhlshareFragment.refreshDefault();

            }
        }
    }

    /**
     * Delete confirmation for the multi-select bar: it deletes the selection as checked at confirm
     * time, then leaves multi-select at once, without waiting for the server.
     */
    YhlTipsDialogInterface deleteDialog = new YhlTipsDialogInterface() {
        @Override
        public void TipsDialogConfirm() {
            List<OCFile> list = new ArrayList<>();
            list = yhlOcfileFragment.getCheck();
            delectAll(list);
            refreshDefault();

        }

        @Override
        public void TipsDialogcancel() {

        }
    };

    /**
     * Deletes the given files in one request under the parent path of the first entry. The list
     * must therefore be non-empty and its files are taken to share that parent. The loading dialog
     * is hidden in onNext and onError.
     */
    public void delectAll(List<OCFile> list) {
        showCustomLoadingDialog("删除中...");
        if (list != null) {
            String fileName = list.get(0).getParentPath();

            File file = new File(fileName);
            HttpOperation.deleteAllFile(list, fileName, new Observer<DeleteBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(DeleteBean deleteBean) {
                    LogUtils.i("GGG 批量删除", deleteBean.toString());
                    Fragment fragment = getVisibleFragment();
                    // The server message is shown for every reply, success or not; only code 0
                    // resets the active list and reloads the browser.
                    ToastUtil.showCenterForBusiness(getApplicationContext(), deleteBean.getMessage());
                    hideCustomLoadingDialog();
                    if (deleteBean.getCode() == 0) {
                        if (fragment instanceof YhlOcfileFragment || fragment instanceof YhlshareFragment || fragment instanceof YhlfileFragment || fragment instanceof YhlorgFragment) {

                            if (YhlOcfileFragment.getType() == 0) {
                                yhlOcfileFragment.yhlorgFragment.refreshDefault();
                            } else if (YhlOcfileFragment.getType() == 1) {
                                yhlOcfileFragment.yhlfileFragment.refreshDefault();

                            } else if (YhlOcfileFragment.getType() == 2) {
                                yhlOcfileFragment.yhlshareFragment.refreshDefault();

                            }
                        }
                        yhlOcfileFragment.onRefresh();
                    }
                }

                // On failure the active list is still reset so its checked state does not linger.
                @Override
                public void onError(Throwable e) {
                    Fragment fragment = getVisibleFragment();
                    if (fragment instanceof YhlOcfileFragment || fragment instanceof YhlshareFragment || fragment instanceof YhlfileFragment || fragment instanceof YhlorgFragment) {

                        if (YhlOcfileFragment.getType() == 0) {
                            yhlOcfileFragment.yhlorgFragment.refreshDefault();
                        } else if (YhlOcfileFragment.getType() == 1) {
                            yhlOcfileFragment.yhlfileFragment.refreshDefault();

                        } else if (YhlOcfileFragment.getType() == 2) {
                            yhlOcfileFragment.yhlshareFragment.refreshDefault();

                        }
                    }
                    hideCustomLoadingDialog();
                }

                // onComplete resets the active list again, so after a successful reply the reset
                // runs twice.
                @Override
                public void onComplete() {
                    Fragment fragment = getVisibleFragment();
                    if (fragment instanceof YhlOcfileFragment || fragment instanceof YhlshareFragment || fragment instanceof YhlfileFragment || fragment instanceof YhlorgFragment) {

                        if (YhlOcfileFragment.getType() == 0) {
                            yhlOcfileFragment.yhlorgFragment.refreshDefault();
                        } else if (YhlOcfileFragment.getType() == 1) {
                            yhlOcfileFragment.yhlfileFragment.refreshDefault();

                        } else if (YhlOcfileFragment.getType() == 2) {
                            yhlOcfileFragment.yhlshareFragment.refreshDefault();

                        }
                    }

                }
            });
        }
    }


    /**
     * Delete confirmation for a single file from onDelete; it deletes whatever listt holds at
     * confirm time.
     */
    YhlTipsDialogInterface deleteDialogg = new YhlTipsDialogInterface() {
        @Override
        public void TipsDialogConfirm() {

            delectAll(listt);

        }

        @Override
        public void TipsDialogcancel() {

        }
    };


    /**
     * Paints one tab pressed and the other three normal. Indexes 1, 2, 4 and 5 match the file,
     * history, transfer and yhlmyFragment tabs; any other index leaves the tabs unchanged.
     */
    private void changeButton(int index) {
        if (index == 1) {

            image1.setImageResource(R.drawable.ic_tabbar_files_pressed);
            image11.setTextColor(getResources().getColor(R.color.bottom_blue));
            image2.setImageResource(R.drawable.ic_tabbar_recently_normal);
            image22.setTextColor(getResources().getColor(R.color.title_dark));
            image4.setImageResource(R.drawable.ic_tabbar_trans_normal);
            image44.setTextColor(getResources().getColor(R.color.title_dark));
            image5.setImageResource(R.drawable.ic_tabbar_me_normal);
            image55.setTextColor(getResources().getColor(R.color.title_dark));
        } else if (index == 2) {

            image1.setImageResource(R.drawable.ic_tabbar_files_normal);
            image11.setTextColor(getResources().getColor(R.color.title_dark));
            image2.setImageResource(R.drawable.ic_tabbar_recently_pressed);
            image22.setTextColor(getResources().getColor(R.color.bottom_blue));
            image4.setImageResource(R.drawable.ic_tabbar_trans_normal);
            image44.setTextColor(getResources().getColor(R.color.title_dark));
            image5.setImageResource(R.drawable.ic_tabbar_me_normal);
            image55.setTextColor(getResources().getColor(R.color.title_dark));
        } else if (index == 4) {

            image1.setImageResource(R.drawable.ic_tabbar_files_normal);
            image11.setTextColor(getResources().getColor(R.color.title_dark));
            image2.setImageResource(R.drawable.ic_tabbar_recently_normal);
            image22.setTextColor(getResources().getColor(R.color.title_dark));
            image4.setImageResource(R.drawable.ic_tabbar_trans_pressed);
            image44.setTextColor(getResources().getColor(R.color.bottom_blue));
            image5.setImageResource(R.drawable.ic_tabbar_me_normal);
            image55.setTextColor(getResources().getColor(R.color.title_dark));
        } else if (index == 5) {
            image1.setImageResource(R.drawable.ic_tabbar_files_normal);
            image11.setTextColor(getResources().getColor(R.color.title_dark));
            image2.setImageResource(R.drawable.ic_tabbar_recently_normal);
            image22.setTextColor(getResources().getColor(R.color.title_dark));
            image4.setImageResource(R.drawable.ic_tabbar_trans_normal);
            image44.setTextColor(getResources().getColor(R.color.title_dark));
            image5.setImageResource(R.drawable.ic_tabbar_me_pressed);
            image55.setTextColor(getResources().getColor(R.color.bottom_blue));
        }
    }

    /**
     * Returns the first fragment the support manager lists as visible, or null when none is.
     * Callers test the result with instanceof, which is false for null, so a null result sends
     * every check to its fall-through case.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = MainActivity.this.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Restores the normal header; on transfer pages it also restores that fragment's title and the
     * righttt button.
     */
    public void showView() {
        Fragment fragment = getVisibleFragment();
        if (fragment instanceof YhlUpandDownFragment || fragment instanceof YhlUploadFragment || fragment instanceof YHLDownloadedFragment) {
            yhlUpandDownFragment.showTitle();
            righttt.setVisibility(View.VISIBLE);
        }


        ll_above.setVisibility(View.VISIBLE);
        rltop.setVisibility(View.VISIBLE);
        selet_titlemiddle.setVisibility(View.GONE);
    }

    /**
     * Header for leaving selection without touching the bottom bars: label and right icon back,
     * selection buttons and title hidden.
     */
    public void showdeleteView() {

        rltop.setVisibility(View.VISIBLE);
        select_leff.setVisibility(View.GONE);
        left_tv.setVisibility(View.VISIBLE);
        selet_all.setVisibility(View.GONE);
        right_image.setVisibility(View.VISIBLE);
        selet_titlemiddle.setVisibility(View.GONE);

    }


    /**
     * Hides the selection buttons and the transfer delete bar and shows the normal bottom area;
     * tab handlers call it so a newly shown tab does not start in multi-select.
     */
    public void gone() {
        delete_above.setVisibility(View.GONE);
        select_leff.setVisibility(View.GONE);
        selet_all.setVisibility(View.GONE);
        ll_above.setVisibility(View.VISIBLE);
    }

    /**
     * Enters multi-select. Transfer pages swap the normal bar for the delete bar, and file pages
     * swap it for the action bar ll_all. The header then shows the back-out and select-all buttons
     * with a selection title in place of the normal title; setmiddle later writes the count into
     * that title.
     */
    public void showCSALLView() {

        Fragment fragment = getVisibleFragment();

        if (fragment instanceof YhlUpandDownFragment || fragment instanceof YhlUploadFragment || fragment instanceof YHLDownloadedFragment) {
            yhlUpandDownFragment.showTitle();
            ll_above.setVisibility(View.GONE);
            ll_all.setVisibility(View.GONE);
            delete_above.setVisibility(View.VISIBLE);
        } else if (fragment instanceof YhlOcfileFragment || fragment instanceof YhlshareFragment || fragment instanceof YhlfileFragment || fragment instanceof YhlorgFragment) {

            selet_titlemiddle.setText("已选择1项");
            ll_above.setVisibility(View.GONE);
            ll_all.setVisibility(View.VISIBLE);
        }


        rltop.setVisibility(View.VISIBLE);
        select_leff.setVisibility(View.VISIBLE);
        left_tv.setVisibility(View.GONE);
        selet_all.setVisibility(View.VISIBLE);
        right_image.setVisibility(View.GONE);
        righttt.setVisibility(View.GONE);
        selet_titlemiddle.setVisibility(View.VISIBLE);
        selet_titlemiddle.setText("选择文件");
        title_middle.setVisibility(View.GONE);
        left_image.setVisibility(View.GONE);


    }

    /**
     * Sets the left side to the transfer label and hides the back arrow.
     */
    public void shwo() {
        left_tv.setText("传输");
        left_tv.setVisibility(View.VISIBLE);
        left_image.setVisibility(View.GONE);
    }

    /**
     * Leaves multi-select. The left side shows the file label when the current folder is one of
     * the roots org, file or share, and the back arrow when it is deeper. Example: a folder with
     * remote path share/docs shows the arrow, while share itself shows the label. Transfer pages
     * always show their own label. isScroll on the browser runs last.
     */
    public void showMainView() {
        Fragment fragment = getVisibleFragment();
        if (fragment instanceof YhlUpandDownFragment || fragment instanceof YhlUploadFragment || fragment instanceof YHLDownloadedFragment) {
            yhlUpandDownFragment.showTitle();
        }
        ll_above.setVisibility(View.VISIBLE);
        ll_all.setVisibility(View.GONE);
        delete_above.setVisibility(View.GONE);
        rltop.setVisibility(View.VISIBLE);
        select_leff.setVisibility(View.GONE);
        left_tv.setVisibility(View.VISIBLE);
        selet_all.setVisibility(View.GONE);
        right_image.setVisibility(View.VISIBLE);
        righttt.setVisibility(View.VISIBLE);

        selet_titlemiddle.setVisibility(View.GONE);
        title_middle.setVisibility(View.VISIBLE);

        if (getFile() != null && (getFile().getRemotePath().equals("org") || getFile().getRemotePath().equals("file") || getFile().getRemotePath().equals("share"))) {
            left_image.setVisibility(View.GONE);
            left_tv.setVisibility(View.VISIBLE);
            left_tv.setText("文件");

        } else {
            left_image.setVisibility(View.VISIBLE);
            left_tv.setVisibility(View.GONE);
        }

        if (fragment instanceof YhlUpandDownFragment || fragment instanceof YhlUploadFragment || fragment instanceof YHLDownloadedFragment) {
            left_image.setVisibility(View.GONE);
            left_tv.setVisibility(View.VISIBLE);
            left_tv.setText("传输");

        }


        yhlOcfileFragment.isScroll();

    }

    /**
     * Updates the action bar for the current check count. All four actions are made clickable
     * first; with nothing checked they are only dimmed to 0.3, and the empty checks in onClick
     * cover those taps. On the org list, a member_role of 5 also dims and disables share and
     * delete. On the share list, share is dimmed and disabled once anything is checked.
     */
    public void isset() {
        Fragment fragment = getVisibleFragment();
        rl_all1.setClickable(true);
        rl_all2.setClickable(true);
        rl_all4.setClickable(true);
        rl_all5.setClickable(true);

        if (fragment instanceof YhlOcfileFragment || fragment instanceof YhlshareFragment || fragment instanceof YhlfileFragment || fragment instanceof YhlorgFragment) {

            if (YhlOcfileFragment.getType() == 0) {

                if (yhlOcfileFragment.yhlorgFragment.mdapter.getCheckedList().size() == 0) {
                    all1.setAlpha(0.3f);
                    all11.setAlpha(0.3f);
                    all2.setAlpha(0.3f);
                    all22.setAlpha(0.3f);
                    all4.setAlpha(0.3f);
                    all44.setAlpha(0.3f);
                    all5.setAlpha(0.3f);
                    all55.setAlpha(0.3f);
                } else {
                    all1.setAlpha(1.0f);
                    all11.setAlpha(1.0f);
                    all2.setAlpha(1.0f);
                    all22.setAlpha(1.0f);
                    all4.setAlpha(1.0f);
                    all44.setAlpha(1.0f);
                    all5.setAlpha(1.0f);
                    all55.setAlpha(1.0f);


                    if (SharedPreferencesHelper.get("member_role", 0) == 5) {
                        all2.setAlpha(0.3f);
                        all22.setAlpha(0.3f);
                        all4.setAlpha(0.3f);
                        all44.setAlpha(0.3f);
                        rl_all2.setClickable(false);
                        rl_all4.setClickable(false);
                    } else {
                        rl_all2.setClickable(true);
                        rl_all4.setClickable(true);
                    }
                }


            } else if (YhlOcfileFragment.getType() == 1) {
                if (yhlOcfileFragment.yhlfileFragment.mdapter.getCheckedList().size() == 0) {
                    all1.setAlpha(0.3f);
                    all11.setAlpha(0.3f);
                    all2.setAlpha(0.3f);
                    all22.setAlpha(0.3f);
                    all4.setAlpha(0.3f);
                    all44.setAlpha(0.3f);
                    all5.setAlpha(0.3f);
                    all55.setAlpha(0.3f);
                } else {
                    all1.setAlpha(1.0f);
                    all11.setAlpha(1.0f);
                    all2.setAlpha(1.0f);
                    all22.setAlpha(1.0f);
                    all4.setAlpha(1.0f);
                    all44.setAlpha(1.0f);
                    all5.setAlpha(1.0f);
                    all55.setAlpha(1.0f);
                }


            } else if (YhlOcfileFragment.getType() == 2) {
                if (yhlOcfileFragment.yhlshareFragment.mdapter.getCheckedList().size() == 0) {
                    all1.setAlpha(0.3f);
                    all11.setAlpha(0.3f);
                    all2.setAlpha(0.3f);
                    all22.setAlpha(0.3f);
                    all4.setAlpha(0.3f);
                    all44.setAlpha(0.3f);
                    all5.setAlpha(0.3f);
                    all55.setAlpha(0.3f);
                } else {
                    all1.setAlpha(1.0f);
                    all11.setAlpha(1.0f);
                    all2.setAlpha(1.0f);
                    all22.setAlpha(1.0f);
                    all4.setAlpha(1.0f);
                    all44.setAlpha(1.0f);
                    all5.setAlpha(1.0f);
                    all55.setAlpha(1.0f);

                    all2.setAlpha(0.3f);
                    all22.setAlpha(0.3f);
                    rl_all2.setClickable(false);
                }


            }
        }
    }

    /**
     * Same as isset, except that clickability is not reset first. On the share list, b
     * additionally disables download when true and re-enables it when false. Example: share list,
     * two files checked, b true leaves share and download dimmed and unclickable, with delete and
     * more active.
     */
    public void isset(boolean b) {
        Fragment fragment = getVisibleFragment();

        if (fragment instanceof YhlOcfileFragment || fragment instanceof YhlshareFragment || fragment instanceof YhlfileFragment || fragment instanceof YhlorgFragment) {

            if (YhlOcfileFragment.getType() == 0) {

                if (yhlOcfileFragment.yhlorgFragment.mdapter.getCheckedList().size() == 0) {
                    all1.setAlpha(0.3f);
                    all11.setAlpha(0.3f);
                    all2.setAlpha(0.3f);
                    all22.setAlpha(0.3f);
                    all4.setAlpha(0.3f);
                    all44.setAlpha(0.3f);
                    all5.setAlpha(0.3f);
                    all55.setAlpha(0.3f);
                } else {
                    all1.setAlpha(1.0f);
                    all11.setAlpha(1.0f);
                    all2.setAlpha(1.0f);
                    all22.setAlpha(1.0f);
                    all4.setAlpha(1.0f);
                    all44.setAlpha(1.0f);
                    all5.setAlpha(1.0f);
                    all55.setAlpha(1.0f);


                    if (SharedPreferencesHelper.get("member_role", 0) == 5) {
                        all2.setAlpha(0.3f);
                        all22.setAlpha(0.3f);
                        all4.setAlpha(0.3f);
                        all44.setAlpha(0.3f);
                        rl_all2.setClickable(false);
                        rl_all4.setClickable(false);
                    } else {
                        rl_all2.setClickable(true);
                        rl_all4.setClickable(true);
                    }
                }


            } else if (YhlOcfileFragment.getType() == 1) {
                if (yhlOcfileFragment.yhlfileFragment.mdapter.getCheckedList().size() == 0) {
                    all1.setAlpha(0.3f);
                    all11.setAlpha(0.3f);
                    all2.setAlpha(0.3f);
                    all22.setAlpha(0.3f);
                    all4.setAlpha(0.3f);
                    all44.setAlpha(0.3f);
                    all5.setAlpha(0.3f);
                    all55.setAlpha(0.3f);
                } else {
                    all1.setAlpha(1.0f);
                    all11.setAlpha(1.0f);
                    all2.setAlpha(1.0f);
                    all22.setAlpha(1.0f);
                    all4.setAlpha(1.0f);
                    all44.setAlpha(1.0f);
                    all5.setAlpha(1.0f);
                    all55.setAlpha(1.0f);
                }


            } else if (YhlOcfileFragment.getType() == 2) {
                if (yhlOcfileFragment.yhlshareFragment.mdapter.getCheckedList().size() == 0) {
                    all1.setAlpha(0.3f);
                    all11.setAlpha(0.3f);
                    all2.setAlpha(0.3f);
                    all22.setAlpha(0.3f);
                    all4.setAlpha(0.3f);
                    all44.setAlpha(0.3f);
                    all5.setAlpha(0.3f);
                    all55.setAlpha(0.3f);
                } else {
                    all1.setAlpha(1.0f);
                    all11.setAlpha(1.0f);
                    all2.setAlpha(1.0f);
                    all22.setAlpha(1.0f);
                    all4.setAlpha(1.0f);
                    all44.setAlpha(1.0f);
                    all5.setAlpha(1.0f);
                    all55.setAlpha(1.0f);

                    all2.setAlpha(0.3f);
                    all22.setAlpha(0.3f);
                    rl_all2.setClickable(false);
                }

                if (b) {

                    all1.setAlpha(0.3f);
                    all11.setAlpha(0.3f);
                    rl_all1.setClickable(false);
                } else {
                    all1.setAlpha(1.0f);
                    all11.setAlpha(1.0f);
                    rl_all1.setClickable(true);
                }


            }
        }
    }

    /**
     * Formats the delete button from the select_count_delete resource, passing the count as a
     * string.
     */
    public void setFile_middle(int i) {
        delete_all.setText(String.format(MainApp.getAppContext().getResources().getString(R.string.select_count_delete), i + ""));
    }


    /**
     * On transfer pages the selection title stays generic; elsewhere it shows the count from the
     * select_count_all resource, e.g. 3 selected files fill in 3.
     */
    public void setmiddle(int i) {
        Fragment fragment = getVisibleFragment();
        if (fragment instanceof YhlUpandDownFragment || fragment instanceof YhlUploadFragment || fragment instanceof YHLDownloadedFragment) {
            selet_titlemiddle.setText("选择文件");
        } else {
            selet_titlemiddle.setText(String.format(MainApp.getAppContext().getResources().getString(R.string.select_count_all), i + ""));
        }
    }

    /**
     * Pull-to-refresh. It resets the active list and lets the browser reload using the given
     * layout; on other pages it does nothing.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        Fragment fragment = getVisibleFragment();

        if (fragment instanceof YhlOcfileFragment || fragment instanceof YhlshareFragment || fragment instanceof YhlfileFragment || fragment instanceof YhlorgFragment) {
            if (YhlOcfileFragment.getType() == 0) {
                yhlOcfileFragment.yhlorgFragment.refreshDefault();
            } else if (YhlOcfileFragment.getType() == 1) {
                yhlOcfileFragment.yhlfileFragment.refreshDefault();

            } else if (YhlOcfileFragment.getType() == 2) {
                yhlOcfileFragment.yhlshareFragment.refreshDefault();

            }
            yhlOcfileFragment.onRefresh(refreshlayout);
            LogUtils.d("aaa", " main  onRefresh");
        }
    }

    /**
     * Refresh called in code after a request. It finds the active list's SmartRefreshLayout and
     * passes it on. On pages other than the file browser it stays null, and the overload above,
     * which checks the visible fragment again, does nothing.
     */
    public void onRefresh() {
        SmartRefreshLayout smartRefreshLayout = null;
        Fragment fragment = getVisibleFragment();

        if (fragment instanceof YhlOcfileFragment) {

            if (YhlOcfileFragment.getType() == 0) {
                smartRefreshLayout = yhlOcfileFragment.yhlorgFragment.swipeRefreshLayout;
            } else if (YhlOcfileFragment.getType() == 1) {
                smartRefreshLayout = yhlOcfileFragment.yhlfileFragment.swipeRefreshLayout;

            } else if (YhlOcfileFragment.getType() == 2) {
                smartRefreshLayout = yhlOcfileFragment.yhlshareFragment.swipeRefreshLayout;

            }
        }
        onRefresh(smartRefreshLayout);


    }

    /**
     * Entry from the add menu's camera item; the photo is taken only after the permission check
     * passes.
     */
    @Override
    public void openCamera() {
        checkPermissionAndCamera();
    }

    /**
     * The int argument only tells this overload apart from openCamera() and is ignored. The
     * returned path is kept for the request 189 result.
     */
    public void openCamera(int a) {
        mCameraImagePath = new AlbumManager().takePhoto(this);
    }


    /**
     * 检查权限并拍照。
     */
    private void checkPermissionAndCamera() {
        // Uses ContextCompat, so unlike tryOpenCamera it needs no API level check.
        int hasCameraPermission = ContextCompat.checkSelfPermission(getApplication(),
                Manifest.permission.CAMERA);
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
            //有调起相机拍照。
            openCamera(0);
        } else {
            //没有权限，申请权限。
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    PERMISSION_CAMERA_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before index 0 is read.
            if (grantResults.length > 0 && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {
                //调起相机拍照
                openCamera(0);
            } else {
                //拒绝权限申请
                Toast.makeText(this, "拍照权限被拒绝", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Back first leaves multi-select and resets the active list. Outside selection the file
     * browser handles back itself, while the other tabs need two presses within 2000 ms to finish.
     * Example: presses at 10000 and 11500 ms close the screen; at 10000 and 12500 ms the second
     * press only starts a new window.
     */
    @Override
    public void onBackPressed() {


        if (select_leff.getVisibility() == View.VISIBLE) {
            Fragment fragment = getVisibleFragment();
            showMainView();
            if (fragment instanceof YhlUpandDownFragment || fragment instanceof YhlUploadFragment || fragment instanceof YHLDownloadedFragment) {
                if (YhlUpandDownFragment.getType() == 0) {
                    YhlUpandDownFragment.yhlUploadFragment.refreshDefault();
                } else {
                    YhlUpandDownFragment.yhlDownloadedFragment.refreshDefault();
                }
            } else if (fragment instanceof YhlOcfileFragment || fragment instanceof YhlshareFragment || fragment instanceof YhlfileFragment || fragment instanceof YhlorgFragment) {

                if (YhlOcfileFragment.getType() == 0) {
                    yhlOcfileFragment.yhlorgFragment.refreshDefault();
                } else if (YhlOcfileFragment.getType() == 1) {
                    yhlOcfileFragment.yhlfileFragment.refreshDefault();

                } else if (YhlOcfileFragment.getType() == 2) {
                    yhlOcfileFragment.yhlshareFragment.refreshDefault();

                }
            }
        } else {
            Fragment fragment = getVisibleFragment();
            if (fragment instanceof YhlOcfileFragment) {
                yhlOcfileFragment.onBackPressed();
            } else {
                // 两次返回间隔不超过 2 秒时退出
                long current = System.currentTimeMillis();
                if (current - last_back_time > 2000) {
                    last_back_time = current;
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * True on API 29 and later, fixed when the activity object is created.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= 29;

    /**
     * Time of the back press that opened the exit window; it is 0 at start, so the first press
     * always just records the time.
     */
    private long last_back_time = 0;

    /**
     * 收藏文件或文件夹
     */
    @Override
    public void onCollect(List<OCFile> list) {
        // Items in the share list (type 2) use the share-specific collect request and everything
        // else the normal one. Both refresh only on code 0, and errors are silent.
        if (YhlOcfileFragment.getType() == 2) {
            HttpOperation.addCollectShare(list, new Observer<ColletBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ColletBean collectBean) {
                    if (collectBean.getCode() == 0) {
                        ToastUtil.showCenterForBusiness(getApplicationContext(), "收藏成功");
                        onRefresh();
                    } else {
                        ToastUtil.showCenterForBusiness(getApplicationContext(), "收藏失败");
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            HttpOperation.addCollect(list, new Observer<ColletBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ColletBean collectBean) {
                    if (collectBean.getCode() == 0) {
                        ToastUtil.showCenterForBusiness(getApplicationContext(), "收藏成功");
                        onRefresh();
                    } else {
                        ToastUtil.showCenterForBusiness(getApplicationContext(), "收藏失败");
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }

    }

    /**
     * 取消收藏文件或文件夹
     */
    @Override
    public void onCancelCollect(List<OCFile> list) {
        // Code 0 refreshes so the collect state updates; other codes show a failure toast, and
        // errors are silent.
        HttpOperation.cancelCollect(list, new Observer<unColletBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(unColletBean unCollectBean) {
                if (unCollectBean.getCode() == 0) {
                    ToastUtil.showCenterForBusiness(getApplicationContext(), "取消收藏成功");
                    onRefresh();
                } else {
                    ToastUtil.showCenterForBusiness(getApplicationContext(), "取消收藏失败");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 分享文件
     */
    @Override
    public void onShare(OCFile file) {
        // Hands the whole file to HlshareManagerActivity as the ocFile extra; nothing waits for a
        // result.
        Intent intent = new Intent(this, HlshareManagerActivity.class);
        intent.putExtra("ocFile", file);
        startActivity(intent);

    }

    /**
     * Builds a new popup anchored to the title on every call and replaces the field. The request
     * 100 result then updates whichever popup this field holds.
     */
    private void setOnShare(List<OCFile> ocFile, Integer permission, String expired, Integer times, String password, String code) {
        yhlSharePopupWindow = new YhlSharePopupWindow(MainActivity.this, MainActivity.this, MainActivity.this, ocFile, false, false, this);
        yhlSharePopupWindow.showPopupWindow(title_middle);
        yhlSharePopupWindow.setData(permission, expired, times, password, code);
    }

    @Override
    public void onShareLink(List<OCFile> ocFile) {
        // Sends the default share settings for the files, built by OcFlieManger. A code 0 reply
        // opens the popup filled with the server's code, permission, expiry, count and password;
        // any other code shows the message, and errors are silent.
        HttpOperation.setCreateOnShare(OcFlieManger.getHlCreateShareDefalult(ocFile), new Observer<HLCreateShareResultBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLCreateShareResultBean bean) {
                if (bean.getCode() == 0) {
                    String code = bean.getData().getCode();
                    Integer permission = bean.getData().getPermission();
                    String expired = bean.getData().getExpired();
                    Integer times = bean.getData().getTimes();
                    String password = bean.getData().getPassword();
                    setOnShare(ocFile, permission, expired, times, password, code);

                } else {
                    String message = bean.getMessage();
                    ToastUtil.show(MainActivity.this, message + "");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onReName(OCFile file) {


        // The rename dialog reports back through reNameDialogInterface, which decides whether the
        // rename is sent.
        new ReNameDialog(this, getResources().getString(R.string.rename), file, reNameDialogInterface).show();
    }

    @Override
    public void onDelete(OCFile file) {
        // Only one file is queued, and listt is cleared first so an earlier deletion does not
        // carry over.
        listt.clear();
        listt.add(file);

        new DeleteAllFileDialog(this, deleteDialogg, true).show();

    }

    /**
     * Renames with the new name and the current remote path. The target path is derived from the
     * parent, adding a trailing slash when missing, so /a/b.txt with the new name c.txt gives
     * /a/c.txt.
     */
    ReNameDialogInterface reNameDialogInterface = new ReNameDialogInterface() {
        @Override
        public void inputDialogConfirm(OCFile file, String neeName) {


            String remoteSourcePath = file.getRemotePath();
            String parent = (new File(file.getRemotePath())).getParent();

            parent = parent.endsWith("/") ? parent : parent + "/";
            String remoteTargetPath = parent + neeName;
            long type = file.getIsdir();
            // Maps isdir to a state: below 1 gives -1, exactly 1 gives 0 and above 1 gives 1, so 0
            // gives -1 and 2 gives 1.
            int states = type < 1 ? -1 : type == 1 ? 0 : 1;

            // A folder is renamed only when neither the upload store nor the download store has a
            // record for its path. Otherwise a toast is posted through a Handler on the current
            // thread's looper and no request is sent.
            if (file.getIsdir() == 1) {
                boolean required = getUploadsStorageManager().fileExists(file.getRemotePath());
                if (!required) {
                    required = getDownloadsStorageManager().fileExists(file.getRemotePath());
                }
                if (required) {
                    new Handler().post(new Runnable() {

                        @Override
                        public void run() {

                            ToastUtil.showCenterForBusiness(MainActivity.this, "传输列表有未上传或下载文件，请勿重命名");

                        }

                    });
                } else {
                    HttpOperation.reName(neeName, remoteSourcePath, new Observer<ComuBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ComuBean file) {

                            LogUtils.d("aaa", "file = " + file.toString());
                            // Code 0 refreshes the list; any other code shows the server message,
                            // and errors are silent.
                            if (file.getCode() == 0) {

                                onRefresh();
                            } else {
                                ToastUtil.showCenterForBusiness(getApplicationContext(), file.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            } else {
                // Files skip the transfer check and are renamed at once, with the same reply
                // handling as folders.
                HttpOperation.reName(neeName, remoteSourcePath, new Observer<ComuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComuBean file) {

                        if (file.getCode() == 0) {

                            onRefresh();
                        } else {
                            ToastUtil.showCenterForBusiness(getApplicationContext(), file.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }

        @Override
        public void inputDialogQuit() {

        }
    };

    @Override
    public void onCancelShare(OCFile file) {
        // Whatever the reply code, its message is shown, the list is refreshed and propfindfile is
        // set to true for later readers.
        HttpOperation.getonCancelShare(file, new Observer<ExitShareBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ExitShareBean bean) {
                ToastUtil.show(MainActivity.this, bean.getMessage());
                onRefresh();
                SharedPreferencesHelper.put("propfindfile", true);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onGoneShare(OCFile file) {
        // Sends exitShare for the file; any reply shows its message and refreshes, and errors are
        // silent.
        HttpOperation.exitShare(new Observer<CreateUserResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CreateUserResultBean bean) {
                ToastUtil.show(MainActivity.this, bean.getMessage());
                onRefresh();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, file);
    }

    @Override
    public void onComment(OCFile file) {
        // Opens CommentActivity with the whole file in the FILE extra.
        Intent intent = new Intent(MainActivity.this, CommentActivity.class);
        intent.putExtra("FILE", file);
        startActivity(intent);
    }

    /**
     * Does nothing; onDownLoad is the path that queues downloads from this screen.
     */
    @Override
    public void downloadFile(OCFile file, String savePath, String id) {

    }

    /**
     * The OCFile previews pass the parcelable file, and the variants ending in 2 pass a path and a
     * name; the type extra carries isShowShareWindow unchanged.
     */
    public void startImageFromSharePreview(OCFile file, int isShowShareWindow) {
        Intent showDetailsIntent = new Intent(this, YHLPreviewImageActivity.class);
        showDetailsIntent.putExtra("FILE", file);
        showDetailsIntent.putExtra("type", isShowShareWindow);

        startActivity(showDetailsIntent);
    }

    public void startImageFromSharePreview2(String file, String name, int isShowShareWindow) {
        Intent showDetailsIntent = new Intent(this, YHLPreviewImageActivity2.class);
        showDetailsIntent.putExtra("path", file);
        showDetailsIntent.putExtra("name", name);
        showDetailsIntent.putExtra("type", isShowShareWindow);

        startActivity(showDetailsIntent);
    }

    /**
     * Video previews follow the same split: the file extra for YHLMyVideoActivity, path and name
     * for YHLMyVideoActivity2.
     */
    public void startVideoPreview(OCFile file) {
        Intent sendIntent = new Intent(this, YHLMyVideoActivity.class);
        sendIntent.putExtra("file", file);

        startActivity(sendIntent);
    }

    public void startVideoPreview2(String file, String name) {
        Intent sendIntent = new Intent(this, YHLMyVideoActivity2.class);
        sendIntent.putExtra("path", file);
        sendIntent.putExtra("name", name);

        startActivity(sendIntent);
    }

    /**
     * Sends the removal of an upload to the server without acting on the reply or on errors.
     */
    public void RemoveAllAmm(OCUpload upload) {
        HttpOperation.deleteupload(upload, new Observer<ExitShareBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ExitShareBean bean) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Passes the current folder as remotePath, so getFile() must not be null. The result comes
     * back as request code 2, with isMove read from the picker's reply.
     */
    @Override
    public void onMoveToDataSafe(List<OCFile> list) {
        Intent intent = new Intent(MainActivity.this, Moveto37Activity.class);
        intent.putExtra("isMove", 1);
        intent.putExtra("remotePath", getFile().getRemotePath());
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        startActivityForResult(intent, 2);
    }

    /**
     * Wraps the one file in a list, because syncFiles takes a list, and queues it without the flag
     * the bar's bulk download also leaves false.
     */
    @Override
    public void onDownLoad(OCFile file) {
        List<OCFile> list = new ArrayList<>();
        list.add(file);
        FileDownloadHelp.syncFiles(list, false);
    }

    /**
     * Starts a fixed activity of another app by explicit component, in a new task.
     * ActivityNotFoundException, thrown when that app or component is absent, is turned into a
     * toast.
     */
    @Override
    public void onSharePopupWindowEnjoy(List<OCFile> list) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName componentName = new ComponentName("com.sina.weibo", "com.sina.weibo.page.ProfileInfoActivity");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showCenterForBusiness(getApplicationContext(), "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    /**
     * Same explicit-component launch as the previous handler, for a different package and
     * activity; the list argument is not used.
     */
    @Override
    public void onSharePopupWindowWechat(List<OCFile> list) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showCenterForBusiness(getApplicationContext(), "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    @Override
    public void onSharePopupWindowQQ(List<OCFile> list) {
        // The try still covers ActivityNotFoundException if the launch intent resolves to nothing
        // when started.
        try {
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
            // 未安装时没有启动 Intent
            if (intent == null) {
                ToastUtil.showCenterForBusiness(getApplicationContext(), "检查到您手机没有安装微信，请安装后使用该功能");
                return;
            }
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showCenterForBusiness(getApplicationContext(), "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    @Override
    public void onSharePopupWindowOtherAPP(List<OCFile> list) {
        // Built with a different constructor than the link popup and kept in its own field, so the
        // request 100 result does not touch it.
        yhlSharePopupWindow2 = new YhlSharePopupWindow(MainActivity.this, MainActivity.this, MainActivity.this, list, true, this);
        yhlSharePopupWindow2.showPopupWindow(title_middle);
    }

    @Override
    public void setDataShareContent(List<OCFile> files, Integer permission, String date, Integer times, String pwd, String code) {
        // Opens SetShareActivity with the current settings. Its result returns as request 100
        // under the keys expired, password, permission, times and code, which differ from the date
        // and pwd keys sent here.
        Intent intent = new Intent(MainActivity.this, SetShareActivity.class);
        intent.putParcelableArrayListExtra("files", (ArrayList<? extends Parcelable>) files);
        intent.putExtra("permission", permission);
        intent.putExtra("date", date);
        intent.putExtra("times", times);
        intent.putExtra("pwd", pwd);
        intent.putExtra("code", code);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onState(OCFile file) {
        Intent intent = new Intent(MainActivity.this, StateActivity.class);
        intent.putExtra("FILE", file);
        startActivity(intent);
    }

    @Override
    public void onDataRefresh(int sortType, int sortTag) {
        // The stored SORT preference overrides the passed values whenever it splits into two
        // parts.
        String strs[] = SharedPreferencesHelper.get("SORT", "0@0").split("@");
        if (strs.length == 2) {
            sortType = Integer.parseInt(strs[0]);
            sortTag = Integer.parseInt(strs[1]);
        }
        // The browser is refreshed only while it is added, so sort changes made while another tab
        // is shown do not call into a detached fragment.
        if (yhlOcfileFragment.isAdded()) {
            yhlOcfileFragment.onDataRefresh(sortType, sortTag);
        }
    }

    @Override
    public void onMove(List<OCFile> list) {
        // Only the first item is inspected. Items directly under share cannot be moved; other
        // share items open the share-aware picker and everything else the normal one. Both pickers
        // return through request code 2 with isMove 1.
        if (list.get(0).getParentPath().equals("share")) {
            ToastUtil.show(MainActivity.this, "共享移动只能移动子文件");
            return;
        }
        if (list.get(0).getRemotePath().startsWith("share")) {
            Intent intent = new Intent(MainActivity.this, MoveOrCopyShareActivity.class);
            intent.putExtra("isMove", 1);
            intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
            startActivityForResult(intent, 2);
        } else {
            Intent intent = new Intent(MainActivity.this, MoveOrCopyActivity.class);
            intent.putExtra("isMove", 1);
            intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
            startActivityForResult(intent, 2);
        }
    }

    @Override
    public void onCopy(List<OCFile> list) {
        // The copy picker returns through request code 3 with isMove 0, which onActivityResult
        // sends to onCopyLIST.
        Intent intent = new Intent(MainActivity.this, MoveOrCopyActivity.class);
        intent.putExtra("isMove", 0);
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onLongClickofMain() {
        // Forwards the current folder to the active list's long-click handler, using the same type
        // dispatch as refreshDefault.
        Fragment fragment = getVisibleFragment();
        if (fragment instanceof YhlOcfileFragment || fragment instanceof YhlshareFragment || fragment instanceof YhlfileFragment || fragment instanceof YhlorgFragment) {
            if (YhlOcfileFragment.getType() == 0) {
                yhlOcfileFragment.yhlorgFragment.onItemLongCick(getFile());
            } else if (YhlOcfileFragment.getType() == 1) {
                yhlOcfileFragment.yhlfileFragment.onItemLongCick(getFile());
            } else if (YhlOcfileFragment.getType() == 2) {
                yhlOcfileFragment.yhlshareFragment.onItemLongCick(getFile());
            }
        }
    }

    /**
     * These callbacks have no action on this screen; their interfaces require them.
     */
    @Override
    public void onAutoExtract(OCFile ocFile) {
    }

    @Override
    public void onExtract(OCFile ocFile) {
    }

    @Override
    public void onDetailInfo(OCFile ocFile) {
    }

    @Override
    public void onOtherAppOpen(OCFile ocFile) {
    }

    @Override
    public void onSharePopupWindowCopyLink(List<OCFile> list) {
    }

    @Override
    public void sendCachedImage(List<OCFile> ocFile, String name, String types) {
    }

    @Override
    public void unZip(OCFile ocFile) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // pageIndex is stored in preferences rather than in outState, and it is written before
        // super saves the fragment state.
        SharedPreferencesHelper.put("viewp", pageIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * Registered for FILECOFIG in onResume; onReceive has no body, so that broadcast has no effect
     * on this screen.
     */
    private class AddupFilesReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

    /**
     * Runs on UPLOAD_FINISH. The REMOTE_PATH extra of the finished upload goes into the local
     * store matching file_type. An empty key, or a file_type that matches none of pic, doc, video
     * or music (including the empty default), does nothing. Example: after a picker result with
     * file_type pic, each finished upload's path goes to imagesStorageManager.
     */
    private class AddUploadFilesReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.i("aaa onReceive", intent.getAction());
            String uploadKey = intent.getStringExtra("REMOTE_PATH");
            if (!TextUtils.isEmpty(uploadKey)) {
                if (file_type.equals("pic")) {
                    imagesStorageManager.intertImage(uploadKey);

                } else if (file_type.equals("doc")) {
                    docStorageManager.intertDocuments(uploadKey);


                } else if (file_type.equals("video")) {
                    videoStorageManager.intertMusic(uploadKey);

                } else if (file_type.equals("music")) {
                    musicStorageManager.intertMusic(uploadKey);
                }
            }
        }
    }
}
