/*
 * Hosts a file list opened from a search result. The list is a SearchResultIntentFragment built
 * from the "ocFile" intent extra, and the activity wraps it in a title bar and a bottom action
 * bar. The bar's download, share, delete and more buttons act on the fragment adapter's checked
 * list. Callbacks from the more dialog, share popup, sort popup and copy/move dialog land here and
 * become HttpOperation requests. Each request's RxJava Disposable is added to one
 * CompositeDisposable that is cleared in onDestroy. A successful change usually sets the
 * "propfind" preference and calls onRefresh, which leaves selection mode and reloads the fragment.
 */
package com.cyvivel.cloud.activity.Search;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.classification.utils.FileUtils;
import com.cyvivel.cloud.activity.collect.CollectDataManager;
import com.cyvivel.cloud.activity.comment.CommentActivity;
import com.cyvivel.cloud.activity.downloadmanager.FileDownloadHelp;
import com.cyvivel.cloud.activity.home.YhlCopyMoveDialog;
import com.cyvivel.cloud.activity.home.YhlDialogMoreSearchFragment;
import com.cyvivel.cloud.activity.home.YhlOcfileFragment;
import com.cyvivel.cloud.activity.home.YhlUpdateTipDialogInterface;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyActivity;
import com.cyvivel.cloud.activity.movecopy.Moveto37Activity;
import com.cyvivel.cloud.activity.share.CreateUserResultBean;
import com.cyvivel.cloud.activity.share.ExitShareBean;
import com.cyvivel.cloud.activity.share.HlshareManagerActivity;
import com.cyvivel.cloud.activity.sharelink.OnIntentDataListener;
import com.cyvivel.cloud.activity.sharelink.YhlSharePopupWindow;
import com.cyvivel.cloud.activity.sharelink.YhlSharePopupwindowListener;
import com.cyvivel.cloud.activity.state.StateActivity;
import com.cyvivel.cloud.activity.uploadmanager.ComuBean;
import com.cyvivel.cloud.activity.uploadmanager.FileUploadHelp;
import com.cyvivel.cloud.activity.uploadmanager.OCUpload;
import com.cyvivel.cloud.activity.uploadmanager.YHLUploadFilesActivity;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.base.interfaces.YhlTipsDialogInterface;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.dialog.DeleteAllFileDialog;
import com.cyvivel.cloud.dialog.ReNameDialog;
import com.cyvivel.cloud.dialog.SortPop;
import com.cyvivel.cloud.interfaces.ReNameDialogInterface;
import com.cyvivel.cloud.interfaces.SingleSelectInterface;
import com.cyvivel.cloud.model.ColletBean;
import com.cyvivel.cloud.model.CopyBean;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Passes itself as the listener to every dialog and popup it opens, so results from the more
 * dialog, share popup, sort popup and copy/move dialog all come back through the interface methods
 * below. Many of those methods are empty because this screen does not handle those actions.
 */
