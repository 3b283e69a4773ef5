/*
 * Shows the "org" folder tree of a remote file store in a RecyclerView and keeps a local cache of
 * it in step with the server. A folder is first shown from the cached records, and then an etag
 * request decides whether a full listing is fetched again. startpropfind fetches that listing,
 * rewrites the cached records for the folder and refills the adapter. The sort order is read from
 * the "SORT" preference before each refill. The current folder is held in mCurrentFile and
 * mirrored to MainActivity through setFile, and back navigation and title updates read it from
 * there.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.WelcomeActivity;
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row clicks, long clicks and selection counts from YHLOCFileListAdapter, and
 * pull-to-refresh events from SmartRefreshLayout; both are wired up in onResume and onCreateView.
 */
public class YhlorgFragment extends LazyBaseFragment implements Injectable, YHLOCFileListAdapter.onItemClickListener, OnRefreshListener {
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    /**
     * Inflated once per onCreateView and handed back by initView.
     */
    View view;
    /**
     * Fallback remote path for getPath while no folder has been opened.
     */
    String path = "org";
    /**
     * Folder whose children the adapter shows; null until listRoot, setData or a listing sets it,
     * and read back by getPath, onRefresh and onBackPressed.
     */
    public OCFile mCurrentFile = null;
    public YHLOCFileListAdapter mdapter;
    /**
     * Set in onCreateView; initData does nothing until it is true.
     */
    private boolean isPrepared;
    private MainActivity mainActivity;
    /**
     * Adapter empty view; its visibility is switched by hand after each refill, based on the size
     * of the list.
     */
    public View emptyView;
    private View footerView;
    /**
     * Sort values parsed from the "SORT" preference as "type@tag"; they keep their previous values
     * when the preference doesn't split into exactly two parts.
     */
    int tag = 0;
    int type = 0;
    /**
     * Shared result buffer: startpropfind fills it with child rows, and the click and error paths
     * replace it with cached content.
     */
    List<OCFile> list = new ArrayList<>();
    /**
     * Collects every request subscription so onDestroyView can dispose of any still in flight.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The cast assumes the host activity is a MainActivity; every later call in this class goes
     * through that reference.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    /**
     * Returns the remote path of the open folder, or "org" before any folder is set; the error
     * path of startpropfind uses it to pick the cached folder.
     */
    public String getPath() {

        if (mCurrentFile != null) {
            return mCurrentFile.getRemotePath();
        }
        return path;
    }

    /**
     * Runs only when the outer pager shows item 0. It reloads from the server when either propfind
     * flag was raised, and it can jump straight to the folder stored under the "user" preference.
     */
    @Override
    public void onResume() {
        super.onResume();
        mdapter.setListener(this);
        if (mainActivity.yhlOcfileFragment.getCurrentViewPagerItem() == 0) {
            LogUtils.d("aaa", "onResume  org");
            LogUtils.d("aaa", "onResume  org" + SharedPreferencesHelper.get("propfind", false));
            LogUtils.d("aaa", "onResume  org" + SharedPreferencesHelper.get("propfindorg", false));
            // Both flags are cleared before the request, so a second onResume doesn't start
            // another propfind for the same change.
            if (SharedPreferencesHelper.get("propfind", false) || SharedPreferencesHelper.get("propfindorg", false)) {
                SharedPreferencesHelper.put("propfind", false);
                SharedPreferencesHelper.put("propfindorg", false);
                startpropfind(mainActivity.getFile(),0);
            }
            mainActivity.yhlOcfileFragment.isRData();
            LogUtils.d("aaa", "onResume  org= ");
            // A stored path such as "org/a/b" is opened only when it starts with "org" and a
            // cached record exists for it; anything else leaves the current view as it is.
            String user = SharedPreferencesHelper.get("user", "");
            if (!TextUtils.isEmpty(user)) {
                OCFile fileByPath = mainActivity.getFileDataStorageManager().getFileByPath(user);
                if (user.startsWith("org") && fileByPath != null) {
                    setData(fileByPath);
                }
            }
        }
    }

