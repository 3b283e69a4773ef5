/*
 * Shows one archive folder in a pull-to-refresh list and runs the retrieve, disarm, expand-time
 * and status actions the adapter raises. Server listings replace a folder's cached rows and feed
 * the adapter; taps show cached rows first, back navigation reuses them when etags match, and
 * failed listings fall back to them. mCurrentFile holds the shown folder and is passed to the host
 * activity through setFile. A retrieve spans three steps: quhui stores the files and source path
 * in static fields and shows a dialog, the dialog sets type_retrieve and opens a folder picker,
 * and onActivityResult sends the request.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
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
 * Depends on HlsafeDataActivity as its host: most methods call back into it for the storage
 * managers, tabs, title, scroll state and the current file.
 */
public class YhlArmingFragment extends LazyBaseFragment implements Injectable, YHLArmingAdapter.onItemClickListener, OnRefreshListener, OnMoreListener, View.OnClickListener {

    /**
     * Set in onAttach. The cast there throws ClassCastException if the fragment is attached to any
     * other activity.
     */
    HlsafeDataActivity mainActivity;


    /**
     * Created in onActivityCreated, so onResume, which calls setListener on it, relies on that
     * having run first.
     */
    public YHLArmingAdapter mdapter;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    private View view;
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = null;
    /**
     * Root folder path; getPath falls back to it while mCurrentFile is null.
     */
    String path = "archive";

    /**
     * Folder currently shown. startpropfind sets it from the refreshed cache and then restores the
     * folder it was called with, so after a root refresh started with null it is null again.
     */
    public OCFile mCurrentFile = null;
    /**
     * Reused buffer of visible entries. Each refresh path clears it before refilling, so it holds
     * only the latest folder's filtered children.
     */
    List<OCFile> list = new ArrayList<>();
    /**
     * tag and type keep the last sort values parsed from the SORT preference. They stay unchanged
     * when that value does not split into exactly two parts.
     */
    int tag = 0;
    int type = 0;
    /**
     * Set once the view is inflated and bound; initData starts no request before that.
     */
    private boolean isPrepared;

