/*
 * Shows the user's collected files in a list, with a horizontal breadcrumb bar above it, and lets
 * the user open folders and step back out. The root level is loaded by collectlist. Opening a
 * folder goes through getEtag, which compares the server etag with the cached one and either shows
 * the locally stored folder content or calls startpropfind to fetch and store a fresh listing. The
 * breadcrumb labels in mRData and the folder ids in stack move together: each opened folder adds
 * one label and pushes its onlyId, onBackPressed removes one of each, and id 0 stands for the root
 * list. Refresh and back navigation reload whichever level is on top of the stack, and every
 * listing is sorted by the "SORT" preference.
 */
package com.cyvivel.cloud.activity.collect;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.classification.RecycleAdapter;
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class YhlCollectFragment extends Fragment implements Injectable, CollectAdapter.onItemClickListener,
        OnRefreshListener , View.OnClickListener {
    @BindView(R.id.recycle)        public RecyclerView recycle; //导航
    @BindView(R.id.recyclerview)    public RecyclerView recyclerview;//目录
    @BindView(R.id.refreshLayout)   RefreshLayout refreshLayout;
    /**
     * Adapter for the current level's files; it also holds the selection mode and the checked list
     * used by selsetAll and the long-click handling.
     */
    public CollectAdapter adapter;
    private long userid = 0;//用户ID
    private long id = 0;//文件Id
    private String oldName = "";
    /**
     * Sort settings parsed from the "SORT" preference before each setSortOrderAdapter call; they
     * stay at 0 until a two-part value is read.
     */
    int type=0;
    int tag=0;
    public android.view.View  emptyView;
    private OCFile mFile;
    /**
     * Folder currently shown, set by getEtag before loading and by startpropfind from the stored
     * copy after saving its listing.
     */
    public OCFile mCurrentFile = null;
    /**
     * Children of the folder loaded last; startpropfind clears and refills it, while getEtag
     * replaces it with the list read from storage.
     */
    List<OCFile> list=  new ArrayList<>();
    RecycleAdapter m_RecycleAdapter;
    /**
     * Breadcrumb labels, with the root label at index 0; kept the same length as stack.
     */
    List<String>mRData=  new ArrayList<>();
    /**
     * OnlyIds of the open levels, parallel to mRData; 0 marks the root collected list, which is
     * loaded by collectlist instead of a folder lookup.
     */
    public Stack<Integer> stack = new Stack<Integer>();
    private CollectActivity mainActivity;
    /**
     * Set when the view is created so the next onResume loads the root list once; later resumes
     * reload only when the "propfindfilecollet" preference is true.
     */
    private boolean isPrepared = false;
    /**
     * Holds the propfind and etag request subscriptions so onDestroy can dispose them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public YhlCollectFragment(){

    }

    /**
     * With the no-argument constructor mainActivity is set in onAttach instead. Later calls that
     * use mainActivity without a null check depend on it having been set.
     */
    public YhlCollectFragment(CollectActivity mainActivity){
        this.mainActivity = mainActivity;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing pending requests first keeps their callbacks from running against the adapter
        // and views that are nulled just below.
        disposables.clear();
        adapter = null;
        list = null;
        refreshLayout=null;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills mainActivity only when the one-argument constructor did not, and only when the
        // host is a CollectActivity; otherwise it stays null.
        if (mainActivity == null && context instanceof CollectActivity) {
            mainActivity = (CollectActivity) context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.collect_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        isPrepared = true;
        // Only pull-to-refresh is used; there is no paging.
        refreshLayout.setEnableLoadMore(false);
        if(mainActivity!=null){
            refreshLayout.setRefreshHeader(new ClassicsHeader(mainActivity));
        }
        refreshLayout.setOnRefreshListener(this);

        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here, after ButterKnife bound the views; onResume sets its listener, so it must
        // exist by then.
        adapter = new CollectAdapter(mainActivity, R.layout.collect_list_item);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty view is handed to the adapter, and each load callback switches it between
        // visible and gone depending on whether the result is empty.
        emptyView = View.inflate(getActivity(),R.layout.collect_empty,null);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        recycle.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
        recycle.setItemAnimator(new DefaultItemAnimator());
        // Seeds the root level with one stack entry and one label, so the first back press pops
        // both and empties the stack.
        stack.push(0);
        mRData.add("我的收藏");
        if(mainActivity!=null){
            m_RecycleAdapter = new RecycleAdapter(mainActivity,mRData);
            recycle.setAdapter(m_RecycleAdapter);
            m_RecycleAdapter.notifyDataSetChanged();
            recycle.smoothScrollToPosition(mRData.size()-1);
        }

    }
    /**
     * Appends a breadcrumb label and scrolls the bar to it; every caller pushes the matching
     * onlyId right after, keeping mRData and stack aligned.
     */
    public void addTab(String tab) {
        mRData.add(tab);
        m_RecycleAdapter.notifyDataSetChanged();
        recycle.smoothScrollToPosition(mRData.size()-1);
    }
    public Stack getStack(){
        return stack;
    }

    /**
     * Drops the top label and id, then reloads the new top: id 0 runs collectlist, and any other
     * id is looked up in local storage and refetched with item 0, so no tab is added. For example,
     * stack [0, 12] becomes [0] and collectlist runs; one more back press empties the stack and
     * finishes the activity.
     */
    public void onBackPressed() {
        if(mRData.size() !=0){
            mRData.remove(mRData.size()-1);
            stack.pop();
            m_RecycleAdapter.notifyDataSetChanged();
            if (stack.size() > 0) {
                int id = stack.peek();
                if(id ==0){
                    collectlist();
                }else{

                    OCFile ocFile=mainActivity.getFileDataStorageManager().getFileByOnlyId(id);

                    startpropfind(ocFile,0);
                }

            }else{
                mainActivity.finish();
            }
        }else{
            mainActivity.finish();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
        adapter.setListener(this);

        // Resetting the preference and isPrepared makes each trigger cause a single reload.
        if (isPrepared||SharedPreferencesHelper.get("propfindfilecollet",false)) {
            SharedPreferencesHelper.put("propfindfilecollet",false);
            isPrepared = false;
            collectlist();
        }
    }


    @Override
    public void onClick(android.view.View view) {

        switch (view.getId()) {
            default:
                break;
        }
    }

    //全选
    public void selsetAll() {
        // Acts only when not every item is checked. It clears the old checks, then checks items in
        // order up to a limit of 100.
        List<OCFile> ocFiles=  adapter.getData();
        List<OCFile> ocFilesall=  adapter.getCheckedList();
        if(ocFilesall.size()<ocFiles.size()){
            adapter.removeAllCheckedList();
            // When the file named "receive_glacier" is reached, it is skipped and the limit rises
            // to 101, so 100 other files can still be checked. With 150 items and that name at
            // index 5, indices 0–4 and 6–100 are checked: 100 files.
            int num=100;
            for(int i=0;i<ocFiles.size();i++){
                if(ocFiles.get(i).getFileName().equals("receive_glacier")){
                    num=101;
                }else if(i<num){
                    adapter.addCheckList(ocFiles.get(i));
                }
            }
            // The notice is based on the total item count, including the skipped entry.
            if (ocFiles.size() > 100) {
                ToastUtil.showCenterForBusiness(mainActivity, "最多选择100文件");
            }
            mainActivity.isCollimage();
            mainActivity.isset();
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * Leaves selection mode: restores the main toolbar, clears the checks and stops any running
     * refresh animation.
     */
    public void refreshDefault() {
        mainActivity.showMainView();
        adapter.removeAllCheckedList();
        adapter.setInSelecteMode(false);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }
    /**
     * Fetches the root collected list and builds each row with fillCollFile. Unlike startpropfind,
     * these rows are not written to local storage. A non-zero code leaves the adapter as it was.
     */
    public  void  collectlist(){
        HttpOperation.collectlist(new Observer<CollectBena>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(CollectBena basebean) {
                LogUtils.d("aaa","file = "+basebean.toString());
                List<OCFile> list_ocfile=new ArrayList<>();
                if(basebean.getCode() ==0){
                    List<CollectBena.DataBean.RowsBean> rows =  basebean.getData().getRows();
                    for (int i=0;i<rows.size();i++){
                        CollectBena.DataBean.RowsBean rowsBean = rows.get(i);
                       OCFile ocFile= OcFlieManger.fillCollFile(rowsBean);
                       list_ocfile.add(ocFile);
                    }
                    // The preference has the form "type@tag" and defaults to "0@0". The values are
                    // applied only when there are exactly two parts; otherwise the previous type
                    // and tag stay. Integer.parseInt throws NumberFormatException on a non-numeric
                    // part.
                    String sort = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] split = sort.split("@");
                    if(split.length==2){
                        type=Integer.parseInt(split[0]);
                        tag=Integer.parseInt(split[1]);
                    }
                    if(list_ocfile.size()==0){
                        emptyView.setVisibility(android.view.View.VISIBLE);
                    }else{
                        emptyView.setVisibility(android.view.View.GONE);
                    }
                    if(adapter !=null){
                        adapter.setSortOrderAdapter(list_ocfile,type,tag);
                    }
                }

                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(mainActivity,"服务器开小差了");
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {


        // Reloads the level on top of the stack with item 0, so a refresh never adds a breadcrumb.
        if (stack.size() > 0) {
            int id = stack.peek();
            if(id ==0){
                collectlist();
            }else{
                OCFile ocFile=mainActivity.getFileDataStorageManager().getFileByOnlyId(id);
                startpropfind(ocFile,0);
            }
        }
    }

    @Override
    public void onItemClick(OCFile ocFile) {
        // Only folders react to a tap. The fast-click check drops repeated taps, and the loading
        // dialog shown here is hidden by the getEtag or startpropfind callbacks.
        if(ocFile.getIsdir()==1){
            if(FastClickUtil.isFastClick()){
                return;
            }
            mainActivity.showCustomLoadingDialog("");
            mainActivity.setBaseFile(ocFile);
            getEtag(ocFile);
        }

    }

    @Override
    public void onItemLongCick(OCFile ocFile,int type) {
        // Type 0 and type 1 both switch the adapter into selection mode, but each shows a
        // different activity toolbar and right-hand icon; any other type is ignored.
        if(mainActivity !=null && type ==0){
            mainActivity.showCSALLView();
            adapter.setInSelecteMode(true);
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            mainActivity.isCollimage();
            mainActivity.right_image.setImageResource(R.drawable.ic_mutiple_choice_1);
        }else if(mainActivity !=null && type ==1){
            mainActivity.showCSALL();
            adapter.setInSelecteMode(true);
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            mainActivity.isset();
            mainActivity.right_image.setImageResource(R.drawable.ic_navi_menu);

        }

    }

    @Override
    public void selectedAll() {

    }

    @Override
    public void selectCount(int count) {
        // Passes the checked count on to the activity's middle title.
        mainActivity.setmiddle(count);
    }

    @Override
    public void notSelectedAll() {

    }
    // item == 3 means the folder was opened by the user, so a tab is added for it
    public void startpropfind(OCFile ocFile, int item){
        // "file" is used as the remote path when no folder is given.
        String remotePath= "file";
        if(ocFile !=null){
            remotePath=ocFile.getRemotePath();
        }
        if(emptyView !=null){
            emptyView.setVisibility(android.view.View.GONE);
        }

        HttpOperation.propfind(remotePath,new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(HLFile basebean) {
                LogUtils.d("aaa","file = "+basebean.toString());
                // Cleared before the code is checked, so a non-zero code shows an empty list.
                list.clear();
                if(basebean.getCode()==0){
                    List<HLFile.DataBean.RowsBean> propfindbeans =  basebean.getData().getRows();

                    // Row 0 describes the queried folder itself, and the remaining rows are its
                    // children.
                    HLFile.DataBean.RowsBean propfindbean=  basebean.getData().getRows().get(0);
                    OCFile pocFile= OcFlieManger.fillOCFile(propfindbean);
                    String ucm_account=SharedPreferencesHelper.get("account","");
                    FileDataStorageManager  m_storageManager=new FileDataStorageManager(ucm_account, mainActivity.getContentResolver());
                    // Deletes the stored folder entry and its children before saving the fresh
                    // rows, so entries gone from the server do not remain in local storage.
                    m_storageManager.deletebyPath(pocFile);
                    m_storageManager.deletebyParentPath(pocFile);
                    for (int i=0;i<propfindbeans.size();i++){
                        OCFile ocFile;
                        HLFile.DataBean.RowsBean rowsBean = propfindbeans.get(i);
                        // The folder row gets its parent's local onlyId when the parent path is
                        // stored. Child rows are built with the folder's file_id as parent, and
                        // only the children go into list.
                        if(i==0){
                            ocFile= OcFlieManger.fillOCFile(rowsBean);
                            String parentPath= OcFlieManger.getParentPath(propfindbean.getPath());
                            if (m_storageManager.getFileByPath(parentPath) != null) {
                                ocFile.setParentId( m_storageManager.getFileByPath(parentPath).getOnlyId());
                            }
                        }else{
                            ocFile= OcFlieManger.fillOCFile(propfindbean.getFile_id(),rowsBean);
                        }
                        m_storageManager.saveFile(ocFile);
                        if(i!=0){
                            list.add(ocFile);
                        }
                    }
                    // Read back from storage so the base file handed to the activity is the stored
                    // copy.
                    mCurrentFile =  m_storageManager.getFileByPath(propfindbean.getPath());
                    if(mCurrentFile !=null){
                        mainActivity.setBaseFile(mCurrentFile);
                    }
                    String sort = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] split = sort.split("@");
                    if(split.length==2){
                        type=Integer.parseInt(split[0]);
                        tag=Integer.parseInt(split[1]);
                    }
                    if(list.size()==0){
                        emptyView.setVisibility(android.view.View.VISIBLE);
                    }else{
                        emptyView.setVisibility(android.view.View.GONE);
                    }

                    adapter.setSortOrderAdapter(list,type,tag);
                    // ocFile here is the method parameter, not the loop variable, so the tab is
                    // named after the opened folder and that folder's onlyId is pushed.
                    if(item ==3){
                        addTab(ocFile.getFileName());
                        stack.push((int) ocFile.getOnlyId());
                        mainActivity.setImage();
                    }

                }else{
                    if(basebean !=null){
                        ToastUtil.show(getActivity(), ""+basebean.getMessage());
                    }
                    // Even when the server returns an error code, a user-opened folder still gets
                    // its tab and stack entry, with an empty listing.
                    if(item ==3){
                        addTab(ocFile.getFileName());
                        stack.push((int) ocFile.getOnlyId());
                    }
                    String sort = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] split = sort.split("@");
                    if(split.length==2){
                        type=Integer.parseInt(split[0]);
                        tag=Integer.parseInt(split[1]);
                    }
                    adapter.setSortOrderAdapter(list,type,tag);
                }
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
                mainActivity.hideCustomLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                String sort = SharedPreferencesHelper.get("SORT", "0@0");
                String[] split = sort.split("@");
                if(split.length==2){
                    type=Integer.parseInt(split[0]);
                    tag=Integer.parseInt(split[1]);
                }
                if(list.size()==0){
                    emptyView.setVisibility(android.view.View.VISIBLE);
                }else{
                    emptyView.setVisibility(android.view.View.GONE);
                }
                adapter.setSortOrderAdapter(list,type,tag);
                // On a request failure, list keeps whatever it held before, and a user-opened
                // folder still gets its tab and stack entry.
                if(item ==3){
                    addTab(ocFile.getFileName());
                    stack.push((int) ocFile.getOnlyId());
                }
                mainActivity.hideCustomLoadingDialog();
            }

            @Override
            public void onComplete() {
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
            }

        });
    }

    /**
     * Reads the cached etag record before the request, then saves the server's etag and compares
     * the two. When they are equal, the folder is shown from local storage without a propfind. In
     * every other case (etag changed, no cached record, or a non-zero code) startpropfind runs
     * with item 3. For example, a cached "a1" against a server "a1" uses the cache, while a server
     * "b2" triggers a refetch.
     */
    public void getEtag(OCFile ocFile) {
        OCFile oldfile = mainActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());

        String remotePath = "file";
        if (ocFile != null) {
            remotePath = ocFile.getRemotePath();
        }

        HttpOperation.getEtag(remotePath, new Observer<HLFile>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(HLFile basebean) {
                if (basebean.getCode() == 0) {
                    HLFile.DataBean.RowsBean propfindbean = basebean.getData().getRows().get(0);
                    OCFile pocFile = OcFlieManger.fillOCFile(propfindbean);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(pocFile);
                    OCFile newOCfile = mainActivity.getFileEtagStarageManager().getFileByPath(ocFile.getRemotePath());
                    // unchanged etag: show the cached folder content instead of querying the server
                    if (oldfile != null && oldfile.getEtag() != null && oldfile.getEtag().equals(newOCfile.getEtag())) {
                        list.clear();
                        // The list is replaced by the stored folder content rather than refilled.
                        list = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(ocFile);
                        if (list.size() == 0) {
                            emptyView.setVisibility(android.view.View.VISIBLE);
                        } else {
                            emptyView.setVisibility(android.view.View.GONE);
                        }
                        String sort = SharedPreferencesHelper.get("SORT", "0@0");
                        String[] split = sort.split("@");
                        if (split.length == 2) {
                            type = Integer.parseInt(split[0]);
                            tag = Integer.parseInt(split[1]);
                        }
                        adapter.setSortOrderAdapter(list, type, tag);
                        // Matches the tab and push done by startpropfind with item 3, so both
                        // paths leave the breadcrumb in the same state.
                        addTab(ocFile.getFileName());
                        stack.push((int) ocFile.getOnlyId());
                        stack.peek();
                        mainActivity.setImage();
                        mCurrentFile = ocFile;
                        mainActivity.hideCustomLoadingDialog();
                    } else {
                        mainActivity.hideCustomLoadingDialog();
                        mCurrentFile = ocFile;
                        startpropfind(ocFile, 3);
                    }
                } else {
                    mCurrentFile = ocFile;
                    startpropfind(ocFile, 3);
                    mainActivity.hideCustomLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the dialog is hidden; no tab is added and the stack is
                // unchanged, so the view stays on the current level.
                mainActivity.hideCustomLoadingDialog();
            }

            @Override
            public void onComplete() {

            }

        });

    }

}