    /**
     * Shows the cached children of the given folder and makes it the current folder. The title is
     * left empty for the names "org", "file" and "share" and shows the folder name otherwise.
     */
    private void setData(OCFile fileByPath) {
        List<OCFile> ocFileList = mainActivity.getFileDataStorageManager().getFolderContentbyParentPath(fileByPath);
        // For example, "2@1" gives type 2 and tag 1, while a value with no "@" keeps the previous
        // type and tag.
        String contanClass = SharedPreferencesHelper.get("SORT", "0@0");
        String[] contanClassArry = contanClass.split("@");
        if (contanClassArry.length == 2) {
            type = Integer.parseInt(contanClassArry[0]);
            tag = Integer.parseInt(contanClassArry[1]);
        }
        mdapter.setSortOrderAdapter(ocFileList, type, tag);
        mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(fileByPath.getParentPath());
        mainActivity.yhlOcfileFragment.changerTitle();
        LogUtils.d("aaa", "setData changerTitle2 ");
        mainActivity.changerTitle(2);
        mainActivity.setFile(fileByPath);
        if (fileByPath.getFileName().equals("org") || fileByPath.getFileName().equals("file") || fileByPath.getFileName().equals("share")) {
            mainActivity.setTitle_middle("");
        } else {
            mainActivity.setTitle_middle(fileByPath.getFileName());
        }
        mCurrentFile = fileByPath;
        mainActivity.yhlOcfileFragment.isRData();

    }


    /**
     * Builds the view and sets up pull-to-refresh with load-more turned off. The adapter isn't
     * made here, because onActivityCreated creates it after this method returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.yhl_com_shouye_layout, container, false);
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(mainActivity));
        swipeRefreshLayout.setOnRefreshListener(this);
        isPrepared = true;
        // A view that already has a parent can't be added to the container, so it is detached
        // first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        return view;
    }

    /**
     * Creates the adapter, footer and empty view, and attaches them to the list. onResume calls
     * mdapter.setListener, so this must run before the fragment resumes.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mdapter = new YHLOCFileListAdapter(mainActivity, R.layout.yhl_list_item, 0);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.yhl_common_footerview, null, false);
        mdapter.setFooterView(footerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        emptyView = View.inflate(getActivity(), R.layout.yhl_data_empty_layout, null);
        mdapter.setEmptyView(emptyView);

        recyclerview.setAdapter(mdapter);

        // Only the visible pager item loads its root here; otherwise the lazy path through
        // initData loads it.
        if (mainActivity.yhlOcfileFragment.getCurrentViewPagerItem() == 0) {

            listRoot();


        }

    }


    @Override
    public View initView() {
        return view;
    }


    /**
     * Lazy-load entry point: it fetches the open folder, or the "org" root when mCurrentFile is
     * null.
     */
    @Override
    public void initData() {
        LogUtils.d("aaa", "initData = " + mCurrentFile);

        // Skips the fetch until the view exists and the inherited isVisible flag is set.
        if (!isPrepared || !isVisible) {
            return;
        }



        startpropfind(mCurrentFile,0);

    }

    /**
     * Falls back to the cached record with only id 1000000, the same id that listRoot uses as the
     * parent id of the root's children.
     */
    public OCFile getmCurrentFile() {
        if (mCurrentFile == null) {
            LogUtils.d("aaa", "getmCurrentFile  is  null");
            mCurrentFile = mainActivity.getFileDataStorageManager().getFileByOnlyId(1000000);
        } else {
            LogUtils.d("aaa", "getmCurrentFile " + mCurrentFile.getOnlyId());

        }
        return mCurrentFile;
    }