    public @BindView(R.id.ll_all)
    LinearLayout ll_all;
    public @BindView(R.id.ll_alll)
    LinearLayout ll_alll;
    //加载更多的View
    private View footerView;
    //空view
    public View emptyView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (HlsafeDataActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the adapter's listener to this fragment each time the fragment comes back to the
        // front.
        mdapter.setListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.yhl_com_shouye_layout, container, false);
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setEnableLoadMore(false);//上拉加载
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(mainActivity));//设置 Header
        //下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener(this);
        isPrepared = true;
        // Detaches the view from any existing parent before returning it, since a view can only
        // have one parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //适配器
        mdapter = new YHLArmingAdapter(mainActivity, R.layout.yhl_list_item372, 1, this);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.yhl_common_footerview, null, false);
        mdapter.setFooterView(footerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        //无文件展示的View
        emptyView = View.inflate(getActivity(), R.layout.yhl_data_empty_layout, null);
        mdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(mdapter);
        // Runs last because the request callbacks write straight into mdapter and emptyView, which
        // are created above.
        initData();
    }

    @Override
    public View initView() {
        return view;
    }

    @Override
    public void initData() {
        // Loads only when the view is bound and isVisible is true. A null mCurrentFile makes
        // startpropfind list the root.
        if (isPrepared && isVisible) {
            startpropfind(mCurrentFile, 0);
        }
    }

    public OCFile getmCurrentFile() {
        return mCurrentFile;
    }

    /**
     * Returns the remote path of the folder being shown, or the root path when none is set.
     */
    public String getPath() {
        if (mCurrentFile != null) {
            return mCurrentFile.getRemotePath();
        }
        return path;
    }

    /**
     * Shows the root from the local cache without a network call, listing the cached rows whose
     * parent id is 1000002. If the archive entry is not cached, it fetches the root from the
     * server instead.
     */
    public void listRoot() {
        List<OCFile> data = new ArrayList<>();
        mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath("archive");
        if (mCurrentFile != null) {
            data.clear();
            List<OCFile> memosList = mainActivity.getFileDataStorageManager().getFolderByParentId(1000002);
            if (memosList != null && memosList.size() > 0) {
                for (OCFile memo : memosList) {
                    // Only entries whose storage class is empty or GLACIER_TO_STANDARD are shown;
                    // any other class is left out of the list.
                    if (memo.getStorageClass().equals("") || memo.getStorageClass().equals("GLACIER_TO_STANDARD")) {
                        data.add(memo);
                    }
                }
            }
            // SORT is stored as type@tag. For example "2@1" gives type 2 and tag 1, and the
            // default "0@0" makes both zero.
            String SORT = SharedPreferencesHelper.get("SORT", "0@0");
            String[] split = SORT.split("@");
            if (split.length == 2) {
                type = Integer.parseInt(split[0]);
                tag = Integer.parseInt(split[1]);
            }
            mdapter.setSortOrderAdapter(data, type, tag);
            mainActivity.setFile(mCurrentFile);
        } else {
            startpropfind(null, 0);
        }
    }

    /*
     * 获取当前路径文件
     * */
    public void startpropfind(OCFile oCFile, int FreshType) {
        // Lists oCFile's remote path, or the root when oCFile is null. The empty view is hidden up
        // front so it does not show while the request is pending.
        String path = "archive";
        if (oCFile != null) {
            path = oCFile.getRemotePath();
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        // The code treats row 0 of a successful reply as the listed folder itself and the
        // remaining rows as its children.
        HttpOperation.propfind(path, 1, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLFile hlFile) {
                LogUtils.d("aaa", "file = " + hlFile.toString());
                // Cleared before the result code is checked, so a failed reply also empties it.
                list.clear();
                if (hlFile.getCode() == 0) {
                    List<HLFile.DataBean.RowsBean> rows = hlFile.getData().getRows();
                    HLFile.DataBean.RowsBean gatrail = rows.get(0);
                    OCFile ocFile = OcFlieManger.fillOCFile(gatrail);
                    String strToJson = SharedPreferencesHelper.get("account", "");
                    // A fresh storage manager for the account in the account preference writes the
                    // new rows; the activity's own manager is only used to look up the parent.
                    FileDataStorageManager data2 = new FileDataStorageManager(strToJson, mainActivity.getContentResolver());
                    // Deletes the cached rows for this folder, by path and by parent path, before
                    // saving the reply's rows, so stale children are not mixed with the new
                    // listing.
                    data2.deletebyPath(ocFile);
                    data2.deletebyParentPath(ocFile);
                    LogUtils.i("GGG data2", data2);
                    for (int i = 0; i < rows.size(); i++) {
                        HLFile.DataBean.RowsBean rowsBean = rows.get(i);
                        OCFile ocFile1;
                        // Children get the folder's file id as their parent. The folder row
                        // instead takes the only id of its own parent when that parent is cached,
                        // and otherwise keeps what fillOCFile gave it.
                        if (i != 0) {
                            ocFile1 = OcFlieManger.fillOCFile(gatrail.getFile_id(), rowsBean);
                        } else {
                            ocFile1 = OcFlieManger.fillOCFile(rowsBean);
                            String parentPath = OcFlieManger.getParentPath(gatrail.getPath());
                            if (mainActivity.getFileDataStorageManager().getFileByPath(parentPath) != null) {
                                ocFile1.setParentId(mainActivity.getFileDataStorageManager().getFileByPath(parentPath).getOnlyId());
                            }
                        }
                        data2.saveFile(ocFile1);//存入软件内部
                        // Every row is saved, but only children with an allowed storage class are
                        // listed; the folder row itself is never listed.
                        if (i != 0) {
                            if (ocFile1.getStorageClass().equals("") || ocFile1.getStorageClass().equals("GLACIER_TO_STANDARD")) {
                                list.add(ocFile1);
                            }
                        }
                    }
                    // Rereads the folder from the cache just written, so the activity gets the
                    // stored version.
                    mCurrentFile = data2.getFileByPath(gatrail.getPath());
                    if (mCurrentFile != null) {
                        mainActivity.setFile(mCurrentFile);
                    }
                    //筛选排序
                    String SORT = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] split = SORT.split("@");
                    if (split.length == 2) {
                        type = Integer.parseInt(split[0]);
                        tag = Integer.parseInt(split[1]);
                    }
                    mdapter.setSortOrderAdapter(list, type, tag);
                    // The empty view shows only when no allowed child remains, even if hidden
                    // entries were saved.
                    if (list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    if (mCurrentFile != null) {
                        mainActivity.setFile(mCurrentFile);
                        // Flags this remote path as loaded in preferences, keyed by the path
                        // itself.
                        SharedPreferencesHelper.put(mCurrentFile.getRemotePath(), true);
                    }
                    isStopRefreshing();
                    //恢复为请求的目录
                    mCurrentFile = oCFile;
                } else {
                    // Any non-zero code shows the server's message and leaves the cache as it was.
                    if (hlFile != null) {
                        ToastUtil.show(getActivity(), "" + hlFile.getMessage());
                    }
                }
                // Stops the refresh indicator on both outcomes.
                isStopRefreshing();
            }

            @Override
            public void onError(Throwable e) {

                // With no current folder, as during a root load, nothing is shown from the cache
                // and only the indicator is stopped.
                if (mCurrentFile != null) {
                    // Falls back to the cached contents of the current folder.
                    List<OCFile> cached = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(mCurrentFile);
                    list.clear();
                    if (cached != null) {
                        for (OCFile cachedFile : cached) {
                            if (cachedFile.getStorageClass().equals("") || cachedFile.getStorageClass().equals("GLACIER_TO_STANDARD")) {
                                list.add(cachedFile);
                            }
                        }
                    }
                    //筛选排序
                    String SORT = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] split = SORT.split("@");
                    if (split.length == 2) {
                        type = Integer.parseInt(split[0]);
                        tag = Integer.parseInt(split[1]);
                    }
                    mdapter.setSortOrderAdapter(list, type, tag);
                }
                isStopRefreshing();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void isStopRefreshing() {
        // The null check covers calls made before the view is bound.
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads whichever folder is current, or the root when mCurrentFile is
        // null.
        startpropfind(mCurrentFile, 0);
    }

    /**
     * Checks whether a folder changed by comparing etags. fileByPath holds the etag cached before
     * the request; onNext saves the server's etag and reads it back. If the two differ, or there
     * was no old etag, a full listing is started.
     */
    public void getEtag(OCFile ocFile) {
        String path = "file";
        if (ocFile != null) {
            path = ocFile.getRemotePath();
        }
        OCFile fileByPath = mainActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());
        HttpOperation.getEtag(path, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLFile hlFile) {
                if (hlFile.getCode() == 0) {
                    HLFile.DataBean.RowsBean rowsBeans = hlFile.getData().getRows().get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(rowsBeans);
                    OCFile fileByPath2 = mainActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());
                    if (fileByPath != null && fileByPath.getEtag() != null && fileByPath.getEtag().equals(fileByPath2.getEtag())) {//数据没有变化,直接拿缓存数据
                        // Etag unchanged: only mCurrentFile moves and the adapter is not reloaded
                        // here.
                        mCurrentFile = ocFile;
                    } else {
                        mCurrentFile = ocFile;
                        startpropfind(mCurrentFile, 3);
                    }
                } else if (hlFile.getCode() == 42014) {
                    SharedPreferencesHelper.put("Token", "");
                    Intent intent = new Intent(mainActivity, WelcomeActivity.class);
                    startActivity(intent);
                    mainActivity.finish();
                } else {
                    // Any other code falls back to a full listing of the folder.
                    mCurrentFile = ocFile;
                    startpropfind(mCurrentFile, 3);
                }
                // Stops the indicator for every code, even though a new listing may still be
                // pending.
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
    public void onItemClick(OCFile oCFile) {
        // Ignores rapid repeat taps so one folder is not opened twice.
        if (FastClickUtil.isFastClick())
            return;
        // Only folders react; tapping a file does nothing here.
        if (oCFile.getIsdir() == 1) {//是文件夹
            mCurrentFile = oCFile;
            list.clear();
            // Shows the folder's cached children at once; the server listing started at the end
            // replaces them when it arrives. If nothing is cached, the adapter keeps the previous
            // items until then.
            List<OCFile> data = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(oCFile);
            if (data != null) {
                for (OCFile oCFile2 : data) {
                    if (oCFile2.getStorageClass().equals("") || oCFile2.getStorageClass().equals("GLACIER_TO_STANDARD")) {
                        list.add(oCFile2);
                    }
                }
                //筛选排序
                String SORT = SharedPreferencesHelper.get("SORT", "0@0");
                String[] split = SORT.split("@");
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
            }
            // Adds a tab named after the folder and updates the host's title and scroll state
            // before the fetch.
            mainActivity.addTab(oCFile.getFileName());
            mainActivity.changerTitleHori();
            mainActivity.isScroll();
            mCurrentFile = oCFile;
            mainActivity.setFile(mCurrentFile);
            startpropfind(oCFile, 3);
        }

    }

    @Override
    public void onItemLongCick(OCFile oCFile) {
        // Enters multi-select: the host shows its selection UI and the select-all bar appears.
        // Pull-to-refresh is disabled so a swipe cannot reload the list during a selection.
        if (mainActivity != null) {
            mainActivity.show();
            show();
            mdapter.setInSelecteMode(true);
            swipeRefreshLayout.setEnabled(false);
        }
    }

    public void refreshDefault() {
        // Leaves multi-select, undoing onItemLongCick: it hides the bar, clears the checks and
        // re-enables pull-to-refresh.
        goneshow();
        if (mainActivity != null) {
            mainActivity.showMainView();
            mdapter.removeAllCheckedList();
            mdapter.setInSelecteMode(false);
            swipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void selectCount(int size) {
        // Forwards the adapter's checked count to the host's header.
        mainActivity.setmiddle(size);
    }

    @Override
    public void notSelectedAll() {

    }

    @Override
    public void selectedAll() {

    }

    public void show() {
        ll_alll.setVisibility(View.VISIBLE);
    }

    public void goneshow() {
        // The null check lets this run before the view is bound.
        if (ll_alll != null) {
            ll_alll.setVisibility(View.GONE);
        }
    }

    /**
     * Checks up to 100 entries and skips the one named receive_glacier. k is the index bound: it
     * starts at 100 and becomes 101 once receive_glacier is passed, so the skipped index is not
     * counted. With 150 entries and receive_glacier at index 5, indices 0-4 and 6-100 are checked,
     * 100 in all. When every entry is already checked, nothing changes.
     */
    public void selsetAll() {
        List<OCFile> list = mdapter.getData();
        if (mdapter.getCheckedList().size() < list.size()) {
            mdapter.removeAllCheckedList();
            int k = 100;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getFileName().equals("receive_glacier")) {
                    k = 101;
                } else if (i < k) {
                    mdapter.addCheckList(list.get(i));
                }
            }
            // Warns of the 100-entry cap whenever the folder has more than 100 entries.
            if (list.size() > 100) {
                ToastUtil.showCenterForBusiness(mainActivity, "最多选择100文件");
            }
            mdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDownload37(List<OCFile> files) {

    }


    /**
     * Re-sorts the adapter's current data without a network call. A two-part SORT value overrides
     * the type and tag passed in; these parameters shadow the fields, which stay unchanged.
     */
    public void onDataRefresh(int type, int tag) {
        String SORT = SharedPreferencesHelper.get("SORT", "0@0");
        String[] split = SORT.split("@");
        if (split.length == 2) {
            type = Integer.parseInt(split[0]);
            tag = Integer.parseInt(split[1]);
        }
        mdapter.setSortOrderAdapter(mdapter.getData(), type, tag);
    }

    public void onBackPressed() {
        // At the root, or with no folder, the host closes. Otherwise the cached entry for the
        // current path goes to getEtagBack to move up one level.
        if (null != mCurrentFile) {
            if (mCurrentFile.getRemotePath().equals("archive")) {
                mainActivity.finish();
            } else {
                List<OCFile> data = new ArrayList<>();
                OCFile back = mainActivity.getFileDataStorageManager().getFileByPath(mCurrentFile.getRemotePath());
                getEtagBack(back);
            }
        } else {
            mainActivity.finish();
        }
    }

    /*
     * 返回获取上层
     *
     * */
    public void getEtagBack(OCFile ocFile) {
        // Expects a non-null entry, since its parent path is read at once. mfile is the parent as
        // cached before the request. Its etag is compared with the one the etag store holds after
        // onNext saves the server's, and equal etags reuse the cached parent contents instead of
        // listing again.
        OCFile mfile = mainActivity.getFileDataStorageManager().getFileByPath(ocFile.getParentPath());
        HttpOperation.getEtag(ocFile.getParentPath(), new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLFile hlFile) {
                if (hlFile.getCode() == 0) {
                    HLFile.DataBean.RowsBean rowsBeans = hlFile.getData().getRows().get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(rowsBeans);
                    OCFile fileByPath2 = mainActivity.getFileEtagStarageManager().getFileByPath(ocFile.getParentPath());
                    if (mfile != null && mfile.getEtag() != null && mfile.getEtag().equals(fileByPath2.getEtag())) {//数据没有变化,直接拿缓存数据
                        List<OCFile> data = new ArrayList<>();
                        data.clear();
                        // Looks up the cached contents through the entry at the etag record's
                        // remote path, which is the parent.
                        OCFile back2 = mainActivity.getFileDataStorageManager().getFileByPath(fileByPath2.getRemotePath());
                        List<OCFile> data2 = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(back2);
                        if (data2 != null) {
                            for (OCFile ocFile1 : data2) {
                                if (ocFile1.getStorageClass().equals("") || ocFile1.getStorageClass().equals("GLACIER_TO_STANDARD")) {
                                    data.add(ocFile1);
                                }
                            }
                        }
                        //筛选排序
                        String SORT = SharedPreferencesHelper.get("SORT", "0@0");
                        String[] split = SORT.split("@");
                        if (split.length == 2) {
                            type = Integer.parseInt(split[0]);
                            tag = Integer.parseInt(split[1]);
                        }
                        mdapter.setSortOrderAdapter(data, type, tag);
                        // The parent becomes current only after its contents have been handed to
                        // the adapter.
                        mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(back2.getRemotePath());
                        data.clear();
                        mainActivity.setFile(mCurrentFile);
                        mainActivity.isScroll();
                    } else {
                        // Etag changed or unknown: the parent is listed from the server. A null
                        // mfile (parent not cached) makes startpropfind list the root.
                        mCurrentFile = mfile;
                        startpropfind(mCurrentFile, 0);
                    }
                } else if (hlFile.getCode() == 42014) {
                    SharedPreferencesHelper.put("Token", "");
                    Intent intent = new Intent(mainActivity, WelcomeActivity.class);
                    startActivity(intent);
                    mainActivity.finish();
                } else {
                    mCurrentFile = mfile;
                    startpropfind(mCurrentFile, 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                List<OCFile> data = new ArrayList<>();
                // Offline fallback: getFolderContent gives the current folder's siblings, that is
                // the parent's cached contents, then mCurrentFile moves up to that parent.
                OCFile fileByPath2 = mainActivity.getFileDataStorageManager().getFileByPath(mCurrentFile.getRemotePath());
                data = mainActivity.getFileDataStorageManager().getFolderContent(fileByPath2);
                //筛选排序
                String SORT = SharedPreferencesHelper.get("SORT", "0@0");
                String[] split = SORT.split("@");
                if (split.length == 2) {
                    type = Integer.parseInt(split[0]);
                    tag = Integer.parseInt(split[1]);
                }
                mdapter.setSortOrderAdapter(data, type, tag);
                mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(fileByPath2.getParentPath());
                data.clear();
                mainActivity.setFile(mCurrentFile);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Retrieve mode chosen in the dialog, "T" or "F". It is static so the callback classes can set
     * it too, and retive sends it as is_delay.
     */
    static String type_retrieve = "T";
    @Override
    public void onRetrieve37(List<OCFile> files, String path) {
        // Only opens the confirmation flow; the request itself waits for a destination from the
        // picker.
        quhui(files, path);
    }

    /**
     * One dialog instance, reused for every retrieve prompt.
     */
    UIAlertView alertView = new UIAlertView();

    /**
     * Files and source path of the pending retrieve, kept in static fields between quhui and
     * onActivityResult. A second quhui before the picker returns replaces them.
     */
    static List<OCFile> currentocFiles = new ArrayList<>();
    static String currentpath;

    /**
     * Picks the prompt for a retrieve. Users with isUser 1 get one set of texts and others
     * another, but the choice of dialog is the same for both. A selection with any folder, or with
     * files summing to more than 10 GiB, gets the two-button dialog where either answer opens the
     * picker; otherwise only the confirm button does.
     */
    private void quhui(List<OCFile> files, String path) {
        currentpath = path;
        currentocFiles = files;
        // Summing stops at the first folder, so length covers only the files before it. It is only
        // read when no folder was found.
        long length = 0;
        boolean isFloder = false;
        int isUser = SharedPreferencesHelper.get("isUser", 0);
        if (isUser == 1) {
            for (OCFile ocFile : files) {
                if (ocFile.isFolder()) {
                    isFloder = true;
                    break;
                } else {
                    length += ocFile.getFileLength();
                }
            }
            if (isFloder) {//取回文件夹
                alertView.show("温馨提示", "成功取回的文件将占用您个人空间，因取回文件较多，为保障文件取回成功，是否延长取回",
                        "普通取回", "延长取回", new UIAlertView.AlertCallBack() {
                            @Override
                            public void onCallBack(boolean isOK) {
                                if (isOK) {
                                    type_retrieve = "T";
                                } else {
                                    type_retrieve = "F";
                                }
                                Intent intent = new Intent(mainActivity, SelectionPathActivity.class);
                                intent.putExtra("path", path);
                                intent.putExtra("isMove", 4);
                                startActivityForResult(intent, 100);
                                //获取选择文件夹的路径，请求网络，回调操作,刷新界面
                            }
                        }, mainActivity);
                alertView.setCanceledOnTouchOutside(true);
            } else {
                // 10L forces long arithmetic: the limit is 10 * 1024^3 = 10,737,418,240 bytes,
                // which would overflow an int. A total of exactly that size still gets the plain
                // confirm dialog.
                if (length > 10L * 1024 * 1024 * 1024) {//取回大文件
                    alertView.show("温馨提示", "成功取回的文件将占用您个人空间，因文件大于10GB，为保障文件取回成功，是否延长取回",
                            "普通取回", "延长取回", new UIAlertView.AlertCallBack() {
                                @Override
                                public void onCallBack(boolean isOK) {
                                    if (isOK) {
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
                    alertView.show("温馨提示", "成功取回的文件将占用您的个人空间，您是否继续取回该文件",
                            "取消", "继续取回", new UIAlertView.AlertCallBack() {
                                @Override
                                public void onCallBack(boolean isOK) {
                                    // Only confirm opens the picker; the other button sends no
                                    // request and leaves type_retrieve as it was. Setting the flag
                                    // after startActivityForResult still works because the result
                                    // arrives only after this callback returns.
                                    if (isOK) {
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
            // Users with isUser 1 return here, so the dialogs below apply only to other users.
            return;
        }


        // Same checks as above, with the alternate dialog texts.
        for (OCFile ocFile : files) {
            if (ocFile.isFolder()) {
                isFloder = true;
                break;
            } else {
                length += ocFile.getFileLength();
            }
        }
        if (isFloder) {//取回文件夹
            alertView.show("温馨提示", "一旦取回文件将无法停止，因取回文件较多，为保障文件取回成功，是否延长取回",
                    "普通取回", "延长取回", new UIAlertView.AlertCallBack() {
                        @Override
                        public void onCallBack(boolean isOK) {
                            if (isOK) {
                                type_retrieve = "T";
                            } else {
                                type_retrieve = "F";
                            }
                            Intent intent = new Intent(mainActivity, SelectionPathActivity.class);
                            intent.putExtra("path", path);
                            intent.putExtra("isMove", 4);
                            startActivityForResult(intent, 100);
                            //获取选择文件夹的路径，请求网络，回调操作,刷新界面
                        }
                    }, mainActivity);
            alertView.setCanceledOnTouchOutside(true);
        } else {
            if (length > 10L * 1024 * 1024 * 1024) {//取回大文件
                alertView.show("温馨提示", "一旦取回文件将无法停止，因文件大于10GB，为保障文件取回成功，是否延长取回",
                        "普通取回", "延长取回", new UIAlertView.AlertCallBack() {
                            @Override
                            public void onCallBack(boolean isOK) {
                                if (isOK) {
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
                alertView.show("温馨提示", "一旦取回文件将无法停止，您是否继续取回该文件",
                        "取消", "取回", new UIAlertView.AlertCallBack() {
                            @Override
                            public void onCallBack(boolean isOK) {
                                if (isOK) {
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
     * Builds and sends the retrieve request. The destination is the folder picked in
     * SelectionPathActivity, each file goes in by name with overwrite "B", is_delay carries
     * type_retrieve, and filePaht, the source folder stored by quhui, goes alongside. The result
     * is only reported in a toast; the list is not refreshed.
     */
    void retive(List<OCFile> files, String type_retrieve, String path, String filePaht) {
        RetrieveBean retrieveBean = new RetrieveBean();
        retrieveBean.setDestination(path);//文件夹路径
        List<RetrieveBean.FilesBean> filelist = new ArrayList<>();
        for (OCFile ocFile : files) {
            RetrieveBean.FilesBean filesBean = new RetrieveBean.FilesBean();
            filesBean.setName(ocFile.getFileName());
            filesBean.setOverwrite("B");
            filelist.add(filesBean);
        }
        retrieveBean.setFiles(filelist);
        retrieveBean.setIs_delay(type_retrieve);
        HttpOperation.onRetrieve37(retrieveBean, filePaht, new Observer<RetrieveResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RetrieveResultBean retrieveResultBean) {
                if (retrieveResultBean != null) {
                    ToastUtil.show(mainActivity, retrieveResultBean.getMessage());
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
        // Request code 100 is the destination picker opened by the retrieve dialogs. A null data
        // means the picker gave no result, and nothing is sent.
        if (requestCode == 100 && data != null) {//取回
            // The picked folder comes back as a parcelable OCFile under
            // SelectionPathActivity.EXTRA_FOLDER, and its remote path becomes the destination.
            OCFile filePath = data.getParcelableExtra(SelectionPathActivity.EXTRA_FOLDER);
            LogUtils.d("aaa", "ocFile path = " + filePath.getRemotePath());
            LogUtils.d("aaa", "path = " + path);
            LogUtils.d("aaa", "currentpath = " + currentpath);
            LogUtils.d("aaa", "currentocFiles = " + currentocFiles);
            // Uses the static files, source path and mode set earlier by quhui and the dialog
            // callback.
            retive(currentocFiles, type_retrieve, filePath.getRemotePath(), currentpath);
        }
    }

    @Override
    public void onDisarm37(List<OCFile> files, String path) {
        // Sends the disarm request for the chosen files and reloads the current folder whether it
        // succeeds or fails, so the list reflects the server.
        HttpOperation.onDisarm37(files, path, new Observer<ExpandTimeResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ExpandTimeResultBean expandTimeResultBean) {
                if (expandTimeResultBean != null) {
                    ToastUtil.show(getActivity(), "" + expandTimeResultBean.getMessage());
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
    public void onExpandTime37(List<OCFile> files, String path) {
        // Same pattern as onDisarm37 for extending the files' time: it toasts the message, then
        // reloads the current folder on success or error.
        HttpOperation.onExpandTime37(files, path, new Observer<ExpandTimeResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ExpandTimeResultBean expandTimeResultBean) {
                if (expandTimeResultBean != null) {
                    ToastUtil.show(getActivity(), "" + expandTimeResultBean.getMessage());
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
    public void onDynamic37(OCFile oCFile) {
        // Opens StateActivity for one file, passed as the FILE extra.
        Intent intent = new Intent(mainActivity, StateActivity.class);
        intent.putExtra("FILE", oCFile);
        startActivity(intent);
    }

    @Override
    protected void lazyLoad() {

    }

}
