/*
 * Lists the folders of a remote folder so the user can pick where to move or copy files, and keeps
 * the host Moveto37Activity's current folder, tabs and permission flags in step. The list first
 * comes from local storage, then tapping a folder runs getEtag, which compares the stored etag
 * with the server's. If they match, the folder list is rebuilt from storage; otherwise
 * startpropfind reloads the folder from the server and rewrites storage. getEtagBack does the same
 * when going up to the parent. The static mCurrentFile and the message field are shared across
 * these network callbacks, and result code 42014 clears the stored token and returns to
 * WelcomeActivity.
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

public class MoveOrCopyFragment37 extends Fragment
        implements View.OnClickListener, MoveOrCopyAdapter37.onItemClickListener {

    /**
     * Static, so it is shared by every instance: getInstance sets it before the fragment is
     * attached, onActivityCreated reads it for the first list, and every navigation path reassigns
     * it.
     */
    public static OCFile mCurrentFile;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    public View emptyView;  //空文件夹时显示的视图
    public MoveOrCopyAdapter37 adapter;
    /**
     * Reset to 0 when each startpropfind begins and set to 1 when that request answers with a code
     * other than 0 or 42014; getEtag's onError adds a tab only while it is 0.
     */
    int message = 0;
    private RxPermissions rxPermissions;
    private Moveto37Activity moveOrCopyActivity;
    private MenuItem searchItem;
    private MenuItem switchViewMenu;
    private PopupWindow uploadPopup;
    private boolean isSelectAll = true;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    int safeData = 0;
    private int CHOOSETYPE = 0;
    private boolean isSearch = false;
    private EditText editText;
    private boolean isClickFolder = false;
    private String key = null;
    private View footerView;

    /**
     * The three lists work as parallel stacks: saveIndexAndTopPosition pushes one entry onto each,
     * and restoreIndexAndTopPosition pops one from each, so they always have the same length.
     */
    private ArrayList<Integer> mIndexes; // 上次滑动的索引
    private ArrayList<Integer> mFirstPositions; // 上次滑动时第一个可见条目的索引
    private ArrayList<Integer> mTops; // 上次索引元素顶部的偏移
    private int mHeightCell; // 元素的高度，取自顶部条目
    private SearchView mSearchView;
    private boolean isCopyMove;

    public MoveOrCopyFragment37() {
    }

    public static final String DOWNLOAD_BEHAVIOUR = "DOWNLOAD_BEHAVIOUR";

    /**
     * The folder goes both into the arguments under "ocFile" and into the static mCurrentFile; the
     * shown methods read the static field.
     */
    public static MoveOrCopyFragment37 getInstance(OCFile ocFile) {
        MoveOrCopyFragment37 moveOrCopyFragment = new MoveOrCopyFragment37();
        Bundle args = new Bundle();
        args.putParcelable("ocFile", ocFile);
        mCurrentFile = ocFile;
        moveOrCopyFragment.setArguments(args);
        return moveOrCopyFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The later methods call moveOrCopyActivity directly, so this fragment needs a
        // Moveto37Activity host; with any other host the field stays null.
        if (getActivity() instanceof Moveto37Activity) {
            moveOrCopyActivity = (Moveto37Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The footer is inflated once with no parent and then handed to the adapter in
        // onActivityCreated.
        setHasOptionsMenu(true);
        rxPermissions = new RxPermissions(getActivity());
        mIndexes = new ArrayList<>();
        mFirstPositions = new ArrayList<>();
        mTops = new ArrayList<>();
        mHeightCell = 0;

        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.yhl_common_footerview, null);
    }

    /**
     * The null check allows calls before ButterKnife has bound the view, when the field is still
     * null.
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
        // onActivityCreated runs before onResume, so the adapter exists here; selectCount is
        // empty, so this call has no visible effect.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_path_fragment, container, false);
        ButterKnife.bind(this, view);

        // Only pull-down refresh is enabled, and the host activity is the refresh listener, so a
        // pull is handled by Moveto37Activity rather than by this fragment.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(moveOrCopyActivity));
        swipeRefreshLayout.setOnRefreshListener(moveOrCopyActivity);

        // isSearch is restored only when a saved state bundle is present; otherwise it keeps its
        // default of false.
        if (savedInstanceState != null) {
            isSearch = savedInstanceState.getBoolean("isSearch");
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new MoveOrCopyAdapter37(getActivity(), R.layout.yhl_list_item, 0);
        adapter.setFooterView(footerView);
        //构造LayoutManager
        recyclerview.setLayoutManager(new YHLLinearLayoutManager(getActivity()));
        emptyView = View.inflate(getActivity(), R.layout.yhl_floder_empty_layout, null);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        // taps work before listDirectory runs: the activity adds this page after its onResume
        adapter.setListener(this);
        // The adapter is first filled from local storage for mCurrentFile, so stored contents
        // appear before any network reply.
        List<OCFile> ocFileList = moveOrCopyActivity.getFileDataStorageManager().getFolderContentbyFolder(mCurrentFile);
        adapter.notifyAdapter(ocFileList);
    }

    /**
     * Reloads the current folder from the server with Cshi 0, so no tab is added.
     */
    public void initData() {
        startpropfind(mCurrentFile.getRemotePath(), 0);
    }

    /**
     * Used for a refresh of the given path; Cshi 0 means no tab is added.
     */
    public void onrefash(String path) {
        startpropfind(path, 0);
    }


    /**
     * Cshi 3 comes from getEtag after a changed etag: the opened folder then gets its tab here.
     */
    public void startpropfind(String path, int Cshi) {
        // The empty view is hidden while the request runs and is shown again only if the reply
        // holds no folders.
        if (emptyView != null)
            emptyView.setVisibility(View.GONE);
        message = 0;
        //进行网络请求
        HttpOperation.propfind(path, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HLFile yhlFile) {
                LogUtils.d("aaa", "file = " + yhlFile.toString());
                List<OCFile> foldersList = new ArrayList<>();
                if (yhlFile.getCode() == 0) {
                    // Row 0 is the requested folder itself and the remaining rows are its entries.
                    List<HLFile.DataBean.RowsBean> rowsBeans = yhlFile.getData().getRows();
                    HLFile.DataBean.RowsBean rowsBean = rowsBeans.get(0);
                    OCFile ocFile = OcFlieManger.fillOCFile(rowsBean);
                    String account = SharedPreferencesHelper.get("account", "");
                    FileDataStorageManager fileDataStorageManager = new FileDataStorageManager(account, moveOrCopyActivity.getContentResolver());
                    // The stored record of the folder and every stored child under its path are
                    // deleted before all rows are saved again, so storage mirrors this reply.
                    fileDataStorageManager.deletebyPath(ocFile);
                    fileDataStorageManager.deletebyParentPath(ocFile);
                    OCFile ocFile2 = null;

                    for (int i = 0; i < rowsBeans.size(); i++) {
                        HLFile.DataBean.RowsBean rowsBean1 = rowsBeans.get(i);
                        if (i != 0) {
                            // Entries after row 0 are built with the folder's file_id, which links
                            // each of them to the requested folder.
                            ocFile2 = OcFlieManger.fillOCFile(rowsBean.getFile_id(), rowsBean1);
                        } else {
                            ocFile2 = OcFlieManger.fillOCFile(rowsBean1);
                        }
                        fileDataStorageManager.saveFile(ocFile2);
                        // Row 0 is skipped and only folders are listed. For example, rows [Docs,
                        // Photos(folder), a.txt, Work(folder)] save four records and list [Photos,
                        // Work].
                        if (i != 0) {
                            if (ocFile2.isFolder()) {
                                foldersList.add(ocFile2);
                            }
                        }
                    }
                    adapter.notifyAdapter(foldersList);
                    if (foldersList.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    // mCurrentFile is read back from storage by row 0's path, so it holds the
                    // record just saved; if none is found, the activity's file and tabs stay
                    // unchanged.
                    mCurrentFile = moveOrCopyActivity.getFileDataStorageManager().getFileByPath(rowsBean.getPath());
                    if (mCurrentFile != null) {
                        moveOrCopyActivity.setFile(mCurrentFile);
                        if (Cshi == 3) {
                            moveOrCopyActivity.addTab(mCurrentFile.getFileName());
                        }
                    }
                    // Both permission flags are cleared first, then set again only from the
                    // current folder's operations: create_dir enables a new folder, and copy_from
                    // (copy mode, isMove 0) or move_from (move mode, isMove 1) enables sending.
                    moveOrCopyActivity.isSend(false);
                    moveOrCopyActivity.setNew_folder(false);
                    if (mCurrentFile != null && mCurrentFile.getOperation() != null) {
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
                } else {
                    // Code 42014 clears the stored "Token", shows the server message, opens
                    // WelcomeActivity and finishes the host.
                    if (yhlFile.getCode() == 42014) {
                        SharedPreferencesHelper.put("Token", "");
                        ToastUtil.showCenter(moveOrCopyActivity, yhlFile.getMessage());
                        startActivity(new Intent(moveOrCopyActivity, WelcomeActivity.class));
                        moveOrCopyActivity.finish();
                    } else {
                        // Any other failure code sets message to 1 until the next propfind starts,
                        // which stops onError in getEtag from adding a tab meanwhile.
                        message = 1;
                    }
                }
                // Every reply stops the refresh indicator, whatever its code.
                isStopRefreshing();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request keeps the current list and the message flag as they were.
                ToastUtil.showCenter(moveOrCopyActivity, "服务器开小差了");
                isStopRefreshing();

            }


            @Override
            public void onComplete() {

            }
        });


    }


    public OCFile getCurrentFile() {
        return mCurrentFile;
    }

    public void getEtag(final OCFile ocFile) {
        // The activity's file is set before the request, so it already points at the tapped folder
        // while the reply is pending.
        moveOrCopyActivity.setFile(ocFile);
        // This record holds the etag stored before the request; the reply replaces it, so it has
        // to be read first for the comparison.
        OCFile ocFile1 = moveOrCopyActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());

        final OCFile eocfile = ocFile1;
        com.cyvivel.cloud.utils.net.HttpOperation.getEtag(ocFile != null ? ocFile.getRemotePath() : "archive", new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HLFile yhlFile) {
                // The loading dialog shown by onItemClick is hidden as soon as any reply arrives.
                moveOrCopyActivity.hideCustomLoadingDialog();
                if (yhlFile.getCode() == 0) {
                    HLFile.DataBean.RowsBean rowsBean = yhlFile.getData().getRows().get(0);
                    // The server's row is saved to the etag store and read back, so ocFile1
                    // carries the new etag and eocfile the old one.
                    moveOrCopyActivity.getFileEtagStarageManager().saveOnEtag(rowsBean);
                    //判断文件夹是否发生变化如果变化继续访问服务器如果没有变化直接读取数据库
                    OCFile ocFile1 = moveOrCopyActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());

                    //判断文件列表是否改变，如果没有改变读数据库数据
                    if (eocfile != null && eocfile.getEtag() != null && eocfile.getEtag().equals(ocFile1.getEtag())) {
                        // Matching etags, for example "e1" stored and "e1" returned, mean nothing
                        // changed, so the list comes from storage. A new etag such as "e2", or a
                        // first visit with no stored record, takes the else branch and reloads
                        // from the server.
                        List<OCFile> ocFiles = moveOrCopyActivity.getFileDataStorageManager().getFolderContentbyOnlyID(ocFile);
                        List<OCFile> foldersList = new ArrayList<>();
                        foldersList.clear();
                        for (OCFile file : ocFiles) {
                            if (file.isFolder()) {
                                foldersList.add(file);
                            }
                        }
                        // The SORT preference holds two numbers joined by "@", such as "2@1",
                        // which gives j 2 and k 1; the default "0@0", or any value that does not
                        // split into exactly two parts, gives 0 and 0.
                        String type = SharedPreferencesHelper.get("SORT", "0@0");
                        String[] ts = type.split("@");
                        int j;
                        int k;
                        if (ts.length == 2) {
                            j = Integer.parseInt(ts[0]);
                            k = Integer.parseInt(ts[1]);
                        } else {
                            j = 0;
                            k = 0;
                        }
                        if (foldersList.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        adapter.setSortOrderAdapter(foldersList, j, k);
                        moveOrCopyActivity.setFile(ocFile);
                        // On the cached path the tab is added here; otherwise startpropfind adds it.
                        moveOrCopyActivity.addTab(ocFile.getFileName());
                        moveOrCopyActivity.setNew_folder(false);
                        moveOrCopyActivity.isSend(false);
                        // Permissions here come from the server row's operation list by exact
                        // match, unlike startpropfind, which uses contains on the stored file.
                        List<String> list = rowsBean.getOperation();
                        // The operation list is scanned for each granted operation.
                        if (list != null && list.size() > 0) {
                            for (String s : list) {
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
                        mCurrentFile = ocFile;
                    } else {
                        if (yhlFile.getCode() == 42014) {
                            SharedPreferencesHelper.put("Token", "");
                            ToastUtil.showCenter(moveOrCopyActivity, yhlFile.getMessage());
                            startActivity(new Intent(moveOrCopyActivity, WelcomeActivity.class));
                            moveOrCopyActivity.finish();
                        } else {
                            // Before the reload, the tapped folder becomes current in both places,
                            // and Cshi 3 makes startpropfind add the tab once the folder has
                            // loaded.
                            mCurrentFile = ocFile;
                            moveOrCopyActivity.setFile(ocFile);
                            startpropfind(ocFile.getRemotePath(), 3);
                        }
                    }


                } else {
                    // A non-zero code is handled as in startpropfind, except that no toast is
                    // shown for 42014; any other code reloads the folder from the server with Cshi
                    // 3.
                    if (yhlFile.getCode() == 42014) {
                        SharedPreferencesHelper.put("Token", "");
                        startActivity(new Intent(moveOrCopyActivity, WelcomeActivity.class));
                        moveOrCopyActivity.finish();

                    } else {
                        mCurrentFile = ocFile;
                        startpropfind(ocFile.getRemotePath(), 3);
                    }
                }
                // The refresh indicator is stopped on every reply, whichever branch ran.
                isStopRefreshing();

            }

            @Override
            public void onError(Throwable e) {
                // With no network the folder is rebuilt from local storage, but only if it is
                // stored there. Otherwise the list is left unchanged.
                moveOrCopyActivity.hideCustomLoadingDialog();
                ToastUtil.showCenter(moveOrCopyActivity, "服务器开小差了");
                //此处网络异常直接读取数据库
                OCFile ocFile1 = moveOrCopyActivity.getFileDataStorageManager().getFileByPath(ocFile.getRemotePath());
                // The tapped folder is set first, then replaced by its stored record when one
                // exists.
                moveOrCopyActivity.setFile(ocFile);
                if (ocFile1 != null) {
                    moveOrCopyActivity.setFile(ocFile1);

                    List<OCFile> ocFiles = moveOrCopyActivity.getFileDataStorageManager().getFolderContentbyOnlyID(ocFile);
                    List<OCFile> foldersList = new ArrayList<>();
                    foldersList.clear();
                    for (OCFile file : ocFiles) {
                        if (file.isFolder()) {
                            foldersList.add(file);
                        }
                    }

                    String type = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] ts = type.split("@");
                    int j;
                    int k;
                    if (ts.length == 2) {
                        j = Integer.parseInt(ts[0]);
                        k = Integer.parseInt(ts[1]);
                    } else {
                        j = 0;
                        k = 0;
                    }
                    if (foldersList.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    adapter.setSortOrderAdapter(foldersList, j, k);
                    // The tapped folder, not the stored record, becomes mCurrentFile, and its name
                    // is used for the tab.
                    mCurrentFile = ocFile;
                    // A tab is added only if the latest propfind did not report a non-zero code.
                    if (message == 0) {
                        moveOrCopyActivity.addTab(mCurrentFile.getFileName());
                    }
                }
                isStopRefreshing();
            }


            @Override
            public void onComplete() {
                // Also stops the refresh indicator, in case onNext did not run.
                isStopRefreshing();
            }
        });

    }

    public void getEtagBack(final OCFile ocFile) {
        // Unlike getEtag, the earlier etag is read from the file data store, and the parent's
        // record is used because this goes up one level.
        OCFile ocFile1 = moveOrCopyActivity.getFileDataStorageManager().getFileByPath(ocFile.getParentPath());

        final OCFile eocfile = ocFile1;
        com.cyvivel.cloud.utils.net.HttpOperation.getEtag(ocFile.getParentPath(), new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HLFile yhlFile) {
                if (yhlFile.getCode() == 0) {
                    HLFile.DataBean.RowsBean rowsBean = yhlFile.getData().getRows().get(0);
                    moveOrCopyActivity.getFileEtagStarageManager().saveOnEtag(rowsBean);
                    //判断文件夹是否发生变化如果变化继续访问服务器如果没有变化直接读取数据库
                    OCFile ocFile1 = moveOrCopyActivity.getFileEtagStarageManager().getFileByPath(ocFile.getParentPath());

                    //判断文件列表是否改变，如果没有改变读数据库数据
                    if (eocfile != null && eocfile.getEtag() != null && eocfile.getEtag().equals(ocFile1.getEtag())) {
                        // As in this method's onError, the list is built through the folder being
                        // left, so it shows the parent's entries.
                        List<OCFile> ocFiles = moveOrCopyActivity.getFileDataStorageManager().getFolderContent(ocFile);
                        List<OCFile> foldersList = new ArrayList<>();
                        foldersList.clear();
                        for (OCFile file : ocFiles) {
                            if (file.isFolder()) {
                                foldersList.add(file);
                            }
                        }
                        //遍历目录的操作权限
                        moveOrCopyActivity.setNew_folder(false);
                        moveOrCopyActivity.isSend(false);
                        List<String> list = rowsBean.getOperation();
                        if (list != null && list.size() > 0) {
                            for (String s : list) {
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
                        if (foldersList.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        // The sort settings come from the activity's type and tag fields, not from
                        // the SORT preference used in getEtag.
                        adapter.setSortOrderAdapter(foldersList, moveOrCopyActivity.type, moveOrCopyActivity.tag);
                        // The parent's stored record becomes current, and changeok is called on
                        // the activity; unlike getEtag, no tab is added here.
                        mCurrentFile = moveOrCopyActivity.getFileDataStorageManager().getFileByPath(eocfile.getRemotePath());
                        foldersList.clear();
                        moveOrCopyActivity.setFile(mCurrentFile);
                        moveOrCopyActivity.changeok();
                    } else {
                        // A changed or missing etag reloads the parent with Cshi 0, so no tab is
                        // added. eocfile may be null here until startpropfind's reply sets
                        // mCurrentFile from storage.
                        mCurrentFile = eocfile;
                        startpropfind(ocFile.getParentPath(), 0);
                    }
                } else {
                    // Code 42014 ends as in startpropfind; any other non-zero code reloads the
                    // parent from the server.
                    if (yhlFile.getCode() == 42014) {
                        SharedPreferencesHelper.put("Token", "");
                        ToastUtil.showCenter(moveOrCopyActivity, yhlFile.getMessage());
                        startActivity(new Intent(moveOrCopyActivity, WelcomeActivity.class));
                        moveOrCopyActivity.finish();
                    } else {
                        mCurrentFile = eocfile;
                        startpropfind(ocFile.getParentPath(), 0);
                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(moveOrCopyActivity, "服务器开小差了");
                //此处网络异常直接读取数据库
                List<OCFile> ocFiles = moveOrCopyActivity.getFileDataStorageManager().getFolderContent(ocFile);
                List<OCFile> foldersList = new ArrayList<>();
                foldersList.clear();
                for (OCFile file : ocFiles) {
                    if (file.isFolder()) {
                        foldersList.add(file);
                    }
                }
                if (foldersList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                adapter.setSortOrderAdapter(foldersList, moveOrCopyActivity.type, moveOrCopyActivity.tag);
                // getFolderContent of the folder being left gives its siblings, so the list shows
                // the parent's contents and the current file becomes that parent.
                mCurrentFile = moveOrCopyActivity.getFileDataStorageManager().getFileByPath(ocFile.getParentPath());
                foldersList.clear();
                moveOrCopyActivity.setFile(mCurrentFile);

            }


            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * Going up is handled entirely by getEtagBack.
     */
    public void onBrowseUp(OCFile ocFile) {
        getEtagBack(ocFile);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * 保存上滑的索引和偏移量
     */
    protected void saveIndexAndTopPosition(int position) {
        // The tapped position is pushed along with the scroll state, so each level entered has its
        // own saved entry.
        mIndexes.add(position); // 保存上滑的索引

        RecyclerView.LayoutManager layout = recyclerview.getLayoutManager();
        int firstVisibleItem;
        // A grid uses the first partly visible item, while a linear list uses the first fully
        // visible item.
        if (layout instanceof GridLayoutManager) {
            firstVisibleItem = ((GridLayoutManager) layout).findFirstVisibleItemPosition();
        } else {
            firstVisibleItem = ((LinearLayoutManager) layout)
                    .findFirstCompletelyVisibleItemPosition();
        }
        mFirstPositions.add(firstVisibleItem); // 上滑列表中的第一个条目的索引

        // getChildAt(0) is the first attached child view; its top offset is stored, and its height
        // becomes mHeightCell, which scrollToPosition uses.
        View topView = recyclerview.getChildAt(0); // 获取顶部的条目
        int top = topView != null ? topView.getTop() : 0;
        mTops.add(top);
        if (topView != null) {
            mHeightCell = topView.getHeight();
        }
    }

    /**
     * 恢复上滑的索引和偏移量
     */
    protected void restoreIndexAndTopPosition() {
        // Nothing happens when no entry was saved; otherwise the newest entry is popped from each
        // stack, and only the saved first visible position drives the scroll.
        if (mIndexes.size() > 0) {
            int lastIndex = mIndexes.remove(mIndexes.size() - 1);
            int firstIndex = mFirstPositions.remove(mFirstPositions.size() - 1);
            int top = mTops.remove(mTops.size() - 1);

            scrollToPosition(firstIndex);
        }
    }


    private void scrollToPosition(int lastVisibleItemPosition) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        if (recyclerview != null) {
            // 获取当前最后一个完全可见的 Item 的位置
            int firstVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            // 根据索引之间的差值计算滚动距离
            int positionDiff = (firstVisibleItemPosition - layoutManager.findFirstCompletelyVisibleItemPosition()) / 2;
            int offsetOfFirstItem = positionDiff * mHeightCell;

            // 滚动到目标 Item
            layoutManager.scrollToPositionWithOffset(lastVisibleItemPosition, offsetOfFirstItem);
        }
    }


    public void listDirectory(OCFile ocFile) {
        // The folder becomes current without any network request; the list shown is whatever the
        // adapter already holds.
        mCurrentFile = ocFile;

        if (swipeRefreshLayout.isRefreshing()) {
            isStopRefreshing();
        }

        // Sets the listener again; onActivityCreated has already set it, so taps can work before
        // this call.
        adapter.setListener(this);

        if (isClickFolder) {
            isClickFolder = false;
        }
    }

    /**
     * Empty, so calls from onResume and any selection updates from the adapter change nothing on
     * this screen.
     */
    @Override
    public void selectCount(int num) {

    }


    @Override
    public void selectedAll() {

    }

    @Override
    public void notSelectedAll() {

    }


    /**
     * adapter item的单击事件
     *
     * @param file 文件对象
     */
    @Override
    public void onItemClick(OCFile file) {
        // A tap that FastClickUtil reports as too quick is dropped before the loading dialog is
        // shown.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        moveOrCopyActivity.showCustomLoadingDialog("");
        // The loading dialog is shown for every tap, but only folders (isdir 1) trigger getEtag,
        // whose onNext or onError hides the dialog again; the list holds folders only.
        if (file.getIsdir() == 1L) {
            getEtag(file);
        }
    }


    /**
     * adapter item的长按事件
     *
     * @param file 文件对象
     */
    @Override
    public void onItemLongCick(OCFile file) {

    }

}