    /**
     * Shows the root from cache when an "org" record exists and then checks its etag. With no
     * cached root it starts the refresh animation and fetches "org" directly.
     */
    public void listRoot() {

        // This local list shadows the field, so the shared buffer isn't touched here.
        List<OCFile> list = new ArrayList<>();
        mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath("org");
        if (mCurrentFile != null) {
            LogUtils.d("aaa", "mCurrentFile  is no null");
            list.clear();
            // The root's children are looked up by parent id 1000000, not by path.
            list = mainActivity.getFileDataStorageManager().getFolderByParentId(1000000);
            String contanClass = SharedPreferencesHelper.get("SORT", "0@0");
            String[] contanClassArry = contanClass.split("@");
            if (contanClassArry.length == 2) {
                type = Integer.parseInt(contanClassArry[0]);
                tag = Integer.parseInt(contanClassArry[1]);
            }
            mdapter.setSortOrderAdapter(list, type, tag);
            mainActivity.setFile(mCurrentFile);
            // getEtagGen starts a full propfind only if the stored etag is missing or differs from
            // the server's.
            getEtagGen(mCurrentFile);
        } else {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.autoRefreshAnimationOnly();
            }

            // Null makes startpropfind request the "org" path.
            startpropfind(null,0);

        }

    }

    /**
     * Ends the pull-to-refresh animation; it is safe to call before the view is bound because of
     * the null check.
     */
    public void isStopRefreshing() {

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }

    }

    /**
     * Fetches the listing of a folder ("org" when ocFile is null), replaces its cached records and
     * shows the children. With item 3, the list is rebuilt from the main storage by only id and
     * the title is updated. Any other value shows the parsed rows and updates mCurrentFile as
     * described below.
     */
    public void startpropfind(OCFile ocFile,int item) {
        LogUtils.d("aaa", "startpropfind");
        String path = "org";
        if (ocFile != null) {
            path = ocFile.getRemotePath();

        }
        // The empty view is hidden while the request runs and shown again only if the result has
        // no rows.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        HttpOperation.propfind(path, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered so the request is dropped if the view is destroyed before it answers.
                mDisposables.add(d);

            }

            @Override
            public void onNext(HLFile file) {

                // The list buffer is cleared on every response, including error codes, so a later
                // refill never mixes old and new rows.
                isStopRefreshing();
                LogUtils.d("aaa", "file = " + file.toString());
                list.clear();
                if (file.getCode() == 0) {
                    LogUtils.d("aaa", "propfind  is  getCode 0");
                    // Row 0 describes the requested folder itself, and rows 1 and up are its
                    // children; with 4 rows, 3 children end up in the list. An empty rows list
                    // would make get(0) throw.
                    List<HLFile.DataBean.RowsBean> rows = file.getData().getRows();
                    HLFile.DataBean.RowsBean rowsBean = rows.get(0);
                    OCFile fileFather = OcFlieManger.fillOCFile(rowsBean);
                    // The cache is opened for the account stored in preferences, with "name" used
                    // when none is stored.
                    String account = SharedPreferencesHelper.get("account", "name");
                    if (mainActivity != null) {
                        FileDataStorageManager fileDataStorageManager = new FileDataStorageManager(account, mainActivity.getContentResolver());
                        // The folder record and all records under its path are deleted before
                        // saving, so children removed on the server also leave the cache.
                        fileDataStorageManager.deletebyPath(fileFather);
                        fileDataStorageManager.deletebyParentPath(fileFather);
                        for (int i = 0; i < rows.size(); i++) {
                            OCFile fileChild = null;
                            HLFile.DataBean.RowsBean rowsBean1 = rows.get(i);
                            // Children are filled using the folder's file_id as their parent. The
                            // folder row gets its parent id from the cached record of its parent
                            // path, when that record exists.
                            if (i != 0) {
                                fileChild = OcFlieManger.fillOCFile(rowsBean.getFile_id(), rowsBean1);
                            } else {
                                fileChild = OcFlieManger.fillOCFile(rowsBean1);
                                String parentPath = OcFlieManger.getParentPath(rowsBean.getPath());
                                if (mainActivity.getFileDataStorageManager().getFileByPath(parentPath) != null) {
                                    fileChild.setParentId(mainActivity.getFileDataStorageManager().getFileByPath(parentPath).getOnlyId());
                                }

                            }

                            fileDataStorageManager.saveFile(fileChild);

                            // Only child rows go into the displayed list; the folder row is saved
                            // but not shown.
                            if (i != 0) {
                                list.add(fileChild);
                            }
                        }
                        // Item 3 comes from getEtag after a folder click whose etag changed; the
                        // freshly saved children are read back through getFolderContentbyOnlyID.
                        if (item==3){
                            List<OCFile> folderContentbyOnlyID = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(ocFile);

                            String contanClass = SharedPreferencesHelper.get("SORT", "0@0");
                            String[] contanClassArry = contanClass.split("@");
                            if (contanClassArry.length == 2) {
                                type = Integer.parseInt(contanClassArry[0]);
                                tag = Integer.parseInt(contanClassArry[1]);
                            }
                            mdapter.setSortOrderAdapter(folderContentbyOnlyID, type, tag);
                            if (folderContentbyOnlyID.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else emptyView.setVisibility(View.GONE);
                            mainActivity.yhlOcfileFragment.changerTitle();
                            mainActivity.changerTitle(2);
                            mainActivity.setFile(ocFile);
                            mainActivity.yhlOcfileFragment.isRData();
                        }else {
                            // The folder from the response is used only to update the activity's
                            // file and to set the per-path preference flag. Afterwards
                            // mCurrentFile goes back to the folder that was passed in; a call with
                            // null keeps the record of the fetched root.
                            mCurrentFile = fileDataStorageManager.getFileByPath(rowsBean.getPath());
                            if (mCurrentFile != null) {
                                mainActivity.setFile(mCurrentFile);
                            }

                            String contanClass = SharedPreferencesHelper.get("SORT", "0@0");
                            String[] contanClassArry = contanClass.split("@");
                            if (contanClassArry.length == 2) {
                                type = Integer.parseInt(contanClassArry[0]);
                                tag = Integer.parseInt(contanClassArry[1]);
                            }
                            mdapter.setSortOrderAdapter(list, type, tag);

                            // The empty view is switched by hand from the size of the list.
                            if (list.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else emptyView.setVisibility(View.GONE);


                            if (mCurrentFile != null) {
                                mainActivity.setFile(mCurrentFile);
                                // The folder's remote path is stored as a true preference key
                                // after each successful listing.
                                SharedPreferencesHelper.put(mCurrentFile.getRemotePath(), true);
                            }

                            isStopRefreshing();
                            mainActivity.yhlOcfileFragment.isRData();
                            if (ocFile != null) {
                                mCurrentFile = ocFile;
                            }
                        }

                    }

                } else if (file.getCode() == 42014) {
                    if (mainActivity.yhlOcfileFragment.yhlorgFragment.isAdded()) {
                        SharedPreferencesHelper.put("Token", "");
                        ToastUtil.showCenter(mainActivity, file.getMessage());
                        mainActivity.startActivity(new Intent(mainActivity, WelcomeActivity.class));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mainActivity.finish();
                            }
                        }, 300);
                    }

                } else {
                    LogUtils.d("aaa", "propfind  is  else");
                    if (file != null) {
                        if (file.getCode() != 0) {
                            ToastUtil.show(mainActivity, "" + file.getMessage());
                        }
                    }
                }
                // The loading dialog is hidden after every response code.
                mainActivity.hideCustomLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(mainActivity, "服务器开小差了");
                swipeRefreshLayout.finishRefresh();
                LogUtils.d("aaa", "propfind  is  onError");
                LogUtils.d("aaa", "propfind  服务器开小差了");
                list.clear();
                mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(getPath());
                if (mCurrentFile != null) {
                    LogUtils.d("aaa", "mCurrentFile  is no null" + mCurrentFile.getOnlyId());

                    if (item == 3) {
                        mainActivity.yhlOcfileFragment.changerTitle();
                        mainActivity.changerTitle(2);
                    }

                    // The cache is read by parent only id, so a folder that was never fetched
                    // gives an empty list.
                    list = mainActivity.getFileDataStorageManager().getFolderByParentId(mCurrentFile.getOnlyId());
                    String contanClass = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] contanClassArry = contanClass.split("@");
                    if (contanClassArry.length == 2) {
                        type = Integer.parseInt(contanClassArry[0]);
                        tag = Integer.parseInt(contanClassArry[1]);
                    }
                    mdapter.setSortOrderAdapter(list, type, tag);
                    mainActivity.setFile(mCurrentFile);
                    // The middle title is cleared for the top-level paths "org", "file" and
                    // "share"; other titles are left as they were.
                    if (mCurrentFile.getRemotePath().equals("org") || mCurrentFile.getRemotePath().equals("file") || mCurrentFile.getRemotePath().equals("share")) {
                        mainActivity.setTitle_middle("");
                    }
                }
                mainActivity.hideCustomLoadingDialog();
            }

            @Override
            public void onComplete() {
                isStopRefreshing();
            }
        });

    }

    /**
     * Pull-to-refresh reloads the open folder from the server using item 0.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        LogUtils.d("aaa", "onRefresh");
        swipeRefreshLayout = (SmartRefreshLayout) refreshLayout;
        startpropfind(mCurrentFile,0);
    }

    /**
     * Lets other classes start the same reload that a pull gesture does.
     */
    public void onRefresh() {

        onRefresh(swipeRefreshLayout);

    }

    /**
     * Re-sorts the rows already in the adapter. The parameters are used only when "SORT" doesn't
     * split into two parts, and the type and tag fields aren't changed here.
     */
    public void onDataRefresh(int type, int tag) {
        String contanClass = SharedPreferencesHelper.get("SORT", "0@0");
        String[] contanClassArry = contanClass.split("@");
        if (contanClassArry.length == 2) {
            type = Integer.parseInt(contanClassArry[0]);
            tag = Integer.parseInt(contanClassArry[1]);
        }

        mdapter.setSortOrderAdapter(mdapter.getData(),type,tag);
    }

    @Override
    public void onItemClick(OCFile mCurrentFile) {
        if (mCurrentFile.getIsdir() == 1) {
            // A second tap arriving too fast is dropped, so one folder isn't opened twice.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            list.clear();

            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            // The cached children are shown at once, before the etag check decides whether to
            // fetch them again.
            list = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(mCurrentFile);

            String contanClass = SharedPreferencesHelper.get("SORT", "0@0");
            String[] contanClassArry = contanClass.split("@");
            if (contanClassArry.length == 2) {
                type = Integer.parseInt(contanClassArry[0]);
                tag = Integer.parseInt(contanClassArry[1]);
            }
            mdapter.setSortOrderAdapter(list, type, tag);

            if (list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            // A tab named after the folder is added; onBackPressed later moves back up the path.
            mainActivity.yhlOcfileFragment.addTab(mCurrentFile.getFileName());
            mainActivity.yhlOcfileFragment.changerTitle();
            mainActivity.changerTitle(2);


            mainActivity.setFile(mCurrentFile);
            this.mCurrentFile = mCurrentFile;
            mainActivity.setTitle_middle(mCurrentFile.getFileName());
            mainActivity.yhlOcfileFragment.isRData();
            // An unchanged etag keeps this cached view. A changed one starts startpropfind with
            // item 3, which replaces it.
            getEtag(mCurrentFile);

        }
    }

    /**
     * Checks the etag of the root loaded by listRoot. It starts a full listing with item 0 when no
     * etag was stored before or the stored one differs.
     */
    public void getEtagGen(OCFile mCurrentFile) {
        String path = "org";
        if (mCurrentFile != null) {
            path = mCurrentFile.getRemotePath();
        }
        // The previously stored etag record is read before the request, because onNext overwrites
        // it through saveOnEtag.
        OCFile fileByPath = mainActivity.getFileEtagStarageManager().getFileByPath(mCurrentFile.getRemotePath());
        HttpOperation.getEtag(path, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);

            }

            @Override
            public void onNext(HLFile fileEtag) {
                if (fileEtag.getCode() == 0) {
                    isStopRefreshing();
                    // The new etag is saved first and then read back, so the comparison uses the
                    // same storage for both values.
                    HLFile.DataBean.RowsBean rowsBean1 = fileEtag.getData().getRows().get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(rowsBean1);
                    OCFile fileByPath1 = mainActivity.getFileEtagStarageManager().getFileByPath(mCurrentFile.getRemotePath());

                    // reload the listing when no etag was stored before or it has changed
                    if (fileByPath == null || fileByPath.getEtag() == null || !fileByPath.getEtag().equals(fileByPath1.getEtag())) {
                        YhlorgFragment.this.mCurrentFile = mCurrentFile;
                        startpropfind(mCurrentFile,0);
                    }

                } else if (fileEtag.getCode() == 42014) {
                    // The 42014 handling matches startpropfind: clear the token, show the message,
                    // open WelcomeActivity and finish after 300 ms.
                    if (mainActivity.yhlOcfileFragment.yhlorgFragment.isAdded()) {
                        SharedPreferencesHelper.put("Token", "");
                        ToastUtil.showCenter(mainActivity, fileEtag.getMessage());
                        mainActivity.startActivity(new Intent(mainActivity, WelcomeActivity.class));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mainActivity.finish();
                            }
                        }, 300);
                    }

                } else {
                    if (fileEtag != null) {
                        if (fileEtag.getCode() != 0) {
                            ToastUtil.show(mainActivity, "" + fileEtag.getMessage());

                        }
                    }
                }
                isStopRefreshing();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(mainActivity, "服务器开小差了");
                LogUtils.d("aaa", "getetaggen = 服务器开小差了");


                list.clear();
                list = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(mCurrentFile);

                String contanClass = SharedPreferencesHelper.get("SORT", "0@0");
                String[] contanClassArry = contanClass.split("@");
                if (contanClassArry.length == 2) {
                    type = Integer.parseInt(contanClassArry[0]);
                    tag = Integer.parseInt(contanClassArry[1]);
                }
                mdapter.setSortOrderAdapter(list, type, tag);
                mainActivity.yhlOcfileFragment.changerTitle();
                mainActivity.changerTitle(1);
                mainActivity.setFile(mCurrentFile);

                LogUtils.d("aaa", "getetaggen = 服务器开小差了" + mCurrentFile.getRemotePath());
                YhlorgFragment.this.mCurrentFile = mCurrentFile;
                isStopRefreshing();
                if (mCurrentFile.getRemotePath().equals("org") || mCurrentFile.getRemotePath().equals("file") || mCurrentFile.getRemotePath().equals("share")) {
                    mainActivity.setTitle_middle("");
                }
            }

            @Override
            public void onComplete() {
                isStopRefreshing();
            }
        });

    }

    /**
     * Checks the etag of a folder just opened by onItemClick. An equal stored etag keeps the
     * cached list; any other case fetches it again with item 3.
     */
    public void getEtag(OCFile mCurrentFile) {
        String path = "org";
        if (mCurrentFile != null) {
            path = mCurrentFile.getRemotePath();
        }
        // The stored record is read before the request so onNext can compare the old and new etag.
        OCFile fileByPath = mainActivity.getFileEtagStarageManager().getFileByPath(mCurrentFile.getRemotePath());
        HttpOperation.getEtag(path, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);

            }

            @Override
            public void onNext(HLFile fileEtag) {
                if (fileEtag.getCode() == 0) {

                    HLFile.DataBean.RowsBean rowsBean1 = fileEtag.getData().getRows().get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(rowsBean1);
                    OCFile fileByPath1 = mainActivity.getFileEtagStarageManager().getFileByPath(mCurrentFile.getRemotePath());
                    // This is the reverse test of getEtagGen: only a stored, non-null etag equal
                    // to the new one counts as unchanged. For example, a null stored etag sends
                    // the folder down the reload branch.
                    if (fileByPath != null && fileByPath.getEtag() != null && fileByPath.getEtag().equals(fileByPath1.getEtag())) {
                        YhlorgFragment.this.mCurrentFile = mCurrentFile;
                        mainActivity.yhlOcfileFragment.isRData();
                        mainActivity.yhlOcfileFragment.isScroll();
                        if (mCurrentFile.getRemotePath().equals("org") || mCurrentFile.getRemotePath().equals("file") || mCurrentFile.getRemotePath().equals("share")) {
                            mainActivity.setTitle_middle("");
                        }
                    } else {

                        // mCurrentFile is set before the request, so getPath() in startpropfind's
                        // error path picks this folder.
                        YhlorgFragment.this.mCurrentFile = mCurrentFile;
                        startpropfind(mCurrentFile,3);
                        mainActivity.yhlOcfileFragment.isRData();
                        mainActivity.yhlOcfileFragment.isScroll();
                    }

                } else if (fileEtag.getCode() == 42014) {
                    if (mainActivity.yhlOcfileFragment.yhlorgFragment.isAdded()) {
                        SharedPreferencesHelper.put("Token", "");
                        ToastUtil.showCenter(mainActivity, fileEtag.getMessage());
                        mainActivity.startActivity(new Intent(mainActivity, WelcomeActivity.class));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mainActivity.finish();
                            }
                        }, 300);
                    }
                } else {
                    if (fileEtag != null) {
                        if (fileEtag.getCode() != 0) {
                            ToastUtil.show(mainActivity, "" + fileEtag.getMessage());
                        }
                    }
                }
                isStopRefreshing();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(mainActivity, "服务器开小差了");
                LogUtils.d("aaa", "getEtag = 服务器开小差了");
                list.clear();
                list = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(mCurrentFile);
                if (list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                String contanClass = SharedPreferencesHelper.get("SORT", "0@0");
                String[] contanClassArry = contanClass.split("@");
                if (contanClassArry.length == 2) {
                    type = Integer.parseInt(contanClassArry[0]);
                    tag = Integer.parseInt(contanClassArry[1]);
                }
                mdapter.setSortOrderAdapter(list, type, tag);
                mainActivity.yhlOcfileFragment.changerTitle();
                mainActivity.changerTitle(1);
                mainActivity.setFile(mCurrentFile);
                YhlorgFragment.this.mCurrentFile = mCurrentFile;
                LogUtils.d("aaa", "getEtag = 服务器开小差了" + mCurrentFile.getRemotePath());
                isStopRefreshing();
                mainActivity.yhlOcfileFragment.isRData();
                mainActivity.yhlOcfileFragment.isScroll();
                if (mCurrentFile.getRemotePath().equals("org") || mCurrentFile.getRemotePath().equals("file") || mCurrentFile.getRemotePath().equals("share")) {
                    mainActivity.setTitle_middle("");
                }
            }

            @Override
            public void onComplete() {
                isStopRefreshing();
            }
        });

    }


    @Override
    public void onItemLongCick(OCFile mCurrentFile) {
        if (mainActivity != null) {
            mainActivity.yhlOcfileFragment.setScroll(true);
            mainActivity.showCSALLView();
            mdapter.setInSelecteMode(true);
            // Turned off so a pull gesture can't reload the list while items are being selected.
            swipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public void selectedAll() {
        LogUtils.d("aaa", "selectedAll");

    }

    @Override
    public void notSelectedAll() {

    }

    /**
     * Passes the adapter's count of checked items to the activity for display.
     */
    @Override
    public void selectCount(int mCount) {
        mainActivity.setmiddle(mCount);

    }


    /**
     * Leaves selection mode: it clears all checks, shows the main view and turns pull-to-refresh
     * back on.
     */
    public void refreshDefault() {
        mainActivity.showMainView();
        mdapter.removeAllCheckedList();

        mdapter.setInSelecteMode(false);
        swipeRefreshLayout.setEnabled(true);
    }

    /**
     * Selects up to 100 rows in one pass, and only while fewer rows are checked than shown. A row
     * named "receive_glacier" is never checked and raises the limit to 101, so the count of
     * checked rows stays 100.
     */
    public void selsetAll() {
        List<OCFile> data = mdapter.getData();
        if (mdapter.getCheckedList().size() < data.size()) {
            mdapter.removeAllCheckedList();
            //  限制只能选择100文件
            int isSelectedALL = 100;
            // For example, with 150 rows and "receive_glacier" at index 5, indices 0 to 4 and 6 to
            // 100 are checked, which is 100 rows.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getFileName().equals("receive_glacier")) {
                    isSelectedALL = 101;
                } else {
                    if (i < isSelectedALL) {
                        mdapter.addCheckList(data.get(i));
                    }

                }

            }
            // The limit message is shown whenever more than 100 rows are listed.
            if (data.size() > 100) {
                ToastUtil.showCenterForBusiness(mainActivity, "最多选择100文件");
            }
            // isSelectedALL is reused here to carry the tag from "SORT" into the re-sort.
            String contanClass = SharedPreferencesHelper.get("SORT", "0@0");
            String[] contanClassArry = contanClass.split("@");
            if (contanClassArry.length == 2) {
                type = Integer.parseInt(contanClassArry[0]);
                isSelectedALL = Integer.parseInt(contanClassArry[1]);
            }
            mainActivity.isset();
            mdapter.setSortOrderAdapter(data, type, isSelectedALL);
        }


    }

    /**
     * At the "org" root, two back presses within 2000 ms finish the activity. Below the root it
     * shows cached content, moves mCurrentFile to the parent and checks the parent's etag.
     */
    public void onBackPressed() {
        if (mCurrentFile != null) {
            if (mCurrentFile.getRemotePath().equals("org")) {
                mainActivity.setTitle_middle("");

                // last_back_time starts at 0, so the first press only records its time. For
                // example, presses at 10,000 ms and 11,500 ms finish, but 10,000 ms and 12,500 ms
                // don't.
                long current_time = System.currentTimeMillis();
                if (current_time - last_back_time > 2000) {
                    last_back_time = current_time;
                } else {
                    mainActivity.finish();
                }
            } else {

                // The folder being left is looked up again by path, and its content from
                // getFolderContent is shown before the parent etag is checked.
                OCFile fileByPath = mainActivity.getFileDataStorageManager().getFileByPath(mCurrentFile.getRemotePath());
                List<OCFile> folderContent = mainActivity.getFileDataStorageManager().getFolderContent(fileByPath);
                String contanClass = SharedPreferencesHelper.get("SORT", "0@0");
                String[] contanClassArry = contanClass.split("@");
                if (contanClassArry.length == 2) {
                    type = Integer.parseInt(contanClassArry[0]);
                    tag = Integer.parseInt(contanClassArry[1]);
                }
                mdapter.setSortOrderAdapter(folderContent, type, tag);
                mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(fileByPath.getParentPath());
                mainActivity.setFile(mCurrentFile);
                String title="";
                // The title stays empty when the parent is "org".
                if (!mCurrentFile.getFileName().equals("org")) {
                    title=mCurrentFile.getFileName();
                }
                mainActivity.setTitle_middle(title);
                mainActivity.yhlOcfileFragment.isRData();
                // Passes the folder being left and the list already shown, so the failure path can
                // keep that list.
                getEtagBack(fileByPath, folderContent);

            }
        }

    }

    /**
     * Time in milliseconds of the last back press at the root, used for the 2000 ms double-press
     * check.
     */
    long last_back_time = 0;

    /**
     * Compares the parent's etag in the main cache with the server's after saving it. If they
     * match, the shown list is kept and mCurrentFile comes from the etag storage; if not, the
     * parent is fetched again.
     */
    public void getEtagBack(OCFile fileByPath, List<OCFile> folderContent) {
        // The parent record is read from the main file cache, not from the etag storage, before
        // the request runs.
        OCFile mCurrentFileBack = mainActivity.getFileDataStorageManager().getFileByPath(fileByPath.getParentPath());

        HttpOperation.getEtag(fileByPath.getParentPath(), new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);

            }

            @Override
            public void onNext(HLFile fileEtag) {
                if (fileEtag.getCode() == 0) {

                    HLFile.DataBean.RowsBean rowsBean1 = fileEtag.getData().getRows().get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(rowsBean1);
                    OCFile fileByPath1 = mainActivity.getFileEtagStarageManager().getFileByPath(fileByPath.getParentPath());
                    if (mCurrentFileBack != null && mCurrentFileBack.getEtag() != null && mCurrentFileBack.getEtag().equals(fileByPath1.getEtag())) {
                        // The record is taken from the etag storage by the row's path, which may
                        // differ from the record in the main cache.
                        mCurrentFile = mainActivity.getFileEtagStarageManager().getFileByPath(rowsBean1.getPath());
                        LogUtils.d("aaa", "back = " + mCurrentFile.getRemotePath());
                        mainActivity.yhlOcfileFragment.isRData();
                        if (folderContent.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    } else {

                        // A changed or missing etag loads the parent again through startpropfind
                        // with item 0.
                        mCurrentFile = mCurrentFileBack;
                        startpropfind(mCurrentFileBack, 0);


                    }


                } else if (fileEtag.getCode() == 42014) {
                    if (mainActivity.yhlOcfileFragment.yhlorgFragment.isAdded()) {
                        SharedPreferencesHelper.put("Token", "");
                        ToastUtil.showCenter(mainActivity, fileEtag.getMessage());
                        mainActivity.startActivity(new Intent(mainActivity, WelcomeActivity.class));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mainActivity.finish();
                            }
                        }, 300);
                    }

                } else {
                    if (fileEtag != null) {
                        if (fileEtag.getCode() != 0) {
                            ToastUtil.showCenter(mainActivity, "" + fileEtag.getMessage());
                        }
                    }
                }
                // isRData is called after every response code, including 42014 and other server
                // errors.
                mainActivity.yhlOcfileFragment.isRData();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(mainActivity, "服务器开小差了");
                LogUtils.d("aaa", "getEtagBack = 服务器开小差了");
                // On failure the cached content already shown by onBackPressed is kept, and
                // mCurrentFile stays on the parent.
                List<OCFile> folderContentbyParentPath = folderContent;
                String contanClass = SharedPreferencesHelper.get("SORT", "0@0");
                String[] contanClassArry = contanClass.split("@");
                if (contanClassArry.length == 2) {
                    type = Integer.parseInt(contanClassArry[0]);
                    tag = Integer.parseInt(contanClassArry[1]);
                }
                mdapter.setSortOrderAdapter(folderContentbyParentPath, type, tag);

                if (folderContentbyParentPath.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                mCurrentFile = mCurrentFileBack;
                mainActivity.setFile(mCurrentFile);
                mainActivity.yhlOcfileFragment.isRData();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Disposing of the subscriptions here stops late responses from reaching views that no longer
     * exist.
     */
    @Override
    public void onDestroyView() {
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Left empty; loading goes through onActivityCreated, initData and onResume instead.
     */
    @Override
    protected void lazyLoad() {

    }


}
