/*
 * Shows the contents of a remote folder tree rooted at "file" in a pull-to-refresh list, drawing
 * first from a local database and then checking the server. Opening a folder, going back, resuming
 * and refreshing follow one pattern: fill the adapter from cached rows, ask the server for the
 * folder's etag, and compare it with the etag stored before. A full listing is fetched by
 * startpropfind only when the etag changed or none was stored; it rewrites the folder's rows in
 * the database and redraws the list. The field mCurrentFile is the shared cursor that most methods
 * read and move. Each list is sorted by a "type@tag" pair read from the SORT preference, and
 * titles, tabs and the current file are pushed to the host MainActivity and its yhlOcfileFragment.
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
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's item listener and the refresh listener, so taps, long presses,
 * selection callbacks and pull gestures all come back to this fragment.
 */
public class YhlfileFragment extends LazyBaseFragment implements
        Injectable, YHLOCFileListAdapter.onItemClickListener, OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    View view;
    /**
     * Remote path of the root folder. It is the default when no folder is given, and onResume uses
     * it as the prefix test for a saved path.
     */
    String path = "file";
    /**
     * Set in onAttach. Every call into the host, its storage managers and its yhlOcfileFragment
     * goes through this reference.
     */
    private MainActivity mainActivity;
    /**
     * Becomes true once onCreateView has bound the views; initData does nothing until then.
     */
    private boolean isPrepared;
    /**
     * Folder currently on screen. Clicks, back presses and server responses move it, and null
     * stands for the root when a request is made.
     */
    public OCFile mCurrentFile = null;
    /**
     * Children from the last listing. Several methods reassign it instead of filling it, so no
     * caller should hold on to the old instance.
     */
    List<OCFile> list = new ArrayList<>();
    public YHLOCFileListAdapter mdapter;
    /**
     * Last parsed sort pair. These values are kept when the SORT preference does not split into
     * exactly two parts.
     */
    int type, tag;
    public View emptyView;
    /**
     * Time in milliseconds of the last back press at the root, used for the double-press exit in
     * onBackPressed.
     */
    long last_back_time = 0;
    private View footerView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MainActivity; any other activity makes this cast throw
        // ClassCastException.
        mainActivity = (MainActivity) activity;
    }

    /**
     * Shows the cached contents of cfile with no network request, then updates the host's titles
     * and file and makes cfile the current folder.
     */
    public void setData(OCFile cfile) {
        list.clear();
        list = mainActivity.getFileDataStorageManager().getFolderContentbyParentPath(cfile);
        // SORT is stored as "type@tag" with default "0@0"; for example "1@0" gives type 1 and tag
        // 0. A value that does not split into two parts leaves the previous type and tag in place.
        String sp = SharedPreferencesHelper.get("SORT", "0@0");
        String[] sort = sp.split("@");
        if (sort.length == 2) {
            type = Integer.parseInt(sort[0]);
            tag = Integer.parseInt(sort[1]);
        }
        mdapter.setSortOrderAdapter(list, type, tag);
        mainActivity.yhlOcfileFragment.changerTitle();
        mainActivity.changerTitle(2);
        mainActivity.setFile(cfile);
        // The three top-level names get a blank middle title; any other folder shows its own name.
        if (cfile.getFileName().equals("org") || cfile.getFileName().equals("file") || cfile.getFileName().equals("share")) {
            mainActivity.setTitle_middle("");
        } else {
            mainActivity.setTitle_middle(cfile.getFileName());
        }
        mCurrentFile = cfile;

        mainActivity.yhlOcfileFragment.isRData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set again on each resume. This relies on onActivityCreated having
        // already created mdapter.
        mdapter.setListener(this);
        // Work happens only while the pager's item 1 is current; other pages leave this list as it
        // is.
        if (mainActivity.yhlOcfileFragment.getCurrentViewPagerItem() == 1) {
            LogUtils.d("aaa", "onResume  file");
            // The two flags are one-shot requests. They are cleared before the fetch starts, so
            // the next resume does not fetch again.
            if (SharedPreferencesHelper.get("propfind", false) || SharedPreferencesHelper.get("propfindfile", false)) {
                SharedPreferencesHelper.put("propfind", false);
                SharedPreferencesHelper.put("propfindfile", false);
                LogUtils.d("aaa", "onResume file  进来了");
                startpropfind(mainActivity.getFile(), 0);
            }
            mainActivity.yhlOcfileFragment.isRData();
            // The "user" preference may name a folder to reopen. It is shown only if it starts
            // with "file" and a local record exists: "file/docs" passes, "share/docs" does not.
            String apth = SharedPreferencesHelper.get("user", "");
            LogUtils.d("aaa", "onResume  path = " + apth);
            if (!TextUtils.isEmpty(apth)) {
                OCFile file = mainActivity.getFileDataStorageManager().getFileByPath(apth);
                if (apth.startsWith(path) && file != null) {
                    setData(file);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Load-more is turned off, so the layout only refreshes by pulling down. The pull is
        // handled by onRefresh below.
        view = inflater.inflate(R.layout.yhl_com_shouye_layout, container, false);
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(mainActivity));
        swipeRefreshLayout.setOnRefreshListener(this);
        isPrepared = true;
        // A view can have only one parent, so it is detached from any parent before it is
        // returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built here, after the views are bound. onResume, setData and the request
        // handlers all use mdapter, so they depend on this step having run.
        mdapter = new YHLOCFileListAdapter(mainActivity, R.layout.yhl_list_item, 1);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.yhl_common_footerview, null, false);
        mdapter.setFooterView(footerView);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty placeholder is kept in a field so that requests and clicks can show or hide it
        // after the list changes.
        emptyView = View.inflate(getActivity(), R.layout.yhl_data_empty_layout, null);
        mdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(mdapter);
        // The root is loaded here only while pager item 1 is current.
        if (mainActivity.yhlOcfileFragment.getCurrentViewPagerItem() == 1) {
            listRoot();
        }
    }

    @Override
    public View initView() {
        // Returns the view inflated in onCreateView; it is null before that runs.
        return view;
    }

    @Override
    public void initData() {
        // Fetches only when the views exist and the fragment is visible. A null mCurrentFile makes
        // startpropfind list the root "file".
        if (isPrepared && isVisible) {
            startpropfind(mCurrentFile, 0);
        }
    }

    /**
     * Lazily falls back to the record whose onlyId is 1000001 and caches it in mCurrentFile. This
     * is the same id that listRoot uses as the parent id of the root's children.
     */
    public OCFile getmCurrentFile() {
        if (mCurrentFile == null) {
            mCurrentFile = mainActivity.getFileDataStorageManager().getFileByOnlyId(1000001L);
        }
        return mCurrentFile;
    }

    /**
     * Remote path of the current folder, or "file" when none is set. The error handler in
     * startpropfind reloads from local data through this path.
     */
    public String getPath() {
        if (mCurrentFile != null) {
            return mCurrentFile.getRemotePath();
        }
        return path;
    }

    /**
     * If no fetch is pending, shows the root from the database and then checks its etag;
     * otherwise, or when the root is not cached yet, it lists the root from the server.
     */
    public void listRoot() {
        if (!SharedPreferencesHelper.get("propfind", false) && !SharedPreferencesHelper.get("propfindfile", false)) {
            List<OCFile> list1 = new ArrayList<>();
            if (mainActivity != null && mainActivity.getFileDataStorageManager() != null) {
                mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(path);
                if (mCurrentFile != null) {
                    LogUtils.d("aaa", "获取本地数据库 = ");
                    list1.clear();
                    // Children are looked up by the fixed parent id 1000001 rather than through
                    // the root record found just above.
                    list1 = mainActivity.getFileDataStorageManager().getFolderByParentId(1000001L);
                    String sp = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] sort = sp.split("@");
                    if (sort.length == 2) {
                        type = Integer.parseInt(sort[0]);
                        tag = Integer.parseInt(sort[1]);
                    }
                    mdapter.setSortOrderAdapter(list1, type, tag);
                    mainActivity.setFile(mCurrentFile);
                    // The cached root list is already on screen; getEtagGen then decides whether a
                    // full listing is needed.
                    getEtagGen(mCurrentFile);
                } else {
                    // No local root record exists yet, so the list has to come from the server.
                    startpropfind(null, 0);
                }
            }
        } else {
            // The pending flags are consumed, and the root is fetched whether or not it is cached.
            SharedPreferencesHelper.put("propfind", false);
            SharedPreferencesHelper.put("propfindfile", false);
            LogUtils.d("aaa", "onResume file  进来了");
            startpropfind(null, 0);
        }
    }

    public void isStopRefreshing() {
        // Finishes only a refresh that is running, so calling it while idle has no effect.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    /**
     * Lists ocFile, or the root when it is null, from the server and stores the result. item 3
     * comes from getEtag and redraws from the database for mCurrentFile; every other value redraws
     * from the rows just received.
     */
    public void startpropfind(OCFile ocFile, int item) {
        String currentPath = "";
        if (ocFile != null) {
            currentPath = ocFile.getRemotePath();
        } else {
            currentPath = path;
        }
        LogUtils.d("aaa", "currentPath file" + currentPath);
        // The placeholder is hidden while the request runs; each result path decides again whether
        // to show it.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        HttpOperation.propfind(currentPath, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLFile response) {
                LogUtils.d("aaa", "file = " + response.toString());
                isStopRefreshing();
                // The list is emptied for every response but refilled only when the code is 0.
                list.clear();
                if (response.getCode() == 0) {
                    List<HLFile.DataBean.RowsBean> rows = response.getData().getRows();
                    // Row 0 describes the requested folder itself, and rows from index 1 on are
                    // its children.
                    HLFile.DataBean.RowsBean rowsBean = rows.get(0);
                    OCFile mCurrentFile111 = OcFlieManger.fillOCFile(rowsBean);
                    String account = SharedPreferencesHelper.get("account", "");
                    if (mainActivity != null) {
                        // A new storage object for the account saved in preferences. Writes go
                        // through it, while the parent lookup below uses the activity's manager.
                        FileDataStorageManager data1 = new FileDataStorageManager(account, mainActivity.getContentResolver());
                        LogUtils.i("GGG data1", data1);
                        //删除当前路径
                        data1.deletebyPath(mCurrentFile111);
                        //删除当前路径下的子文件
                        data1.deletebyParentPath(mCurrentFile111);

                        // Before this loop the folder's own row and all its child rows were
                        // deleted, so entries gone from the server do not survive. The loop then
                        // saves every row again.
                        for (int i = 0; i < rows.size(); i++) {
                            HLFile.DataBean.RowsBean rowsBean1 = rows.get(i);
                            OCFile cFile = null;
                            // Children take their parent id from row 0's file_id. Row 0 takes its
                            // parent id from the local record at its parent path, and only when
                            // that record exists.
                            if (i != 0) {
                                cFile = OcFlieManger.fillOCFile(rowsBean.getFile_id(), rowsBean1);
                            } else {
                                cFile = OcFlieManger.fillOCFile(rowsBean1);
                                String parentPath = OcFlieManger.getParentPath(rowsBean.getPath());
                                if (mainActivity.getFileDataStorageManager().getFileByPath(parentPath) != null) {
                                    cFile.setParentId(mainActivity.getFileDataStorageManager().getFileByPath(parentPath).getOnlyId());
                                }
                            }
                            //保存到本地数据库
                            data1.saveFile(cFile);
                            // Only children are added to the list; the folder itself is not shown
                            // as an entry.
                            if (i != 0) {
                                list.add(cFile);
                            }
                        }
                        // A folder opened by a click: the screen is rebuilt from the database for
                        // mCurrentFile, which getEtag set to that folder before calling.
                        if (item == 3) {
                            if (mCurrentFile != null) {
                                List<OCFile> list2 = mainActivity.getFileDataStorageManager().getFolderContentbyParentPath(mCurrentFile);
                                String sp = SharedPreferencesHelper.get("SORT", "0@0");
                                String[] sort = sp.split("@");
                                if (sort.length == 2) {
                                    type = Integer.parseInt(sort[0]);
                                    tag = Integer.parseInt(sort[1]);
                                }
                                mdapter.setSortOrderAdapter(list2, type, tag);
                                if (list2.size() > 0) {
                                    emptyView.setVisibility(View.GONE);
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                                mainActivity.setFile(mCurrentFile);
                                mainActivity.yhlOcfileFragment.isRData();
                            }
                            mainActivity.yhlOcfileFragment.isRData();
                        } else {
                            // Otherwise the current folder becomes the record just saved for row
                            // 0's path, looked up through the same storage that wrote it.
                            mCurrentFile = data1.getFileByPath(rowsBean.getPath());
                            if (mCurrentFile != null) {
                                mainActivity.setFile(mCurrentFile);
                            }
                            String sp = SharedPreferencesHelper.get("SORT", "0@0");
                            String[] sort = sp.split("@");
                            if (sort.length == 2) {
                                type = Integer.parseInt(sort[0]);
                                tag = Integer.parseInt(sort[1]);
                            }
                            mdapter.setSortOrderAdapter(list, type, tag);
                            if (list.size() > 0) {
                                emptyView.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }

                            if (mCurrentFile != null) {
                                mainActivity.setFile(mCurrentFile);
                                // Stores true under the folder's remote path as a preference key,
                                // marking that this folder has been listed.
                                SharedPreferencesHelper.put(mCurrentFile.getRemotePath(), true);
                            }
                            swipeRefreshLayout.finishRefresh();
                            // After the screen is updated, the current folder is reset to the
                            // argument. A call with null keeps the record of the fetched root.
                            if (ocFile != null) {
                                mCurrentFile = ocFile;
                            }
                            mainActivity.yhlOcfileFragment.isRData();
                        }
                        mainActivity.yhlOcfileFragment.isRData();
                        mainActivity.yhlOcfileFragment.isScroll();

                    }
                } else if (response.getCode() == 42014) {
                    // Code 42014 acts only while the org fragment is added. It clears the stored
                    // Token, shows the server message, opens WelcomeActivity and finishes
                    // MainActivity 300 ms later. Other nonzero codes only hide the loading dialog.
                    if (mainActivity.yhlOcfileFragment.yhlorgFragment.isAdded()) {
                        SharedPreferencesHelper.put("Token", "");
                        ToastUtil.showCenter(mainActivity, response.getMessage());
                        startActivity(new Intent(mainActivity, WelcomeActivity.class));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mainActivity.finish();
                            }
                        }, 300);
                    }
                }
                if (mainActivity != null) {
                    // The loading dialog is hidden for every response code whenever the host is
                    // attached.
                    mainActivity.hideCustomLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable t) {
                // On a failed request the list is rebuilt from the database for getPath(), which
                // is the remote path of mCurrentFile or "file".
                ToastUtil.showCenter(mainActivity, "服务器开小差了");
                LogUtils.d("aaa", "propfind  is  onError");
                LogUtils.d("aaa", "getPath  is =" + getPath());
                list.clear();
                if (mainActivity != null) {
                    mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(getPath());
                }
                if (mCurrentFile != null) {
                    // A folder opened by a click also has its titles refreshed on this path.
                    if (item == 3) {
                        mainActivity.yhlOcfileFragment.changerTitle();
                        mainActivity.changerTitle(2);
                    }
                    LogUtils.d("aaa", "mCurrentFile  is no null" + mCurrentFile.getOnlyId());
                    list = mainActivity.getFileDataStorageManager().getFolderContentbyParentPath(mCurrentFile);
                    String sp = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] sort = sp.split("@");
                    if (sort.length == 2) {
                        type = Integer.parseInt(sort[0]);
                        tag = Integer.parseInt(sort[1]);
                    }
                    mdapter.setSortOrderAdapter(list, type, tag);
                    if (list.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    mainActivity.setFile(mCurrentFile);
                    mainActivity.yhlOcfileFragment.isRData();
                }
                swipeRefreshLayout.finishRefresh();
                // The three top-level paths get a blank middle title.
                if (mCurrentFile != null && (mCurrentFile.getRemotePath().equals("org") || mCurrentFile.getRemotePath().equals("file") || mCurrentFile.getRemotePath().equals("share"))) {
                    mainActivity.setTitle_middle("");
                }
                mainActivity.hideCustomLoadingDialog();
            }

            @Override
            public void onComplete() {
                if (mainActivity != null) {
                    // Runs after onNext has handled the response and makes sure the refresh
                    // indicator is stopped.
                    mainActivity.yhlOcfileFragment.isRData();
                }
                swipeRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Checks a folder's etag after its cached list has been shown (used by listRoot). If the etag
     * is equal, the list stays; otherwise startpropfind fetches the folder with item 0.
     */
    public void getEtagGen(OCFile file) {
        String remotePath = "";
        if (file != null) {
            remotePath = file.getRemotePath();
        } else {
            remotePath = path;
        }
        // The previous etag record is read before the request because saveOnEtag below overwrites
        // it. Reading it later would compare the new etag with itself.
        OCFile beforeFile = mainActivity.getFileEtagStarageManager().getFileByPath(file.getRemotePath());
        HttpOperation.getEtag(remotePath, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLFile response) {
                if (response.getCode() == 0) {
                    List<HLFile.DataBean.RowsBean> rows = response.getData().getRows();
                    HLFile.DataBean.RowsBean data = rows.get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(data);
                    OCFile currentFile = mainActivity.getFileEtagStarageManager().getFileByPath(file.getRemotePath());
                    if (beforeFile != null) {
                        LogUtils.d("aaa", "oldFile etag = " + beforeFile.getEtag());
                    }
                    if (currentFile != null) {
                        LogUtils.d("aaa", "current  etag = " + currentFile.getEtag());
                    }
                    // A full listing follows when the etags differ, when there is no earlier
                    // record, or when the earlier etag is null.
                    if (beforeFile != null && beforeFile.getEtag() != null && beforeFile.getEtag().equals(currentFile.getEtag())) {
                        mainActivity.yhlOcfileFragment.isRData();
                    } else {
                        mainActivity.yhlOcfileFragment.isRData();
                        mCurrentFile = file;
                        startpropfind(file, 0);
                    }
                } else if (response.getCode() == 42014) {
                    if (mainActivity.yhlOcfileFragment.yhlorgFragment.isAdded()) {
                        SharedPreferencesHelper.put("Token", "");
                        ToastUtil.showCenter(mainActivity, response.getMessage());
                        mainActivity.startActivity(new Intent(mainActivity, WelcomeActivity.class));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mainActivity.finish();
                            }
                        }, 300);
                    }
                } else if (response != null && response.getCode() != 0) {
                    ToastUtil.show(mainActivity, "" + response.getMessage());
                }
                // The refresh indicator is stopped after every response.
                swipeRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(mainActivity, "服务器开小差了");
                mainActivity.yhlOcfileFragment.isRData();
                mainActivity.yhlOcfileFragment.isScroll();
                swipeRefreshLayout.finishRefresh();
                // After a failure, the root paths still get the blank middle title.
                if (mCurrentFile.getRemotePath().equals("org") || mCurrentFile.getRemotePath().equals("file") || mCurrentFile.getRemotePath().equals("share")) {
                    mainActivity.setTitle_middle("");
                }
            }

            @Override
            public void onComplete() {
                mainActivity.yhlOcfileFragment.isRData();
                mainActivity.yhlOcfileFragment.isScroll();
                swipeRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Checks the etag of a folder opened by onItemClick, whose cached contents are already shown.
     * Unlike getEtagGen, a change fetches with item 3, and an equal etag also blanks the title at
     * the root paths.
     */
    public void getEtag(OCFile file) {
        String remotePath = "";
        if (file != null) {
            remotePath = file.getRemotePath();
        } else {
            remotePath = path;
        }
        // As in getEtagGen, the stored record is read before saveOnEtag replaces it.
        OCFile beforeFile = mainActivity.getFileEtagStarageManager().getFileByPath(file.getRemotePath());
        HttpOperation.getEtag(remotePath, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLFile response) {
                if (response.getCode() == 0) {
                    List<HLFile.DataBean.RowsBean> rows = response.getData().getRows();
                    HLFile.DataBean.RowsBean data = rows.get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(data);
                    OCFile currentFile = mainActivity.getFileEtagStarageManager().getFileByPath(file.getRemotePath());
                    if (beforeFile != null && beforeFile.getEtag() != null && beforeFile.getEtag().equals(currentFile.getEtag())) {
                        mainActivity.yhlOcfileFragment.isRData();
                        mainActivity.yhlOcfileFragment.isScroll();
                        if (mCurrentFile.getRemotePath().equals("org") || mCurrentFile.getRemotePath().equals("file") || mCurrentFile.getRemotePath().equals("share")) {
                            mainActivity.setTitle_middle("");
                        }
                    } else {
                        mainActivity.yhlOcfileFragment.isRData();
                        mainActivity.yhlOcfileFragment.isScroll();
                        mCurrentFile = file;
                        // item 3 makes startpropfind redraw from the database for mCurrentFile,
                        // which is set to the opened folder just above.
                        startpropfind(file, 3);
                    }
                } else if (response.getCode() == 42014) {
                    if (mainActivity.yhlOcfileFragment.yhlorgFragment.isAdded()) {
                        SharedPreferencesHelper.put("Token", "");
                        ToastUtil.showCenter(mainActivity, response.getMessage());
                        mainActivity.startActivity(new Intent(mainActivity, WelcomeActivity.class));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mainActivity.finish();
                            }
                        }, 300);
                    }
                } else if (response != null && response.getCode() != 0) {
                    ToastUtil.show(getActivity(), "" + response.getMessage());
                }
                swipeRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(mainActivity, "服务器开小差了");
                list.clear();
                // On error the folder opened by onItemClick stays shown from local data, and its
                // title is still applied; onItemClick has added its tab.
                list = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(file);
                if (list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // Sort pair from SORT as "type@tag"; an invalid value keeps the last type and tag.
                String sp = SharedPreferencesHelper.get("SORT", "0@0");
                String[] sort = sp.split("@");
                if (sort.length == 2) {
                    type = Integer.parseInt(sort[0]);
                    tag = Integer.parseInt(sort[1]);
                }
                mdapter.setSortOrderAdapter(list, type, tag);
                mainActivity.yhlOcfileFragment.changerTitle();
                mainActivity.changerTitle(2);
                mainActivity.setFile(file);
                mCurrentFile = file;
                isStopRefreshing();
                mainActivity.yhlOcfileFragment.isRData();
                mainActivity.yhlOcfileFragment.isScroll();
            }

            @Override
            public void onComplete() {
                mainActivity.yhlOcfileFragment.isRData();
                mainActivity.yhlOcfileFragment.isScroll();
                swipeRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Pull gesture: keeps the layout that fired and lists the current folder again, or the root
     * when mCurrentFile is null.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        swipeRefreshLayout = (SmartRefreshLayout) refreshLayout;
        startpropfind(mCurrentFile, 0);
    }

    /**
     * Starts the same refetch from code, passing the bound refresh layout.
     */
    public void onRefresh() {
        onRefresh(swipeRefreshLayout);

    }

    /**
     * 原始文件列表刷新
     */
    public void onDataRefresh(int toAsc, int tag) {
        // The arguments are only fallbacks: a two-part SORT value overwrites both. For example,
        // onDataRefresh(0, 1) with stored "1@0" sorts with 1 and 0. The adapter's current data is
        // re-sorted with no database or network access.
        String sp = SharedPreferencesHelper.get("SORT", "0@0");
        String[] sort = sp.split("@");
        if (sort.length == 2) {
            toAsc = Integer.parseInt(sort[0]);
            tag = Integer.parseInt(sort[1]);
        }
        mdapter.setSortOrderAdapter(mdapter.getData(), toAsc, tag);
    }

    @Override
    public void onItemClick(OCFile cfile) {
        // Only directories respond to a tap; other entries are ignored here.
        if (cfile.getIsdir() == 1) {
            // A repeated tap arriving too soon is dropped, so a folder is not opened twice.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            list.clear();
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            // The cached contents appear right away; the server check at the end may replace them.
            list = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(cfile);
            String sp = SharedPreferencesHelper.get("SORT", "0@0");
            String[] sort = sp.split("@");
            if (sort.length == 2) {
                type = Integer.parseInt(sort[0]);
                tag = Integer.parseInt(sort[1]);
            }
            mdapter.setSortOrderAdapter(list, type, tag);
            if (list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            // Each opened folder adds a tab with its name before the titles are refreshed.
            mainActivity.yhlOcfileFragment.addTab(cfile.getFileName());
            mainActivity.yhlOcfileFragment.changerTitle();
            mainActivity.changerTitle(2);
            mainActivity.setFile(cfile);
            mainActivity.setTitle_middle(cfile.getFileName());
            mCurrentFile = cfile;
            mainActivity.yhlOcfileFragment.isRData();
            mainActivity.yhlOcfileFragment.isScroll();
            // The etag check runs last, after mCurrentFile has moved, because getEtag's handlers
            // read mCurrentFile.
            getEtag(cfile);
        }
    }

    @Override
    public void onItemLongCick(OCFile cfile) {
        if (mainActivity != null) {
            mainActivity.yhlOcfileFragment.setScroll(true);
            mainActivity.showCSALLView();
            mdapter.setInSelecteMode(true);
            swipeRefreshLayout.setEnabled(false);
        }
    }

    /**
     * Undoes a long press: shows the main view again, clears all checks, leaves selection mode and
     * turns pull-to-refresh back on.
     */
    public void refreshDefault() {
        if (mainActivity != null) {
            mainActivity.showMainView();
            mdapter.removeAllCheckedList();
            mdapter.setInSelecteMode(false);
            swipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void selectedAll() {

    }

    public void selsetAll() {
        // Acts only when fewer items are checked than shown, and clears the checks first so no
        // item is added twice.
        List<OCFile> ocFileList = mdapter.getData();
        if (mdapter.getCheckedList().size() < ocFileList.size()) {
            mdapter.removeAllCheckedList();
            // Selection is capped by index. An entry named "receive_glacier" is skipped and raises
            // the cap by one. With 150 items and that entry at index 5, indices 0 to 4 and 6 to
            // 100 are checked, which is 100 items.
            int max = 100;
            for (int i = 0; i < ocFileList.size(); i++) {
                if (ocFileList.get(i).getFileName().equals("receive_glacier")) {
                    max = 101;
                    continue;
                }
                if (i < max) {
                    mdapter.addCheckList(ocFileList.get(i));
                }
            }
            // The warning depends on the total number of items, not on how many were checked.
            if (ocFileList.size() > 100) {
                ToastUtil.showCenterForBusiness(mainActivity, "最多选择100文件");
            }
            String sp = SharedPreferencesHelper.get("SORT", "0@0");
            String[] sort = sp.split("@");
            if (sort.length == 2) {
                type = Integer.parseInt(sort[0]);
                max = Integer.parseInt(sort[1]);
            }
            mainActivity.isset();
            mdapter.setSortOrderAdapter(ocFileList, type, max);
        }
    }

    @Override
    public void notSelectedAll() {

    }

    @Override
    public void selectCount(int count) {
        // Passes the adapter's checked count to the host so it can show it.
        mainActivity.setmiddle(count);
    }

    @Override
    protected void lazyLoad() {

    }

    public void onBackPressed() {
        // With no current folder, back only clears the middle title.
        if (mCurrentFile != null) {
            if (mCurrentFile.getRemotePath().equals("file")) {
                // At the root, two presses within 2000 ms exit. A press at 10000 records the time,
                // and one at 11500 (gap 1500) finishes the activity; one at 13000 (gap 3000) would
                // only record the new time. Since last_back_time starts at 0, the first press
                // never exits.
                long current_time = System.currentTimeMillis();
                mainActivity.setTitle_middle("");
                if (current_time - last_back_time > 2000) {
                    last_back_time = current_time;
                } else {
                    mainActivity.finish();
                }
            } else {
                // The current folder is reloaded from the database by its remote path before
                // moving up.
                OCFile cfile = mainActivity.getFileDataStorageManager().getFileByPath(mCurrentFile.getRemotePath());
                List<OCFile> list2 = mainActivity.getFileDataStorageManager().getFolderContent(cfile);
                String sp = SharedPreferencesHelper.get("SORT", "0@0");
                String[] sort = sp.split("@");
                if (sort.length == 2) {
                    type = Integer.parseInt(sort[0]);
                    tag = Integer.parseInt(sort[1]);
                }
                mdapter.setSortOrderAdapter(list2, type, tag);
                // Back moves to the parent of the current folder. The list set just above holds
                // the contents of that parent: getFolderContent gives the current folder's siblings.
                mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(cfile.getParentPath());
                mainActivity.setFile(mCurrentFile);
                // The title stays blank when the new folder is the root "file" or has no name.
                String ex = "";
                if (mCurrentFile != null && mCurrentFile.getFileName() != null && !mCurrentFile.getFileName().equals("file")) {
                    ex = mCurrentFile.getFileName();
                }
                mainActivity.setTitle_middle(ex);
                mainActivity.yhlOcfileFragment.isRData();
                mainActivity.yhlOcfileFragment.isScroll();
                // The parent's etag is checked with the list already on screen and passed along
                // for the empty-view decision.
                getEtagBack(cfile, list2);
            }
        } else {
            mainActivity.setTitle_middle("");
        }
    }

    /**
     * Checks whether the parent of file has changed after a back press. If it has not, the list
     * already shown is kept; if it has, startpropfind fetches the parent.
     */
    public void getEtagBack(OCFile file, List<OCFile> list) {
        // The parent record is read from the file storage before the request, so its etag is the
        // one saved before this check.
        OCFile beforeFile = mainActivity.getFileDataStorageManager().getFileByPath(file.getParentPath());
        HttpOperation.getEtag(file.getParentPath(), new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLFile response) {
                if (response.getCode() == 0) {
                    List<HLFile.DataBean.RowsBean> rows = response.getData().getRows();
                    HLFile.DataBean.RowsBean data = rows.get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(data);
                    OCFile currentFile = mainActivity.getFileEtagStarageManager().getFileByPath(file.getParentPath());
                    if (beforeFile != null && beforeFile.getEtag() != null && beforeFile.getEtag().equals(currentFile.getEtag())) {
                        // The current folder becomes the etag store's record for the path the
                        // server returned, and the placeholder follows the list passed in.
                        mCurrentFile = mainActivity.getFileEtagStarageManager().getFileByPath(data.getPath());
                        mainActivity.yhlOcfileFragment.isRData();
                        if (list.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    } else {
                        mainActivity.yhlOcfileFragment.isRData();
                        // A changed or unknown etag moves to the parent record read earlier and
                        // lists it from the server.
                        mCurrentFile = beforeFile;
                        startpropfind(beforeFile, 0);
                    }
                } else if (response.getCode() == 42014) {
                    if (mainActivity.yhlOcfileFragment.yhlorgFragment.isAdded()) {
                        SharedPreferencesHelper.put("Token", "");
                        ToastUtil.showCenter(mainActivity, response.getMessage());
                        mainActivity.startActivity(new Intent(mainActivity, WelcomeActivity.class));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mainActivity.finish();
                            }
                        }, 300);
                    }
                } else if (response != null && response.getCode() != 0) {
                    ToastUtil.showCenter(mainActivity, "" + response.getMessage());
                }
                // Runs after every successful response, whatever its code.
                mainActivity.yhlOcfileFragment.isRData();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the list is rebuilt from the database for the host's file, which
                // onBackPressed set to the parent.
                ToastUtil.showCenter(mainActivity, "服务器开小差了");
                List<OCFile> list2 = new ArrayList<>();
                OCFile cfile = mainActivity.getFileDataStorageManager().getFileByPath(mainActivity.getFile().getRemotePath());
                list2 = mainActivity.getFileDataStorageManager().getFolderContentbyParentPath(cfile);
                String sp = SharedPreferencesHelper.get("SORT", "0@0");
                String[] sort = sp.split("@");
                if (sort.length == 2) {
                    type = Integer.parseInt(sort[0]);
                    tag = Integer.parseInt(sort[1]);
                }
                mdapter.setSortOrderAdapter(list2, type, tag);
                if (list2.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // The current folder is looked up again in the database by the same path, and the
                // title follows it: blank for "file", its name otherwise.
                mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(cfile.getRemotePath());
                list2.clear();
                if (mCurrentFile.getRemotePath().equals("file")) {
                    mainActivity.setTitle_middle("");
                } else {
                    mainActivity.setTitle_middle(mCurrentFile.getFileName());
                }
                mainActivity.yhlOcfileFragment.changerTitle();
                mainActivity.yhlOcfileFragment.isRData();
            }

            @Override
            public void onComplete() {
                // Only the host page refresh is needed here; this path has no refresh indicator to
                // stop.
                mainActivity.yhlOcfileFragment.isRData();
            }
        });
    }
}
