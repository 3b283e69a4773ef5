/*
 * Lets the user pick a destination folder inside MoveOrCopyShareActivity, showing only subfolders
 * of the folder being browsed. Opening a folder (onItemClick, then getEtag) or going up
 * (onBrowseUp, then getEtagBack) first fetches that folder's etag; if it differs from the stored
 * one or none is stored, startpropfind reloads the listing from the server, otherwise the cached
 * contents from the activity's file storage are shown. Every path writes the static mCurrentFile
 * and passes it to the activity with setFile, and the message flag set by startpropfind decides
 * whether a tab is added for the folder. Requests are collected in compositeDisposable, which is
 * cleared when the view is destroyed.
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
 * Acts as the adapter's item listener; of those callbacks only onItemClick does anything.
 */
public class MoveOrCopyShareFragment extends Fragment implements   MoveOrCopyShareAdapter.onItemClickListener, View.OnClickListener {
    public static final String DOWNLOAD_BEHAVIOUR = "DOWNLOAD_BEHAVIOUR";

    public MoveOrCopyShareAdapter adapter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Result flag of the latest listing: 0 while it has not failed, 1 after a non-zero response
     * code; read by the tab logic in startpropfind and in getEtag's error path.
     */
    int message=0;

    @BindView(R.id.swipeRefreshLayout)
     SmartRefreshLayout swipeRefreshLayout;
    private MoveOrCopyShareActivity moveOrCopyActivity;
    /**
     * mIndexes, mFirstPositions and mTops are parallel stacks: each save pushes one entry on all
     * three and each restore pops one from all three, so they stay the same length.
     */
    private ArrayList<Integer> mIndexes;
    private ArrayList<Integer> mTops;
    private ArrayList<Integer> mFirstPositions;
    /**
     * Height in pixels of the first on-screen row, recorded at the last save and used as the unit
     * for the restore scroll offset.
     */
    private int mHeightCell;

    /**
     * Static, so every instance shares it and getInstance overwrites it for all of them; the
     * folder whose contents are being shown.
     */
    public static OCFile mCurrentFile; // 记录当前目录
    private MenuItem searchItem;

