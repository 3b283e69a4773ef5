/*
 * Shows a folder tree rooted at the remote path "share" in a RecyclerView. It fills the list from
 * a local file cache first and then reconciles that cache with the server. Navigation by item
 * clicks, back presses and resume-time redirects fills the adapter at once from
 * FileDataStorageManager, then asks the server for the folder's etag. When the etag differs from
 * the stored one, startpropfind fetches the listing, rewrites the cache and redisplays it. The
 * field mCurrentFile is the shared cursor that these paths and their async callbacks read and
 * overwrite, and MainActivity learns of every move through setFile and its title setters. Every
 * listing is ordered by the "SORT" preference, which stores two integers joined by "@".
 */
package com.cyvivel.cloud.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.dialog.mypop.ImageTextUitls;
import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for one page of the host's pager. It is also the adapter's click and selection listener
 * and the pull-to-refresh listener, and onResume registers it with the adapter each time.
 */
public class YhlshareFragment extends LazyBaseFragment implements Injectable, YHLOCFileListAdapter.onItemClickListener, OnRefreshListener {

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    /**
     * Root view, inflated once in onCreateView and returned by initView, so initView yields null
     * before onCreateView has run.
     */
    private View view;
    /**
     * Folder currently shown. While it is null, getPath falls back to "share".
     */
    public OCFile mCurrentFile = null;
    private boolean isPrepared;
    /**
     * Fallback remote path for the root folder, read by getPath.
     */
    String path = "share";
    /**
     * Working list shared by the listing code and its callbacks. It is cleared and then often
     * reassigned to a new list from the cache, so its identity changes between loads.
     */
    List<OCFile> list = new ArrayList<>();
    private MainActivity mainActivity;
    public YHLOCFileListAdapter mdapter;
    /**
     * Second number of the "SORT" preference, re-read before each setSortOrderAdapter call.
     */
    int tag = 0;
    /**
     * First number of the "SORT" preference, re-read together with tag.
     */
    int type = 0;
    /**
     * Time in milliseconds of the last back press at the root, used for the double-press exit
     * check.
     */
    long last_back_time = 0;
    private View footerView;
    /**
     * Placeholder the adapter shows. The listing code sets it to VISIBLE or GONE depending on list
     * size.
     */
    public View emptyView;


    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        mainActivity = (MainActivity) activity;
        LogUtils.d("aaa", " share  onAttach ");
    }

    /**
     * Remote path of the current folder, or "share" when none is loaded. The onError handler of
     * startpropfind uses it to reload from the cache.
     */
    public String getPath() {
        if (mCurrentFile != null) {
            return mCurrentFile.getRemotePath();
        } else {
            return path;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("aaa", " share  onCreate ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityCreated builds mdapter before the fragment resumes, so mdapter is non-null
        // here.
        mdapter.setListener(this);

        if (mainActivity.yhlOcfileFragment.getCurrentViewPagerItem() == 2) {
            LogUtils.d("aaa", "onResume  share");
            String com = "";
            // Both flags are cleared before the request so that a later resume does not reload
            // again.
            if (SharedPreferencesHelper.get("propfind", false) || SharedPreferencesHelper.get("propfindshare", false)) {
                SharedPreferencesHelper.put("propfind", false);
                SharedPreferencesHelper.put("propfindshare", false);

                if (SharedPreferencesHelper.get("propfindsharead", false)) {
                    LogUtils.d("aaa", "onResume  shareww");
                    SharedPreferencesHelper.put("propfindsharead", false);
                    OCFile file = mainActivity.getFileDataStorageManager().getFileByPath("share");
                    startpropfind(file, 0);
                } else {
                    OCFile file = mainActivity.getFile();
                    startpropfind(file, 0);
                }
                SharedPreferencesHelper.put("propfindfile", true);
            }

            mainActivity.yhlOcfileFragment.isRData();
            mainActivity.yhlOcfileFragment.isScroll();
            LogUtils.d("aaa", "  share onResume ");
            com = SharedPreferencesHelper.get("user", "");
            LogUtils.d("aaa", "onResume  path = " + com);
            // Only paths starting with "share" are handled here. Any other value is left in the
            // preference untouched.
            if (!TextUtils.isEmpty(com) && com.startsWith("share")) {
                OCFile pathocFile = mainActivity.getFileDataStorageManager().getFileByPath(com);
                if (pathocFile != null) {
                    LogUtils.d("aaa", "onResume  pathocFile = " + pathocFile.getRemotePath());
                    setData(pathocFile);
                }
                // Cleared even when the path is not cached, so the redirect is attempted at most
                // once.
                SharedPreferencesHelper.put("user", "");
            }
        }
    }

    /**
     * Shows a cached folder without any network request. It loads the folder's children, sorts
     * them, and makes the folder current in both this fragment and the host.
     */
    public void setData(OCFile ocFile) {
        list.clear();
        // clear empties the old list object before the reference is replaced by the cache query
        // result.
        list = mainActivity.getFileDataStorageManager().getFolderContentbyParentPath(ocFile);
        String sort = SharedPreferencesHelper.get("SORT", "0@0");
        // "SORT" has the form "type@tag", so "2@1" gives type 2 and tag 1. A value that does not
        // split into exactly two parts keeps the previous type and tag.
        String[] sorts = sort.split("@");
        if (sorts.length == 2) {
            type = Integer.parseInt(sorts[0]);
            tag = Integer.parseInt(sorts[1]);
        }
        mdapter.setSortOrderAdapter(list, type, tag);
        mainActivity.yhlOcfileFragment.changerTitle();
        mainActivity.changerTitle(2);
        mainActivity.setFile(ocFile);
        // The top-level folders "org", "file" and "share" clear the middle title, while deeper
        // folders show their own name there.
        if (!ocFile.getFileName().equals("org") && !ocFile.getFileName().equals("file") && !ocFile.getFileName().equals("share")) {
            mainActivity.setTitle_middle(ocFile.getFileName());
        } else {
            mainActivity.setTitle_middle("");
        }
        mCurrentFile = ocFile;
        mainActivity.yhlOcfileFragment.isRData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.yhl_com_shouye_layout, container, false);
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(mainActivity));
        swipeRefreshLayout.setOnRefreshListener(this);
        isPrepared = true;
        // A view returned from onCreateView must not already have a parent, so any parent is
        // detached before returning.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        LogUtils.d("aaa", "   onCreateView ");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mdapter = new YHLOCFileListAdapter(mainActivity, R.layout.yhl_list_item, 2);

        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.yhl_common_footerview, null, false);
        mdapter.setFooterView(footerView);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        emptyView = View.inflate(getActivity(), R.layout.yhl_data_empty_layout, null);
        mdapter.setEmptyView(emptyView);

        recyclerview.setAdapter(mdapter);
        LogUtils.d("aaa", "   onActivityCreated ");

        // When another page is visible, loading waits for onResume or a later call to listRoot.
        if (mainActivity.yhlOcfileFragment.getCurrentViewPagerItem() == 2) {
            listRoot();
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public View initView() {
        return view;
    }

    @Override
    protected void lazyLoad() {
        LogUtils.d("aaa", "   lazyLoad ");
    }

    /**
     * Lazily falls back to the cache entry with the fixed id 1000003L, the same id that listRoot
     * uses as the parent id of the root's children.
     */
    public OCFile getmCurrentFile() {
        if (mCurrentFile == null) {
            mCurrentFile = mainActivity.getFileDataStorageManager().getFileByOnlyId(1000003L);
        }
        return mCurrentFile;
    }

    /**
     * Shows the root from the cache at once, then checks its etag with getEtagGen. If "share" is
     * not cached yet, it asks the server directly with startpropfind(null, 0).
     */
    public void listRoot() {
        LogUtils.d("aaa", "   listRoot ");
        List<OCFile> list = new ArrayList<>();
        // mainActivity is assigned in onAttach and stays null before it.
        if (mainActivity != null) {
            mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath("share");
            if (mCurrentFile != null) {
                list.clear();
                List<OCFile> files = mainActivity.getFileDataStorageManager().getFolderByParentId(1000003L);
                String sort = SharedPreferencesHelper.get("SORT", "0@0");
                String[] sorts = sort.split("@");
                if (sorts.length == 2) {
                    type = Integer.parseInt(sorts[0]);
                    tag = Integer.parseInt(sorts[1]);
                }
                // The cached root children appear before the etag request returns, so the list is
                // never blank while waiting.
                mdapter.setSortOrderAdapter(files, type, tag);

                mainActivity.setFile(mCurrentFile);
                getEtagGen(mCurrentFile);
            } else {
                startpropfind(null, 0);
            }
        }
    }

    /**
     * finishRefresh ends the pull-to-refresh animation. The request callbacks call it on their
     * outcomes.
     */
    public void isStopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    /**
     * Fetches the listing for the given file's remote path, or "share" when the file is null, and
     * writes it into the cache. The response's first row is the folder itself and the other rows
     * are its children. With itme 3, used after an item click, the view is rebuilt from the cache
     * for the field mCurrentFile; any other value builds it from the returned children. The
     * parameter shadows the field, so the field is reached as YhlshareFragment.this.mCurrentFile.
     */
    public void startpropfind(OCFile mCurrentFile, int itme) {
        String com = "";
        if (mCurrentFile != null) {
            com = mCurrentFile.getRemotePath();
        } else {
            com = "share";
        }
        // The observer's callbacks run after this method returns and read the fields as they stand
        // at that time.
        HttpOperation.propfind(com, new Observer<HLFile>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                LogUtils.d("aaa", "   onSubscribe ");
            }

            @Override
            public void onNext(@NonNull HLFile file) {
                // The spinner is stopped first, so it ends whatever code the server returns.
                isStopRefreshing();
                LogUtils.d("aaa", "file = " + file.toString());
                // list is refilled below with the child rows only, never with row 0.
                list.clear();
                if (file.getCode() == 0) {
                    LogUtils.d("aaa", " propfind  onNext getCode");
                    List<HLFile.DataBean.RowsBean> rows = file.getData().getRows();
                    // Row 0 describes the requested folder, and its file id becomes the parent id
                    // of the other rows.
                    HLFile.DataBean.RowsBean datarows = rows.get(0);
                    OCFile ocFile = OcFlieManger.fillOCFile(datarows);
                    String account = SharedPreferencesHelper.get("account", "name");
                    if (mainActivity != null) {
                        // A new storage manager for the stored account name writes the rows, while
                        // mainActivity's own manager is still used to look up the parent.
                        FileDataStorageManager data = new FileDataStorageManager(account, mainActivity.getContentResolver());
                        // Old entries for the folder, and entries matched by its path as parent
                        // path, are removed before the returned rows are saved.
                        data.deletebyPath(ocFile);
                        data.deletebyParentPath(ocFile);
                        LogUtils.i("GGG data2", data);
                        for (int i = 0; i < rows.size(); i++) {
                            HLFile.DataBean.RowsBean rowsBean = rows.get(i);
                            OCFile foldOcfile;
                            String path;
                            // Child rows are built with row 0's file id as their parent. Row 0
                            // keeps its own data and takes its parentId from the cached parent
                            // folder when that folder is present. For example, a three-row
                            // response saves all three rows and leaves two children in list.
                            if (i != 0) {
                                foldOcfile = OcFlieManger.fillOCFile(datarows.getFile_id(), rowsBean);
                            } else {
                                foldOcfile = OcFlieManger.fillOCFile(rowsBean);
                                path = OcFlieManger.getParentPath(datarows.getPath());
                                if (mainActivity.getFileDataStorageManager().getFileByPath(path) != null) {
                                    foldOcfile.setParentId(mainActivity.getFileDataStorageManager().getFileByPath(path).getOnlyId());
                                }
                            }
                            data.saveFile(foldOcfile);
                            if (i != 0) {
                                list.add(foldOcfile);
                            }
                        }
                        // Path for a folder opened by clicking. getEtag set the field to that
                        // folder before calling here.
                        if (itme == 3) {
                            LogUtils.d("aaa", " propfind  onNext itme =3");
                            if (YhlshareFragment.this.mCurrentFile != null) {
                                mainActivity.setFile(YhlshareFragment.this.mCurrentFile);
                                List<OCFile> filedDatas = new ArrayList<>();
                                filedDatas.clear();
                                filedDatas = mainActivity.getFileDataStorageManager().getFolderContentbyParentPath(YhlshareFragment.this.mCurrentFile);
                                String sort = SharedPreferencesHelper.get("SORT", "0@0");
                                String[] sorts = sort.split("@");
                                if (sorts.length == 2) {
                                    type = Integer.parseInt(sorts[0]);
                                    tag = Integer.parseInt(sorts[1]);
                                }
                                mdapter.setSortOrderAdapter(filedDatas, type, tag);
                                // The empty view depends on the number of children returned in
                                // list, not on filedDatas.
                                if (YhlshareFragment.this.list.size() == 0) {
                                    emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    emptyView.setVisibility(View.GONE);
                                }
                                mainActivity.setFile(YhlshareFragment.this.mCurrentFile);
                                mainActivity.yhlOcfileFragment.isRData();
                                mainActivity.yhlOcfileFragment.isScroll();
                            }
                            // These two calls run for itme 3 even when the field is null.
                            mainActivity.yhlOcfileFragment.isRData();
                            mainActivity.yhlOcfileFragment.isScroll();
                        } else {
                            if (YhlshareFragment.this.list.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            // Otherwise the field points at the freshly saved entry for row 0's
                            // path, and the rows shown come from list.
                            YhlshareFragment.this.mCurrentFile = data.getFileByPath(datarows.getPath());
                            if (YhlshareFragment.this.mCurrentFile != null) {
                                mainActivity.setFile(YhlshareFragment.this.mCurrentFile);
                            }
                            String sort = SharedPreferencesHelper.get("SORT", "0@0");
                            String[] sorts = sort.split("@");
                            if (sorts.length == 2) {
                                type = Integer.parseInt(sorts[0]);
                                tag = Integer.parseInt(sorts[1]);
                            }
                            mdapter.setSortOrderAdapter(list, type, tag);
                            if (YhlshareFragment.this.mCurrentFile != null) {
                                mainActivity.setFile(YhlshareFragment.this.mCurrentFile);
                                // A preference keyed by the folder's remote path is set to true
                                // after each such load.
                                SharedPreferencesHelper.put(YhlshareFragment.this.mCurrentFile.getRemotePath(), true);
                            }
                            isStopRefreshing();
                            mainActivity.yhlOcfileFragment.isRData();
                            // The field ends as the argument passed in, replacing the entry just
                            // looked up, so a null argument leaves it null.
                            YhlshareFragment.this.mCurrentFile = mCurrentFile;
                            if (YhlshareFragment.this.mCurrentFile != null && YhlshareFragment.this.mCurrentFile.getRemotePath().equals("share")) {
                                mainActivity.setTitle_middle("");
                            }
                            LogUtils.d("aaa", " propfind  onNext itme !=3");
                        }
                    }

                } else if (file.getCode() == 42014) {
                    if (mainActivity.yhlOcfileFragment.yhlorgFragment.isAdded()) {
                        SharedPreferencesHelper.put("Token", "");
                        ToastUtil.showCenter(mainActivity, file.getMessage());
                        mainActivity.startActivity(new Intent(mainActivity, WelcomeActivity.class));
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                //execute the task
                                mainActivity.finish();
                            }
                        }, 300);
                    }
                } else {
                    // Any other non-zero code only shows the server's message.
                    if (file != null && file.getCode() != 0) {
                        ToastUtil.show(mainActivity, "" + file.getMessage());
                    }
                }

                // The loading dialog is hidden after every onNext outcome, success or not.
                mainActivity.hideCustomLoadingDialog();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtil.showCenter(mainActivity, "服务器开小差了");
                LogUtils.d("aaa", "propfind  is  onError");
                list.clear();
                // getPath reads the field, so this reloads whichever folder was current when the
                // request failed, or "share".
                YhlshareFragment.this.mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(getPath());
                if (YhlshareFragment.this.mCurrentFile != null) {
                    LogUtils.d("aaa", "mCurrentFile  is no null" + YhlshareFragment.this.mCurrentFile.getOnlyId());
                    if (itme == 3) {
                        mainActivity.yhlOcfileFragment.addTab(mCurrentFile.getFileName());
                        mainActivity.yhlOcfileFragment.changerTitle();
                        mainActivity.changerTitle(2);
                    }
                    list = mainActivity.getFileDataStorageManager().getFolderContentbyParentPath(YhlshareFragment.this.mCurrentFile);
                    String sort = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] sorts = sort.split("@");
                    if (sorts.length == 2) {
                        type = Integer.parseInt(sorts[0]);
                        tag = Integer.parseInt(sorts[1]);
                    }
                    mdapter.setSortOrderAdapter(list, type, tag);

                    if (YhlshareFragment.this.list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    mainActivity.setFile(YhlshareFragment.this.mCurrentFile);
                    mainActivity.yhlOcfileFragment.isRData();
                    if (YhlshareFragment.this.mCurrentFile.getRemotePath().equals("share")) {
                        mainActivity.setTitle_middle("");
                    }

                }
                isStopRefreshing();
                mainActivity.hideCustomLoadingDialog();
            }

            @Override
            public void onComplete() {
                mainActivity.yhlOcfileFragment.isRData();
                isStopRefreshing();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        swipeRefreshLayout = (SmartRefreshLayout) refreshLayout;
        startpropfind(mCurrentFile, 0);
    }

    /**
     * Lets code trigger the same reload as a pull gesture.
     */
    public void onRefresh() {
        onRefresh(swipeRefreshLayout);
    }

    /**
     * Re-sorts the rows already in the adapter without reloading. The arguments are used only when
     * "SORT" does not split into two parts: with "1@0" stored, onDataRefresh(3, 1) sorts with 1
     * and 0.
     */
    public void onDataRefresh(int checkIndex, int sort) {
        String sort2 = SharedPreferencesHelper.get("SORT", "0@0");
        String[] sorts = sort2.split("@");
        if (sorts.length == 2) {
            checkIndex = Integer.parseInt(sorts[0]);
            sort = Integer.parseInt(sorts[1]);
        }
        mdapter.setSortOrderAdapter(mdapter.getData(), checkIndex, sort);
    }

    @Override
    public void onItemClick(OCFile ocFile) {
        if (ocFile.getIsdir() == 1) {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            list.clear();
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            // Children are found by the folder's only-id here, while setData looks them up by
            // parent path.
            list = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(ocFile);
            String sort = SharedPreferencesHelper.get("SORT", "0@0");
            String[] sorts = sort.split("@");
            if (sorts.length == 2) {
                type = Integer.parseInt(sorts[0]);
                tag = Integer.parseInt(sorts[1]);
            }
            mdapter.setSortOrderAdapter(list, type, tag);

            if (list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            mainActivity.yhlOcfileFragment.addTab(ocFile.getFileName());
            mainActivity.yhlOcfileFragment.changerTitle();
            mainActivity.changerTitle(2);
            mainActivity.setFile(ocFile);
            mCurrentFile = ocFile;
            mainActivity.setTitle_middle(ocFile.getFileName());
            mainActivity.yhlOcfileFragment.isRData();
            mainActivity.yhlOcfileFragment.isScroll();
            // The etag check runs last, after the cached view is in place, so a server reply can
            // only replace it.
            getEtag(ocFile);
        }
    }

    @Override
    public void onItemLongCick(OCFile ocFile) {
        if (mainActivity != null) {
            mainActivity.yhlOcfileFragment.setScroll(true);
            mainActivity.showCSALLView();
            mdapter.setInSelecteMode(true);
            swipeRefreshLayout.setEnabled(false);
            mainActivity.yhlOcfileFragment.isScroll();
            LogUtils.d("aaa", "   onItemLongCick ");
        }
    }

    /**
     * Leaves selection mode: it clears every checked item, restores the host's main view and
     * re-enables pull-to-refresh, reversing onItemLongCick.
     */
    public void refreshDefault() {
        if (mainActivity != null) {
            LogUtils.d("aaa", "   refreshDefault ");
            mainActivity.showMainView();
            mdapter.removeAllCheckedList();
            mdapter.setInSelecteMode(false);
            swipeRefreshLayout.setEnabled(true);
            mainActivity.yhlOcfileFragment.isScroll();
        }
    }

    /**
     * Etag check used by listRoot. It reads the stored etag, asks the server for the current one,
     * saves it, and calls startpropfind(ocFil, 0) when no etag was stored or the two differ. The
     * old entry is read before the request because onNext saves the new etag before comparing.
     */
    public void getEtagGen(OCFile ocFil) {
        String com = "";
        if (ocFil != null) {
            com = ocFil.getRemotePath();
        } else {
            com = "share";
        }
        OCFile oldocflie = mainActivity.getFileEtagStarageManager().getFileByPath(ocFil.getRemotePath());

        HttpOperation.getEtag(com, new Observer<HLFile>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull HLFile file) {
                // Replies are applied only while the share fragment is still added.
                if (file.getCode() == 0 && mainActivity.yhlOcfileFragment.yhlshareFragment.isAdded()) {
                    HLFile.DataBean.RowsBean datarows = file.getData().getRows().get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(datarows);
                    OCFile newocFlie = mainActivity.getFileEtagStarageManager().getFileByPath(ocFil.getRemotePath());
                    // A folder with no stored entry or a null etag always reloads, so its first
                    // check fetches the listing.
                    if (oldocflie == null || oldocflie.getEtag() == null || !oldocflie.getEtag().equals(newocFlie.getEtag())) {
                        mCurrentFile = ocFil;
                        startpropfind(ocFil, 0);
                    }
                } else if (file.getCode() == 42014) {
                    // The 42014 handling here matches startpropfind: it acts only while the org
                    // fragment is added.
                    if (mainActivity.yhlOcfileFragment.yhlorgFragment.isAdded()) {
                        SharedPreferencesHelper.put("Token", "");
                        ToastUtil.showCenter(mainActivity, file.getMessage());
                        mainActivity.startActivity(new Intent(mainActivity, WelcomeActivity.class));
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                //execute the task
                                mainActivity.finish();
                            }
                        }, 300);
                    }
                } else {
                    if (file != null && file.getCode() != 0) {
                        ToastUtil.show(mainActivity, "" + file.getMessage());
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On failure the cached children are shown by id, and ocFil becomes the current
                // folder with the titles updated.
                ToastUtil.showCenter(mainActivity, "服务器开小差了");
                list.clear();
                list = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(ocFil);
                String sort = SharedPreferencesHelper.get("SORT", "0@0");
                String[] sorts = sort.split("@");
                if (sorts.length == 2) {
                    type = Integer.parseInt(sorts[0]);
                    tag = Integer.parseInt(sorts[1]);
                }
                mdapter.setSortOrderAdapter(list, type, tag);
                mainActivity.yhlOcfileFragment.changerTitle();
                mainActivity.changerTitle(2);
                mainActivity.setFile(ocFil);
                mCurrentFile = ocFil;
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Etag check after an item click. Unlike getEtagGen, a changed etag calls startpropfind with
     * itme 3, so the view is rebuilt from the cache for that folder. Code 42014 is handled
     * whenever the share fragment is added, not the org fragment.
     */
    public void getEtag(OCFile ocFile) {
        String com = "";
        if (ocFile != null) {
            com = ocFile.getRemotePath();
        } else {
            com = "share";
        }
        OCFile oldocflie = mainActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());

        HttpOperation.getEtag(com, new Observer<HLFile>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull HLFile file) {
                if (file.getCode() == 0 && mainActivity.yhlOcfileFragment.yhlshareFragment.isAdded()) {
                    LogUtils.d("aaa", " getEtag  onNext ");
                    HLFile.DataBean.RowsBean datarows = file.getData().getRows().get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(datarows);
                    OCFile newocFlie = mainActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());
                    // Equal etags keep the cached listing already on screen, and only isRData
                    // runs.
                    if (oldocflie != null && oldocflie.getEtag() != null && oldocflie.getEtag().equals(newocFlie.getEtag())) {
                        mainActivity.yhlOcfileFragment.isRData();
                    } else {
                        mainActivity.yhlOcfileFragment.isRData();
                        mCurrentFile = ocFile;
                        startpropfind(ocFile, 3);
                    }
                } else if (file.getCode() == 42014 && mainActivity.yhlOcfileFragment.yhlshareFragment.isAdded()) {
                    mainActivity.yhlOcfileFragment.isRData();
                    mainActivity.yhlOcfileFragment.isScroll();
                    SharedPreferencesHelper.put("Token", "");
                    ToastUtil.showCenter(mainActivity, file.getMessage());
                    mainActivity.startActivity(new Intent(mainActivity, WelcomeActivity.class));
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            //execute the task
                            mainActivity.finish();
                        }
                    }, 300);
                } else {
                    if (file != null && file.getCode() != 0) {
                        ToastUtil.show(mainActivity, "" + file.getMessage());
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On failure the cached children are shown by id with the empty view updated. A
                // top-level remote path ("org", "file" or "share") also clears the middle title.
                ToastUtil.showCenter(mainActivity, "服务器开小差了");
                list.clear();
                list = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(ocFile);
                if (list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                String sort = SharedPreferencesHelper.get("SORT", "0@0");
                String[] sorts = sort.split("@");
                if (sorts.length == 2) {
                    type = Integer.parseInt(sorts[0]);
                    tag = Integer.parseInt(sorts[1]);
                }
                mdapter.setSortOrderAdapter(list, type, tag);
                mainActivity.yhlOcfileFragment.changerTitle();
                mainActivity.changerTitle(2);
                mainActivity.setFile(ocFile);
                mCurrentFile = ocFile;
                mainActivity.yhlOcfileFragment.isRData();
                if (ocFile.getRemotePath().equals("org") || ocFile.getRemotePath().equals("file") || ocFile.getRemotePath().equals("share")) {
                    mainActivity.setTitle_middle("");
                }
            }

            @Override
            public void onComplete() {
                mainActivity.yhlOcfileFragment.isRData();
            }
        });
    }

    /**
     * Checks up to 100 rows, and only when not all rows are checked yet. size starts at 100 and
     * each index below it is checked, except a row named "receive_glacier", which is skipped and
     * raises the limit to 101. For example, with 150 rows and that name at index 5, indices 0–4
     * and 6–100 are checked, 100 rows in all.
     */
    public void selsetAll() {
        List<OCFile> upFile = mdapter.getData();
        // The checked count must be below the row count, so the list has at least one row and
        // get(0) below is in range.
        if (mdapter.getCheckedList().size() < upFile.size()) {
            mdapter.removeAllCheckedList();
            int size = 100;
            for (int i = 0; i < upFile.size(); i++) {
                if (upFile.get(i).getFileName().equals("receive_glacier")) {
                    size = 101;
                } else if (i < size) {
                    mdapter.addCheckList(upFile.get(i));
                }
            }
            // The toast appears whenever there are more than 100 rows.
            if (upFile.size() > 100) {
                ToastUtil.showCenterForBusiness(mainActivity, "最多选择100文件");
            }
            String sort = SharedPreferencesHelper.get("SORT", "0@0");
            String[] sorts = sort.split("@");
            if (sorts.length == 2) {
                type = Integer.parseInt(sorts[0]);
                // Once the loop is done, size is reused here as the sort tag.
                size = Integer.parseInt(sorts[1]);
            }
            // getDownmember on the first row's operation decides which of the host's two isset
            // calls runs.
            if (upFile.get(0) != null && ImageTextUitls.getDownmember(upFile.get(0).getOperation(), upFile.get(0))) {
                mainActivity.isset();
            } else {
                mainActivity.isset(true);
            }
            mdapter.setSortOrderAdapter(upFile, type, size);
        }
    }

    @Override
    public void selectedAll() {
        mainActivity.yhlOcfileFragment.isScroll();
        LogUtils.d("aaa", "   selectedAll ");

    }

    @Override
    public void notSelectedAll() {
        LogUtils.d("aaa", " notSelectedAll ");

    }

    @Override
    public void selectCount(int count) {
        mainActivity.setmiddle(count);
    }

    /**
     * At the root "share", two back presses within 2000 ms finish the host. A press at 10000 ms
     * stores that time; a second press at 11500 ms finishes, while one at 12500 ms only stores the
     * new time. Deeper down, it shows getFolderContent for the folder being left, moves
     * mCurrentFile to the cached parent, and calls getEtagBack to check the parent.
     */
    public void onBackPressed() {
        mainActivity.yhlOcfileFragment.isRData();
        // With no current folder, only isRData runs.
        if (mCurrentFile != null) {
            if (mCurrentFile.getRemotePath().equals("share")) {
                long timeInMillis = System.currentTimeMillis();
                mainActivity.setTitle_middle("");
                // last_back_time starts at 0, so the first press at the root always just records
                // its time.
                if (timeInMillis - last_back_time > 2000) {
                    last_back_time = timeInMillis;
                } else {
                    mainActivity.finish();
                }
            } else {
                LogUtils.d("aaa", "   onBackPressed else ");
                OCFile file1 = mainActivity.getFileDataStorageManager().getFileByPath(mCurrentFile.getRemotePath());
                List<OCFile> files = mainActivity.getFileDataStorageManager().getFolderContent(file1);
                String sort = SharedPreferencesHelper.get("SORT", "0@0");
                String[] sorts = sort.split("@");
                if (sorts.length == 2) {
                    type = Integer.parseInt(sorts[0]);
                    tag = Integer.parseInt(sorts[1]);
                }
                mdapter.setSortOrderAdapter(files, type, tag);
                // The parent is found by file1's parent path, so mCurrentFile becomes the parent's
                // cache entry.
                mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(file1.getParentPath());
                mainActivity.setFile(mCurrentFile);
                String title_middle = "";
                if (!mCurrentFile.getFileName().equals("share")) {
                    title_middle = mCurrentFile.getFileName();
                }
                mainActivity.setTitle_middle(title_middle);
                mainActivity.yhlOcfileFragment.isRData();
                // file1 and files are passed on so the callbacks know the folder that was left and
                // the rows already shown.
                getEtagBack(file1, files);
            }
        }
    }

    /**
     * Checks the parent of ocFil after a back step. The stored etag comes from
     * FileDataStorageManager, and the new one from the etag storage after saveOnEtag. Equal etags
     * keep the rows onBackPressed showed and only set the empty view from ocfileList; otherwise
     * startpropfind(oldocflie, 0) reloads the parent. Nothing happens while mainActivity is null.
     */
    public void getEtagBack(OCFile ocFil, List<OCFile> ocfileList) {
        if (mainActivity != null) {
            OCFile oldocflie = mainActivity.getFileDataStorageManager().getFileByPath(ocFil.getParentPath());
            HttpOperation.getEtag(ocFil.getParentPath(), new Observer<HLFile>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    LogUtils.d("aaa", "   onSubscribe ");
                }

                @Override
                public void onNext(@NonNull HLFile file) {
                    if (file.getCode() == 0) {
                        LogUtils.d("aaa", "onNext   getCode =0");
                        HLFile.DataBean.RowsBean datarows = file.getData().getRows().get(0);
                        mainActivity.getFileEtagStarageManager().saveOnEtag(datarows);
                        OCFile newocFlie = mainActivity.getFileEtagStarageManager().getFileByPath(ocFil.getParentPath());
                        if (oldocflie != null && oldocflie.getEtag() != null && oldocflie.getEtag().equals(newocFlie.getEtag())) {
                            // The field is taken from the etag storage entry for row 0's path.
                            mCurrentFile = mainActivity.getFileEtagStarageManager().getFileByPath(datarows.getPath());
                            mainActivity.yhlOcfileFragment.isRData();
                            mainActivity.yhlOcfileFragment.isScroll();
                            if (ocfileList.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        } else {
                            mainActivity.yhlOcfileFragment.isRData();
                            mainActivity.yhlOcfileFragment.isScroll();
                            // startpropfind with itme 0 ends by setting the field to this same
                            // argument again.
                            YhlshareFragment.this.mCurrentFile = oldocflie;
                            startpropfind(oldocflie, 0);
                        }
                    } else if (file.getCode() == 42014) {
                        // Code 42014 is handled as in startpropfind, only while the org fragment
                        // is added.
                        if (mainActivity.yhlOcfileFragment.yhlorgFragment.isAdded()) {
                            SharedPreferencesHelper.put("Token", "");
                            ToastUtil.showCenter(mainActivity, file.getMessage());
                            mainActivity.startActivity(new Intent(mainActivity, WelcomeActivity.class));
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    //execute the task
                                    mainActivity.finish();
                                }
                            }, 300);
                        }
                    } else {
                        if (file != null && file.getCode() != 0) {
                            ToastUtil.show(mainActivity, "" + file.getMessage());
                        }
                    }

                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // Unlike the success path, the rows shown here come from
                    // getFolderContentbyParentPath, and the empty view follows their count.
                    ToastUtil.showCenter(mainActivity, "服务器开小差了");
                    LogUtils.d("aaa", "onError  ");
                    List<OCFile> filedDatas = new ArrayList<>();
                    // Rebuilds from the cache using mCurrentFile, which onBackPressed has already
                    // moved to the parent. The field then stays on that cached parent entry.
                    OCFile file1 = mainActivity.getFileDataStorageManager().getFileByPath(mCurrentFile.getRemotePath());
                    filedDatas = mainActivity.getFileDataStorageManager().getFolderContentbyParentPath(file1);
                    String sort = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] sorts = sort.split("@");
                    if (sorts.length == 2) {
                        type = Integer.parseInt(sorts[0]);
                        tag = Integer.parseInt(sorts[1]);
                    }
                    mdapter.setSortOrderAdapter(filedDatas, type, tag);
                    if (filedDatas.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    YhlshareFragment.this.mCurrentFile = file1;
                    filedDatas.clear();
                    mainActivity.setFile(YhlshareFragment.this.mCurrentFile);
                    mainActivity.yhlOcfileFragment.isRData();
                }

                @Override
                public void onComplete() {
                    LogUtils.d("aaa", "onComplete  ");
                    mainActivity.yhlOcfileFragment.isRData();
                }
            });
        }

    }

}
