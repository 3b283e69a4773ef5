/*
 * Full-screen image preview that pages through cloud files in a ViewPager and offers details,
 * download, delete, retrieve and extend-time actions for the file on screen. The intent's "type"
 * extra chooses which buttons show, whether swiping works and where the page list comes from. The
 * pager is built once, on the first onResume, so the adapter stays null until then. The field
 * currentFile follows the selected page and is the target of every action. A delete success, a
 * page change or a download-finished broadcast refreshes the adapter and currentFile. A receiver
 * for that broadcast is registered in onResume and released in onPause or onDestroy.
 */
package com.cyvivel.cloud.activity.imagepre;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.Thirtysevensafe.ExpandTimeResultBean;
import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.activity.downloadmanager.FileDownloadHelp;
import com.cyvivel.cloud.activity.listener.OnDatatransferProgressListener;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.base.interfaces.YhlTipsDialogInterface;
import com.cyvivel.cloud.dialog.DeleteAllFileDialog;
import com.cyvivel.cloud.dialog.mypop.DialogFragmentWindow2;
import com.cyvivel.cloud.dialog.mypop.ImageTextUitls;
import com.cyvivel.cloud.model.DeleteBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.view.UIAlertView;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 预览图片 activity 核心功能为ViewPager+Fragment组成
 *
 * 
 */
public class YHLPreviewImageActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener, View.OnClickListener, Injectable, OnDatatransferProgressListener {
    public static final String TAG = YHLPreviewImageActivity.class.getSimpleName();

    static String currentpath;

