/*
 * Hosts the list of favourited files: a single YhlCollectFragment fills the container, while this
 * activity owns the title bar, the two bottom action bars of selection mode, and the callbacks
 * raised by the fragment, the share popups, the sort popup and the dialogs. Most actions take the
 * adapter's checked list or a single OCFile and send it through a static HttpOperation call with
 * an RxJava Observer. On a zero result code they usually set the "propfind" preference to true and
 * call onRefresh, which resets the selection and reloads the fragment. Move and copy go out to
 * picker activities and come back through onActivityResult with request codes 2 and 3, and share
 * settings come back with 100. An Integer stack tracks folder depth: a top of 0 marks the
 * favourites root, and that decides whether the right title button starts selection mode or opens
 * the sort popup.
 */
package com.cyvivel.cloud.activity.collect;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.activity.comment.CommentActivity;
import com.cyvivel.cloud.activity.downloadmanager.FileDownloadHelp;
import com.cyvivel.cloud.activity.home.YhlCopyMoveDialog;
import com.cyvivel.cloud.activity.home.YhlUpdateTipDialogInterface;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageActivity;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyActivity;
import com.cyvivel.cloud.activity.movecopy.Moveto37Activity;
import com.cyvivel.cloud.activity.preview.YHLMyVideoActivity;
import com.cyvivel.cloud.activity.share.CreateUserResultBean;
import com.cyvivel.cloud.activity.share.ExitShareBean;
import com.cyvivel.cloud.activity.share.HlshareManagerActivity;
import com.cyvivel.cloud.activity.sharelink.OnIntentDataListener;
import com.cyvivel.cloud.activity.sharelink.SetShareActivity;
import com.cyvivel.cloud.activity.sharelink.YhlSharePopupWindow;
import com.cyvivel.cloud.activity.sharelink.YhlSharePopupwindowListener;
import com.cyvivel.cloud.activity.state.StateActivity;
import com.cyvivel.cloud.activity.uploadmanager.ComuBean;
import com.cyvivel.cloud.activity.uploadmanager.FileUploadHelp;
import com.cyvivel.cloud.activity.uploadmanager.OCUpload;
import com.cyvivel.cloud.activity.uploadmanager.YHLUploadFilesActivity;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.Constant;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.base.interfaces.YhlTipsDialogInterface;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.dialog.DeleteAllFileDialog;
import com.cyvivel.cloud.dialog.ReNameDialog;
import com.cyvivel.cloud.dialog.SortPop;
import com.cyvivel.cloud.interfaces.ReNameDialogInterface;
import com.cyvivel.cloud.interfaces.SingleSelectInterface;
import com.cyvivel.cloud.model.ColletBean;
import com.cyvivel.cloud.model.DeleteBean;
import com.cyvivel.cloud.model.HLCreateShareResultBean;
import com.cyvivel.cloud.model.MoveBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;
import com.cyvivel.cloud.model.unColletBean;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.MimeTypeUtil;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.WebdavUtils;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.net.HttpUrls;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

/**
 * Implements the listener interfaces so the fragment, the share popups, SortPop and the copy/move
 * dialogs can all be handed this activity as their callback target.
 */