    private boolean isSelectAll=true;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The file goes both into the arguments under "ocFile" and into the static field;
     * onActivityCreated loads from the static field.
     */
    public static MoveOrCopyShareFragment getInstance(OCFile currentFile) {
        MoveOrCopyShareFragment fragment = new MoveOrCopyShareFragment();
        Bundle args = new Bundle();
        args.putParcelable("ocFile", currentFile);
        mCurrentFile=currentFile;
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is cast only when it is a MoveOrCopyShareActivity; otherwise moveOrCopyActivity
        // stays null, and onCreateView and the request callbacks dereference it.
        if(getActivity() instanceof MoveOrCopyShareActivity ){
            moveOrCopyActivity= (MoveOrCopyShareActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        rxPermissions = new RxPermissions(getActivity());
        mIndexes = new ArrayList<Integer>();
        mFirstPositions = new ArrayList<Integer>();
        mTops = new ArrayList<Integer>();
        mHeightCell = 0;
        // Inflated once with no parent and handed to the adapter as its footer in
        // onActivityCreated.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.yhl_common_footerview, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        isStopRefreshing();
        // Relies on adapter having been created in onActivityCreated, which runs before onResume.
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
        // Only pull-down refresh is enabled, and the refresh callback goes to the activity, not to
        // this fragment.
        swipeRefreshLayout.setEnableLoadMore(false);
        // Uses the activity stored in onAttach, so onAttach must have found a
        // MoveOrCopyShareActivity.
        ClassicsHeader header = new ClassicsHeader(moveOrCopyActivity);
        //设置下拉刷新提示
        swipeRefreshLayout.setRefreshHeader(header);

        swipeRefreshLayout.setOnRefreshListener(moveOrCopyActivity);

        if (null!=savedInstanceState) {
            isSearch=savedInstanceState.getBoolean("isSearch");
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new MoveOrCopyShareAdapter(getActivity(), R.layout.yhl_list_item, 0);
        adapter.setFooterView(footerView);
        recyclerview.setLayoutManager(new YHLLinearLayoutManager(getActivity()));
        emptyView = View.inflate(getActivity(), R.layout.yhl_floder_empty_layout, null);
        adapter.setEmptyView(emptyView);

        recyclerview.setAdapter(adapter);
        // The first list comes from the local store for the static folder, without a network call.
        List<OCFile> ocFiles=moveOrCopyActivity.getFileDataStorageManager().getFolderContentbyFolder(mCurrentFile);
        adapter.notifyAdapter(ocFiles);

    }

    /**
     * Reloads the current folder from the server with tag 0, so no tab is added.
     */
    public void initData() {
        startpropfind(mCurrentFile.getRemotePath(),0);
    }

    public void onrefash(String remotePath ){
        startpropfind(remotePath,0);
    }

    /**
     * tag 3 means the folder was entered from getEtag and may get a tab; tag 0 is used for
     * refreshes and for going up. The empty view stays hidden until the response arrives.
     */
    public void startpropfind(String remotePath, int tag) {
        if (emptyView!=null){
            emptyView.setVisibility(View.GONE);
        }
        // Reset before the request so a previous failure no longer blocks tab creation.
        message=0;
        HttpOperation.propfind(remotePath, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HLFile file) {
                LogUtils.d("aaa","file = " +file.toString());


                List<OCFile> files = new ArrayList<OCFile>();
                // Row 0 describes the listed folder itself and later rows are its children, each
                // built with row 0's file_id as parent. Only child folders are kept, so rows
                // [folder, a.txt, sub/] give a list of just sub/.
                if(file.getCode() == 0){
                    List<HLFile.DataBean.RowsBean> dirsList = file.getData().getRows();
                    HLFile.DataBean.RowsBean rowsBean = dirsList.get(0);
                    for (int i = 0; i < dirsList.size(); i++) {
                        HLFile.DataBean.RowsBean bean = dirsList.get(i);
                        OCFile ocFile = null;
                        if(i != 0) {
                            ocFile = OcFlieManger.fillOCFile(rowsBean.getFile_id() , bean); //解析所有子文件
                        } else {
                            ocFile  = OcFlieManger.fillOCFile(rowsBean); //解析目录文件
                        }
                        if(i != 0 && ocFile.isFolder()){
                            files.add(ocFile);
                        }
                    }
                    adapter.notifyAdapter(files);
                    if(files.size()==0){
                        emptyView.setVisibility(View.VISIBLE);
                    }else{
                        emptyView.setVisibility(View.GONE);
                    }
                    // The current folder becomes the stored record at row 0's path; if the store
                    // has none, the activity is not given a new file.
                    mCurrentFile = moveOrCopyActivity.getFileDataStorageManager().getFileByPath(rowsBean.getPath());

                    if (mCurrentFile != null) {
                        // message becomes 1 after a listing with a non-zero code and is reset when
                        // the next listing starts; meanwhile no tab is added here.
                        if (tag==3&&message==0){
                            moveOrCopyActivity.setFile( mCurrentFile);
                            // The remote path is compared here, so only the root and archive roots
                            // take the special branch; other folders fall through to the checks below.
                            if (mCurrentFile.getRemotePath().equals("iLake")||mCurrentFile.getRemotePath().equals("archive")) {//根路径和离线柜
                                moveOrCopyActivity.addTab(true);
                            } else if (mCurrentFile.getFileName().equals("receive_glacier")){
                                moveOrCopyActivity.addTab("37度保险箱");
                            } else {
                                moveOrCopyActivity.addTab(mCurrentFile.getFileName());
                            }
                        }
                        // Runs for every tag, so the activity always ends up holding the stored
                        // record, even after the tab branch already set it.
                        moveOrCopyActivity.setFile(mCurrentFile);
                    }
                } else {
                    // On a non-zero code the adapter keeps its previous list and only the flag
                    // changes.
                    message=1;

                }

                isStopRefreshing();
            }

            @Override
            public void onError(Throwable e) {
                // On a network error the list and the message flag stay as they were; only a toast
                // is shown and the refresh spinner stops.
                ToastUtil.showCenter(moveOrCopyActivity, "服务器开小差了");
                isStopRefreshing();
            }

            @Override
            public void onComplete() {

            }
        });
    }
    public void isStopRefreshing() {

        // The refresh layout is null before onCreateView has bound the views, so the check keeps
        // early or late callers from failing.
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    public OCFile getCurrentFile() {
        return mCurrentFile;
    }

    /**
     * The selection callbacks from the adapter have empty bodies here.
     */
    @Override
    public void selectedAll() {
    }

    @Override
    public void notSelectedAll() {
    }

    @Override
    public void selectCount(int count) {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes every pending request so that no callback later touches views that no longer
        // exist; the container can still be reused.
        compositeDisposable.clear();
    }


    /**
     * browse to Parent OCFile
     */
    public void onBrowseUp(OCFile ocFile) {
            getEtagBack(ocFile);

    }
    /**
     * Going up: oldFile is the parent as held in the file data store, before any refresh. Code 0
     * compares etags and picks a reload or the cache; code 42014 clears the token and restarts at
     * WelcomeActivity; any other code reloads the parent from the server.
     */
    public void getEtagBack(OCFile ocFile){

        OCFile oldFile = moveOrCopyActivity.getFileDataStorageManager().getFileByPath(ocFile.getParentPath());
        HttpOperation.getEtag(ocFile.getParentPath(), new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HLFile etagBean) {
                if(etagBean.getCode() == 0){
                    HLFile.DataBean.RowsBean rowsBean = etagBean.getData().getRows().get(0);
                    // The fresh etag is saved before it is read back, so ocFile_after always holds
                    // the server's value.
                    moveOrCopyActivity.getFileEtagStarageManager().saveOnEtag(rowsBean);
                    OCFile ocFile_after = moveOrCopyActivity.getFileEtagStarageManager().getFileByPath(ocFile.getParentPath());
                    // The parent is refetched by its path, so a parent missing from the store is
                    // still loaded.
                    if(oldFile == null || oldFile.getEtag() == null || !oldFile.getEtag().equals(ocFile_after.getEtag())){
                        mCurrentFile = oldFile;
                        startpropfind(ocFile.getParentPath(),0);
                    }else{
                        List<OCFile> files = new ArrayList<OCFile>();
                        files.clear();
                        List<OCFile> folderContent = moveOrCopyActivity.getFileDataStorageManager().getFolderContent(ocFile);
                        for(OCFile file : folderContent){
                            if(file.isFolder()){
                                files.add(file);
                            }
                        }
                        // Sorted with the activity's type and tag, unlike getEtag, which reads the
                        // order from the "SORT" preference.
                        adapter.setSortOrderAdapter(files,moveOrCopyActivity.type,moveOrCopyActivity.tag);//重新排序
                        if(files.size() == 0){
                            emptyView.setVisibility(View.VISIBLE);
                        }else{
                            emptyView.setVisibility(View.GONE);
                        }
                        // Looked up by oldFile's path so the current folder is the stored parent;
                        // changeok is called only on this cached path.
                        mCurrentFile = moveOrCopyActivity.getFileDataStorageManager().getFileByPath(oldFile.getRemotePath());
                        files.clear();
                        moveOrCopyActivity.setFile(mCurrentFile);
                        moveOrCopyActivity.changeok();

                    }
                }else if(etagBean.getCode() == 42014){ //token失效 重新登录
                    // Clearing the saved token before starting WelcomeActivity sends the user
                    // through login again.
                    SharedPreferencesHelper.put("Token","");
                    startActivity(new Intent(moveOrCopyActivity, WelcomeActivity.class));
                    moveOrCopyActivity.finish();
                }else{
                    // Any other server code falls back to a full reload of the parent with tag 0.
                    mCurrentFile = oldFile;
                    startpropfind(ocFile.getParentPath(),0);
                }
            }

            @Override
            public void onError(Throwable e) {
                // With no network the cached parent is shown without any etag check, and changeok
                // is not called.
                List<OCFile> files = new ArrayList<OCFile>();
                files.clear();
                // getFolderContent of the folder being left gives its siblings, the parent's
                // contents, and the current folder becomes that parent.
                List<OCFile> folderContent = moveOrCopyActivity.getFileDataStorageManager().getFolderContent(ocFile);
                for(OCFile file : folderContent){
                    if(file.isFolder()){
                        files.add(file);
                    }
                }
                adapter.setSortOrderAdapter(files,moveOrCopyActivity.type,moveOrCopyActivity.tag);//重新排序
                if(files.size() == 0){
                    emptyView.setVisibility(View.VISIBLE);
                }else{
                    emptyView.setVisibility(View.GONE);
                }
                mCurrentFile = moveOrCopyActivity.getFileDataStorageManager().getFileByPath(oldFile.getRemotePath());
                files.clear();
                moveOrCopyActivity.setFile(mCurrentFile);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Pushes the list position, the first visible row and that row's top offset. A grid uses the
     * first visible row, while a linear list uses the first completely visible one.
     */
    protected void saveIndexAndTopPosition(int position) {
        mIndexes.add(position);
        RecyclerView.LayoutManager layoutManager = recyclerview.getLayoutManager();
        //获取第一个显示的itemposition
        int lastItemPosition = 0;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            lastItemPosition = gridManager.findFirstVisibleItemPosition();
        } else {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            lastItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        }
        mFirstPositions.add(lastItemPosition);
        int top = 0;
        View firstChildView = recyclerview.getChildAt(0);
        if (firstChildView != null) {
            top = firstChildView.getTop();
        }
        mTops.add(top);
        // The cell height is updated only when a row is on screen; otherwise the previous value is
        // kept.
        if (firstChildView != null) {
            mHeightCell = firstChildView.getHeight();
        }
    }

    protected void restoreIndexAndTopPosition() {

        if (mIndexes.size() > 0) {
            // All three stacks are popped together to keep them aligned, although only the
            // first-position value drives the scroll.
            int index = mIndexes.remove(mIndexes.size() - 1);
            int lastPosition = mFirstPositions.remove(mFirstPositions.size() - 1);
            int top = mTops.remove(mTops.size() - 1);
            scrollToPosition(lastPosition);
        }
    }

    /**
     * Offset = row height × half the number of completely visible rows. Rows 3 to 9 visible and a
     * 120 px row give (9 − 3) / 2 = 3 and an offset of 360 px, which places the restored row about
     * mid-screen.
     */
    private void scrollToPosition(int position) {

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        if (recyclerview != null) {
            int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            int items = (lastPosition - firstPosition) / 2;
            layoutManager.scrollToPositionWithOffset(position, mHeightCell * items);
        }
    }

    /**
     * 点击目录文件
     **/
    public void listDirectory(OCFile file) {
        // Records the folder and registers this fragment as the adapter's click listener; it does
        // not load any contents.
        mCurrentFile = file;
        if (swipeRefreshLayout.isRefreshing()) {
            isStopRefreshing();
        }
        adapter.setListener(this);
        if (isClickFolder) {
            isClickFolder = false;
        }
    }

    @Override
    public void onItemClick(OCFile item) {
        // Repeated taps within the debounce window are dropped, so one folder does not start
        // several requests.
        if (FastClickUtil.isFastClick()) {
            return;
        }
            // The dialog is shown only for folders and is hidden when getEtag's request ends.
            if (item.getIsdir() ==1) {
                moveOrCopyActivity.showCustomLoadingDialog("");
                getEtag(item);
            }
    }
    /**
     * Entering a folder: the activity gets the folder at once, and oldFile is read from the etag
     * store (getEtagBack reads the data store). Code 0 shows either the cache or a reload, 42014
     * forces a new login, and any other code reloads with tag 3.
     */
    public void getEtag(OCFile ocFile) {
        moveOrCopyActivity.setFile(ocFile);
        OCFile oldFile = moveOrCopyActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());
        HttpOperation.getEtag(ocFile!=null?ocFile.getRemotePath():"file", new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HLFile hlFile) {
                // The loading dialog opened in onItemClick is closed on every outcome of the
                // response.
                moveOrCopyActivity.hideCustomLoadingDialog();
                if (hlFile.getCode() == 0) {
                    List<HLFile.DataBean.RowsBean> rows = hlFile.getData().getRows();
                    HLFile.DataBean.RowsBean fileETagBean = rows.get(0);
                    moveOrCopyActivity.getFileEtagStarageManager().saveOnEtag(fileETagBean);
                    OCFile ocFile_after = moveOrCopyActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());
                    // A missing record or etag counts as a change, so a folder seen for the first
                    // time is always loaded from the server.
                    if (oldFile == null || oldFile.getEtag() == null || !oldFile.getEtag().equals(ocFile_after.getEtag())) {
                        mCurrentFile=ocFile;
                        startpropfind(ocFile.getRemotePath(),3);
                    } else {
                        List<OCFile> ocFiles = moveOrCopyActivity.getFileDataStorageManager().getFolderContentbyOnlyID(ocFile);
                        List<OCFile> files = new ArrayList<OCFile>();
                        files.clear();
                        for(OCFile file : ocFiles){
                            if(file.isFolder()){
                                files.add(file);
                            }
                        }
                        // The sort preference has the form "type@order" and defaults to "0@0";
                        // "2@1" gives i=2 and k=1. A value without exactly one "@" leaves both at
                        // 0.
                        String[] split = SharedPreferencesHelper.get("SORT", "0@0").split("@");
                        int i = 0;
                        int k = 0;
                        if(split.length==2){
                            i = Integer.parseInt(split[0]);
                            k = Integer.parseInt(split[1]);
                        }
                        adapter.setSortOrderAdapter(files,i,k);//重新排序
                        if(files.size()==0){
                            emptyView.setVisibility(View.VISIBLE);
                        }else{
                            emptyView.setVisibility(View.GONE);
                        }
                        moveOrCopyActivity.setFile(ocFile);
                        // On the cached path the tab is added without checking message, unlike the
                        // reload path.
                        moveOrCopyActivity.addTab(ocFile.getFileName());

                        mCurrentFile=ocFile;
                    }

                } else if(hlFile.getCode() == 42014){
                    SharedPreferencesHelper.put("Token","");
                    startActivity(new Intent(moveOrCopyActivity, WelcomeActivity.class));
                    moveOrCopyActivity.finish();
                }else{
                    mCurrentFile=ocFile;
                    startpropfind(ocFile.getRemotePath(),3);
                }
                isStopRefreshing();
            }

            @Override
            public void onError(Throwable e) {
                moveOrCopyActivity.hideCustomLoadingDialog();
                // Offline, the cached listing is shown only when the data store has the folder;
                // otherwise only setFile runs and the list is not changed.
                OCFile fileByPath = moveOrCopyActivity.getFileDataStorageManager().getFileByPath(ocFile.getRemotePath());
                moveOrCopyActivity.setFile( ocFile);
                if(fileByPath!=null){
                    moveOrCopyActivity.setFile( fileByPath);
                    List<OCFile> ocFiles = moveOrCopyActivity.getFileDataStorageManager().getFolderContentbyOnlyID(ocFile);
                    List<OCFile>    files = new ArrayList<OCFile>();
                    files.clear();
                    for(OCFile file : ocFiles){
                        if(file.isFolder()){
                            files.add(file);
                        }
                    }
                    String[] split = SharedPreferencesHelper.get("SORT", "0@0").split("@");
                    int i = 0;
                    int k = 0;
                    if(split.length==2){
                        i = Integer.parseInt(split[0]);
                        k = Integer.parseInt(split[1]);
                    }
                    adapter.setSortOrderAdapter(files,i,k);//重新排序
                    if(files.size()==0){
                        emptyView.setVisibility(View.VISIBLE);
                    }else{
                        emptyView.setVisibility(View.GONE);
                    }
                    mCurrentFile = ocFile;
                    // Same rule as the listing path: no tab is added while the latest listing has failed.
                    if (message==0) {
                        moveOrCopyActivity.addTab(mCurrentFile.getFileName());
                    }
                    isStopRefreshing();
                }

            }

            @Override
            public void onComplete() {
                isStopRefreshing();
            }
        });
    }
    @Override
    public void onItemLongCick(OCFile item) {

    }



    private View footerView;
    private EditText editText;
    /**
     * Shown when a folder has no subfolders. Assigned in onActivityCreated, and the request
     * callbacks use it without a null check.
     */
    public View emptyView;
    private MenuItem switchViewMenu;
    private SearchView mSearchView;
    private RxPermissions rxPermissions;

    private boolean isSearch = false;
    private PopupWindow uploadPopup;
    private boolean isCopyMove;

    private boolean isClickFolder = false;
    private String key = null;//搜索关键字符
    int safeData =0 ;
    private int CHOOSETYPE = 0;
}
