/*
 * Shows the contents of a remote folder tree rooted at "archive" inside HlsafeDataActivity, and
 * runs the list actions that the adapter reports back. startpropfind fetches a folder from the
 * server, replaces its cached rows in FileDataStorageManager and hands the child rows to
 * YHLsafeDateListAdapter, sorted by the "SORT" preference. Opening a folder shows its cached
 * content first and then refetches it. Going back compares the parent's cached etag with the
 * server's to choose between the cache and a new fetch. Retrieval is a chain: a dialog, then
 * SelectionPathActivity to pick a destination, then onActivityResult, which reads the selection
 * saved in static fields. mCurrentFile is shared state that almost every path rewrites, and
 * onAttach must run first because everything uses the host cast there.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.activity.downloadmanager.FileDownloadHelp;
import com.cyvivel.cloud.activity.home.LazyBaseFragment;
import com.cyvivel.cloud.activity.listener.OnMoreListener;
import com.cyvivel.cloud.activity.state.StateActivity;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.view.UIAlertView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's item and action listener, the pull-to-refresh listener and the click
 * handler for the bottom bar, so all list interaction comes back through this class.
 */
public class YhlsafetyFragment extends LazyBaseFragment implements Injectable, YHLsafeDateListAdapter.onItemClickListener,
        OnRefreshListener, OnMoreListener, View.OnClickListener {
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Bottom bar that is visible only in selection mode; show() and goneshow() toggle it.
     */
    @BindView(R.id.ll_alll)
    public LinearLayout ll_alll;
    /**
     * Tapping this view sends the checked items to ondisarm (see onClick).
     */
    @BindView(R.id.rl_all11)
    public RelativeLayout rl_all11;
    /**
     * Folder whose content is listed, or null for the root. startpropfind sets it back to its
     * argument after a successful fetch, so it is null again after a root fetch started with null.
     */
    public OCFile mCurrentFile = null;
    public YHLsafeDateListAdapter mdapter;
    private View view;
    /**
     * Value getPath returns while no folder is current.
     */
    String path = "archive";
    private View footerView;
    /**
     * Set in onCreateView; initData fetches only once the views are bound and the fragment is
     * visible.
     */
    private boolean isPrepared;
    public View emptyView;
    /**
     * Sort parameters parsed from the "SORT" preference, stored as "type@tag", with "0@0" as the
     * default.
     */
    int tag = 0;
    int type = 0;

    List<OCFile> list = new ArrayList<>();

    /**
     * Host activity; every network callback and database lookup goes through it.
     */
    HlsafeDataActivity mainActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an HlsafeDataActivity, or this cast throws ClassCastException.
        mainActivity = (HlsafeDataActivity) activity;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Server path of the current folder, falling back to "archive" when mCurrentFile is null.
     */
    public String getPath() {
        if (mCurrentFile != null) {
            return mCurrentFile.getRemotePath();
        }
        return path;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mdapter is created in onActivityCreated, which the Fragment lifecycle runs before
        // onResume, so it is non-null here.
        mdapter.setListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.yhl_com_shouye_layout, container, false);
        ButterKnife.bind(this, view);
        // Only pull-down refresh is enabled; it reaches onRefresh, which refetches the current
        // folder.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(mainActivity));
        swipeRefreshLayout.setOnRefreshListener(this);
        rl_all11.setOnClickListener(this);
        isPrepared = true;
        // The view is inflated with attachToRoot false, so its parent is normally null; the check
        // still detaches it if it is attached somewhere, so it can be returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            // 把此组件从原始的父组件中移除
            parent.removeView(view);
        }
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter needs mainActivity, so it is built here rather than in onCreateView; passing
        // this makes the fragment receive item clicks and actions.
        mdapter = new YHLsafeDateListAdapter(mainActivity, R.layout.yhl_list_item371, 0, this);
        footerView = LayoutInflater.from(mainActivity).inflate(R.layout.yhl_common_footerview, null, false);
        mdapter.setFooterView(footerView);
        recyclerview.setLayoutManager(new LinearLayoutManager(mainActivity));
        // The adapter shows this view for an empty list; startpropfind and the navigation paths
        // toggle its visibility themselves.
        emptyView = View.inflate(mainActivity, R.layout.yhl_data_empty_layout, null);
        mdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(mdapter);

        // The first fetch happens here once the adapter exists; startpropfind would otherwise
        // write into a null adapter.
        initData();
    }

    @Override
    public View initView() {
        return view;
    }

    @Override
    public void initData() {
        if (isPrepared && isVisible) {
            // On the first call mCurrentFile is null, so this fetches "archive".
            startpropfind(mCurrentFile,0);
        }
    }


    public OCFile getmCurrentFile() {
        return mCurrentFile;
    }

    @Override
    public void selectedAll() {

    }

    @Override
    public void notSelectedAll() {

    }

    /**
     * Lists the root from the local database without a network call, and falls back to a server
     * fetch when no "archive" entry is cached.
     */
    public void listRoot() {
        List<OCFile> ocFileList = new ArrayList<>();
        if (mainActivity != null && mainActivity.getFileDataStorageManager() != null) {
            mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath("archive");
            if (mCurrentFile != null) {
                LogUtils.d("aaa", "获取本地数据库 = ");
                ocFileList.clear();
                ocFileList = mainActivity.getFileDataStorageManager().getFolderByParentId(1000002L);
                // Example: "2@1" sets type 2 and tag 1. A value with any other number of '@' parts
                // keeps the previous type and tag, and both parts must be integers for
                // Integer.parseInt.
                String sortString = SharedPreferencesHelper.get("SORT", "0@0");
                String[] split = sortString.split("@");
                if (split.length == 2) {
                    type = Integer.parseInt(split[0]);
                    tag = Integer.parseInt(split[1]);
                }
                mdapter.setSortOrderAdapter(ocFileList, type, tag);
                mainActivity.setFile(mCurrentFile);
            } else {
                LogUtils.d("aaa", "startpropfind = ");
                startpropfind(null, 0);
            }
        }
    }

    /**
     * Fetches one folder and rebuilds its cache. A null ocFile means "archive". int10 is not read
     * by this method.
     */
    public void startpropfind(OCFile ocFile, int int10) {
        String filePath = "archive";
        if (ocFile != null) {
            filePath = ocFile.getRemotePath();
        }
        // The empty view stays hidden while the request runs, and only the success branch shows it
        // again.
        if (emptyView != null)
            emptyView.setVisibility(View.GONE);
        HttpOperation.propfind(filePath, 1, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HLFile file) {
                LogUtils.d("aaa", "file = " + file.toString());
                List<OCFile> currentFiles = new ArrayList<>();
                // Only code 0 updates the list; any other code just stops the refresh header (see
                // below).
                if (file.getCode() == 0) {
                    HLFile.DataBean data = file.getData();
                    List<HLFile.DataBean.RowsBean> rows = data.getRows();
                    // Row 0 describes the requested folder itself, and rows 1 onward are its
                    // children; at least one row must be present for get(0).
                    HLFile.DataBean.RowsBean parentRowsBean = rows.get(0);
                    OCFile parentOCFile = OcFlieManger.fillOCFile(parentRowsBean);
                    String account = SharedPreferencesHelper.get("account", "name");
                    // This manager is built for the account stored in preferences (default "name")
                    // and is separate from the host's own manager, which is still used for the
                    // parent lookup below.
                    FileDataStorageManager fileDataStorageManager = new FileDataStorageManager(account, mainActivity.getContentResolver());
                    // The folder's own entry and all entries under it are deleted before the rows
                    // are saved again, so items removed on the server also leave the cache.
                    fileDataStorageManager.deletebyPath(parentOCFile);
                    fileDataStorageManager.deletebyParentPath(parentOCFile);
                    for (int i = 0; i < rows.size(); i++) {
                        HLFile.DataBean.RowsBean rowsBean = rows.get(i);
                        OCFile ocFile1;
                        // Children are linked to the folder through its file_id. The folder itself
                        // gets its parent id from the cached entry at its parent path, if that
                        // entry exists.
                        if (i != 0) {
                            ocFile1 = OcFlieManger.fillOCFile(parentRowsBean.getFile_id(), rowsBean);
                        } else {
                            ocFile1 = OcFlieManger.fillOCFile(rowsBean);
                            String parentPath = OcFlieManger.getParentPath(parentRowsBean.getPath());

                            if (mainActivity.getFileDataStorageManager().getFileByPath(parentPath) != null) {
                                ocFile1.setParentId(mainActivity.getFileDataStorageManager().getFileByPath(parentPath).getOnlyId());
                            }
                        }
                        fileDataStorageManager.saveFile(ocFile1);
                        // Only children are listed; the folder row is saved but not shown.
                        if (i != 0) currentFiles.add(ocFile1);
                    }
                    // Read back from the database so the host receives the stored entry, with its
                    // database fields, rather than the freshly built object.
                    mCurrentFile = fileDataStorageManager.getFileByPath(parentRowsBean.getPath());

                    if (mCurrentFile != null) {
                        mainActivity.setFile(mCurrentFile);
                    }
                    String sortString = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] split = sortString.split("@");
                    if (split.length == 2) {
                        type = Integer.parseInt(split[0]);
                        tag = Integer.parseInt(split[1]);
                    }
                    mdapter.setSortOrderAdapter(currentFiles, type, tag);

                    if (currentFiles.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    if (mCurrentFile != null) {
                        mainActivity.setFile(mCurrentFile);
                        // Saves true under the folder's remote path as the preference key once the
                        // folder has been fetched.
                        SharedPreferencesHelper.put(mCurrentFile.getRemotePath(), true);
                    }
                    isStopRefreshing();
                    // Restores the caller's folder: after a root fetch started with null,
                    // mCurrentFile is null again and getPath keeps returning "archive".
                    mCurrentFile = ocFile;
                }
                // Runs for every code, so the refresh header stops even when the server answer is
                // not 0.
                isStopRefreshing();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the list keeps its previous content, and the empty view stays hidden.
                isStopRefreshing();

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Called from network callbacks; the null check covers a call before ButterKnife has bound the
     * layout.
     */
    public void isStopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        startpropfind(mCurrentFile, 0);
    }

    /**
     * Re-sorts the rows already in the adapter without a network call. The arguments are
     * overwritten whenever the stored value has two parts, so with "1@0" stored, a call with (3,
     * 1) sorts by 1 and 0.
     */
    public void onDataRefresh(int type, int sortTag) {
        String sortString = SharedPreferencesHelper.get("SORT", "0@0");
        String[] split = sortString.split("@");
        if (split.length == 2) {
            type = Integer.parseInt(split[0]);
            sortTag = Integer.parseInt(split[1]);
        }
        mdapter.setSortOrderAdapter(mdapter.getData(), type, sortTag);
    }

    /**
     * Decides from the etag whether a folder must be refetched; the cached entry is read before
     * the request, so the comparison sees the old etag.
     */
    public void getEtag(OCFile ocFile) {
        String filePath = "file";
        if (ocFile != null) {
            filePath = ocFile.getRemotePath();
        }
        OCFile ocFile1 = mainActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());
        HttpOperation.getEtag(filePath, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLFile file) {
                if (file.getCode() == 0) {
                    List<HLFile.DataBean.RowsBean> rows = file.getData().getRows();
                    HLFile.DataBean.RowsBean dataBean = rows.get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(dataBean);
                    OCFile oCFile2 = mainActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());

                    // Example: cached "abc" and new "abc" means no refetch. A missing cached
                    // entry, a null etag or any difference leads to startpropfind.
                    if (ocFile1 != null && ocFile1.getEtag() != null && ocFile1.getEtag().equals(oCFile2.getEtag())) {
                        mCurrentFile = ocFile;
                    } else {
                        mCurrentFile = ocFile;
                        startpropfind(mCurrentFile, 3);
                    }

                } else if (file.getCode() == 42014) {
                    SharedPreferencesHelper.put("Token", "");
                    startActivity(new Intent(mainActivity, WelcomeActivity.class));
                    mainActivity.finish();
                } else {
                    mCurrentFile = ocFile;
                    startpropfind(mCurrentFile, 3);
                }
                isStopRefreshing();

            }

            @Override
            public void onError(Throwable e) {
                isStopRefreshing();
            }

            @Override
            public void onComplete() {
                isStopRefreshing();
            }
        });
    }

    @Override
    public void onItemClick(OCFile ocFile) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (ocFile.getIsdir() == 1L) {
            mCurrentFile = ocFile;
            list.clear();
            // Cached content is shown at once; the server fetch at the end of this method then
            // replaces it.
            List<OCFile> folderContent = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(ocFile);
            if (folderContent != null) {
                String sortString = SharedPreferencesHelper.get("SORT", "0@0");
                String[] split = sortString.split("@");
                if (split.length == 2) {
                    type = Integer.parseInt(split[0]);
                    tag = Integer.parseInt(split[1]);
                }
                mdapter.setSortOrderAdapter(folderContent, type, tag);
            }
            if (folderContent == null || folderContent.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            // The host's current file, tab strip and title are updated before the network call, so
            // navigation shows at once even offline.
            mainActivity.setFile(ocFile);
            mainActivity.addTab(ocFile.getFileName());
            mainActivity.changerTitleHori();
            mainActivity.isScroll();
            // When the fetch succeeds, mCurrentFile is set back to ocFile, so the opened folder
            // stays current.
            startpropfind(mCurrentFile, 3);
        }
    }

    @Override
    public void onItemLongCick(OCFile ocFile) {
        if (mainActivity != null) {
            mainActivity.showCSALLView();
            show();
            mdapter.setInSelecteMode(true);
            swipeRefreshLayout.setEnabled(false);
        }
    }

    public void show() {
        ll_alll.setVisibility(View.VISIBLE);
    }

    public void goneshow() {
        ll_alll.setVisibility(View.GONE);

    }

    /**
     * Undoes onItemLongCick: it hides the bar, clears the checks, leaves selection mode and turns
     * refresh back on.
     */
    public void refreshDefault() {
        goneshow();
        mainActivity.showMainView();
        mdapter.removeAllCheckedList();
        mdapter.setInSelecteMode(false);
        swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void selectCount(int int1) {
        mainActivity.setmiddle(int1);
    }

    /**
     * Acts only when not every row is checked, so calling it with all rows checked changes
     * nothing.
     */
    public void selsetAll() {
        List<OCFile> ocFiles = mdapter.getData();
        if (mdapter.getCheckedList().size() < ocFiles.size()) {
            mdapter.removeAllCheckedList();
            // Limit on checked rows. An entry named "receive_glacier" is never checked, and
            // finding it raises the index limit to 101. Example: 150 rows with it at index 5
            // checks indices 0–4 and 6–100, which is 100 rows; without it, indices 0–99 are
            // checked.
            int int1 = 100;
            for (int i = 0; i < ocFiles.size(); i++) {
                if (ocFiles.get(i).getFileName().equals("receive_glacier")) {
                    int1 = 101;
                } else if (i < int1) {
                    mdapter.addCheckList(ocFiles.get(i));
                }
            }
            // The toast about the limit appears whenever the list has more than 100 rows.
            if(ocFiles.size() > 100){
                ToastUtil.showCenterForBusiness(mainActivity, "最多选择100文件");
            }
            mdapter.notifyDataSetChanged();
        }
    }

    /**
     * From the root, or with no current folder, back closes the host; otherwise it moves up one
     * level through the etag check.
     */
    public void onBackPressed() {
        if (mCurrentFile != null) {
            if (mCurrentFile.getRemotePath().equals("archive")) {
                mainActivity.finish();
            } else {
                List<OCFile> list = new ArrayList<>();
                getEtagBack(mainActivity.getFileDataStorageManager().getFileByPath(mCurrentFile.getRemotePath()));
            }
        } else {
            if (mainActivity != null) {
                mainActivity.finish();
            }
        }
    }


    /**
     * Goes up to the parent. If the parent's cached etag matches the server's, the parent is
     * listed from the database; otherwise it is fetched again. The loading dialog is hidden on
     * every branch that reached the server, and in onError.
     */
    public void getEtagBack(OCFile ocFile) {
        mainActivity.showCustomLoadingDialog("");
        // The cached parent is read before the request so its old etag can be compared. If the
        // parent is not cached, this is null and startpropfind then fetches "archive".
        OCFile oCFile3 = mainActivity.getFileDataStorageManager().getFileByPath(ocFile.getParentPath());
        HttpOperation.getEtag(ocFile.getParentPath(), new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLFile file) {
                if (file.getCode() == 0) {
                    mainActivity.hideCustomLoadingDialog();
                    List<HLFile.DataBean.RowsBean> rows = file.getData().getRows();
                    HLFile.DataBean.RowsBean dataBean = rows.get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(dataBean);
                    OCFile oCFile2 = mainActivity.getFileEtagStarageManager().getFileByPath(ocFile.getParentPath());
                    if (oCFile3 != null && oCFile3.getEtag() != null && oCFile3.getEtag().equals(oCFile2.getEtag())) {
                        List<OCFile> list = new ArrayList<OCFile>();
                        // The parent is looked up by path so that getFolderContentbyOnlyID gets
                        // the database entry and its id.
                        OCFile oCFile1 = mainActivity.getFileDataStorageManager().getFileByPath(oCFile2.getRemotePath());
                        list = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(oCFile1);
                        String sortString = SharedPreferencesHelper.get("SORT", "0@0");
                        String[] split = sortString.split("@");
                        if (split.length == 2) {
                            type = Integer.parseInt(split[0]);
                            tag = Integer.parseInt(split[1]);
                        }
                        mdapter.setSortOrderAdapter(list, type, tag);
                        if (list.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(oCFile1.getRemotePath());
                        list.clear();
                        mainActivity.setFile(mCurrentFile);
                        mainActivity.isScroll();
                    } else {
                        // The fetch afterwards sets mCurrentFile back to oCFile3, so the parent
                        // becomes current.
                        mCurrentFile = oCFile3;
                        startpropfind(mCurrentFile, 0);
                    }

                } else if (file.getCode() == 42014) {
                    mainActivity.hideCustomLoadingDialog();
                    SharedPreferencesHelper.put("Token", "");
                    startActivity(new Intent(mainActivity, WelcomeActivity.class));
                    mainActivity.finish();
                } else {
                    mainActivity.hideCustomLoadingDialog();
                    mCurrentFile = oCFile3;
                    startpropfind(mCurrentFile, 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                mainActivity.hideCustomLoadingDialog();
                List<OCFile> list = new ArrayList<OCFile>();
                OCFile oCFile1 = mainActivity.getFileDataStorageManager().getFileByPath(mCurrentFile.getRemotePath());
                list = mainActivity.getFileDataStorageManager().getFolderContent(oCFile1);
                String sortString = SharedPreferencesHelper.get("SORT", "0@0");
                String[] split = sortString.split("@");
                if (split.length == 2) {
                    type = Integer.parseInt(split[0]);
                    tag = Integer.parseInt(split[1]);
                }
                mdapter.setSortOrderAdapter(list, type, tag);
                if (list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(oCFile1.getParentPath());
                list.clear();
                mainActivity.setFile(mCurrentFile);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void onDownload37(List<OCFile> list) {
        FileDownloadHelp.syncFiles(list, false);
    }


    /**
     * The selection and source path are static so they survive the SelectionPathActivity round
     * trip until onActivityResult reads them. They are shared by every instance of this fragment.
     */
    static List<OCFile> currentocFiles = new ArrayList<>();
    static String currentpath;
    /**
     * Retrieval mode sent as is_delay: "T" or "F", set by the dialog callbacks.
     */
    static String type_retrieve = "T";

    @Override
    public void onRetrieve37(List<OCFile> list, String path) {
        quhui(list, path);

    }

    /**
     * The isUser preference only chooses the wording of the dialogs; both branches follow the same
     * rules. If any entry is a folder, or the file sizes add up to more than 10 GiB, a dialog
     * offers two modes and either answer goes on to pick a destination. Otherwise a confirm dialog
     * goes on only when flag is true.
     */
    private void quhui(List<OCFile> list, String path) {
        currentpath = path;
        currentocFiles = list;
        boolean isfile = false;
        long FileISMAX = 0;
        int isUser = SharedPreferencesHelper.get("isUser", 0);
        if (isUser == 1) {
            // The loop stops at the first folder, so FileISMAX is a partial sum, but it is not
            // checked in that case.
            for (OCFile file : list) {
                if (file.isFolder()) {
                    isfile = true;
                    break;
                } else {
                    FileISMAX += file.getFileLength();
                }
            }
            if (isfile) {
                alertView.show("温馨提示", "成功取回的文件将占用您个人空间，因取回文件较多，为保障文件取回" +
                        "成功，是否延长取回", "普通取回", "延长取回", new UIAlertView.AlertCallBack() {
                    @Override
                    public void onCallBack(boolean flag) {
                        if (flag) {
                            type_retrieve = "T";
                        } else {
                            type_retrieve = "F";
                        }
                        // Request code 100 is what onActivityResult matches to start the
                        // retrieval.
                        Intent intent = new Intent(mainActivity, SelectionPathActivity.class);
                        intent.putExtra("path", path);
                        intent.putExtra("isMove", 4);
                        startActivityForResult(intent, 100);
                    }
                }, mainActivity);
                alertView.setCanceledOnTouchOutside(true);
            } else if (FileISMAX > 10L * 1024 * 1024 * 1024) {
                alertView.show("温馨提示", "成功取回的文件将占用您个人空间，因文件大于10GB，为保障文件取回成功，" +
                        "是否延长取回", "普通取回", "延长取回", new UIAlertView.AlertCallBack() {
                    @Override
                    public void onCallBack(boolean flag) {
                        if (flag) {
                            type_retrieve = "T";
                        } else {
                            type_retrieve = "F";
                        }
                        Intent intent = new Intent(mainActivity, SelectionPathActivity.class);
                        intent.putExtra("path", path);
                        intent.putExtra("isMove", 4);
                        startActivityForResult(intent, 100);
                    }
                }, mainActivity);
                alertView.setCanceledOnTouchOutside(true);
            } else {
                alertView.show("温馨提示", "成功取回的文件将占用您的个人空间，您是否继续取回该文件", "取消", "取回", new UIAlertView.AlertCallBack() {
                    @Override
                    public void onCallBack(boolean flag) {
                        if (flag) {
                            Intent intent = new Intent(mainActivity, SelectionPathActivity.class);
                            intent.putExtra("path", path);
                            intent.putExtra("isMove", 4);
                            startActivityForResult(intent, 100);
                            type_retrieve = "T";
                        }
                    }
                }, mainActivity);
                alertView.setCanceledOnTouchOutside(true);
            }

        } else {
            for (OCFile file : list) {
                if (file.isFolder()) {
                    isfile = true;
                    break;
                } else {
                    FileISMAX += file.getFileLength();
                }
            }
            if (isfile) {
                alertView.show("温馨提示", "一旦取回文件将无法停止，因取回文件较多，为保障文件取回" +
                        "成功，是否延长取回", "普通取回", "延长取回", new UIAlertView.AlertCallBack() {
                    @Override
                    public void onCallBack(boolean flag) {
                        if (flag) {
                            type_retrieve = "T";
                        } else {
                            type_retrieve = "F";
                        }
                        Intent intent = new Intent(mainActivity, SelectionPathActivity.class);
                        intent.putExtra("path", path);
                        intent.putExtra("isMove", 4);
                        startActivityForResult(intent, 100);
                    }
                }, mainActivity);
                alertView.setCanceledOnTouchOutside(true);
            } else if (FileISMAX > 10L * 1024 * 1024 * 1024) {
                alertView.show("温馨提示", "一旦取回文件将无法停止，因文件大于10GB，为保障文件取回成功，" +
                        "是否延长取回", "普通取回", "延长取回", new UIAlertView.AlertCallBack() {
                    @Override
                    public void onCallBack(boolean flag) {
                        if (flag) {
                            type_retrieve = "T";
                        } else {
                            type_retrieve = "F";
                        }
                        Intent intent = new Intent(mainActivity, SelectionPathActivity.class);
                        intent.putExtra("path", path);
                        intent.putExtra("isMove", 4);
                        startActivityForResult(intent, 100);
                    }
                }, mainActivity);
                alertView.setCanceledOnTouchOutside(true);
            } else {
                alertView.show("温馨提示", "一旦取回文件将无法停止，您是否继续取回该文件", "取消", "取回", new UIAlertView.AlertCallBack() {
                    @Override
                    public void onCallBack(boolean flag) {
                        if (flag) {
                            Intent intent = new Intent(mainActivity, SelectionPathActivity.class);
                            intent.putExtra("path", path);
                            intent.putExtra("isMove", 4);
                            startActivityForResult(intent, 100);
                            type_retrieve = "T";
                        }
                    }
                }, mainActivity);
                alertView.setCanceledOnTouchOutside(true);
            }
        }
    }

    /**
     * One dialog instance is reused for every retrieval prompt.
     */
    UIAlertView alertView = new UIAlertView();


    /**
     * Builds the retrieval request: the chosen destination, each entry by name with overwrite "B",
     * and the mode. extra_path is the folder the files came from. The server's message, or the
     * error message, is shown as a toast.
     */
    void retive(List<OCFile> list, String islentian, String path, String extra_path) {
        RetrieveBean bean = new RetrieveBean();
        bean.setDestination(path);
        List<RetrieveBean.FilesBean> beanList = new ArrayList<>();
        for (OCFile file : list) {
            RetrieveBean.FilesBean ocfile = new RetrieveBean.FilesBean();
            ocfile.setName(file.getFileName());
            ocfile.setOverwrite("B");
            beanList.add(ocfile);

        }
        bean.setFiles(beanList);
        bean.setIs_delay(islentian);
        HttpOperation.onRetrieve37(bean, extra_path, new Observer<RetrieveResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RetrieveResultBean flag) {
                if (flag != null) {
                    ToastUtil.show(mainActivity, flag.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(mainActivity, "" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null) {
            OCFile ocFile = data.getParcelableExtra(SelectionPathActivity.EXTRA_FOLDER);
            LogUtils.d("aaa", "ocFile path = " + ocFile.getRemotePath());
            LogUtils.d("aaa", "path = " + path);
            LogUtils.d("aaa", "list = " + currentpath);
            LogUtils.d("aaa", "currentocFiles = " + currentocFiles);
            retive(currentocFiles, type_retrieve, ocFile.getRemotePath(), currentpath);
        }
    }

    @Override
    public void onDisarm37(List<OCFile> list, String path) {
        ondisarm(list, path);
    }

    /**
     * Sends the action for the given entries, then refreshes the current folder on success and on
     * error, so the list matches the server either way.
     */
    private void ondisarm(List<OCFile> list, String path) {
        HttpOperation.onDisarm37(list, path, new Observer<ExpandTimeResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ExpandTimeResultBean s) {
                if (s != null) {
                    ToastUtil.show(getActivity(), "" + s.getMessage());
                }
                onRefresh(swipeRefreshLayout);

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(getActivity(), "" + e.getMessage());
                onRefresh(swipeRefreshLayout);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onExpandTime37(List<OCFile> list, String path) {
        HttpOperation.onExpandTime37(list, path, new Observer<ExpandTimeResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ExpandTimeResultBean s) {
                if (s != null) {
                    ToastUtil.show(getActivity(), "" + s.getMessage());
                }
                onRefresh(swipeRefreshLayout);

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(getActivity(), "" + e.getMessage());
                onRefresh(swipeRefreshLayout);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onDynamic37(OCFile file) {
        Intent intent = new Intent(mainActivity, StateActivity.class);
        intent.putExtra("FILE", file);
        startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_all11:
                if (mdapter.getCheckedList().size() == 0) {
                    return;
                }
                List<OCFile> list = new ArrayList<>();
                list.addAll(mdapter.getCheckedList());
                ondisarm(list, getPath());
                mainActivity.refreshDefault();
                break;
        }
    }
}
