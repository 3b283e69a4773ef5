/*
 * Shows only the subfolders of a remote folder so the user can pick a destination for a move or
 * copy in the host MoveOrCopyActivity. Opening a folder (onItemClick, then getEtag) or going up
 * (onBrowseUp, then getEtagBack) first asks the server for the folder's etag. If it matches the
 * cached one, the cached children are listed; otherwise startpropfind fetches the listing,
 * rewrites the cache and lists the result. The static mCurrentFile holds the folder on screen, and
 * each path also tells the activity the current file, its tabs and whether the new-folder and send
 * actions are enabled. The network callbacks use adapter and emptyView, so they rely on
 * onActivityCreated having run first.
 */
package com.cyvivel.cloud.activity.movecopy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.YHLLinearLayoutManager;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles item clicks from MoveOrCopyAdapter. The selection callbacks and the View click handler
 * are left empty, so only a tap on a folder does anything here.
 */
public class MoveOrCopyFragment extends Fragment implements View.OnClickListener, MoveOrCopyAdapter.onItemClickListener {

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Set in onAttach only when the host is a MoveOrCopyActivity. Every load callback dereferences
     * it.
     */
    private MoveOrCopyActivity moveOrCopyActivity;
    /**
     * Static, so it is shared by every instance of this fragment. getInstance seeds it, each load
     * path overwrites it, and onActivityCreated reads it to fill the first list.
     */
    public static OCFile mCurrentFile;
    public static final String DOWNLOAD_BEHAVIOUR = "DOWNLOAD_BEHAVIOUR";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private SearchView mSearchView;
    private EditText editText;
    private MenuItem searchItem, switchViewMenu;
    private PopupWindow uploadPopup;
    /**
     * Set to 0 when startpropfind begins and to 1 when the server answers with an unhandled code.
     * The tab-adding branches run only while it is 0.
     */
    int message = 0;
    private RxPermissions rxPermissions;
    private boolean isSelectAll = true;
    /**
     * Holds the subscriptions of every propfind and etag request so onDestroy can dispose of them
     * together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    int safeData = 0;
    private int CHOOSETYPE = 0;
    private boolean isSearch = false;
    private boolean isClickFolder = false;

    /**
     * mIndexes, mFirstPositions and mTops act as parallel stacks. saveIndexAndTopPosition pushes
     * one entry onto each, and restoreIndexAndTopPosition pops one from each.
     */
    private ArrayList<Integer> mIndexes;
    private ArrayList<Integer> mFirstPositions;
    private ArrayList<Integer> mTops;
    /**
     * Height of the last measured first row, used to turn a row count into a pixel offset when
     * scrolling. It stays 0 until a save finds a visible child.
     */
    private int mHeightCell;
    private String key = null;
    private View footerView;
    public MoveOrCopyAdapter adapter;
    public View emptyView;


    /**
     * The folder is stored both as the "ocFile" argument and in the static field. The rest of this
     * class reads only the static field.
     */
    public static MoveOrCopyFragment getInstance(OCFile currentFile) {
        MoveOrCopyFragment fragment = new MoveOrCopyFragment();
        Bundle args = new Bundle();
        args.putParcelable("ocFile", currentFile);
        mCurrentFile = currentFile;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof MoveOrCopyActivity) {
            this.moveOrCopyActivity = (MoveOrCopyActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        rxPermissions = new RxPermissions(getActivity());
        mIndexes = new ArrayList<>();
        mFirstPositions = new ArrayList<>();
        mTops = new ArrayList<>();
        mHeightCell = 0;
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.yhl_common_footerview, null);
    }