public class SearchResultIntentActivity extends BaseActivity implements Injectable, SingleSelectInterface, View.OnClickListener, YhlSharePopupWindow.SendShareDialogDownloader, YhlSharePopupwindowListener, OnIntentDataListener, SortPop.onSortReFresh, YhlUpdateTipDialogInterface {
    /**
     * Filled by dependency injection because the class is marked Injectable; other code reads it
     * through getCollectDataManager.
     */
    @Inject
    protected CollectDataManager collectDataManager;
    public OCFile mfile = null;
    /**
     * Selection-mode title ("n items selected"); it is shown in place of title_middle while items
     * are checked.
     */
    @BindView(R.id.selet_title_middle)
    TextView selet_titlemiddle;
    @BindView(R.id.title_middle)
    public
    TextView title_middle;
    /**
     * Created once in initFragemnt during onCreate, before any click listener is set, because
     * nearly every handler reads its adapter's checked list or calls refreshDefault on it.
     */
    private SearchResultIntentFragment searchResultIntentFragment;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.left_image)
    ImageView back;
    @BindView(R.id.right_image)
    ImageView right_image;
    @BindView(R.id.select_lett)
    TextView select_leff;
    @BindView(R.id.selet_all)
    TextView selet_all;
    @BindView(R.id.rl_all1)
    RelativeLayout rl_all1;
    @BindView(R.id.rl_all2)
    RelativeLayout rl_all2;
    @BindView(R.id.rl_all4)
    RelativeLayout rl_all4;
    @BindView(R.id.rl_all5)
    RelativeLayout rl_all5;
    private Fragment soonFragment;
    /**
     * Set only by setOnShare; the request-code-100 branch of onActivityResult writes share
     * settings into it, so that result only makes sense after a share popup has been created.
     */
    YhlSharePopupWindow yhlSharePopupWindow;
    YhlSharePopupWindow yhlSharePopupWindow2;
    /**
     * Holds the single file chosen through onDelete until deleteDialogg is confirmed; it is
     * cleared and refilled on each call, so only the latest request is deleted.
     */
    List<OCFile> listt = new ArrayList<>();
    /**
     * Upload state written by requestUploadOfFilesFromFileSystem; file_type is reset to "" when
     * the result carries none.
     */
    String file_type = "";
    String remotepath = "";
    String remotePathBase = "";
    private OCFile ocFile;
    /**
     * Sort field and direction parsed from the "SORT" preference; they keep their previous values
     * when the stored string does not split into two parts.
     */
    public  int type,tag;
    /**
     * Every observer in this class adds its subscription here, so clearing it in onDestroy
     * disposes all in-flight requests at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public CollectDataManager getCollectDataManager() {
        return collectDataManager;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchview_main);
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).init();
           // The launching intent must carry an "ocFile" extra, because the next line dereferences
           // it to find the parent folder.
           ocFile = getIntent().getParcelableExtra("ocFile");
        // The parent folder comes from local storage, not the server. If it is not found, the
        // title keeps whatever the layout sets.
        OCFile file = getFileDataStorageManager().getFileByPath(ocFile.getParentPath());


        if (file != null) {

            // Maps root folders to fixed labels: name "org" gives organization files, remote path
            // "file" gives personal files, "share" gives shared files and name "archive" gives the
            // safe box. Any other folder shows its own name. Two tests use the name and two use
            // the remote path.
            if (file.getFileName().equals("org")) {

                title_middle.setText("组织文件");
            } else if (file.getRemotePath().equals("file")) {
                title_middle.setText("个人文件");
            } else if (file.getRemotePath().equals("share")) {
                title_middle.setText("共享文件");
            } else if (file.getFileName().equals("archive")) {
                title_middle.setText("37度保险箱");
            } else {
                title_middle.setText("" + file.getFileName());
            }

        }

        // The fragment is attached before the listeners below are set, so a click can never find
        // searchResultIntentFragment null.
        initFragemnt();
        back.setOnClickListener(this);
        right_image.setOnClickListener(this);
        select_leff.setOnClickListener(this);
        selet_all.setOnClickListener(this);
        rl_all1.setOnClickListener(this);
        rl_all2.setOnClickListener(this);
        rl_all4.setOnClickListener(this);
        rl_all5.setOnClickListener(this);

//        下载  分享  删除 更多
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    public void setMfile(OCFile file) {
        this.mfile = file;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CompositeDisposable.clear disposes every tracked request, so late responses do not call
        // onRefresh or show toasts on a destroyed activity.
        disposables.clear();
    }

    private void initFragemnt() {
        searchResultIntentFragment =  new SearchResultIntentFragment(this,ocFile);
        soonFragment = searchResultIntentFragment;
        switchFragment(soonFragment);//默认是soonFragment
    }

    private void switchFragment(Fragment targetFragment) {
        // commitAllowingStateLoss lets the replace go through even after the state has been saved,
        // where commit would throw an IllegalStateException. The cost is that the change can be
        // lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment_coment, targetFragment).commitAllowingStateLoss();
    }

    /*
     *三种模式相互切换的操作*/
    public void showCSALLView() {
        // Always starts at one selected item; setmiddle rewrites this text as the checked count
        // changes.
        selet_titlemiddle.setVisibility(View.VISIBLE);
        selet_titlemiddle.setText("已选择" + 1 + "项");
        title_middle.setVisibility(View.GONE);
        ll_all.setVisibility(View.VISIBLE);
        select_leff.setVisibility(View.VISIBLE);
        back.setVisibility(View.GONE);
        selet_all.setVisibility(View.VISIBLE);
        right_image.setVisibility(View.GONE);
    }

    /**
     * Overloads Activity.setTitle with a String parameter, and calls with a String pick this
     * version. It writes into the custom title_middle view, not the window title.
     */
    public void setTitle(String value) {
        title_middle.setText("" + value);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_image:
                onBackPressed();
                break;

            // Reads the saved sort so the popup opens with the current choice. For example, a
            // stored "2@1" gives type 2 and tag 1; the default "0@0" gives 0 and 0.
            case R.id.right_image:

                String sort = SharedPreferencesHelper.get("SORT", "0@0");
                String[] split = sort.split("@");
                if (split.length == 2) {
                    type = Integer.parseInt(split[0]);
                    tag = Integer.parseInt(split[1]);
                }
                // The popup is anchored to the sort button and reports the user's choice back
                // through onDataRefresh.
                new SortPop(type,tag,this).showClassifyUploadDialog(this,right_image
                );

                break;



            // Download of the checked files. With nothing checked it returns early and stays in
            // selection mode; otherwise it queues the files and then leaves selection mode.
            case R.id.rl_all1:
                List<OCFile> OCFile = new ArrayList<>();
                List<OCFile> list1 = searchResultIntentFragment.adapter.getCheckedList();
                if (list1.size() == 0) {
                    return;
                }
                FileDownloadHelp.syncFiles(list1, false);
                searchResultIntentFragment.refreshDefault();
                break;


            // Share creates a link for the checked files through onShareLink. Selection is reset
            // right away, while the server request is still running.
            case R.id.rl_all2:
                if (searchResultIntentFragment.adapter.getCheckedList().size() == 0) {
                    return;
                }

                onShareLink(searchResultIntentFragment.adapter.getCheckedList());
                searchResultIntentFragment.refreshDefault();

                break;

            // Delete only opens a confirmation. The deletion and the selection reset both happen
            // in deleteDialog's confirm callback, so cancelling keeps the selection.
            case R.id.rl_all4:
                List<OCFile> OCFile4 = new ArrayList<>();
                if (searchResultIntentFragment.adapter.getCheckedList().size() == 0) {
                    return;
                }

                new DeleteAllFileDialog(this, deleteDialog, true).show();


                break;

            // The more dialog receives the checked list and the current type in its arguments and
            // calls back into this activity for collect, move, copy, rename and similar actions.
            case R.id.rl_all5:
                List<OCFile> OCFile5 = new ArrayList<>();

                if (searchResultIntentFragment.adapter.getCheckedList().size() == 0) {
                    return;
                }
                YhlDialogMoreSearchFragment dialogSearchFragment = new YhlDialogMoreSearchFragment(this, this);
                Bundle bundle = new Bundle();
                // The cast needs getCheckedList to return an ArrayList at runtime; any other List
                // type would throw ClassCastException here.
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) searchResultIntentFragment.adapter.getCheckedList());
                bundle.putInt("type", YhlOcfileFragment.getType());
                dialogSearchFragment.setArguments(bundle);
                dialogSearchFragment.show(getSupportFragmentManager(), "");

                break;

            // The cancel button leaves selection mode; select-all checks every item through the
            // fragment.
            case R.id.select_lett:
                searchResultIntentFragment.refreshDefault();
                break;

            case R.id.selet_all:
                searchResultIntentFragment.selsetAll();
                break;
        }
    }

    /**
     * Back handling is handed entirely to the fragment, and super.onBackPressed is not called
     * here, so leaving the screen depends on what the fragment does.
     */
    @Override
    public void onBackPressed() {

        if (searchResultIntentFragment != null)
            searchResultIntentFragment.onBackPressed();

    }


    /**
     * Removes the listed files from favorites. On code 0 it sets "propfind" and refreshes; any
     * other code shows a failure toast. onError is empty, so a network failure shows nothing.
     */
    public void cancleCo(List<OCFile> list) {
        // 取消收藏

        HttpOperation.cancelCollect(list, new Observer<unColletBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(unColletBean unColletBean) {
                if (unColletBean.getCode() == 0) {
                    SharedPreferencesHelper.put("propfind", true);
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
     * Leaving selection mode comes first so the reloaded list is not shown with stale checks;
     * onRefresh(null) then reloads the fragment's data.
     */
    public void onRefresh() {
        searchResultIntentFragment.refreshDefault();
        searchResultIntentFragment.onRefresh(null);
    }

    /**
     * The select_count_all resource is a format string that receives the count as text; for
     * example, all = 3 passes "3" into its placeholder.
     */
    public void setmiddle(int all) {

        String value1 = MainApp.getAppContext().getResources().getString(R.string.select_count_all);
        String value2 = String.format(value1, all + "");
        selet_titlemiddle.setText(value2);
    }

    /**
     * Reverses showCSALLView: it hides the action bar and selection controls and shows the back
     * button, the sort button and the normal title.
     */
    public void showMainView() {
        ll_all.setVisibility(View.GONE);
        select_leff.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        selet_all.setVisibility(View.GONE);
        right_image.setVisibility(View.VISIBLE);
        title_middle.setVisibility(View.VISIBLE);
        selet_titlemiddle.setVisibility(View.GONE);
    }


    @Override
    public void onCollect(List<OCFile> ocFiles) {
        // Only the first file's remote path decides the endpoint: a path starting with "file" uses
        // addCollectShare, anything else uses addCollect. An empty list falls through to
        // addCollect.
        if (ocFiles.size() > 0 && ocFiles.get(0).getRemotePath().startsWith("file")) {
            HttpOperation.addCollectShare(ocFiles, new Observer<ColletBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);

                }

                @Override
                public void onNext(ColletBean colletBean) {
                    // Unlike the cancel path, a successful collect refreshes without setting the
                    // "propfind" preference.
                    if (colletBean.getCode() == 0) {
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
        } else
            HttpOperation.addCollect(ocFiles, new Observer<ColletBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);

                }

                @Override
                public void onNext(ColletBean colletBean) {
                    if (colletBean.getCode() == 0) {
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

    @Override
    public void onCancelCollect(List<OCFile> ocFiles) {
        // Same request and handling as cancleCo: on code 0 it sets "propfind", shows the success
        // toast and refreshes.
        HttpOperation.cancelCollect(ocFiles, new Observer<unColletBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(unColletBean unColletBean) {
                if (unColletBean.getCode() == 0) {
                    SharedPreferencesHelper.put("propfind", true);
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

    @Override
    public void onShare(OCFile ocFile) {

        // Opens the share manager for a single file, passing it under the "ocFile" key.
        Intent serviceIntent = new Intent(this, HlshareManagerActivity.class);
        serviceIntent.putExtra("ocFile", ocFile);
        startActivity(serviceIntent);
    }

    /**
     * One copy/move conflict dialog is reused for both operations. It is created on first use, and
     * later its type label and data are replaced before showing it again.
     */
    YhlCopyMoveDialog yhlCopyMoveDialog1;

    @Override
    public void downloadFile(OCFile ocFile, String RootDocId, String authority) {
    }

    @Override
    public void onDownLoad(OCFile ocFile) {
        // Wraps the single file in a list so it goes through the same download path as the batch
        // button.
        List<OCFile> list = new ArrayList<>();
        list.add(ocFile);
        FileDownloadHelp.syncFiles(list, false);

    }

    @Override
    public void onAutoExtract(OCFile ocFile) {
    }

    @Override
    public void onDetailInfo(OCFile ocFile) {
    }

    @Override
    public void onOtherAppOpen(OCFile ocFile) {
    }

    @Override
    public void unZip(OCFile ocFile) {
    }

    @Override
    public void onExtract(OCFile ocFile) {
    }



    /**
     * Each call builds a new popup, shows it under the title, and then fills it with the settings
     * the server returned for the new share.
     */
    private void setOnShare(List<OCFile> ocFiles, Integer permission, String expired, Integer times, String password, String code) {
        yhlSharePopupWindow = new YhlSharePopupWindow(this, this, this, ocFiles, false, false, this);
        yhlSharePopupWindow.showPopupWindow(title_middle);
        yhlSharePopupWindow.setData(permission, expired, times, password, code);
    }

    @Override
    public void onShareLink(final List<OCFile> ocFiles) {

        // The request body comes from OcFlieManger's default share settings for these files. On
        // code 0 the returned code, permission, expiry, times and password go into the share
        // popup; otherwise the server message is shown as a toast.
        HttpOperation.setCreateOnShare(OcFlieManger.getHlCreateShareDefalult(ocFiles), new Observer<HLCreateShareResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(HLCreateShareResultBean hlCreateShareResultBean) {


                if (hlCreateShareResultBean.getCode() == 0) {
                    String code = hlCreateShareResultBean.getData().getCode();
                    Integer permission = hlCreateShareResultBean.getData().getPermission();
                    String expired = hlCreateShareResultBean.getData().getExpired();
                    Integer integer = hlCreateShareResultBean.getData().getTimes();
                    String password = hlCreateShareResultBean.getData().getPassword();
                    setOnShare(ocFiles, permission, expired, integer, password, code);
                } else {
                    String message = hlCreateShareResultBean.getMessage();
                    ToastUtil.show(SearchResultIntentActivity.this, "" + message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport failure gets a fixed "share creation failed" toast, which is
                // separate from the server-message toast above.
                ToastUtil.show(SearchResultIntentActivity.this, "创建分享失败");

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void onSharePopupWindowCopyLink(List<OCFile> ocFiles) {

    }

    @Override
    public void onSharePopupWindowEnjoy(List<OCFile> ocFiles) {

    }

    @Override
    public void onSharePopupWindowWechat(List<OCFile> ocFiles) {

    }

    @Override
    public void onSharePopupWindowQQ(List<OCFile> ocFiles) {

    }

    @Override
    public void onSharePopupWindowOtherAPP(List<OCFile> ocFiles) {

    }

    @Override
    public void onReName(final OCFile ocFile) {
        // Opens the rename dialog for this file; the confirm result arrives in
        // reNameDialogInterface.
        new ReNameDialog(this, getResources().getString(R.string.rename), ocFile, reNameDialogInterface).show();
    }


    ReNameDialogInterface reNameDialogInterface = new ReNameDialogInterface() {

        @Override
        public void inputDialogConfirm(OCFile ocFile, final String name) {
            final String remotePath = ocFile.getRemotePath();
            String Filepath = new File(ocFile.getRemotePath()).getParent();
            if (!Filepath.endsWith("/")) {
                Filepath = Filepath + "/";
            }
            String remotePath2 = Filepath + name;
            long b = ocFile.getIsdir();
            int a = (b < 1) ? -1 : ((b == 1) ? 0 : 1);
            // Renaming a folder is refused while the upload or download storage has an entry for
            // its path, so that queued transfers still point at a path that exists. Single files
            // skip this check.
            if (ocFile.getIsdir() == 1) {
                boolean intransure = getUploadsStorageManager().fileExists(ocFile.getRemotePath());
                if (!intransure) {//下载列表包含
                    intransure = getDownloadsStorageManager().fileExists(ocFile.getRemotePath());
                }
                if (intransure) {
                    // Posting through a Handler on the current looper shows the toast after the
                    // dialog's confirm callback has returned.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showCenterForBusiness(SearchResultIntentActivity.this, "传输列表有未上传或下载文件，请勿重命名");
                        }
                    });
                } else {
                    // The server gets the new name and the old full path. Code 0 sets "propfind"
                    // and refreshes; a non-zero code is ignored, and only a transport error shows
                    // the rename-failed toast.
                    HttpOperation.reName(name, remotePath, new Observer<ComuBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);

                        }

                        @Override
                        public void onNext(ComuBean comuBean) {
                            LogUtils.d("aaa", "file = " + comuBean.toString());
                            if (comuBean.getCode() == 0) {
                                SharedPreferencesHelper.put("propfind", true);
                                onRefresh();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showCenterForBusiness(SearchResultIntentActivity.this, "重命名失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            } else {
                HttpOperation.reName(name, remotePath, new Observer<ComuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(ComuBean comuBean) {
                        if (comuBean.getCode() == 0) {
                            SharedPreferencesHelper.put("propfind", true);
                            onRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showCenterForBusiness(SearchResultIntentActivity.this, "重命名失败");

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
    public void onDelete(OCFile ocFile) {

        // Stores the single file in listt because deleteDialogg takes no arguments and reads listt
        // when the user confirms.
        listt.clear();
        listt.add(ocFile);
        new DeleteAllFileDialog(this, deleteDialogg, true).show();

    }


    @Override
    public void onCancelShare(OCFile ocFile) {
        // Shows the server's message whatever the result code; errors are ignored and nothing is
        // refreshed.
        HttpOperation.getonCancelShare(ocFile, new Observer<ExitShareBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(ExitShareBean exitShareBean) {
                ToastUtil.show(SearchResultIntentActivity.this, exitShareBean.getMessage());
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
    public void onGoneShare(OCFile ocFile) {
        // Asks the server to leave the share this file belongs to and shows its message. The
        // observer is passed before the file in this call.
        HttpOperation.exitShare(new Observer<CreateUserResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(CreateUserResultBean exitShareBean) {
                ToastUtil.show(SearchResultIntentActivity.this, exitShareBean.getMessage());

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, ocFile);
    }

    @Override
    public void onMove(List<OCFile> list) {
        // isMove 1 and request code 2 send the picker's result to the move branch of
        // onActivityResult, which calls onMoveList.
        Intent i = new Intent(SearchResultIntentActivity.this, MoveOrCopyActivity.class);
        i.putExtra("isMove", 1);
        i.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        startActivityForResult(i, 2);

    }

    @Override
    public void onCopy(List<OCFile> list) {
        // isMove 0 and request code 3 send the picker's result to the copy branch of
        // onActivityResult, which calls onCopyLIST.
        Intent i = new Intent(SearchResultIntentActivity.this, MoveOrCopyActivity.class);
        i.putExtra("isMove", 0);
        i.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        startActivityForResult(i, 3);
    }

    @Override
    public void onComment(OCFile ocFile) {
        Intent i = new Intent(SearchResultIntentActivity.this, CommentActivity.class);
        i.putExtra("FILE", ocFile);
        startActivity(i);
    }

    @Override
    public void onState(OCFile ocFile) {
        Intent i = new Intent(SearchResultIntentActivity.this, StateActivity.class);
        i.putExtra("FILE", ocFile);
        startActivity(i);

    }

    @Override
    public void onMoveToDataSafe(List<OCFile> list) {
        // Uses request code 2 as well, so the safe-box target comes back through the same move
        // path. The current folder's remote path comes from getFile.
        Intent i = new Intent(SearchResultIntentActivity.this, Moveto37Activity.class);
        i.putExtra("isMove", 1);
        i.putExtra("remotePath", getFile().getRemotePath());
        i.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        startActivityForResult(i, 2);
    }


    YhlTipsDialogInterface deleteDialog = new YhlTipsDialogInterface() {
        @Override
        public void TipsDialogConfirm() {

            // The checked list is read when the user confirms, not when the dialog opened;
            // selection is reset after the delete request starts.
            List<OCFile> checkedList = searchResultIntentFragment.adapter.getCheckedList();
            delectAll(checkedList);
            searchResultIntentFragment.refreshDefault();

        }

        @Override
        public void TipsDialogcancel() {

        }
    };


    YhlTipsDialogInterface deleteDialogg = new YhlTipsDialogInterface() {
        @Override
        public void TipsDialogConfirm() {

            // Deletes whatever onDelete last placed in listt.
            delectAll(listt);

        }

        @Override
        public void TipsDialogcancel() {

        }
    };


    /**
     * The whole batch is sent with the first file's parent path, so every file in the list is
     * expected to share that folder.
     */
    public void delectAll(List<OCFile> list) {
        if (list != null) {
            HttpOperation.deleteAllFile(list, list.get(0).getParentPath(), new Observer<DeleteBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);

                }

                @Override
                public void onNext(DeleteBean deleteBean) {
                    LogUtils.i("GGG 批量删除", deleteBean.toString());
                    // The server's message is shown for every response, so the user sees the
                    // failure reason as well; only code 0 sets "propfind" and refreshes.
                    ToastUtil.showCenterForBusiness(getApplicationContext(), deleteBean.getMessage());


                    if (deleteBean.getCode() == 0) {
                        SharedPreferencesHelper.put("propfind", true);
                        onRefresh();

                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A transport failure still refreshes, so the list shows whatever did get
                    // deleted on the server.
                    ToastUtil.showCenterForBusiness(getApplicationContext(), "删除失败");
                    onRefresh();
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }


    private void onCopy(String remotePath, String targetPath, String domainName, String suffix) {
        // Single-item copy; only a non-zero result code gives feedback, through the server
        // message, and success is silent with no refresh.
        HttpOperation.onCopy(remotePath, targetPath, domainName, suffix, new Observer<CopyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(CopyBean copyBean) {
                if (copyBean.getCode() != 0) {
                    ToastUtil.show(SearchResultIntentActivity.this, copyBean.getMessage());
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
     * Batch copy driven by the copy picker result or the conflict dialog. Its outcome is sorted by
     * result code and by the conflict and lock lists returned in data.
     */
    private void onCopyLIST(String remotePath, String targetPath, List<OCFile> list, String domain) {
        HttpOperation.onCopyList(remotePath, targetPath, list, domain, new Observer<MoveBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(MoveBean moveBean) {

                // Result code 42014 clears the saved "Token", opens WelcomeActivity and finishes
                // this screen. The return skips the refresh at the end.
                if (moveBean.getCode() == 42014) {
                    SharedPreferencesHelper.put("Token", "");
                    startActivity(new Intent(SearchResultIntentActivity.this, WelcomeActivity.class));
                    finish();
                    return;
                }
                if (moveBean.getCode() != 0) {
                    ToastUtil.show(SearchResultIntentActivity.this, moveBean.getMessage());
                }
                if (moveBean.getCode() == 0) {
                    LogUtils.d("aaa", "aaaa" + moveBean.toString());
                    // A success result shows a toast when nothing conflicts or is locked. It opens the
                    // conflict dialog when conflicts exist, and shows a lock toast when only
                    // locked files remain. Earlier branches win, so the last branch is reached
                    // only if none before it match.
                    List<MoveBean.DataBean.ConflictFileBean> conflict_file;
                    if (moveBean != null && moveBean.getData() != null) {
                        conflict_file = moveBean.getData().getConflict_file();
                        if ((conflict_file == null || conflict_file.size() == 0) && (moveBean.getData().getLock_file() == null || moveBean.getData().getLock_file().size() == 0)) {
                            ToastUtil.showCenterForBusiness(SearchResultIntentActivity.this, "操作成功");
                        } else if (moveBean.getData().getLock_file() != null && moveBean.getData().getLock_file().size() == 0 && conflict_file.size() != 0) {
                            if (moveBean.getData() != null) {
                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(SearchResultIntentActivity.this, moveBean, SearchResultIntentActivity.this, "复制");
                                } else {
                                    yhlCopyMoveDialog1.type = "复制";
                                    yhlCopyMoveDialog1.setCheckedCount(SearchResultIntentActivity.this, moveBean);
                                }
                                yhlCopyMoveDialog1.show();
                            }
                        } else if (conflict_file != null && conflict_file.size() != 0) {
                            if (conflict_file != null) {
                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(SearchResultIntentActivity.this, moveBean, SearchResultIntentActivity.this, "复制");
                                } else {
                                    yhlCopyMoveDialog1.type = "复制";
                                    yhlCopyMoveDialog1.setCheckedCount(SearchResultIntentActivity.this, moveBean);
                                }
                                yhlCopyMoveDialog1.show();
                            }
                        } else if (moveBean.getData() != null && moveBean.getData().getLock_file().size() != 0 && (conflict_file == null || conflict_file.size() == 0)) {
                            ToastUtil.showCenterForBusiness(SearchResultIntentActivity.this, "文件已经锁定，请稍后重试");
                        } else if (moveBean.getData() != null && moveBean.getData().getLock_file().size() != 0) {
                            ToastUtil.showCenterForBusiness(SearchResultIntentActivity.this, "部分文件已经锁定，请稍后重试");
                        } else if (moveBean.getData() != null && moveBean.getData().getLock_file().size() != 0 && conflict_file.size() != 0) {
                            if (moveBean.getData() != null) {
                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(SearchResultIntentActivity.this, moveBean, SearchResultIntentActivity.this, "复制");
                                } else {
                                    yhlCopyMoveDialog1.type = "复制";
                                    yhlCopyMoveDialog1.setCheckedCount(SearchResultIntentActivity.this, moveBean);
                                }
                                yhlCopyMoveDialog1.show();
                            }
                        }
                    }
                }
                // Runs after every response except 42014, failures included, so the list reflects
                // any partial result.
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

    private void onMoveList(String remotePath, String targetPath, List<OCFile> list, String domain) {
        // Same result handling as onCopyLIST, except the dialog is labeled for move and there is
        // no 42014 check, so that code only shows the server message.
        HttpOperation.onMoveList(remotePath, targetPath, list, domain, new Observer<MoveBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(MoveBean moveBean) {


                if (moveBean.getCode() != 0) {
                    ToastUtil.show(SearchResultIntentActivity.this, moveBean.getMessage());
                }
                if (moveBean.getCode() == 0) {
                    List<MoveBean.DataBean.ConflictFileBean> conflict_file;
                    if (moveBean != null && moveBean.getData() != null) {
                        conflict_file = moveBean.getData().getConflict_file();
                        if ((conflict_file == null || conflict_file.size() == 0) && (moveBean.getData().getLock_file() == null || moveBean.getData().getLock_file().size() == 0)) {
                            ToastUtil.showCenterForBusiness(SearchResultIntentActivity.this, "操作成功");
                        } else if (moveBean.getData().getLock_file() != null && moveBean.getData().getLock_file().size() == 0 && conflict_file.size() != 0) {
                            if (moveBean.getData() != null) {

                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(SearchResultIntentActivity.this, moveBean, SearchResultIntentActivity.this, "移动");
                                } else {
                                    yhlCopyMoveDialog1.type = "移动";
                                    yhlCopyMoveDialog1.setCheckedCount(SearchResultIntentActivity.this, moveBean);
                                }
                                yhlCopyMoveDialog1.show();
                            }
                        } else if (conflict_file != null && conflict_file.size() != 0) {
                            if (conflict_file != null) {
                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(SearchResultIntentActivity.this, moveBean, SearchResultIntentActivity.this, "移动");
                                } else {
                                    yhlCopyMoveDialog1.type = "移动";
                                    yhlCopyMoveDialog1.setCheckedCount(SearchResultIntentActivity.this, moveBean);
                                }
                                yhlCopyMoveDialog1.show();
                            }
                        } else if (moveBean.getData() != null && moveBean.getData().getLock_file().size() != 0 && (conflict_file == null || conflict_file.size() == 0)) {
                            ToastUtil.showCenterForBusiness(SearchResultIntentActivity.this, "文件已经锁定，请稍后重试");
                        } else if (moveBean.getData() != null && moveBean.getData().getLock_file().size() != 0) {
                            ToastUtil.showCenterForBusiness(SearchResultIntentActivity.this, "部分文件已经锁定，请稍后重试");
                        } else if (moveBean.getData() != null && moveBean.getData().getLock_file().size() != 0 && conflict_file.size() != 0) {
                            if (moveBean.getData() != null) {
                                if (yhlCopyMoveDialog1 == null) {
                                    yhlCopyMoveDialog1 = new YhlCopyMoveDialog(SearchResultIntentActivity.this, moveBean, SearchResultIntentActivity.this, "移动");
                                } else {
                                    yhlCopyMoveDialog1.type = "移动";
                                    yhlCopyMoveDialog1.setCheckedCount(SearchResultIntentActivity.this, moveBean);
                                }
                                yhlCopyMoveDialog1.show();
                            }


                        }
                    }
                }

                // Refreshes after every response, including non-zero codes.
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

    @Override
    public void copydialog(String path, String currentPath, List<OCFile> list, String his) {
        // Conflict-dialog callback; the path pair and list come back from the dialog, with his
        // passed through as the domain argument.
        onCopyLIST(path, currentPath, list, his);
    }

    @Override
    public void movedialog(String path, String currentPath, List<OCFile> list, String his) {
        onMoveList(path, currentPath, list, his);
    }

    @Override
    public void sendCachedImage(List<OCFile> mFiles, String title, String id) {

    }

    @Override
    public void setDataShareContent(List<OCFile> mfiles, Integer mpermision, String mexpier, Integer mtimes, String mPassword, String shareCode) {
    }

    /**
     * A null result only refreshes the list. Otherwise it reads the chosen local paths and the
     * optional "file_type" from the result and passes the intent on for its "remotePath" extra.
     */
    private void requestUploadOfFilesFromFileSystem(Intent data, int resultCode) {
        if (data != null) {
            String[] filePaths = data.getStringArrayExtra(YHLUploadFilesActivity.EXTRA_CHOSEN_FILES);
            file_type = data.getStringExtra("file_type");
            if (TextUtils.isEmpty(file_type)) file_type = "";
            requestUploadOfFilesFromFileSystem(filePaths, resultCode, data);
        } else {
            onRefresh();
        }
    }

    /**
     * When no MIME type is given it is guessed from the local file name. The size is read only for
     * a non-empty local path, and File.length gives 0 for a file that does not exist.
     */
    public static OCFile obtainNewOCFileToUpload(String remotePath, String localPath, String mimeType) {

        if (TextUtils.isEmpty(mimeType)) {
            mimeType = MimeTypeUtil.getBestMimeTypeByFilename(localPath);
        }

        OCFile newFile = new OCFile(remotePath);
        newFile.setStoragePath(localPath);
        if (!TextUtils.isEmpty(localPath)) {
            newFile.setFileLength(new File(localPath).length());
        }
        newFile.setMimeType(mimeType);
        return newFile;
    }

    public boolean existsFile(FileDataStorageManager storageManager, String remotePath) {
        // Checks only the local file database, not the server.
        boolean check = storageManager.fileExists(remotePath);
        return check;
    }

    /**
     * Returns the path unchanged if it is free. Otherwise it tries " (2)", " (3)" and so on before
     * the extension, for example "/file/a.txt" then "/file/a (2).txt", and returns the first one
     * not in storage.
     */
    private String getAvailableRemotePath(FileDataStorageManager storageManager, String remotePath) {
        // 验证远程路径remotePath是否存在，如果不存在就返回该路径
        boolean check = existsFile(storageManager, remotePath);
        LogUtils.i("GGG MainActivity check = ", check);
        if (!check) {
            return remotePath; // file name is available, return same name
        }

        // split name and extension
        int extPos = remotePath.lastIndexOf('.');
        // A dot before the last slash belongs to a folder name, so it is not treated as an
        // extension. For example, "/file/v1.0/readme" becomes "/file/v1.0/readme (2)".
        if (extPos < remotePath.lastIndexOf('/')) extPos = -1;
        String extension = "";
        if (extPos >= 0) {
            extension = remotePath.substring(extPos + 1);
            remotePath = remotePath.substring(0, extPos);

        }
        int i = 2;
        do {
            String suffix = " (" + i + ")";
            if (extPos >= 0) {
                check = existsFile(storageManager, remotePath + suffix + "." + extension);
            } else {
                check = existsFile(storageManager, remotePath + suffix);
            }
            // i is increased after each check, so when the loop ends the free suffix is i - 1. For
            // example, if "(2)" is free, i is 3 on exit and the result uses 2.
            i++;
        } while (check);

        if (extPos >= 0) {
            return remotePath + " (" + (i - 1) + ")" + "." + extension;
        } else {
            return remotePath + " (" + (i - 1) + ")";
        }
    }

    /**
     * Builds the upload record from the prepared OCFile: the account comes from preferences, and
     * the upload URL is the host plus the WebDAV-encoded remote path. The record starts in the
     * in-progress state.
     */
    public OCUpload changeFiletoOCupload(OCFile file) {
        OCUpload ocUpload;
        String account = SharedPreferencesHelper.get("account", "");
        String uploadurl = HttpUrls.getHost() + WebdavUtils.encodePath(file.getRemotePath());
        LogUtils.i("GGG MainActivity romotPath = ", file.getRemotePath());
        ocUpload = new OCUpload(file, account);
        ocUpload.setUploadurl(uploadurl);
        ocUpload.setFileSize(file.getFileLength());
        ocUpload.setUploadStatus(UploadsStorageManager.UploadStatus.UPLOAD_IN_PROGRESS);
        ocUpload.setLocalPath(file.getLocalPath());
        ocUpload.setRemotePath(file.getRemotePath());
        return ocUpload;
    }

    private void requestUploadOfFilesFromFileSystem(String[] filePaths, int resultCode, Intent intent) {
        if (filePaths != null) {
            int filesToUpload = filePaths.length;
            String[] remotePaths = new String[filesToUpload];

            // The destination folder comes from the picker's "remotePath" extra; each file's
            // remote path is that folder, a slash and the local file name.
            remotepath = intent.getStringExtra("remotePath");
            FileUtils.getFileSystemType(remotepath);
            remotePathBase = remotepath;
            for (int i = 0; i < filesToUpload; i++) {
                remotePaths[i] = remotePathBase + "/" + new File(filePaths[i]).getName();
                // 避免既有文件
                remotePaths[i] = getAvailableRemotePath(fileDataStorageManager, remotePaths[i]);
            }

            List<OCUpload> uploadList = new ArrayList<>();

            OCFile[] mFile = new OCFile[filePaths.length];
            OCUpload[] ocUploads = new OCUpload[filePaths.length];
            // Each local path becomes an OCFile with a guessed MIME type and then an upload
            // record. All records are handed to the upload helper in one batch.
            for (int i = 0; i < filePaths.length; i++) {
                mFile[i] = obtainNewOCFileToUpload(remotePaths[i], filePaths[i], null);
                ocUploads[i] = changeFiletoOCupload(mFile[i]);
                uploadList.add(ocUploads[i]);
            }

            FileUploadHelp.uploadMainFiles(uploadList, 1L, false);
        }
    }

    /**
     * Routes results by request code: 1 means files picked for upload, 2 means a move or safe-box
     * target, 3 means a copy target and 100 means edited share settings. Other codes go to the
     * superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1) {
            requestUploadOfFilesFromFileSystem(data, resultCode);

        } else if (requestCode == 2) {
            // The picker returns the source path, the target path and the files; the domain is
            // left empty for a picker-driven move.
            if (data != null) {
                int isMove = data.getIntExtra("isMove", 0);
                String remotepath = data.getStringExtra("path");
                String targetpath = data.getStringExtra("targetpath");
                List<OCFile> list = data.getParcelableArrayListExtra("list");
                LogUtils.d("aaa", "isMove" + isMove);
                LogUtils.d("aaa", "remotepath" + remotepath);
                LogUtils.d("aaa", "targetpath" + targetpath);
                onMoveList(remotepath, targetpath, list, "");


            }
        } else if (requestCode == 3) {

            if (data != null) {
                int isMove = data.getIntExtra("isMove", 0);
                String remotepath = data.getStringExtra("path");
                String targetpath = data.getStringExtra("targetpath");
                List<OCFile> list = data.getParcelableArrayListExtra("list");
                LogUtils.d("aaa", "isMove" + isMove);
                LogUtils.d("aaa", "remotepath" + remotepath);
                LogUtils.d("aaa", "targetpath" + targetpath);
                onCopyLIST(remotepath, targetpath, list, "");
            }
        } else if (requestCode == 100) {
            // Copies the edited expiry, password, permission, times and code back into the open
            // share popup. Missing integer extras default to 0.
            if (data != null) {
                String expiered = data.getStringExtra("expired");
                String password = data.getStringExtra("password");
                int permission = data.getIntExtra("permission", 0);
                Integer times = data.getIntExtra("times", 0);
                String code = data.getStringExtra("code");
                yhlSharePopupWindow.setData(permission, expiered, times, password, code);
            }

        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDataRefresh(int type, int tag) {
        // The stored "SORT" preference takes precedence over the passed type and tag whenever it
        // splits into two parts, and the adapter then re-sorts its current data in that order.
        String sort = SharedPreferencesHelper.get("SORT", "0@0");
        String[] split = sort.split("@");
        if (split.length == 2) {
            type = Integer.parseInt(split[0]);
            tag = Integer.parseInt(split[1]);
        }
        searchResultIntentFragment.adapter.setSortOrderAdapter(searchResultIntentFragment.adapter.getData(), type, tag);
    }

    @Override
    public void onLongClickofMain() {
        // A long press in the hosting view is forwarded to the fragment with the file from
        // getFile, which puts the list into selection mode for it.
        searchResultIntentFragment.onItemLongCick(getFile());
    }
}