public class CollectActivity extends BaseActivity implements Injectable, SingleSelectInterface, View.OnClickListener
        , YhlSharePopupWindow.SendShareDialogDownloader, YhlSharePopupwindowListener, OnIntentDataListener, SortPop.onSortReFresh
        , YhlUpdateTipDialogInterface {
    /**
     * Filled by dependency injection because the class implements Injectable; in this class it is
     * only handed out through getCollectDataManager.
     */
    @Inject
    protected CollectDataManager collectDataManager;//创建类管理器
    @BindView(R.id.right_image)
    ImageView right_image;
    @BindView(R.id.left_image)
    ImageView back;
    @BindView(R.id.title_middle)
    public TextView title_middle;
    @BindView(R.id.selet_title_middle)
    TextView selet_titlemiddle;
    @BindView(R.id.select_lett)
    TextView select_leff;
    @BindView(R.id.selet_all)
    TextView selet_all;
    /**
     * The icon and label pairs all2/all22, all4/all44 and all5/all55, plus all1q/all11q, are
     * dimmed together by isset; all1 is handled separately by isCollimage, which swaps its image
     * instead of its alpha.
     */
    @BindView(R.id.all1)
    ImageView all1;
    @BindView(R.id.all2)
    ImageView all2;
    @BindView(R.id.all4)
    ImageView all4;
    @BindView(R.id.all5)
    ImageView all5;
    @BindView(R.id.all22)
    TextView all22;
    @BindView(R.id.all44)
    TextView all44;
    @BindView(R.id.all55)
    TextView all55;
    /**
     * Two alternative bottom bars: showCSALLView shows ll_all, showCSALL hides ll_all and shows
     * ll_allq, and showMainView hides both.
     */
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_allq)
    LinearLayout ll_allq;
    @BindView(R.id.all1q)
    ImageView all1q;
    @BindView(R.id.all11q)
    TextView all11q;
    /**
     * The rl_all* rows are the tap targets of the bottom bars, all routed to onClick: rl_all1
     * removes from favourites, rl_all1q syncs for offline use, rl_all2 creates a share link,
     * rl_all4 deletes and rl_all5 opens CollectDilaog.
     */
    @BindView(R.id.rl_all1)
    RelativeLayout rl_all1;
    @BindView(R.id.rl_all5)
    RelativeLayout rl_all5;
    @BindView(R.id.rl_all4)
    RelativeLayout rl_all4;
    @BindView(R.id.rl_all2)
    RelativeLayout rl_all2;
    @BindView(R.id.rl_all1q)
    RelativeLayout rl_all1q;
    /**
     * Current base folder, written through either setBaseFile or setFile, which share this field.
     * onClick reads its parent path to choose the dialog type, and onLongClickofMain passes it to
     * the fragment.
     */
    private OCFile mFile;
    /**
     * The only fragment this activity creates. Most methods dereference it and its adapter
     * directly, so they can only run after onCreate has called initFragemnt.
     */
    private YhlCollectFragment yhlCommentFragment;
    private Fragment soonFragment;
    /**
     * Kept as a field so that onActivityResult, on request 100, can push the settings edited in
     * SetShareActivity back into the same popup that setOnShare opened.
     */
    YhlSharePopupWindow yhlSharePopupWindow;
    YhlSharePopupWindow yhlSharePopupWindow2;
    public OCFile mfile = null;
    /**
     * Holds the single file queued by onDelete until deleteDialogg confirms; it is cleared before
     * each use so an earlier file is never deleted again.
     */
    List<OCFile> listt = new ArrayList<>();
    /**
     * One conflict dialog reused for both move and copy; before each reuse its type label is
     * overwritten and setCheckedCount feeds it the new result.
     */
    YhlCopyMoveDialog yhlCopyMoveDialog1;

    /**
     * Sort settings parsed from the "SORT" preference, which is stored as "type@tag" and read with
     * the default "0@0".
     */
    int type;
    int tag;

    public CollectDataManager getCollectDataManager() {
        return collectDataManager;
    }

    /**
     * Binding must come before initFragemnt and the listener setup, because the listeners are
     * attached to the views ButterKnife injects.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_main);
        ButterKnife.bind(this);
        // Lays the content out without system-window padding and switches the status bar to dark
        // icons for the light title bar.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).init();
        initFragemnt();
        // Seeds the stack with the root marker 0, so the peek just below never runs on an empty
        // stack.
        stack.push(0);
        back.setOnClickListener(this);
        right_image.setOnClickListener(this);
        select_leff.setOnClickListener(this);
        selet_all.setOnClickListener(this);
        rl_all1.setOnClickListener(this);
        rl_all5.setOnClickListener(this);
        rl_all4.setOnClickListener(this);
        rl_all1.setOnClickListener(this);
        rl_all2.setOnClickListener(this);
        rl_all1q.setOnClickListener(this);
        // Right after the push the top is always 0, so this picks the multiple-choice icon;
        // setImage applies the same rule later using the fragment's stack.
        if (stack.peek() == 0) {
            right_image.setImageResource(R.drawable.ic_mutiple_choice_1);
        } else {
            right_image.setImageResource(R.drawable.ic_navi_menu);
        }
    }

    /**
     * No checked items gives the pressed favourite icon; one or more checked items gives the
     * normal icon.
     */
    public void isCollimage() {
        if (yhlCommentFragment.adapter.getCheckedList().size() == 0) {
            all1.setImageResource(R.drawable.ic_favourited_pressed);
        } else {
            all1.setImageResource(R.drawable.ic_favourited_normal);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // "cancle" works as a one-shot flag: it is reset to false before the fragment's selection
        // is reset, so each time it is set to true it triggers at most one reset.
        if (SharedPreferencesHelper.get("cancle", false)) {
            Boolean bool = false;
            SharedPreferencesHelper.put("cancle", bool);
            yhlCommentFragment.refreshDefault();
        }

    }

    /**
     * Writes the same field as setFile, so the two setters are interchangeable.
     */
    public void setBaseFile(OCFile file) {
        this.mFile = file;
    }

    public OCFile getBaseFile() {
        return mFile;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * soonFragment keeps a second reference to the same fragment instance; the fragment receives
     * this activity in its constructor.
     */
    private void initFragemnt() {
        yhlCommentFragment = new YhlCollectFragment(this);
        soonFragment = yhlCommentFragment;
        switchFragment(yhlCommentFragment);
    }

    private void switchFragment(Fragment fragment) {
        FragmentTransaction trasaction = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets the replace run even after the state has been saved,
        // instead of throwing; the cost is that the change can be lost if the activity is
        // restored.
        trasaction.replace(R.id.home_fragment_coment, fragment).commitAllowingStateLoss();
    }

    /**
     * Enters selection mode with a zero count and the ll_all bar; title, back and right button are
     * hidden, and cancel and select-all are shown. Unlike showCSALL it leaves ll_allq as it is.
     */
    public void showCSALLView() {
        selet_titlemiddle.setVisibility(View.VISIBLE);
        selet_titlemiddle.setText("已选择0项");
        title_middle.setVisibility(View.GONE);
        ll_all.setVisibility(View.VISIBLE);
        select_leff.setVisibility(View.VISIBLE);
        back.setVisibility(View.GONE);
        selet_all.setVisibility(View.VISIBLE);
        right_image.setVisibility(View.GONE);
    }

    /**
     * Same selection-mode layout as showCSALLView, but it shows the ll_allq bar and hides ll_all.
     */
    public void showCSALL() {
        selet_titlemiddle.setVisibility(View.VISIBLE);
        selet_titlemiddle.setText("已选择0项");
        title_middle.setVisibility(View.GONE);
        ll_all.setVisibility(View.GONE);
        ll_allq.setVisibility(View.VISIBLE);
        select_leff.setVisibility(View.VISIBLE);
        back.setVisibility(View.GONE);
        selet_all.setVisibility(View.VISIBLE);
        right_image.setVisibility(View.GONE);
    }

    /**
     * The bar cases each read the adapter's checked list and return early when it is empty, so
     * taps on the dimmed buttons do nothing.
     */
    @Override
    public void onClick(View view) {
        // The default of 2 is only a placeholder; the rl_all5 branch always sets fileType before
        // using it.
        int fileType = 2;
        switch (view.getId()) {
            case R.id.left_image:
                onBackPressed();
                break;
            case R.id.right_image:
                // At the root (top 0) the button starts selection mode; inside a folder it opens
                // the sort popup instead.
                if (stack.peek() == 0) {
                    onLongClickofMain();
                } else {
                    right_image.setImageResource(R.drawable.ic_navi_menu);
                    // Example: "3@1" gives type 3 and tag 1. A string that splits into any other
                    // number of parts keeps the previous field values, and a non-numeric part
                    // makes Integer.parseInt throw NumberFormatException.
                    String str = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] as = str.split("@");
                    if (as.length == 2) {
                        type = Integer.parseInt(as[0]);
                        tag = Integer.parseInt(as[1]);
                    }
                    SortPop mSortPop = new SortPop(type, tag, this);
                    mSortPop.showClassifyUploadDialog(this, right_image);
                }
                break;
            case R.id.rl_all1://取消收藏
                List<OCFile> list = new ArrayList<>();
                list = yhlCommentFragment.adapter.getCheckedList();
                if (list.size() == 0) {
                    return;
                }
                cancleCo(list);
                break;
            case R.id.rl_all1q:
                List<OCFile> listq = new ArrayList<>();
                listq = yhlCommentFragment.adapter.getCheckedList();
                if (listq.size() == 0) {
                    return;
                }
                //进行离线操作，
                FileDownloadHelp.syncFiles(listq, false);
                yhlCommentFragment.refreshDefault();
                break;
            case R.id.rl_all2://操作
                List<OCFile> list2 = new ArrayList<>();
                list2 = yhlCommentFragment.adapter.getCheckedList();
                if (list2.size() == 0) {
                    return;
                }
                // onShareLink only sends the request, so onRefresh runs before the share popup
                // appears; the popup keeps its own copy of the list.
                onShareLink(list2);
                onRefresh();
                break;
            case R.id.rl_all4:
                List<OCFile> list3 = new ArrayList<>();
                list3 = yhlCommentFragment.adapter.getCheckedList();
                if (list3.size() == 0) {
                    return;
                }
                // The dialog does not receive the list: deleteDialog reads the checked list again
                // when the user confirms.
                DeleteAllFileDialog deleteAllFileDialog = new DeleteAllFileDialog(this, deleteDialog, true);//创建删除文件的对话框
                deleteAllFileDialog.show();//显示删除对话框
                break;
            case R.id.rl_all5://移动到
                List<OCFile> checkedList = new ArrayList<>();
                checkedList = yhlCommentFragment.adapter.getCheckedList();
                if (checkedList.size() == 0) {
                    return;
                }
                CollectDilaog occurDilaogFragment = new CollectDilaog(this, this);
                Bundle bundle1 = new Bundle();
                bundle1.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) yhlCommentFragment.adapter.getCheckedList());
                // Matching uses contains on the parent path and is tried in order. For example,
                // "/share/file/x" gives 1 because "file" is tested before "share". A missing base
                // file, or no match at all, gives 0.
                if (getBaseFile() != null && getBaseFile().getParentPath().contains("org")) {
                    fileType = 0;
                } else if (getBaseFile() != null && getBaseFile().getParentPath().contains("file")) {
                    fileType = 1;
                } else if (getBaseFile() != null && getBaseFile().getParentPath().contains("share")) {
                    fileType = 2;
                } else {
                    fileType = 0;
                }
                // The dialog gets the checked list under "list" and the chosen type under "type",
                // and it is shown with an empty fragment tag.
                bundle1.putInt("type", fileType);
                occurDilaogFragment.setArguments(bundle1);
                occurDilaogFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.selet_all:
                yhlCommentFragment.selsetAll();
                break;
            case R.id.select_lett:
                yhlCommentFragment.refreshDefault();
                break;
            default:
                break;
        }
    }

    /**
     * Confirm reads the checked list at that moment, sends the delete and then refreshes right
     * away; delectAll refreshes again once the server reports success.
     */
    YhlTipsDialogInterface deleteDialog = new YhlTipsDialogInterface() {
        @Override
        public void TipsDialogConfirm() {
            List<OCFile> list = new ArrayList<>();

            list = (List<OCFile>) yhlCommentFragment.adapter.getCheckedList();
            delectAll(list);
            onRefresh();
        }

        @Override
        public void TipsDialogcancel() {

        }
    };

    /**
     * Same field as setBaseFile/getBaseFile, exposed through the SingleSelectInterface contract.
     */
    @Override
    public void setFile(OCFile file) {
        this.mFile = file;
    }

    @Override
    public OCFile getFile() {
        return mFile;
    }

    /**
     * Starts as this activity's own stack holding 0; once getStack runs, it holds whatever stack
     * the fragment returns.
     */
    public Stack<Integer> stack = new Stack<>();

    /**
     * Replaces the field with the fragment's stack before returning it, so later peeks in onClick
     * follow the fragment's folder depth.
     */
    public Stack getStack() {
        stack = yhlCommentFragment.getStack();
        return stack;
    }

    @Override
    public void onBackPressed() {
        // The cancel button is visible only in selection mode, so there Back just leaves selection
        // mode and keeps the current folder.
        if (select_leff.getVisibility() == View.VISIBLE) {
            yhlCommentFragment.refreshDefault();
            return;
        }
        // super.onBackPressed is never called, so whether the screen closes depends on the
        // fragment's onBackPressed; setImage then refreshes the right button for the new depth.
        if (yhlCommentFragment != null) {
            yhlCommentFragment.onBackPressed();
            setImage();
        }

    }

    /**
     * Bottom-bar version of onCancelCollect with the same flow. Because onError is empty, a
     * request that fails in transit leaves the screen unchanged and shows no message.
     */
    public void cancleCo(List<OCFile> list) {
        HttpOperation.cancelCollect(list, new Observer<unColletBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(unColletBean bean) {
                // A zero code counts as success. The "propfind" preference is set to true, as
                // after rename and delete, and each file's local record is updated before the list
                // reloads.
                if (bean.getCode() == 0) {
                    boolean bo = true;
                    SharedPreferencesHelper.put("propfind", bo);
                    ToastUtil.showCenterForBusiness(getApplicationContext(), "取消收藏成功");

                    for (OCFile ocFile : list) {
                        getFileDataStorageManager().updateFile(ocFile);
                    }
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
     * Keeps the right title icon in step with the fragment's folder depth after navigation.
     */
    public void setImage() {
        int t = 0;
        if (yhlCommentFragment != null && yhlCommentFragment.stack != null) {
            // An exception from peek, such as an empty stack, is swallowed and leaves t at 0, so
            // an empty stack is treated as the root.
            try {
                t = yhlCommentFragment.stack.peek();
            } catch (Exception e) {

            }
        }
        if (t == 0) {
            right_image.setImageResource(R.drawable.ic_mutiple_choice_1);
        } else {
            right_image.setImageResource(R.drawable.ic_navi_menu);
        }
    }


    /**
     * Order matters: first the selection mode is reset, then the fragment reloads its list with a
     * null argument.
     */
    public void onRefresh() {
        yhlCommentFragment.refreshDefault();
        yhlCommentFragment.onRefresh(null);
    }


    /**
     * The count is turned into a string before being inserted into the select_count_all format;
     * for example, 3 checked items inserts "3".
     */
    public void setmiddle(int count) {
        selet_titlemiddle.setText(String.format(MainApp.getAppContext().getResources().getString(R.string.select_count_all), count + ""));
    }

    /**
     * Inverse of showCSALL and showCSALLView: hides both bars and the selection controls, and
     * brings back the back button, the right button and the normal title.
     */
    public void showMainView() {
        ll_all.setVisibility(View.GONE);
        ll_allq.setVisibility(View.GONE);
        select_leff.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        selet_all.setVisibility(View.GONE);
        right_image.setVisibility(View.VISIBLE);
        title_middle.setVisibility(View.VISIBLE);
        selet_titlemiddle.setVisibility(View.GONE);
    }

    /**
     * Matching is case-insensitive and uses the start of the path, so "Share/a" gives SHARETPYE
     * but "/share/a", with its leading slash, matches nothing and gives -1. The path must not be
     * null.
     */
    public static int getFileSystemType(String path) {
        int type = -1;
        String path1 = path.toLowerCase();
        if (path1.startsWith("org")) {
            type = Constant.ORGTPYE;
        } else if (path1.startsWith("file")) {
            type = Constant.FILETPYE;
        } else if (path1.startsWith("archive")) {
            type = Constant.ARCHIVETPYE;
        } else if (path1.startsWith("share")) {
            type = Constant.SHARETPYE;
        }
        return type;
    }

    @Override
    public void onCollect(List<OCFile> list) {
        // The first file's path alone picks the endpoint for the whole list, so the list must be
        // non-empty.
        int type = getFileSystemType(list.get(0).getRemotePath());
        // Only share-space paths use addCollectShare; every other type, including -1, goes to
        // addCollect, whose failure toast shows the server message instead of fixed text.
        if (type == Constant.SHARETPYE) {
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
                        ToastUtil.showCenterForBusiness(getApplicationContext(), collectBean.getMessage());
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
     * Called back by the fragment or popups with the same flow as cancleCo: on code 0 it sets
     * "propfind", updates each file locally and reloads; otherwise it shows a failure toast.
     */
    @Override
    public void onCancelCollect(List<OCFile> file) {
        HttpOperation.cancelCollect(file, new Observer<unColletBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(unColletBean bean) {
                if (bean.getCode() == 0) {
                    boolean bo = true;
                    SharedPreferencesHelper.put("propfind", bo);
                    ToastUtil.showCenterForBusiness(getApplicationContext(), "取消收藏成功");

                    for (OCFile ocFile : file) {
                        getFileDataStorageManager().updateFile(ocFile);
                    }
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
     * Hands the file to the share manager screen under the extra key "ocFile"; nothing comes back
     * to this activity.
     */
    @Override
    public void onShare(OCFile mFile) {
        Intent intent = new Intent(this, HlshareManagerActivity.class);
        intent.putExtra("ocFile", mFile);

        startActivity(intent);
    }

    /**
     * A new popup is built on every call and anchored to the title view. setData runs after
     * showPopupWindow, with the server's password passed as code and the share code as number.
     */
    private void setOnShare(List<OCFile> ocFile, Integer per, String time, Integer type, String code, String number) {
        yhlSharePopupWindow = new YhlSharePopupWindow(this, this, this, ocFile, false, false, this);
        yhlSharePopupWindow.showPopupWindow(title_middle);
        yhlSharePopupWindow.setData(per, time, type, code, number);
    }

    /**
     * Asks the server to create a share with the defaults built by OcFlieManger from the file
     * list; the popup opens only after a zero result code.
     */
    @Override
    public void onShareLink(List<OCFile> file) {
        HttpOperation.setCreateOnShare(OcFlieManger.getHlCreateShareDefalult(file), new Observer<HLCreateShareResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLCreateShareResultBean bean) {
                if (bean.getCode() == 0) {
                    // Mapping from the result to setOnShare: code becomes number, permission
                    // becomes per, expired becomes time, times becomes type, and password becomes
                    // code.
                    String code = bean.getData().getCode();
                    Integer per = bean.getData().getPermission();
                    String time = bean.getData().getExpired();
                    Integer type = bean.getData().getTimes();
                    String codeurl = bean.getData().getPassword();
                    setOnShare(file, per, time, type, codeurl, code);
                } else {
                    // The message is concatenated with an empty string, so a null message is shown
                    // as the text "null" instead of being passed as null.
                    String is = bean.getMessage();
                    ToastUtil.showCenter(CollectActivity.this, "" + is);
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


    //文件夹重命名
    ReNameDialogInterface reNameDialogInterface = new ReNameDialogInterface() {
        // Renames on the server using the old remote path and the new name. For folders, the
        // rename is refused while the upload or download stores still hold an entry for that
        // folder's path.
        @Override
        public void inputDialogConfirm(OCFile ocFile1, String newFileName) {
            String targetPath = ocFile1.getRemotePath();
            String fileName = newFileName;
            File mFile = new File(ocFile1.getRemotePath());//获取选中文件路径
            String parentPath = mFile.getParent();//获取文件上级目录
            String path;
            if (!parentPath.endsWith("/")) {
                parentPath = parentPath + "/";
            }
            path = parentPath + fileName;
            long flag = ocFile1.getIsdir();
            int type = 0;
            if (flag < 1) {
                type = -1;//文件
            } else if (flag == 1) {
                type = 0;//文件夹
            } else {
                type = 1;
            }
            if (ocFile1.getIsdir() == 1) {
                boolean isUPload = getUploadsStorageManager().fileExists(ocFile1.getRemotePath());
                if (!isUPload) {
                    isUPload = getDownloadsStorageManager().fileExists(ocFile1.getRemotePath());
                }
                if (isUPload) {
                    // The toast is posted through a Handler on the current thread's looper, and
                    // the return skips the rename request completely.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showCenterForBusiness(CollectActivity.this, "传输列表有未上传或下载文件，请勿重命名");

                        }
                    });
                    return;
                } else {
                    // On code 0 it sets "propfind" and reloads; otherwise it shows the server's
                    // message. Network errors reach the empty onError and show nothing.
                    HttpOperation.reName(fileName, targetPath, new Observer<ComuBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ComuBean file) {

                            LogUtils.d("aaa", "file = " + file.toString());

                            if (file.getCode() == 0) {
                                boolean line4 = true;
                                SharedPreferencesHelper.put("propfind", line4);
                                onRefresh();
                            } else if (file.getCode() != 0) {
                                ToastUtil.showCenterForBusiness(getApplicationContext(), file.getMessage());
                                return;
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
                // Entries whose isdir is not exactly 1 skip the transfer check and send the same
                // rename request directly.
                HttpOperation.reName(fileName, targetPath, new Observer<ComuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComuBean file) {
                        if (file.getCode() == 0) {
                            boolean line4 = true;
                            SharedPreferencesHelper.put("propfind", line4);
                            onRefresh();
                        } else if (file.getCode() != 0) {
                            ToastUtil.showCenterForBusiness(getApplicationContext(), file.getMessage());
                            return;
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

    /**
     * Opens the rename dialog titled with R.string.rename; the result is handled by
     * reNameDialogInterface.
     */
    @Override
    public void onReName(OCFile file) {
        new ReNameDialog(this, getResources().getString(R.string.rename), file, reNameDialogInterface).show();
    }

    /**
     * Single-file delete that reuses the batch path: the file becomes the only item in listt, and
     * deleteDialogg deletes it only after confirmation.
     */
    @Override
    public void onDelete(OCFile file) {
        listt.clear();
        listt.add(file);
        DeleteAllFileDialog deleteAllFileDialog = new DeleteAllFileDialog(this, deleteDialogg, true);//创建删除文件的对话框
        deleteAllFileDialog.show();//显示删除对话框


    }

    /**
     * Unlike deleteDialog, this confirm does not refresh by itself; the list reloads only when
     * delectAll gets a zero code back.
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
     * Shows the server's message whatever the result code is; the list is not refreshed
     * afterwards.
     */
    @Override
    public void onCancelShare(OCFile file) {
        HttpOperation.getonCancelShare(file, new Observer<ExitShareBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ExitShareBean bean) {
                ToastUtil.showCenter(CollectActivity.this, bean.getMessage());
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
     * Here the observer is the first argument and the file the second; the toast shows the server
     * message on success and on failure alike.
     */
    @Override
    public void onGoneShare(OCFile file) {
        HttpOperation.exitShare(new Observer<CreateUserResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CreateUserResultBean bean) {
                ToastUtil.showCenter(CollectActivity.this, bean.getMessage());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, file);
    }

    /**
     * Request code 2 routes the picker's result to onMoveList, and onCopy's code 3 routes it to
     * onCopyLIST; "isMove" tells the picker which action it is choosing for.
     */
    @Override
    public void onMove(List<OCFile> list) {
        Intent intent = new Intent(this, MoveOrCopyActivity.class);
        intent.putExtra("isMove", 1);
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        startActivityForResult(intent, 2);

    }

    @Override
    public void onCopy(List<OCFile> list) {
        Intent intent = new Intent(this, MoveOrCopyActivity.class);
        intent.putExtra("isMove", 0);
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onComment(OCFile file) {
        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra("FILE", file);
        startActivity(intent);
    }

    @Override
    public void onState(OCFile file) {
        Intent intent = new Intent(this, StateActivity.class);
        intent.putExtra("FILE", file);
        startActivity(intent);
    }

    /**
     * Another picker screen, but it uses the same request code 2, so its result also goes through
     * onMoveList.
     */
    @Override
    public void onMoveToDataSafe(List<OCFile> list) {
        Intent intent = new Intent(this, Moveto37Activity.class);
        intent.putExtra("isMove", 1);
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        // The source folder is the items' own: favourites at the top level have no open folder.
        intent.putExtra("remotePath", list.get(0).getParentPath());
        startActivityForResult(intent, 2);
    }

    /**
     * Wraps the single file in a list so it can use the batch sync call also used by the offline
     * button.
     */
    @Override
    public void onDownLoad(OCFile file) {
        List<OCFile> list = new ArrayList<>();
        list.add(file);
        //进行离线操作，
        FileDownloadHelp.syncFiles(list, false);
    }

    /**
     * The loading dialog is shown before the null check. The list must not be empty, because the
     * first item's parent path is sent as the folder for the whole batch.
     */
    public void delectAll(List<OCFile> collection) {
        showCustomLoadingDialog("删除中...");

        List<OCFile> onRefreshList1 = collection;

        if (onRefreshList1 != null) {
            OCFile moveLocalPathFile = onRefreshList1.get(0);

            String path = moveLocalPathFile.getParentPath();
            File file = new File(path);
            HttpOperation.deleteAllFile(onRefreshList1, path, new Observer<DeleteBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(DeleteBean deleteBean) {
                    // The loading dialog is hidden on both onNext and onError, and the server
                    // message is shown whatever the result code; "propfind" and the reload happen
                    // only on code 0.
                    hideCustomLoadingDialog();
                    LogUtils.i("GGG 批量删除", deleteBean.toString());
                    ToastUtil.showCenterForBusiness(getApplicationContext(), deleteBean.getMessage());
                    if (deleteBean.getCode() == 0) {
                        boolean line1 = true;
                        SharedPreferencesHelper.put("propfind", line1);
                        onRefresh();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hideCustomLoadingDialog();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Sends a move from remotepatha to targetpath. The last argument is "F" when it comes from a
     * picker result and the dialog's name when it comes from movedialog.
     */
    private void onMoveList(String remotepatha, String targetpath, List<OCFile> file, String f) {
        HttpOperation.onMoveList(remotepatha, targetpath, file, f, new Observer<MoveBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MoveBean bean) {
                // A non-zero code only shows the server message, and then falls through to the
                // onRefresh at the end.
                if (bean.getCode() != 0) {
                    ToastUtil.show(CollectActivity.this, bean.getMessage());
                }
                if (bean.getCode() == 0) {
                    if (bean != null && bean.getData() != null) {
                        // The branches are tried in order. An empty, non-null conflict list shows
                        // the success toast before any lock check, and a non-empty one opens the
                        // conflict dialog in the second or third branch.
                        List<MoveBean.DataBean.ConflictFileBean> conflict_file = bean.getData().getConflict_file();
                        if (conflict_file != null && conflict_file.size() == 0) {
                            ToastUtil.showCenterForBusiness(CollectActivity.this, "操作成功");
                        } else if (bean.getData().getLock_file() != null && bean.getData().getLock_file().size() == 0 && conflict_file.size() != 0) {
                            if (bean.getData() != null) {
                                // Reuses the dialog once it exists; setCheckedCount gives it the
                                // new result, and the label is reset because copy shares this
                                // dialog.
                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(CollectActivity.this, bean, CollectActivity.this, "移动");
                                } else {
                                    yhlCopyMoveDialog1.type = "移动";
                                    yhlCopyMoveDialog1.setCheckedCount(CollectActivity.this, bean);
                                }
                                yhlCopyMoveDialog1.show();
                            }

                        } else if (conflict_file != null && conflict_file.size() != 0) {
                            if (conflict_file != null) {
                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(CollectActivity.this, bean, CollectActivity.this, "移动");
                                } else {
                                    yhlCopyMoveDialog1.type = "移动";
                                    yhlCopyMoveDialog1.setCheckedCount(CollectActivity.this, bean);
                                }
                                yhlCopyMoveDialog1.show();
                            }
                        } else if (bean.getData() != null && bean.getData().getLock_file().size() != 0 && conflict_file.size() == 0) {
                            ToastUtil.showCenterForBusiness(CollectActivity.this, "文件已经锁定，请稍后重试");
                        } else if (bean.getData() != null && bean.getData().getLock_file().size() != 0) {
                            ToastUtil.showCenterForBusiness(CollectActivity.this, "部分文件已经锁定，请稍后重试");
                        } else if (bean.getData() != null && bean.getData().getLock_file().size() != 0 && conflict_file.size() != 0 && bean.getData() != null) {
                            if (yhlCopyMoveDialog1 == null) {
                                yhlCopyMoveDialog1 = new YhlCopyMoveDialog(CollectActivity.this, bean, CollectActivity.this, "移动");
                            } else {
                                yhlCopyMoveDialog1.type = "移动";
                                yhlCopyMoveDialog1.setCheckedCount(CollectActivity.this, bean);
                            }
                            yhlCopyMoveDialog1.show();
                        }
                    }
                }
                // Runs after every onNext, whatever the code or the branch taken, so the list
                // reloads even when the conflict dialog is open.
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
     * Copy counterpart of onMoveList, with the same branch order and the shared conflict dialog
     * labelled for copy.
     */
    private void onCopyLIST(String remotepatha, String targetpath, List<OCFile> file, String f) {
        HttpOperation.onCopyList(remotepatha, targetpath, file, f, new Observer<MoveBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MoveBean bean) {
                // A result code of 42014 clears the stored "Token", opens WelcomeActivity and
                // finishes this screen, returning before the refresh.
                if (bean.getCode() == 42014) {
                    SharedPreferencesHelper.put("Token", "");
                    startActivity(new Intent(CollectActivity.this, WelcomeActivity.class));
                    CollectActivity.this.finish();
                    return;
                }
                if (bean.getCode() != 0) {
                    ToastUtil.show(CollectActivity.this, bean.getMessage());
                }
                if (bean.getCode() == 0) {
                    LogUtils.d("aaa", "aaaa" + bean.toString());
                    if (bean != null && bean.getData() != null) {
                        List<MoveBean.DataBean.ConflictFileBean> conflict_file = bean.getData().getConflict_file();
                        if (conflict_file != null && conflict_file.size() == 0) {
                            ToastUtil.showCenterForBusiness(CollectActivity.this, "操作成功");
                        } else if (bean.getData().getLock_file() != null && bean.getData().getLock_file().size() == 0 && conflict_file.size() != 0) {
                            if (bean.getData() != null) {
                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(CollectActivity.this, bean, CollectActivity.this, "复制");
                                } else {
                                    yhlCopyMoveDialog1.type = "复制";
                                    yhlCopyMoveDialog1.setCheckedCount(CollectActivity.this, bean);
                                }
                                yhlCopyMoveDialog1.show();
                            }

                        } else if (conflict_file != null && conflict_file.size() != 0) {
                            if (conflict_file != null) {
                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(CollectActivity.this, bean, CollectActivity.this, "复制");
                                } else {
                                    yhlCopyMoveDialog1.type = "复制";
                                    yhlCopyMoveDialog1.setCheckedCount(CollectActivity.this, bean);
                                }
                                yhlCopyMoveDialog1.show();
                            }
                        } else if (bean.getData() != null && bean.getData().getLock_file().size() != 0 && conflict_file.size() == 0) {
                            ToastUtil.showCenterForBusiness(CollectActivity.this, "文件已经锁定，请稍后重试");
                        } else if (bean.getData() != null && bean.getData().getLock_file().size() != 0) {
                            ToastUtil.showCenterForBusiness(CollectActivity.this, "部分文件已经锁定，请稍后重试");
                        } else if (bean.getData() != null && bean.getData().getLock_file().size() != 0 && conflict_file.size() != 0 && bean.getData() != null) {
                            if (yhlCopyMoveDialog1 == null) {
                                yhlCopyMoveDialog1 = new YhlCopyMoveDialog(CollectActivity.this, bean, CollectActivity.this, "复制");
                            } else {
                                yhlCopyMoveDialog1.type = "复制";
                                yhlCopyMoveDialog1.setCheckedCount(CollectActivity.this, bean);
                            }
                            yhlCopyMoveDialog1.show();
                        }
                    }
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
     * Without result data it only reloads; otherwise it reads the chosen local paths and hands off
     * to the overload, which does the upload.
     */
    private void requestUploadOfFilesFromFileSystem(Intent data, int action) {
        if (data != null) {
            String[] filePaths = data.getStringArrayExtra(YHLUploadFilesActivity.EXTRA_CHOSEN_FILES);

            // A missing "file_type" is stored as an empty string, so later readers of the field
            // never see null.
            file_type = data.getStringExtra("file_type");
            if (TextUtils.isEmpty(file_type)) {
                file_type = "";
            }
            requestUploadOfFilesFromFileSystem(filePaths, action, data);
        } else {
            onRefresh();
        }
    }

    /**
     * Builds the remote record for one local file that is about to be uploaded.
     */
    public static OCFile obtainNewOCFileToUpload(String remotePath, String localPath, String mimeType) {

        /// MIME type guessing
        if (mimeType == null || mimeType.length() <= 0) {
            // A null or empty MIME type is replaced by a guess from the local file name, for
            // example from its extension.
            mimeType = MimeTypeUtil.getBestMimeTypeByFilename(localPath);
        }

        /// new OCFile instance representing the remote counterpart to local file
        OCFile newFile = new OCFile(remotePath);
        newFile.setStoragePath(localPath);
        // The length is read only when a local path is given; java.io.File.length reports 0 for a
        // path that does not exist.
        if (!TextUtils.isEmpty(localPath)) {
            newFile.setFileLength((new File(localPath)).length());
        }
        newFile.setMimeType(mimeType);

        return newFile;
    }

    /**
     * Set during an upload request: file_type comes from the result intent, and remotepath and
     * remotePathBase both hold the chosen target folder.
     */
    String file_type = "";
    String remotepath = "";
    String remotePathBase = "";

    /**
     * Asks the given storage manager whether it already knows a file at this remote path.
     */
    public boolean existsFile(FileDataStorageManager fileDataStorageManager, String path) {
        return fileDataStorageManager.fileExists(path);
    }

    // appends " (n)" before the extension until the path is not taken
    private String getAvailableRemotePath(FileDataStorageManager fileDataStorageManager, String path) {
        boolean check = existsFile(fileDataStorageManager, path);
        LogUtils.i("GGG MainActivity check = ", check);
        if (!check) {
            return path;
        }

        // split name and extension
        String suffix = "";
        String extension = "";
        String remotePath = path;
        // The split is at the last dot in the file name. Without a dot, extPos is -1 and the
        // whole path counts as the name.
        int extPos = remotePath.lastIndexOf('.');
        // A dot before the last slash belongs to a folder name. For example, in "/a.b/c" the dot
        // is at 2 and the slash at 4, so extPos becomes -1 and no extension is split off.
        if (extPos < remotePath.lastIndexOf('/')) {
            extPos = -1;
        }
        if (extPos >= 0) {
            suffix = remotePath.substring(0, extPos);
            extension = remotePath.substring(extPos + 1);
        }

        // try with different indexes (starting on 2)
        String newPath;
        boolean exists;
        // Example: if "/x/a.txt" exists, the loop tries "/x/a (2).txt", then "/x/a (3).txt", and
        // so on. "/x/readme" tries "/x/readme (2)". The loop has no upper bound and stops at the
        // first free path.
        int index = 1;
        do {
            index++;
            if (extPos >= 0) {
                newPath = suffix + " (" + index + ")" + "." + extension;
            } else {
                newPath = remotePath + " (" + index + ")";
            }
            exists = existsFile(fileDataStorageManager, newPath);
        } while (exists);

        return newPath;
    }

    /**
     * Wraps a new OCFile in an upload record for the account stored in preferences, which is an
     * empty string if unset.
     */
    public OCUpload changeFiletoOCupload(OCFile file) {
        String account = SharedPreferencesHelper.get("account", "");
        // The upload URL is the configured host followed by the WebDAV-encoded remote path, so
        // spaces and similar characters in file names are escaped.
        String uploadUrl = HttpUrls.getHost() + WebdavUtils.encodePath(file.getRemotePath());
        LogUtils.i("GGG MainActivity romotPath = ", file.getRemotePath());

        OCUpload mUpload = new OCUpload(file, account);
        mUpload.setUploadurl(uploadUrl);

        mUpload.setFileSize(file.getFileLength());
        // Every record starts as in progress before FileUploadHelp receives it.
        mUpload.setUploadStatus(UploadsStorageManager.UploadStatus.UPLOAD_IN_PROGRESS);
        mUpload.setLocalPath(file.getLocalPath());
        mUpload.setRemotePath(file.getRemotePath());
        return mUpload;
    }

    /**
     * Builds one remote path per chosen local file under the target folder from the result, then
     * uploads them all in one batch.
     */
    private void requestUploadOfFilesFromFileSystem(String[] filePaths, int ACTION_REQUEST_CODE, Intent data) {
        if (filePaths != null) {
            String[] remotePaths = new String[filePaths.length];
            // The target folder comes from the result's "remotePath" extra and is kept in both
            // remotepath and remotePathBase.
            remotepath = data.getStringExtra("remotePath");
            int i = FileUtils.getFileSystemType(remotepath);
            remotePathBase = remotepath;//获取到最终选的路径
            for (i = 0; i < remotePaths.length; i++) {
                // Example: target "/file/docs" and local "/sdcard/a.txt" give "/file/docs/a.txt".
                remotePaths[i] = remotePathBase + "/" + (new File(filePaths[i])).getName();
                // Each name is checked against the storage manager and renumbered if it is taken,
                // using getAvailableRemotePath's " (n)" rule.
                remotePaths[i] = getAvailableRemotePath(fileDataStorageManager, remotePaths[i]);
            }
            List<OCUpload> tempList = new ArrayList<>();
            OCFile newFiles[] = new OCFile[filePaths.length];
            OCUpload[] newUploads = new OCUpload[filePaths.length];
            for (i = 0; i < filePaths.length; i++) {
                newFiles[i] = obtainNewOCFileToUpload(remotePaths[i], filePaths[i], null);
                newUploads[i] = changeFiletoOCupload(newFiles[i]);
                tempList.add(newUploads[i]);
            }
            // The whole list goes to FileUploadHelp in one call, after every OCUpload has been
            // built.
            FileUploadHelp.uploadMainFiles(tempList, 1L, false);
        }
    }

    /**
     * resultCode is never checked: for 2 and 3, any non-null data starts the operation, and only
     * requests outside 1, 2, 3 and 100 reach the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                break;
            // Both onMove and onMoveToDataSafe end up here; the picker returns the source under
            // "path", the destination under "targetpath" and the files under "list".
            case 2:
                if (data == null) {

                } else {
                    int isMove = data.getIntExtra("isMove", 0);
                    String remotepath = data.getStringExtra("path");
                    String targetpath = data.getStringExtra("targetpath");

                    List<OCFile> file = data.getParcelableArrayListExtra("list");
                    LogUtils.d("aaa", "isMove" + isMove);
                    LogUtils.d("aaa", "remotepath" + remotepath);
                    LogUtils.d("aaa", "targetpath" + targetpath);
                    onMoveList(remotepath, targetpath, file, "F");
                }
                //进行移动操作
                break;
            case 3:
                if (data == null) {

                } else {
                    int isMove = data.getIntExtra("isMove", 0);
                    String remotepath = data.getStringExtra("path");
                    String targetpath = data.getStringExtra("targetpath");

                    List<OCFile> file = data.getParcelableArrayListExtra("list");

                    LogUtils.d("aaa", "isMove" + isMove);
                    LogUtils.d("aaa", "remotepath" + remotepath);
                    LogUtils.d("aaa", "targetpath" + targetpath);
                    onCopyLIST(remotepath, targetpath, file, "F");
                }
                //进行复制操作
                break;
            // Expects yhlSharePopupWindow to have been created by setOnShare. The values are
            // passed to setData in the same order setOnShare uses.
            case 100:
                if (data == null) {
                    return;
                }
                // The result keys ("expired", "password") are not the ones setDataShareContent
                // sends ("date", "pwd"); they must match what SetShareActivity puts in its result.
                String expirationDate = data.getStringExtra("expired");
                String shareType = data.getStringExtra("password");
                int authority = data.getIntExtra("permission", 0);
                Integer useTimes = data.getIntExtra("times", 0);
                String lable = data.getStringExtra("code");
                yhlSharePopupWindow.setData(authority, expirationDate, useTimes, shareType, lable);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Sends the popup's current settings and files to SetShareActivity; its result comes back on
     * request code 100 and updates the same popup.
     */
    @Override
    public void setDataShareContent(List<OCFile> list, Integer authority, String expirationDate, Integer useTimes
            , String shareType, String lable) {
        Intent intent = new Intent(this, SetShareActivity.class);
        intent.putParcelableArrayListExtra("files", (ArrayList<? extends Parcelable>) list);
        intent.putExtra("permission", authority);
        intent.putExtra("date", expirationDate);
        intent.putExtra("times", useTimes);
        intent.putExtra("pwd", shareType);
        intent.putExtra("code", lable);
        startActivityForResult(intent, 100);
    }


    /**
     * Launches a fixed component of an external app directly as a new launcher task;
     * ActivityNotFoundException, raised when it is missing, becomes a toast.
     */
    @Override
    public void onSharePopupWindowEnjoy(List<OCFile> list) {
        try {
            //微博界面包名
            String packageName = "com.sina.weibo";
            //微博包名下的
            String className = "com.sina.weibo.page.ProfileInfoActivity";
            //开始启动
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName componentName = new ComponentName(packageName, className);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showCenterForBusiness(getApplicationContext(), "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    @Override
    public void onSharePopupWindowCopyLink(List<OCFile> list) {

    }

    /**
     * The second popup uses the six-argument constructor and its own field, so the first popup,
     * which request 100 updates, is not replaced.
     */
    @Override
    public void onSharePopupWindowOtherAPP(List<OCFile> list) {
        yhlSharePopupWindow2 = new YhlSharePopupWindow(this, this, this, list, true, this);
        yhlSharePopupWindow2.showPopupWindow(title_middle);
    }

    /**
     * Same launch pattern as onSharePopupWindowEnjoy, aimed at a different fixed package and
     * class.
     */
    @Override
    public void onSharePopupWindowWechat(List<OCFile> list) {///wechat
        try {
            //微信界面包名
            String packageName = "com.tencent.mm";
            //微信包名下的
            String className = "com.tencent.mm.ui.LauncherUI";
            //开始启动
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName componentName = new ComponentName(packageName, className);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showCenterForBusiness(getApplicationContext(), "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    @Override
    public void unZip(OCFile file) {

    }

    @Override
    public void onAutoExtract(OCFile file) {

    }

    @Override
    public void onExtract(OCFile file) {
    }

    /**
     * Asks the package manager for the launch intent of a fixed package and starts it; an
     * ActivityNotFoundException is turned into the toast.
     */
    @Override
    public void onSharePopupWindowQQ(List<OCFile> list) {
        try {
            startActivity(getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq"));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showCenterForBusiness(getApplicationContext(), "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    @Override
    public void sendCachedImage(List<OCFile> list, String authority, String shareType) {

    }


    @Override
    public void downloadFile(OCFile ocFile, String s, String s1) {

    }

    @Override
    public void onDetailInfo(OCFile ocFile) {

    }

    @Override
    public void onOtherAppOpen(OCFile ocFile) {

    }


    /**
     * The type and tag arguments are overwritten whenever the stored "SORT" value splits into
     * exactly two parts. For example, "2@1" re-sorts the adapter's current data with type 2 and
     * tag 1.
     */
    @Override
    public void onDataRefresh(int type, int tag) {
        String str = SharedPreferencesHelper.get("SORT", "0@0");
        String[] as = str.split("@");

        if (as.length == 2) {
            type = Integer.parseInt(as[0]);
            tag = Integer.parseInt(as[1]);
        }
        yhlCommentFragment.adapter.setSortOrderAdapter(yhlCommentFragment.adapter.getData(), type, tag);
    }

    /**
     * Takes the fragment's stack first, so the depth check uses the fragment's current folder. The
     * flag is 1 inside a folder and 0 at the root or on an empty stack; isset dims the bar before
     * the fragment enters selection mode.
     */
    @Override
    public void onLongClickofMain() {
        stack = getStack();
        int is = 0;
        if (stack.size() > 0 && stack.peek() != 0) {
            is = 1;
        }
        isset();
        yhlCommentFragment.onItemLongCick(getBaseFile(), is);
    }


    /**
     * The copy and move callbacks reuse onCopyLIST and onMoveList, passing the caller's name
     * argument instead of the "F" used for picker results.
     */
    @Override
    public void copydialog(String remotePath, String targetPath, List<OCFile> list, String name) {
        onCopyLIST(remotePath, targetPath, list, name);
    }

    @Override
    public void movedialog(String remotePath, String targetPath, List<OCFile> list, String name) {
        onMoveList(remotePath, targetPath, list, name);
    }

    /**
     * The list goes under the extra key "FILELSIT", spelled exactly like that, and must be an
     * ArrayList for the cast to succeed.
     */
    public void startImageFromSharePreview(OCFile file, int type, List<OCFile> list) {
        Intent preview = new Intent(this, YHLPreviewImageActivity.class);
        preview.putExtra("FILE", file);
        preview.putParcelableArrayListExtra("FILELSIT", (ArrayList<? extends Parcelable>) list);
        preview.putExtra("type", type);
        startActivity(preview);
    }

    /**
     * This screen receives the file under the lower-case key "file", unlike the "FILE" key used
     * for comments, state and image preview.
     */
    public void startVideoPreview(OCFile file) {
        Intent startVideoPreview = new Intent(this, YHLMyVideoActivity.class);
        startVideoPreview.putExtra("file", file);
        startActivity(startVideoPreview);
    }

    /**
     * Alpha 0.3 when nothing is checked and 1 otherwise, applied to the icons and labels of the
     * ll_allq and ll_all bars; all1 is left to isCollimage.
     */
    public void isset() {
        if (yhlCommentFragment.adapter.getCheckedList().size() == 0) {
            all1q.setAlpha(0.3f);
            all11q.setAlpha(0.3f);
            all2.setAlpha(0.3f);
            all22.setAlpha(0.3f);
            all4.setAlpha(0.3f);
            all44.setAlpha(0.3f);
            all5.setAlpha(0.3f);
            all55.setAlpha(0.3f);
        } else {
            all1q.setAlpha(1f);
            all11q.setAlpha(1f);
            all2.setAlpha(1f);
            all22.setAlpha(1f);
            all4.setAlpha(1f);
            all44.setAlpha(1f);
            all5.setAlpha(1f);
            all55.setAlpha(1f);
        }
    }
}