    /**
     * The null check matters because the layout is only bound in onCreateView. Load callbacks can
     * finish after the view is gone or before it exists.
     */
    public void isStopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isStopRefreshing();
        selectCount(adapter.getCheckedList().size());

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Disposing of the pending requests here stops their callbacks from touching the activity
        // and views after the fragment is destroyed.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_path_fragment, container, false);
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(moveOrCopyActivity));
        swipeRefreshLayout.setOnRefreshListener(moveOrCopyActivity);
        if (savedInstanceState != null) {
            isSearch = savedInstanceState.getBoolean("isSearch");
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new MoveOrCopyAdapter(getActivity(), R.layout.yhl_list_item, 0);
        adapter.setFooterView(footerView);
        recyclerview.setLayoutManager(new YHLLinearLayoutManager(getActivity()));
        emptyView = View.inflate(getActivity(), R.layout.yhl_floder_empty_layout, null);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        List<OCFile> folderContentbyFolder = moveOrCopyActivity.getFileDataStorageManager().getFolderContentbyFolder(mCurrentFile);
        adapter.notifyAdapter(folderContentbyFolder);
    }

    /**
     * Passes item 0, so no tab is added for the reloaded folder.
     */
    public void initData() {
        startpropfind(mCurrentFile.getRemotePath(), 0);
    }

    public void onrefash(String path) {
        startpropfind(path, 0);
    }

    /**
     * item is 3 when called from getEtag after a stale or failed etag check; the other callers
     * pass 0. The empty view is hidden while the request runs, and the result decides whether it
     * is shown again.
     */
    public void startpropfind(String path, int item) {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        message = 0;
        HttpOperation.propfind(path, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HLFile file) {
                if (moveOrCopyActivity != null) {
                    moveOrCopyActivity.hideCustomLoadingDialog();
                }
                LogUtils.d("aaa", "file = "+file.toString());
                List<OCFile> mFolder = new ArrayList<>();
                // On code 0, row 0 describes the requested folder itself and the remaining rows
                // are its direct children.
                if (file.getCode() == 0) {
                    List<HLFile.DataBean.RowsBean> list = file.getData().getRows();
                    HLFile.DataBean.RowsBean rowsBean = list.get(0);
                    OCFile ocFile = OcFlieManger.fillOCFile(rowsBean);
                    String currentAccountName = SharedPreferencesHelper.get("account", "");
                    FileDataStorageManager data = new FileDataStorageManager(currentAccountName, moveOrCopyActivity.getContentResolver());

                    LogUtils.i("GGG data1", data);
                    // The folder's cached entry and its children are deleted before the fresh rows
                    // are saved, so items removed on the server also disappear from the local
                    // cache.
                    data.deletebyPath(ocFile);
                    data.deletebyParentPath(ocFile);
                    for (int i = 0; i < list.size(); i++) {
                        HLFile.DataBean.RowsBean rows = list.get(i);
                        OCFile ocFile1 = null;
                        // Child rows are built with the folder's file id as an extra argument,
                        // while row 0 uses the single-argument overload.
                        if (i != 0) {
                            ocFile1 = OcFlieManger.fillOCFile(rowsBean.getFile_id(), rows);
                        } else {
                            ocFile1 = OcFlieManger.fillOCFile(rows);
                        }

                        data.saveFile(ocFile1);
                        // Only child folders are listed, and row 0 is never listed. For example,
                        // rows [docs, a.txt, sub] give mFolder = [sub], so the empty view is
                        // hidden.
                        if (i != 0 && ocFile1.isFolder()) {
                            mFolder.add(ocFile1);
                        }
                    }
                    if (mFolder.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    // Unlike the cached paths, which call setSortOrderAdapter, this list is handed
                    // to the adapter without the type and tag sort arguments.
                    adapter.notifyAdapter(mFolder);
                    // The current folder is read back from the cache by the folder row's path, so
                    // it carries the values just saved. The null check below handles the case
                    // where no entry is found.
                    mCurrentFile = moveOrCopyActivity.getFileDataStorageManager().getFileByPath(rowsBean.getPath());
                    if (mCurrentFile != null) {
                        moveOrCopyActivity.setFile(mCurrentFile);
                    }
                    // Item 3 is what getEtag passes when the cached listing was stale. In that
                    // case a tab for the opened folder is added here, because getEtag skipped it.
                    // This happens only while message is 0.
                    if (item == 3) {
                        if (message == 0) {
                            if (mCurrentFile != null) {
                                moveOrCopyActivity.setFile(mCurrentFile);
                                moveOrCopyActivity.addTab(mCurrentFile.getFileName());
                                moveOrCopyActivity.setFile(mCurrentFile);
                            }
                        }
                    }

                    // Both actions are reset to off, then turned on from the folder's operation
                    // string. contains matches substrings here, while getEtag and getEtagBack
                    // compare whole list entries with equals. isMove 0 checks copy_from and 1
                    // checks move_from; any other isMove value leaves send off.
                    moveOrCopyActivity.setNew_folder(false);
                    moveOrCopyActivity.isSend(false);
                    if (mCurrentFile != null) {
                        if (mCurrentFile.getOperation().contains("create_dir")) {
                            moveOrCopyActivity.setNew_folder(true);
                        }
                        if (moveOrCopyActivity.isMove == 0) {
                            if (mCurrentFile.getOperation().contains("copy_from")) {
                                moveOrCopyActivity.isSend(true);
                            }
                        } else if (moveOrCopyActivity.isMove == 1) {
                            if (mCurrentFile.getOperation().contains("move_from")) {
                                moveOrCopyActivity.isSend(true);
                            }
                        }
                    }

                    moveOrCopyActivity.hideCustomLoadingDialog();
                } else if (file.getCode() == 42014 ) {
                    SharedPreferencesHelper.put("Token", "");
                    ToastUtil.showCenter(moveOrCopyActivity, file.getMessage());
                    startActivity(new Intent(moveOrCopyActivity, WelcomeActivity.class));
                    moveOrCopyActivity.finish();
                } else {
                    // On any other non-zero code, message is set to 1 until the next propfind
                    // starts; meanwhile the tab-adding branches here and in getEtag's error path
                    // are skipped. The list is rebuilt
                    // from the cached children of the current folder, and the current folder then
                    // moves to its parent.
                    message = 1;
                    List<OCFile> folderList = new ArrayList<>();
                    folderList.clear();
                    // getCurrentFile() still returns the folder that was requested here, because
                    // mCurrentFile is reassigned only further down.
                    List<OCFile> folderContent = moveOrCopyActivity.getFileDataStorageManager().getFolderContent(getCurrentFile());
                    for (OCFile ocFile : folderContent) {
                        if (ocFile.isFolder()) {
                            folderList.add(ocFile);
                        }
                    }
                    if (folderList.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    adapter.setSortOrderAdapter(folderList, moveOrCopyActivity.type, moveOrCopyActivity.tag);
                    mCurrentFile = moveOrCopyActivity.getFileDataStorageManager().getFileByPath(getCurrentFile().getParentPath());
                    folderList.clear();
                    moveOrCopyActivity.setFile(mCurrentFile);
                    moveOrCopyActivity.hideCustomLoadingDialog();
                }
                // changeok and the refresh stop run after all three code branches, including after
                // the activity was told to finish.
                moveOrCopyActivity.changeok();
                isStopRefreshing();
            }

            @Override
            public void onError(Throwable e) {
                moveOrCopyActivity.hideCustomLoadingDialog();
                ToastUtil.showCenter(moveOrCopyActivity, "服务器开小差了");
                moveOrCopyActivity.setFile(mCurrentFile);
                isStopRefreshing();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Returns the static folder, so every instance of the fragment sees the same value.
     */
    public OCFile getCurrentFile() {
        return mCurrentFile;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Moving up one level. ofile is the parent as held in the file cache before the request. After
     * saveOnEtag, ofile1 is the parent as held in the etag store, and the cached listing is reused
     * only when their etags are equal.
     */
    public void getEtagBack(OCFile ocFile) {
        moveOrCopyActivity.showCustomLoadingDialog("");
        OCFile ofile =
                moveOrCopyActivity.getFileDataStorageManager().getFileByPath(ocFile.getParentPath());
        HttpOperation.getEtag(ocFile.getParentPath(), new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HLFile file) {
                if (file.getCode() == 0) {
                    moveOrCopyActivity.hideCustomLoadingDialog();
                    List<HLFile.DataBean.RowsBean> list = file.getData().getRows();
                    HLFile.DataBean.RowsBean bean = list.get(0);
                    moveOrCopyActivity.getFileEtagStarageManager().saveOnEtag(bean);
                    OCFile ofile1 = moveOrCopyActivity.getFileEtagStarageManager().getFileByPath(ocFile.getParentPath());
                    if (ofile != null && ofile.getEtag() != null && ofile.getEtag().equals(ofile1.getEtag())) {
                        List<OCFile> folderList = new ArrayList<>();
                        folderList.clear();
                        // getFolderContent is given the folder being left, the same call the
                        // offline fallback uses for the parent's contents. mCurrentFile then
                        // becomes the cached parent.
                        List<OCFile> folders = moveOrCopyActivity.getFileDataStorageManager().getFolderContent(ocFile);
                        for (int i = 0; i < folders.size(); i++) {
                            OCFile mfile = folders.get(i);
                            if (mfile.isFolder()) {
                                folderList.add(mfile);
                            }
                        }
                        if (folderList.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        adapter.setSortOrderAdapter(folderList, moveOrCopyActivity.type, moveOrCopyActivity.tag);
                        mCurrentFile = moveOrCopyActivity.getFileDataStorageManager().getFileByPath(ofile.getRemotePath());
                        folderList.clear();
                        moveOrCopyActivity.setFile(mCurrentFile);
                        moveOrCopyActivity.changeok();
                        moveOrCopyActivity.setNew_folder(false);
                        moveOrCopyActivity.isSend(false);
                        List<String> operation = bean.getOperation();
                        // The operation list is scanned only when it has at least one entry. An
                        // empty list leaves both new folder and send disabled.
                        if (operation != null && operation.size() > 0) {
                            for (String s : operation) {
                                if (s.equals("create_dir")) {
                                    moveOrCopyActivity.setNew_folder(true);
                                }
                                if (moveOrCopyActivity.isMove == 0) {
                                    if (s.equals("copy_from")) {
                                        moveOrCopyActivity.isSend(true);
                                    }
                                } else if (moveOrCopyActivity.isMove == 1) {
                                    if (s.equals("move_from")) {
                                        moveOrCopyActivity.isSend(true);
                                    }
                                }
                            }
                        }
                    } else {
                        // If the etags differ, or the parent had no cached etag, the current
                        // folder is set to the cached parent. The parent is then reloaded with
                        // item 0, so no tab is added here.
                        mCurrentFile = ofile;
                        startpropfind(ocFile.getParentPath(), 0);
                    }

                } else if (file.getCode() == 42014 ) {
                    SharedPreferencesHelper.put("Token", "");
                    startActivity(new Intent(moveOrCopyActivity, WelcomeActivity.class));
                    moveOrCopyActivity.finish();
                }else {
                    // Any other code is treated like a stale cache, and the parent is fetched
                    // again with propfind.
                    moveOrCopyActivity.hideCustomLoadingDialog();
                    mCurrentFile = ofile;
                    startpropfind(ocFile.getParentPath(), 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                moveOrCopyActivity.hideCustomLoadingDialog();
                ToastUtil.showCenter(moveOrCopyActivity, "服务器开小差了");
                List<OCFile> mFolderList = new ArrayList<>();
                mFolderList.clear();
                // Offline fallback: getFolderContent of the folder being left gives its siblings,
                // the parent's contents, and the current folder is moved to that parent.
                OCFile ofile =
                        moveOrCopyActivity.getFileDataStorageManager().getFileByPath(ocFile.getRemotePath());
                // The outer ofile is the parent. Here ofile is shadowed by the folder being left,
                // looked up by its own path.
                List<OCFile> folders = moveOrCopyActivity.getFileDataStorageManager().getFolderContent(ofile);
                for (int i = 0; i < folders.size(); i++) {
                    OCFile mfile = folders.get(i);
                    if (mfile.isFolder()) {
                        mFolderList.add(mfile);
                    }
                }
                if (mFolderList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                adapter.setSortOrderAdapter(mFolderList, moveOrCopyActivity.type, moveOrCopyActivity.tag);
                mCurrentFile = moveOrCopyActivity.getFileDataStorageManager().getFileByPath(ofile.getParentPath());
                mFolderList.clear();
                moveOrCopyActivity.setFile(mCurrentFile);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Going up always checks the etag first, through getEtagBack.
     */
    public void onBrowseUp(OCFile ocfile) {
        getEtagBack(ocfile);
    }


    /**
     * Records index plus the list's scroll state before a folder change. GridLayoutManager extends
     * LinearLayoutManager, so the cast holds for both. A grid saves its first visible position,
     * while a plain list saves its first completely visible one. With no child view, top is 0 and
     * mHeightCell keeps its old value.
     */
    protected void saveIndexAndTopPosition(int index) {
        mIndexes.add(index);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        int firstPosition;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
        } else {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        }
        mFirstPositions.add(firstPosition);
        View view = recyclerview.getChildAt(0);
        int top = (view == null) ? 0 : view.getTop();
        mTops.add(top);
        if (view != null) {
            mHeightCell = view.getHeight();
        }
    }

    /**
     * Pops one entry from each stack but scrolls by position only; the saved top offset is
     * discarded. With empty stacks nothing happens.
     */
    protected void restoreIndexAndTopPosition() {
        if (mIndexes.size() > 0) {
            // 移除最后一个
            mIndexes.remove(mIndexes.size() - 1);
            int firstPosition = mFirstPositions.remove(mFirstPositions.size() - 1);
            mTops.remove(mTops.size() - 1);
            scrollToPosition(firstPosition);
        }
    }

    /**
     * The offset is half the number of fully visible rows times the row height. For example, first
     * 2 and last 12 give (12-2)/2 = 5, and with mHeightCell 80 the target row sits 400 px below
     * the top. Integer division rounds down, so 9 rows give 4.
     */
    private void scrollToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        if (recyclerview != null) {
            int singleLine = (layoutManager.findLastCompletelyVisibleItemPosition() - layoutManager.findFirstCompletelyVisibleItemPosition()) / 2;
            layoutManager.scrollToPositionWithOffset(position, singleLine * mHeightCell);
        }
    }

    /**
     * Sets the folder on screen and registers this fragment as the adapter's listener. Item taps
     * reach onItemClick only after this has been called.
     */
    public void listDirectory(OCFile file) {
        mCurrentFile = file;
        if (swipeRefreshLayout.isRefreshing()) {
            isStopRefreshing();
        }
        adapter.setListener(this);
        if (isClickFolder) {
            isClickFolder = false;
        }
    }

    /**
     * Opening a folder. The activity is told about the target before the request, and ofile is the
     * target's entry in the etag store as it was before the server's etag is saved.
     */
    public void getEtag(OCFile ocFile) {
        moveOrCopyActivity.setFile(ocFile);
        OCFile ofile =
                moveOrCopyActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());
        String pathFile = ocFile.getRemotePath();

        if (ocFile == null) {
            pathFile = "file";
        }
        HttpOperation.getEtag(pathFile, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HLFile file) {
                if (file.getCode() == 0) {
                    List<HLFile.DataBean.RowsBean> list = file.getData().getRows();
                    HLFile.DataBean.RowsBean bean = list.get(0);
                    moveOrCopyActivity.getFileEtagStarageManager().saveOnEtag(bean);
                    OCFile ofile1 = moveOrCopyActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());
                    if (ofile != null && ofile.getEtag() != null && ofile.getEtag().equals(ofile1.getEtag())) {
                        // On a match, the children come from the cache by id and only folders are
                        // kept.
                        List<OCFile> folders = moveOrCopyActivity.getFileDataStorageManager().getFolderContentbyOnlyID(ocFile);
                        List<OCFile> folderList = new ArrayList<>();
                        folderList.clear();
                        for (int i = 0; i < folders.size(); i++) {
                            OCFile mfile = folders.get(i);
                            if (mfile.isFolder()) {
                                folderList.add(mfile);
                            }
                        }

                        // The SORT preference is "type@order" and defaults to "0@0"; "2@1" gives
                        // sortType 2 and sortOder 1. A value that does not split into exactly two
                        // parts keeps both at 0.
                        String orderAndType = SharedPreferencesHelper.get("SORT", "0@0");
                        String[] s = orderAndType.split("@");
                        int sortType = 0;
                        int sortOder = 0;
                        if (s.length == 2) {
                            sortType = Integer.parseInt(s[0]);
                            sortOder = Integer.parseInt(s[1]);
                        }
                        if (folderList.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        adapter.setSortOrderAdapter(folderList, sortType, sortOder);
                        moveOrCopyActivity.setFile(ocFile);

                        // On a match the tab for the opened folder is added here. On a mismatch,
                        // startpropfind adds it when called with item 3.
                        moveOrCopyActivity.addTab(ocFile.getFileName());
                        moveOrCopyActivity.setNew_folder(false);
                        moveOrCopyActivity.isSend(false);

                        List<String> operation = bean.getOperation();
                        if (operation != null && operation.size() > 0) {
                            for (String s1 : operation) {
                                if (s1.equals("create_dir")) {
                                    moveOrCopyActivity.setNew_folder(true);
                                }
                                if (moveOrCopyActivity.isMove == 0) {
                                    if (s1.equals("copy_from")) {
                                        moveOrCopyActivity.isSend(true);
                                    }
                                } else if (moveOrCopyActivity.isMove == 1) {
                                    if (s1.equals("move_from")) {
                                        moveOrCopyActivity.isSend(true);
                                    }
                                }
                            }
                        }
                        mCurrentFile = ocFile;
                        moveOrCopyActivity.hideCustomLoadingDialog();
                    } else {
                        // A missing or changed etag reloads the folder from the server, with item
                        // 3 so that a tab is added there.
                        mCurrentFile = ocFile;
                        startpropfind(ocFile.getRemotePath(), 3);
                    }
                } else if (file.getCode() == 42014 ) {
                    moveOrCopyActivity.hideCustomLoadingDialog();
                    SharedPreferencesHelper.put("Token", "");
                    ToastUtil.showCenter(moveOrCopyActivity, file.getMessage());
                    startActivity(new Intent(moveOrCopyActivity, WelcomeActivity.class));
                    moveOrCopyActivity.finish();
                }else {
                    // Any code other than 0 and 42014 also falls back to the full reload, which
                    // then decides the list and tab.
                    mCurrentFile = ocFile;
                    startpropfind(ocFile.getRemotePath(), 3);
                }
                isStopRefreshing();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(moveOrCopyActivity, "服务器开小差了");
                moveOrCopyActivity.hideCustomLoadingDialog();
                OCFile ofile =
                        moveOrCopyActivity.getFileDataStorageManager().getFileByPath(ocFile.getRemotePath());
                // The activity first gets the tapped file. It is then replaced by the cached entry
                // when one exists.
                moveOrCopyActivity.setFile(ocFile);
                if (ofile != null) {
                    moveOrCopyActivity.setFile(ofile);
                    List<OCFile> folders = moveOrCopyActivity.getFileDataStorageManager().getFolderContentbyOnlyID(ocFile);
                    List<OCFile> folderList = new ArrayList<>();
                    folderList.clear();
                    for (int i = 0; i < folders.size(); i++) {
                        OCFile mfile = folders.get(i);
                        if (mfile.isFolder()) {
                            folderList.add(mfile);
                        }
                    }

                    String orderAndType = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] s = orderAndType.split("@");
                    int sortType = 0;
                    int sortOder = 0;
                    if (s.length == 2) {
                        sortType = Integer.parseInt(s[0]);
                        sortOder = Integer.parseInt(s[1]);
                    }
                    if (folderList.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    adapter.setSortOrderAdapter(folderList, sortType, sortOder);
                    mCurrentFile = ocFile;
                    // A tab is added only while the latest load has not failed, that is, while
                    // message is 0.
                    if (message == 0) {
                        moveOrCopyActivity.addTab(mCurrentFile.getFileName());
                    }
                }
                isStopRefreshing();
            }

            @Override
            public void onComplete() {
                moveOrCopyActivity.hideCustomLoadingDialog();
                isStopRefreshing();
            }
        });
    }

    @Override
    public void onItemClick(OCFile ocFile) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        moveOrCopyActivity.showCustomLoadingDialog("");
        if (ocFile.getIsdir() == 1) {
            getEtag(ocFile);
        }
    }

    @Override
    public void onItemLongCick(OCFile ocFile) {

    }

    @Override
    public void selectedAll() {

    }

    @Override
    public void notSelectedAll() {
    }

    @Override
    public void selectCount(int count) {

    }
}