    /**
     * CustomViewPager exposes a noScroll flag; initView sets it to lock swiping for type 3.
     */
    @BindView(R.id.fragmentPager)
    CustomViewPager fragmentPager;
    @BindView(R.id.topLayout)
    FrameLayout topLayout;
    @BindView(R.id.imageName)
    TextView imageName;
    @BindView(R.id.preview)
    FrameLayout preview;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.iv_preview_back)
    ImageView ivPreviewBack;

    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_quhui)
    TextView tv_quhui;



    private String renameFileName;
    /**
     * True while the top and bottom bars are shown; a preview click flips it along with their
     * visibility.
     */
    private boolean preflag = true;


    private String fragment;




    private OCFile removeFile = null;


    private View mFullScreenAnchorView;

    private DownloadFinishReceiver mDownloadFinishReceiver;

    private OCFile file;
    /**
     * Launch mode from the "type" extra, -1 if absent. In this class 3 locks paging and hides
     * actions, 7 swaps delete for retrieve and extend-time, and 6 pages over the passed list.
     */
    private int type = -1;
    /**
     * Guards initViewPager so that repeated onResume calls do not rebuild the adapter.
     */
    private boolean isFirst = true;
    private boolean isdownload = false;

    /**
     * Replaced by the "FILELSIT" extra in onCreate; it is read only when type is 6.
     */
    List<OCFile> list = new ArrayList<>();
    /**
     * File on the selected page; it starts as the launched file and changes in onPageSelected and
     * after a delete.
     */
    private OCFile currentFile;

    private YHLPreviewImagePagerAdapter mPreviewImagePagerAdapter;


    private ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_activity_image_preview);
        ButterKnife.bind(this);

        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.black)
                .init();

        // The FILE extra must be present, since its name is read two lines below; a null name
        // prints as the text "null" because of the + "" concatenation.
        file = getIntent().getParcelableExtra("FILE");
        list = this.getIntent().getParcelableArrayListExtra("FILELSIT");

        currentFile = file;
        imageName.setText(file.getFileName() + "");

        ivPreviewBack.setOnClickListener(this);

        type = getIntent().getIntExtra("type", -1);
        initView();
    }


    private void initView() {
        tvDetail.setOnClickListener(this);
        tvDownload.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tv_quhui.setOnClickListener(this);
        tv_time.setOnClickListener(this);

        // Resets every button first, so each branch below only sets what differs. Type 7 leaves
        // noScroll and the bottom bar at their view defaults.
        tv_quhui.setVisibility(View.GONE);
        tv_time.setVisibility(View.GONE);
        tvDelete.setVisibility(View.VISIBLE);
        if (type == 3) {
            fragmentPager.noScroll = true;
            bottomLayout.setVisibility(View.GONE);

        } else if (type == 7) {
            tv_quhui.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
        } else {
            fragmentPager.noScroll = false;
            bottomLayout.setVisibility(View.VISIBLE);
        }


        // Download permission is checked once here against the launched file's operation value;
        // page changes don't re-run it.
        if (ImageTextUitls.getDownmember(file.getOperation(), file)) {
            tvDownload.setAlpha(1.0f);
            tvDownload.setClickable(true);
        } else {
            tvDownload.setAlpha(0.3f);
            tvDownload.setClickable(false);
        }

    }


    /**
     * 初始化viewPager
     */
    private void initViewPager() {
        // Type 6 pages over the list passed in the intent. Every other type pages over the
        // launched file's parent folder, looked up in local storage by parent path.
        if (type == 6) {
            mPreviewImagePagerAdapter = new YHLPreviewImagePagerAdapter(this, getSupportFragmentManager(), list, getFileDataStorageManager());
        } else {
            OCFile mOcfile = getFileDataStorageManager().getFileByPath(file.getParentPath());
            mPreviewImagePagerAdapter = new YHLPreviewImagePagerAdapter(this, getSupportFragmentManager(), mOcfile, getFileDataStorageManager());
        }
        // A negative position means the file isn't in the adapter; it falls back to the first
        // page, so -1 becomes 0.
        int position = mPreviewImagePagerAdapter.getFilePosition(file);
        position = position >= 0 ? position : 0;

        fragmentPager.setAdapter(mPreviewImagePagerAdapter);
        // The listener is attached before setCurrentItem, so the jump to the launch position
        // updates currentFile through onPageSelected whenever it changes the page.
        fragmentPager.addOnPageChangeListener(this);
        fragmentPager.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only opens a confirmation; deleteDialog performs the delete on confirm.
            case R.id.tv_delete: {
                DeleteAllFileDialog deleteALlDialog = new DeleteAllFileDialog(this, deleteDialog, true);
                deleteALlDialog.show();
            }
            break;
            case R.id.tv_detail: {
                show();
            }
            break;
            case R.id.tv_download: {

                // Wraps the selected file in a one-item list because FileDownloadHelp.syncFiles
                // takes a list.
                List<OCFile> data = new ArrayList<>();
                data.clear();
                data.add(currentFile);
                FileDownloadHelp.syncFiles(data, false);
            }
            break;
            case R.id.tv_quhui: {
                List<OCFile> data = new ArrayList<>();
                data.add(currentFile);
                // Retrieve uses the selected file's remote path as the starting point for choosing
                // a destination.
                quhui(data, currentFile.getRemotePath());
            }
            break;
            case R.id.tv_time: {
                List<OCFile> data = new ArrayList<>();
                data.add(currentFile);
                onexpandtime(data, currentFile.getRemotePath());
            }
            break;
            case R.id.iv_preview_back:
                finish();
                break;
            // Toggles both bars together; preflag records their state so the next click reverses
            // it.
            case R.id.preview:
                if (preflag) {
                    preflag = false;
                    topLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    preflag = true;
                    topLayout.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                }

                break;
            default:
                break;
        }
    }


    /**
     * Lets other code change the header when the shown file changes outside onPageSelected.
     */
    public void setTitle(OCFile ocFile) {
        imageName.setText(ocFile.getFileName() + "");
    }


    /**
     * Confirm deletes the selected file as a one-item list; cancel does nothing.
     */
    YhlTipsDialogInterface deleteDialog = new YhlTipsDialogInterface() {
        @Override
        public void TipsDialogConfirm() {
            List<OCFile> data = new ArrayList<>();
            data.clear();
            data.add(currentFile);
            delectAll(data);
        }

        @Override
        public void TipsDialogcancel() {

        }
    };

    /**
     * Sends the files and path to the expand-time request and shows the server message as a toast
     * when a response bean arrives.
     */
    private void onexpandtime(final List<OCFile> data, String path) {
        //延长保留时间
        HttpOperation.onExpandTime37(data, path, new Observer<ExpandTimeResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ExpandTimeResultBean bean) {
                if (bean != null) {
                    ToastUtil.show(getApplicationContext(), "" + bean.getMessage());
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
     * Retrieve mode chosen in the prompts: "T" after the sure button, "F" after the other in the
     * two-choice prompts. It is static and package-visible, so RetrievePathCallBack and
     * RetrievePathCallBackAlt write the same value.
     */
    static String type_retrieve = "T";

    /**
     * Picks one of six prompts from three inputs: the account kind stored under "isUser", whether
     * any item is a folder, and the total size in whole GiB. Every path that proceeds opens
     * SelectionPathActivity with request code 100.
     */
    private void quhui(final List<OCFile> data, String path) {

        // This local hides the launch-mode field of the same name for the rest of the method.
        int type = SharedPreferencesHelper.get("isUser", 0);
        if (type == 1) {
            //个人空间
            long fileSize = 0;
            boolean isfileFolder = false;
            // Stops at the first folder, so the size sum may be partial; the folder branch doesn't
            // use it.
            for (OCFile child : data) {
                if (child.isFolder()) {
                    isfileFolder = true;
                    break;
                } else {
                    fileSize = fileSize + child.getFileLength();
                }
            }

            // Integer division truncates to whole GiB. For example, 10.5 GiB becomes 10, which
            // fails the > 10 test below, so the larger-file prompt needs at least 11 GiB
            // (11,811,160,064 bytes).
            fileSize = fileSize / 1024 / 1024 / 1024;
            if (isfileFolder) {
                // Two-choice prompt: either button continues to path selection, and only
                // type_retrieve differs.
                alertView.show("温馨提示", "成功取回的文件将占用您个人空间，因取回文件较多，为保障文件取回成功，是否延长取回", "普通取回", "延长取回",
                        new UIAlertView.AlertCallBack() {
                            @Override
                            public void onCallBack(boolean isDoSure) {
                                if (isDoSure) {
                                    type_retrieve = "T";
                                } else {
                                    type_retrieve = "F";
                                }
                                Intent intent = new Intent(YHLPreviewImageActivity.this, SelectionPathActivity.class);
                                intent.putExtra("path", path);
                                intent.putExtra("isMove", 4);
                                startActivityForResult(intent, 100);
                            }
                        }, this);
                // Set after show so a touch outside can dismiss the shown dialog.
                alertView.setCanceledOnTouchOutside(true);
            } else {
                if (fileSize > 10) {
                    alertView.show("温馨提示", "成功取回的文件将占用您个人空间，因文件大于10GB，为保障文件取回成功，是否延长取回", "普通取回", "延长取回",
                            new UIAlertView.AlertCallBack() {
                                @Override
                                public void onCallBack(boolean isDoSure) {
                                    if (isDoSure) {
                                        type_retrieve = "T";
                                    } else {
                                        type_retrieve = "F";
                                    }
                                    Intent intent = new Intent(YHLPreviewImageActivity.this, SelectionPathActivity.class);
                                    intent.putExtra("path", path);
                                    intent.putExtra("isMove", 4);
                                    startActivityForResult(intent, 100);
                                }
                            }, this);
                    alertView.setCanceledOnTouchOutside(true);
                } else {
                    // One-choice prompt: only the sure button continues. type_retrieve becomes "T"
                    // right after the launch, which is asynchronous, so the value is set before
                    // any result returns; cancel leaves it unchanged.
                    alertView.show("温馨提示", "成功取回的文件将占用您的个人空间，您是否继续取回该文件", "取消", "取回",
                            new UIAlertView.AlertCallBack() {
                                @Override
                                public void onCallBack(boolean isDoSure) {
                                    if (isDoSure) {
                                        //选择地址
                                        Intent intent = new Intent(YHLPreviewImageActivity.this, SelectionPathActivity.class);
                                        intent.putExtra("path", path);
                                        intent.putExtra("isMove", 4);
                                        startActivityForResult(intent, 100);
                                        type_retrieve = "T";
                                    }

                                }
                            }, this);
                    alertView.setCanceledOnTouchOutside(true);
                }
            }

        } else {
            // Non-personal accounts repeat the same size and folder logic; only the prompt text
            // differs.
            long fileSize = 0;
            boolean isfileFolder = false;
            for (OCFile child : data) {
                if (child.isFolder()) {
                    isfileFolder = true;
                    break;
                } else {
                    fileSize = fileSize + child.getFileLength();
                }
            }
            fileSize = fileSize / 1024 / 1024 / 1024;
            if (isfileFolder) {

                alertView.show("温馨提示", "一旦取回文件将无法停止，因取回文件较多，为保障文件取回成功，是否延长取回", "普通取回", "延长取回",
                        new UIAlertView.AlertCallBack() {
                            @Override
                            public void onCallBack(boolean isDoSure) {
                                if (isDoSure) {
                                    type_retrieve = "T";
                                } else {
                                    type_retrieve = "F";
                                }
                                Intent intent = new Intent(YHLPreviewImageActivity.this, SelectionPathActivity.class);
                                intent.putExtra("path", path);
                                intent.putExtra("isMove", 4);
                                startActivityForResult(intent, 100);
                            }
                        }, this);
                alertView.setCanceledOnTouchOutside(true);
            } else {
                if (fileSize > 10) {
                    alertView.show("温馨提示", "一旦取回文件将无法停止，因文件大于10GB，为保障文件取回成功，是否延长取回", "普通取回", "延长取回",
                            new UIAlertView.AlertCallBack() {
                                @Override
                                public void onCallBack(boolean isDoSure) {
                                    if (isDoSure) {
                                        type_retrieve = "T";
                                    } else {
                                        type_retrieve = "F";
                                    }
                                    Intent intent = new Intent(YHLPreviewImageActivity.this, SelectionPathActivity.class);
                                    intent.putExtra("path", path);
                                    intent.putExtra("isMove", 4);
                                    startActivityForResult(intent, 100);
                                }
                            }, this);
                    alertView.setCanceledOnTouchOutside(true);
                } else {
                    alertView.show("温馨提示", "一旦取回文件将无法停止，您是否继续取回该文件", "取消", "取回",
                            new UIAlertView.AlertCallBack() {
                                @Override
                                public void onCallBack(boolean isDoSure) {
                                    if (isDoSure) {
                                        //选择地址
                                        Intent intent = new Intent(YHLPreviewImageActivity.this, SelectionPathActivity.class);
                                        intent.putExtra("path", path);
                                        intent.putExtra("isMove", 4);
                                        startActivityForResult(intent, 100);
                                        type_retrieve = "T";
                                    }
                                }
                            }, this);
                    alertView.setCanceledOnTouchOutside(true);
                }
            }

        }

    }




    /**
     * One UIAlertView instance is reused by every retrieve prompt.
     */
    UIAlertView alertView = new UIAlertView();


    public void requestForDownload(OCFile ocFile) {

    }

    /**
     * Opens the details dialog for the selected file, passing the launch type so the dialog can
     * match this screen's mode.
     */
    public void show() {
        DialogFragmentWindow2 fragment = new DialogFragmentWindow2(YHLPreviewImageActivity.this);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ocfile", currentFile);
        bundle.putString("from", "one");
        bundle.putInt("type", type);

        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "");
    }


    /**
     * The list must be non-empty when not null, because the request path comes from the first
     * file's parent and get(0) throws on an empty list.
     */
    public void delectAll(List<OCFile> files) {
        //批量删除
        if (files != null) {

            String path = files.get(0).getParentPath();
            new File(path);
            HttpOperation.deleteAllFile(files, path, new Observer<DeleteBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(DeleteBean bean) {

                    LogUtils.i("GGG 批量删除", bean.toString());

                    ToastUtil.showCenterForBusiness(getApplicationContext(), bean.getMessage());
                    // A code of 0 is the success case; any other code only shows the server
                    // message.
                    if (bean.getCode() == 0) {

                        // Marks the listing that holds the deleted file for refresh: ORGTPYE sets
                        // the org flag and FILETPYE the file flag. The collection flag is set in
                        // every case.
                        int type = getFileSystemType(currentFile.getRemotePath());
                        if (type == Constant.ORGTPYE) {
                            SharedPreferencesHelper.put("propfindorg", true);

                        } else if (type == Constant.FILETPYE) {
                            SharedPreferencesHelper.put("propfindfile", true);

                        }


                        SharedPreferencesHelper.put("propfindfilecollet", true);
                        // The position is looked up before removal so the neighbouring file can be
                        // chosen afterwards.
                        int filePosition = mPreviewImagePagerAdapter.getFilePosition(currentFile);
                        isdownload = true;
                        if (filePosition >= 0) {
                            // With 5 files, deleting position 4 leaves 4 files; 4 >= 4, so
                            // position 3 becomes current. Deleting position 2 selects the file
                            // that moved into position 2.
                            mPreviewImagePagerAdapter.removeFile(filePosition, currentFile);
                            mPreviewImagePagerAdapter.notifyDataSetChanged();

                            if (mPreviewImagePagerAdapter.getFiles().size() == 0) {
                                // The last image was deleted, so the preview closes.
                                finish();
                            } else if (mPreviewImagePagerAdapter.getFiles().size() == 1) {
                                currentFile = mPreviewImagePagerAdapter.getFileAt(0);
                                imageName.setText(currentFile.getFileName() + "");

                            } else {
                                if (filePosition >= mPreviewImagePagerAdapter.getFiles().size()) {

                                    currentFile = mPreviewImagePagerAdapter.getFileAt(filePosition - 1);
                                    imageName.setText(currentFile.getFileName() + "");
                                } else {
                                    currentFile = mPreviewImagePagerAdapter.getFileAt(filePosition);
                                    imageName.setText(currentFile.getFileName() + "");
                                }

                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.show(getApplicationContext(), "" + e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        }

    }


    /**
     * Case-insensitive prefix match on the path. The four prefixes can't overlap, so their order
     * doesn't matter. Any other start, including a leading slash such as "/org/a", returns -1, and
     * a null path throws.
     */
    public static int getFileSystemType(String path) {

        int type = -1;
        path = path.toLowerCase();
        if (path.startsWith("org")) {
            type = Constant.ORGTPYE;
        } else if (path.startsWith("file")) {
            type = Constant.FILETPYE;
        } else if (path.startsWith("archive")) {
            type = Constant.ARCHIVETPYE;
        } else if (path.startsWith("share")) {
            type = Constant.SHARETPYE;
        }
        return type;
    }

    @Override
    public void onBackPressed() {
        // Closes directly instead of running the default back handling.
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The adapter is null until the first onResume builds the pager.
        if (mPreviewImagePagerAdapter != null) {
            currentFile = mPreviewImagePagerAdapter.getFileAt(position);

            if (currentFile != null) {
                imageName.setText(currentFile.getFileName() + "");
            }


            // Resets zoom when a new page is selected, so a zoomed image doesn't stay zoomed after
            // paging.
            if (currentFile != null)
                ((YHLPreviewImagePagerAdapter) fragmentPager.getAdapter()).resetZoom();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh receiver is registered on each resume and released in onPause, so
        // download-finished broadcasts arrive only while the screen is in front.
        mDownloadFinishReceiver = new DownloadFinishReceiver();
        IntentFilter downloadIntentFilter = new IntentFilter();
        downloadIntentFilter.addAction("DOWNLOAD_FINISH");
        registerReceiver(mDownloadFinishReceiver, downloadIntentFilter);
        // Runs after registration; it builds the pager only on the first resume.
        initPaper();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the reference stops onDestroy from unregistering a second time, which would
        // throw IllegalArgumentException.
        if (mDownloadFinishReceiver != null) {
            unregisterReceiver(mDownloadFinishReceiver);
            mDownloadFinishReceiver = null;
        }
    }

    public void initPaper() {
        // Running this only once keeps the current page and adapter when the activity returns from
        // another screen.
        if (isFirst) {
            initViewPager();
            isFirst = false;
        }
    }

    private void hideSystemUI(View anchorView) {
        // Hides the status and navigation bars in immersive mode. The LAYOUT_* flags keep the
        // content laid out as full screen, so it doesn't resize when the bars change.
        anchorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Shows or hides the system UI around the full screen anchor view.
     */
    public void toggleFullScreen() {
        // The decor view is fetched lazily on the first toggle and reused afterwards.
        if (mFullScreenAnchorView == null) {
            mFullScreenAnchorView = getWindow().getDecorView();
        }
        // The hide-navigation bit decides the direction: set means the next toggle shows the bars,
        // and clear means it hides them.
        boolean isNavigationHidden = (mFullScreenAnchorView.getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0;
        if (isNavigationHidden) {
            showSystemUI(mFullScreenAnchorView);
        } else {
            hideSystemUI(mFullScreenAnchorView);
        }
    }


    private void showSystemUI(View anchorView) {
        // Drops only the hide flags; the LAYOUT_* flags stay, so the bars return over the content
        // without moving it.
        anchorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }


    @Override
    public void onTransferProgress(long progressRate, long totalTransferredSoFar, long totalToTransfer, String fileAbsoluteName) {

    }

    /**
     * Handles "DOWNLOAD_FINISH" by refreshing the selected file's page. It runs on the main thread
     * after onResume returns, so the adapter built in initPaper already exists.
     */
    private class DownloadFinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int filePosition = mPreviewImagePagerAdapter.getFilePosition(currentFile);
            isdownload = true;
            if (filePosition >= 0) {
                // Only refreshes when the selected file is still in the adapter; otherwise the
                // broadcast only sets the flag and is cleared.
                mPreviewImagePagerAdapter.updateFile(filePosition, currentFile);
                mPreviewImagePagerAdapter.notifyDataSetChanged();

            }
            // Removes the sticky copy, so registering again in the next onResume doesn't deliver
            // the same broadcast twice.
            removeStickyBroadcast(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the receiver if onPause didn't already, before the base class tears down.
        if (mDownloadFinishReceiver != null) {
            unregisterReceiver(mDownloadFinishReceiver);
            mDownloadFinishReceiver = null;
        }
        super.onDestroy();
    }


}
