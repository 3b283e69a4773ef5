/*
 * Shows one image in a full-screen pager, using the path, name and mode passed in the launching
 * intent. onCreate binds the views, colours the status bar, reads the extras and sets up the
 * controls. The pager adapter is built only on the first onResume. Mode 3 locks swiping and hides
 * the bottom action bar. The details button opens a dialog fragment and the delete button opens a
 * delete dialog. delectAll sends a file list to the server, and on success sets a
 * shared-preference flag chosen from the first file's remote path prefix, then closes the screen.
 */
package com.cyvivel.cloud.activity.imagepre;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import com.cyvivel.cloud.activity.listener.OnDatatransferProgressListener;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.base.interfaces.YhlTipsDialogInterface;
import com.cyvivel.cloud.dialog.DeleteAllFileDialog;
import com.cyvivel.cloud.dialog.mypop.DialogFragmentWindow2;
import com.cyvivel.cloud.model.DeleteBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YHLPreviewImageActivity2 extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, Injectable, OnDatatransferProgressListener {

    public static final String TAG = YHLPreviewImageActivity2.class.getSimpleName();
    /**
     * The bound view fields are package-private so that the view-binding class in this package can
     * assign and clear them.
     */
    @BindView(R.id.fragmentPager)
    CustomViewPager fragmentPager;
    @BindView(R.id.iv_preview_back)
    ImageView ivPreviewBack;
    @BindView(R.id.imageName)
    TextView imageName;
    @BindView(R.id.topLayout)
    FrameLayout topLayout;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    /**
     * Created once by initViewPager and holds the single image path.
     */
    private YHLPreviewImagePagerAdapter2 mPreviewImagePagerAdapter;
    private String name, renameFileName;
    private String fragment;

    private OCFile removeFile = null;
    private OCFile currentFile;
    private View mFullScreenAnchorView;

    private String path;
    private ImmersionBar immersionBar;

    /**
     * Taken from the "type" extra, or -1 when the extra is absent. Value 3 locks paging and hides
     * the bottom bar, and the value is also passed on to the details dialog.
     */
    public int type = -1;
    /**
     * initPaper clears this after the first pager setup, so later onResume calls do not build a
     * second adapter.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhl_activity_image_preview);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // that call installs.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.black)
                .init();
        path = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        //文件名称
        imageName.setText("" + name);
        ivPreviewBack.setOnClickListener(this);
        // The mode must be read before initView, which branches on it.
        type = getIntent().getIntExtra("type", -1);
        initView();
    }

    /**
     * 操作初始化
     */
    private void initView() {
        // The button listeners are attached in both modes. In mode 3 the bottom bar that holds
        // them is simply hidden.
        tvDetail.setOnClickListener(this);
        tvDownload.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        // Mode 3 gives a fixed single view: swiping is disabled and the details, download and
        // delete actions are hidden.
        if (type == 3) {
            fragmentPager.noScroll = true;
            bottomLayout.setVisibility(View.GONE);
        } else {
            fragmentPager.noScroll = false;
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载预览数据
     **/
    private void initViewPager() {
        // The adapter always gets a one-element list holding the intent's path, so the pager has
        // exactly one page, at index 0.
        List<String> files = new ArrayList<String>();
        files.clear();
        files.add(path);
        mPreviewImagePagerAdapter = new YHLPreviewImagePagerAdapter2(this, getSupportFragmentManager(),
                files, getFileDataStorageManager());
        fragmentPager.setAdapter(mPreviewImagePagerAdapter);
        // The listener is added here rather than in onCreate, so it is registered together with
        // the adapter, once, under the isFirst guard.
        fragmentPager.addOnPageChangeListener(this);
        fragmentPager.setCurrentItem(0);

    }

    /**
     * These three callbacks are required by the page-change listener interface and do nothing
     * here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen, details opens the info dialog, and delete shows
        // DeleteAllFileDialog with deleteDialog as its callback. Any other id is ignored.
        switch (v.getId()) {
            case R.id.iv_preview_back:
                finish();
                break;
            case R.id.tv_detail:
                show();
                break;
            case R.id.tv_delete:
                new DeleteAllFileDialog(this, deleteDialog, true).show();
                break;
            default:
                break;
        }
    }

    //弹出详情弹框
    public void show() {
        // The arguments carry currentFile under "ocfile", the fixed marker "one" under "from" and
        // the mode under "type". The dialog is shown with an empty tag.
        DialogFragmentWindow2 OverlayView = new DialogFragmentWindow2(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ocfile", currentFile);
        bundle.putString("from", "one");
        bundle.putInt("type", type);
        OverlayView.setArguments(bundle);
        OverlayView.show(getSupportFragmentManager(), "");
    }

    /**
     * 下载 功能
     **/
    public void requestForDownload(OCFile ocfile) {
    }

    private boolean isdownload = false;

    //广播接收器
    private class DownloadFinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

    //批量删除  功能
    public void delectAll(List<OCFile> files) {
        // A null list returns before any request is made.
        if (files == null) {
            return;
        }
        //删除 的路径
        String path = files.get(0).getParentPath();
        // The first entry supplies the parent path sent with the request and the remote path. That
        // path is captured as final so the callback can classify it.
        final String deletedRemotePath = files.get(0).getRemotePath();
        File file = new File(path);
        // The server delete runs asynchronously, and the result arrives in onNext through this
        // RxJava Observer.
        HttpOperation.deleteAllFile(files, path, new Observer<DeleteBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DeleteBean nullDataBean) {
                LogUtils.i("GGG 批量删除", nullDataBean.toString());
                // The server message is toasted for every response. Only code 0 counts as success.
                ToastUtil.showCenterForBusiness(getApplicationContext(), nullDataBean.getMessage());
                if (nullDataBean.getCode() == 0) {
                    // Uses the first deleted file to choose which flag to set.
                    int mainFiletype = getFileSystemType(deletedRemotePath);
                    // Only org and file paths set a flag. Archive, share and unknown prefixes set
                    // none but still close the screen.
                    if (mainFiletype == Constant.ORGTPYE) {
                        SharedPreferencesHelper.put("propfindorg", true);
                    } else if (mainFiletype == Constant.FILETPYE) {
                        SharedPreferencesHelper.put("propfindfile", true);
                    }
                    finish();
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

    //删除 提示弹框
    YhlTipsDialogInterface deleteDialog = new YhlTipsDialogInterface() {
        @Override
        public void TipsDialogConfirm() {

        }

        @Override
        public void TipsDialogcancel() {

        }
    };

    /**
     * Lowercases the name and tests four prefixes in turn, returning the matching constant or -1.
     * For example, "Files/a.png" becomes "files/a.png", which starts with "file" and gives
     * FILETPYE. "Shared/x" gives SHARETPYE. None of the four prefixes starts another, so at most
     * one can match.
     */
    public static int getFileSystemType(String fileName) {
        int fileSystemType = -1;
        String regex = fileName.toLowerCase();
        if (regex.startsWith("org")) {
            fileSystemType = Constant.ORGTPYE;
        } else if (regex.startsWith("file")) {
            fileSystemType = Constant.FILETPYE;
        } else if (regex.startsWith("archive")) {
            fileSystemType = Constant.ARCHIVETPYE;
        } else if (regex.startsWith("share")) {
            //添加 收藏 夹类型
            fileSystemType = Constant.SHARETPYE;
        }
        return fileSystemType;
    }

    @Override
    public void onBackPressed() {
        // The screen closes directly instead of using the default back handling.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but initPaper only builds the pager the first time.
        initPaper();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void initPaper() {
        if (isFirst) {
            initViewPager();
            isFirst = false;
        }
    }


    @Override
    public void onTransferProgress(long progressRate, long totalTransferredSize, long totalToTransferSize, String fileName) {
    }

    private void hideSystemUI(View anchorView) {
        // Hides the status and navigation bars while keeping the layout stable. IMMERSIVE keeps
        // the view taking touches while the bars are hidden, and the user brings them back with an
        // edge swipe.
        anchorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    /**
     * Shows the system bars again.
     */
    public void toggleFullScreen() {
        int uiOptions = mFullScreenAnchorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        showSystemUI(mFullScreenAnchorView);
    }

    private void showSystemUI(View anchorView) {
        // Keeps only the layout flags, so the content stays laid out behind the bars and does not
        // jump when the bars reappear. Dropping the hide flags is what makes the bars visible
        // again.
        anchorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
