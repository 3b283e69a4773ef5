/*
 * Lists the contents of an archive folder tree in a RecyclerView. Each folder is loaded from the
 * server with HttpOperation.propfind, written to the local FileDataStorageManager, and only
 * entries whose storage class is empty or STANDARD_FROM_GLACIER are shown. mCurrentFile tracks the
 * open folder, with null meaning the root "archive". Navigation goes forward through onItemClick,
 * which shows cached content before refetching, and back through onBackPressed and getEtagBack,
 * which compare etags to choose between the cache and a new fetch. A long press enters a selection
 * mode whose bottom bar downloads, retrieves or extends the checked files. Retrieval takes two
 * steps: quhui stores the files in static fields and opens a folder picker with request code 100,
 * and onActivityResult then sends the request.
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
 * Implements the adapter's item callbacks, the pull-to-refresh listener and the bottom-bar click
 * listener itself, so mdapter, swipeRefreshLayout and the three bar buttons all call back into
 * this fragment.
 */
public class YhlArmFragment extends LazyBaseFragment implements Injectable, YHLArmAdapter.onItemClickListener, OnRefreshListener, OnMoreListener, View.OnClickListener {


    /**
     * Host activity, set in onAttach; it supplies both storage managers, the tab and title
     * handling and the selection-mode views used throughout.
     */
    HlsafeDataActivity mainActivity;

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Created in onActivityCreated rather than onCreateView, so it stays null until then; onResume
     * relies on that lifecycle order.
     */
    public YHLArmAdapter mdapter;
    /**
     * Set once the views are bound in onCreateView; initData does nothing before that.
     */
    private boolean isPrepared;

    private View view;

    @BindView(R.id.ll_all)
    public LinearLayout ll_all;
    @BindView(R.id.rl_all1)
    public RelativeLayout rl_all1;
    @BindView(R.id.rl_all2)
    public RelativeLayout rl_all2;
    @BindView(R.id.rl_all4)
    public RelativeLayout rl_all4;

    /**
     * Remote path of the root folder, returned by getPath while mCurrentFile is null and passed by
     * the retrieve button as the picker's starting path.
     */
    String path = "archive";
    /**
     * Folder currently shown, with null standing for the root; navigation methods and network
     * callbacks overwrite it.
     */
    public OCFile mCurrentFile = null;

    /**
     * Handed to the adapter and made visible whenever a rebuilt list comes out empty.
     */
    public View emptyView;
    /**
     * Reused by each rebuild: it is cleared, refilled from the server or cache, then handed to the
     * adapter.
     */
    List<OCFile> list = new ArrayList<>();
    /**
     * Sort settings parsed from the "SORT" preference: type from the part before '@', tag from the
     * part after.
     */
    int type = 0, tag = 0;

    private View footerView;
    /**
     * One dialog instance shared by every retrieve prompt in quhui.
     */
    UIAlertView alertView = new UIAlertView();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException for any host other than HlsafeDataActivity.
        mainActivity = (HlsafeDataActivity) activity;
    }

    /**
     * @return 获取文件路径
     */
    public String getPath() {
        // At the top level this returns "archive"; inside a folder it returns that folder's remote
        // path.
        if (mCurrentFile != null)
            return mCurrentFile.getRemotePath();
        else return path;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void isStopRefreshing() {
        // Network callbacks call this and can run while the layout is not bound, hence the null
        // check.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mdapter exists by now because onActivityCreated runs before onResume.
        mdapter.setListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.yhl_com_shouye_layout, container, false);
        ButterKnife.bind(this, view);
        // Only pull-down refresh is used; onRefresh reloads the current folder.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(mainActivity));
        swipeRefreshLayout.setOnRefreshListener(this);

        isPrepared = true;
        rl_all1.setOnClickListener(this);
        rl_all2.setOnClickListener(this);
        rl_all4.setOnClickListener(this);


        // Detaches the view if a parent already holds it, since a view that has a parent cannot be
        // added to another container.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        return view;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here because it needs the bound recyclerview and mainActivity from onAttach;
        // initData then fills it through the first request.
        mdapter = new YHLArmAdapter(mainActivity, R.layout.yhl_list_item373, 3, this);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.yhl_common_footerview, null, false);
        mdapter.setFooterView(footerView);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyView = View.inflate(getActivity(), R.layout.yhl_data_empty_layout, null);
        mdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(mdapter);

        initData();
    }

    @Override
    public View initView() {
        return view;
    }

    @Override
    public void initData() {
        // Both checks must pass, views bound and fragment visible; the load then fetches the
        // current folder, or the root when mCurrentFile is null.
        if (!isPrepared) {
            return;
        }
        if (!isVisible) {
            return;
        }
        if (isVisible) {
            startpropfind(mCurrentFile, 0);
        }
    }

    public void onDataRefresh(int defaultSortOrder, int defaultSortOrder2) {
        // A stored value such as "2@1" replaces both arguments with 2 and 1; a value that splits
        // into any other count of parts keeps the arguments. Each part must parse as an int, or
        // parseInt throws NumberFormatException. The adapter's current data is then re-sorted.
        String spinner_sort = SharedPreferencesHelper.get("SORT", "0@0");
        String[] sp = spinner_sort.split("@");
        if (sp.length == 2) {
            defaultSortOrder = Integer.parseInt(sp[0]);
            defaultSortOrder2 = Integer.parseInt(sp[1]);
        }
        mdapter.setSortOrderAdapter(mdapter.getData(), defaultSortOrder, defaultSortOrder2);
    }

    public OCFile getmCurrentFile() {
        return mCurrentFile;
    }

    /**
     * 回到根目录
     */
    public void listRoot() {
        List<OCFile> list = new ArrayList<>();
        // Restores the root from the local database without a request; only when no root record is
        // cached does it fall back to fetching from the server.
        mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath("archive");
        if (mCurrentFile != null) {
            list.clear();
            // Root children are looked up by the fixed parent id 1000002L rather than by the root
            // record's own id.
            List<OCFile> RestoreStode = mainActivity.getFileDataStorageManager().getFolderByParentId(1000002L);

            if (RestoreStode != null && RestoreStode.size() > 0) {
                for (OCFile ocfile : RestoreStode) {
                    // Keeps only entries whose storage class is empty or STANDARD_FROM_GLACIER;
                    // startpropfind and onItemClick apply the same filter.
                    if (ocfile.getStorageClass().equals("") || ocfile.getStorageClass().equals("STANDARD_FROM_GLACIER"))
                        list.add(ocfile);
                }
            }
            String spinner_sort = SharedPreferencesHelper.get("SORT", "0@0");
            String[] sp = spinner_sort.split("@");
            if (sp.length == 2) {
                type = Integer.parseInt(sp[0]);
                tag = Integer.parseInt(sp[1]);
            }
            mdapter.setSortOrderAdapter(list, type, tag);
            mainActivity.setFile(mCurrentFile);
        } else {
            startpropfind(null, 0);
        }
    }

    public void startpropfind(OCFile mfile, int deph) {
        // Requests the folder mfile, or the root when mfile is null; the empty view is hidden
        // while the request runs.
        String path = "archive";
        if (mfile != null)
            path = mfile.getRemotePath();
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        HttpOperation.propfind(path, 1, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLFile hlFile) {
                LogUtils.d("aaa", "file = " + hlFile.toString());
                list.clear();
                // On code 0, row 0 is treated as the requested folder itself and the remaining
                // rows as its children.
                if (hlFile.getCode() == 0) {
                    List<HLFile.DataBean.RowsBean> rows = hlFile.getData().getRows();
                    HLFile.DataBean.RowsBean pathfile = rows.get(0);
                    OCFile ocFile1 = OcFlieManger.fillOCFile(pathfile);
                    String account = SharedPreferencesHelper.get("account", "");
                    // A manager for the stored account rewrites the cache: the folder's record and
                    // its children are deleted before the fresh rows are saved, so entries gone
                    // from the server are not left in the database.
                    FileDataStorageManager data2 = new FileDataStorageManager(account, mainActivity.getContentResolver());
                    data2.deletebyPath(ocFile1);//删除单个文件对象
                    data2.deletebyParentPath(ocFile1);//删除下级目录所有文件对象
                    LogUtils.i("GGG data2", data2);
                    for (int i = 0; i < rows.size(); i++) {
                        OCFile ocFile;
                        HLFile.DataBean.RowsBean rowsBean = rows.get(i);
                        // Children get the folder's file id as parent; the folder row itself is
                        // linked to its own parent's onlyId only when that parent is already
                        // cached.
                        if (i != 0) {
                            ocFile = OcFlieManger.fillOCFile(pathfile.getFile_id(), rowsBean);
                        } else {
                            ocFile = OcFlieManger.fillOCFile(rowsBean);
                            String path = OcFlieManger.getParentPath(pathfile.getPath());
                            if (mainActivity.getFileDataStorageManager().getFileByPath(path) != null) {
                                ocFile.setParentId(mainActivity.getFileDataStorageManager().getFileByPath(path).getOnlyId());
                            }
                        }
                        //将文件保存在数据库中
                        data2.saveFile(ocFile);
                        // Every row is saved, but only children that pass the storage-class filter
                        // are shown.
                        if (i != 0) {
                            if (ocFile.getStorageClass().equals("") || ocFile.getStorageClass().equals("STANDARD_FROM_GLACIER")) {
                                list.add(ocFile);
                            }
                        }
                    }
                    // Reads back the folder record just saved, so setFile receives the stored
                    // copy.
                    mCurrentFile = data2.getFileByPath(pathfile.getPath());
                    if (mCurrentFile != null)
                        mainActivity.setFile(mCurrentFile);
                    String spinner_sort = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] sp = spinner_sort.split("@");
                    if (sp.length == 2) {
                        type = Integer.parseInt(sp[0]);
                        tag = Integer.parseInt(sp[1]);
                    }
                    mdapter.setSortOrderAdapter(list, type, tag);
                    // The empty view appears only when no child passed the filter.
                    if (list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    if (mCurrentFile != null) {
                        mainActivity.setFile(mCurrentFile);
                        //判断下级目录是否请求过
                        SharedPreferencesHelper.put(mCurrentFile.getRemotePath(), true);
                    }
                    // mCurrentFile ends as the argument, not the stored record, so a root load
                    // with mfile null leaves it null, which getPath treats as "archive".
                    mCurrentFile = mfile;

                } else {
                    // Any non-zero code shows the server message as a toast, and the adapter is
                    // not given a new list.
                    if (hlFile != null) {
                        ToastUtil.show(getActivity(), "" + hlFile.getMessage());
                    }
                }
                // Stops the refresh spinner whatever the response code.
                isStopRefreshing();
            }

            @Override
            public void onError(Throwable e) {
                // When offline, the adapter shows the cached contents of the current folder.
                if (mCurrentFile != null) {
                    list.clear();
                    // Lists the cached children of mCurrentFile; when mCurrentFile is null no
                    // fallback runs and only the spinner stops.
                    for (OCFile cachedFile : mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(mCurrentFile)) {//展开目录
                        if (cachedFile.getStorageClass().equals("") || cachedFile.getStorageClass().equals("STANDARD_FROM_GLACIER"))
                            list.add(cachedFile);
                    }
                    String spinner_sort = SharedPreferencesHelper.get("SORT", "0@0");
                    String[] sp = spinner_sort.split("@");
                    if (sp.length == 2) {
                        type = Integer.parseInt(sp[0]);
                        tag = Integer.parseInt(sp[1]);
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


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the folder being shown, or the root when mCurrentFile is null.
        startpropfind(mCurrentFile, 0);
    }

    public void getEtag(OCFile oldFile) {
        String path = "file";
        if (oldFile != null)
            path = oldFile.getRemotePath();
        // The etag stored before the request is read now, so it can be compared with the value
        // saveOnEtag writes in onNext.
        OCFile fileEtagStar = mainActivity.getFileEtagStarageManager().getFileByPath(oldFile.getRemotePath());
        HttpOperation.getEtag(path, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLFile hlFile) {
                if (hlFile.getCode() == 0) {
                    HLFile.DataBean.RowsBean rowsBean = hlFile.getData().getRows().get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(rowsBean);
                    OCFile newFileEtag = mainActivity.getFileEtagStarageManager().getFileByPath(oldFile.getRemotePath());
                    // Matching etags mean the folder is unchanged and the current list stays. A
                    // missing old etag or a different one refetches the folder with startpropfind.
                    if (fileEtagStar != null && fileEtagStar.getEtag() != null && (fileEtagStar.getEtag()).equals(newFileEtag.getEtag())) {
                        mCurrentFile = oldFile;
                    } else {
                        mCurrentFile = oldFile;
                        startpropfind(oldFile, 3);
                    }
                } else if (hlFile.getCode() == 42014) {
                    // Code 42014 clears the stored token, opens WelcomeActivity and closes the
                    // host.
                    SharedPreferencesHelper.put("Token", "");
                    Intent intent = new Intent(mainActivity, WelcomeActivity.class);
                    startActivity(intent);
                    mainActivity.finish();
                } else {
                    // Any other code falls back to a full refetch.
                    mCurrentFile = oldFile;
                    startpropfind(oldFile, 3);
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
        // Repeated taps inside FastClickUtil's interval are ignored.
        if (FastClickUtil.isFastClick())
            return;
        // Only folders navigate; a tap on a file does nothing here.
        if (ocFile.getIsdir() == 1) {
            // The cached children are shown at once, and startpropfind below then replaces them
            // with the server listing, so content appears before any response arrives.
            mCurrentFile = ocFile;
            list.clear();
            List<OCFile> RestoreStode = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(ocFile);
            if (RestoreStode != null) {
                for (OCFile ocFile1 : RestoreStode) {
                    if (ocFile1.getStorageClass().equals("") || ocFile1.getStorageClass().equals("STANDARD_FROM_GLACIER"))
                        list.add(ocFile1);
                }
                String spinner_sort = SharedPreferencesHelper.get("SORT", "0@0");
                String[] sp = spinner_sort.split("@");
                if (sp.length == 2) {
                    type = Integer.parseInt(sp[0]);
                    tag = Integer.parseInt(sp[1]);
                }
                mdapter.setSortOrderAdapter(list, type, tag);
                if (list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }

            // The host gets the folder name as a new tab and the folder as its current file before
            // the request starts.
            mainActivity.addTab(ocFile.getFileName());
            mainActivity.changerTitleHori();
            mainActivity.isScroll();
            mainActivity.setFile(ocFile);
            startpropfind(ocFile, 3);
        }
    }

    @Override
    public void onItemLongCick(OCFile ocFile) {
        if (mainActivity != null) {
            // Enters selection mode: the host switches to its selection view, the bottom bar
            // ll_all appears and pull-to-refresh is disabled, until refreshDefault restores all
            // three.
            mainActivity.showCSALLView();
            show();
            mdapter.setInSelecteMode(true);
            //忽略全局点击事件
            swipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public void selectCount(int size) {
        // Forwards the adapter's checked count to the host through setmiddle.
        mainActivity.setmiddle(size);
    }

    public void refreshDefault() {
        // Undoes onItemLongCick: hides the bar, restores the host's main view, clears the checked
        // set and leaves selection mode.
        goneshow();
        mainActivity.showMainView();
        mdapter.removeAllCheckedList();
        mdapter.setInSelecteMode(false);
        //忽略全局点击事件
        swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void selectedAll() {

    }

    @Override
    public void notSelectedAll() {


    }

    public void show() {
        ll_all.setVisibility(View.VISIBLE);
    }

    public void goneshow() {
        ll_all.setVisibility(View.GONE);
    }

    public void selsetAll() {
        List<OCFile> ocFiles = mdapter.getData();
        // Runs only while fewer items are checked than listed; when all are already checked it
        // does nothing.
        if (mdapter.getCheckedList().size() < ocFiles.size()) {

            // The checked set is rebuilt from empty, so earlier picks are replaced.
            mdapter.removeAllCheckedList();

            // flag caps the indexes that can be checked. With 150 items and no receive_glacier
            // entry, indexes 0 to 99 are checked, 100 items. If receive_glacier sits at index 5,
            // it is skipped and flag becomes 101, so indexes 0 to 100 except 5 are checked, again
            // 100. This loop never checks an entry named receive_glacier.
            int flag = 100;
            for (int i = 0; i < ocFiles.size(); i++) {
                if (ocFiles.get(i).getFileName().equals("receive_glacier")) {
                    flag = 101;
                } else {
                    if (i < flag)
                        mdapter.addCheckList(ocFiles.get(i));
                }
            }

            // The toast depends on the listed count, so it appears for 101 or more items even when
            // the checked count stayed at 100.
            if (ocFiles.size() > 100) {
                ToastUtil.showCenterForBusiness(mainActivity, "最多选择100文件");
            }
            mdapter.notifyDataSetChanged();
        }

    }


    public void onBackPressed() {
        // At the root (null or "archive") back closes the host; deeper folders go up one level
        // through getEtagBack.
        if (mCurrentFile != null) {
            if (mCurrentFile.getRemotePath().equals("archive")) {
                mainActivity.finish();
            } else {
                getEtagBack(mCurrentFile);
            }
        } else {
            mainActivity.finish();
        }
    }

    public void getEtagBack(OCFile occ) {

        // Cached record of the parent folder, read before the request. Its etag comes from the
        // file data manager, while the new etag is read from the etag manager after saveOnEtag.
        OCFile oldFile = mainActivity.getFileDataStorageManager().getFileByPath(occ.getParentPath());
        HttpOperation.getEtag(occ.getParentPath(), new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLFile hlFile) {
                if (hlFile.getCode() == 0) {
                    HLFile.DataBean.RowsBean rowsBean = hlFile.getData().getRows().get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(rowsBean);
                    OCFile newFileEtag = mainActivity.getFileEtagStarageManager().getFileByPath(occ.getParentPath());
                    // Equal etags mean the parent is unchanged: its cached children are shown with
                    // the same storage-class filter, and it becomes the current folder. Otherwise
                    // the parent is refetched.
                    if (oldFile != null && oldFile.getEtag() != null && (oldFile.getEtag()).equals(newFileEtag.getEtag())) {
                        List<OCFile> list = new ArrayList<>();
                        list.clear();
                        // currentFile is the parent, looked up by the remote path held in the etag
                        // store.
                        OCFile currentFile = mainActivity.getFileDataStorageManager().getFileByPath(newFileEtag.getRemotePath());
                        List<OCFile> RestoreStode = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(currentFile);
                        if (RestoreStode != null) {
                            for (OCFile ocFile1 : RestoreStode) {
                                if (ocFile1.getStorageClass().equals("") || ocFile1.getStorageClass().equals("STANDARD_FROM_GLACIER"))
                                    list.add(ocFile1);
                            }
                        }
                        String spinner_sort = SharedPreferencesHelper.get("SORT", "0@0");
                        String[] sp = spinner_sort.split("@");
                        if (sp.length == 2) {
                            type = Integer.parseInt(sp[0]);
                            tag = Integer.parseInt(sp[1]);
                        }
                        mdapter.setSortOrderAdapter(list, type, tag);
                        // mCurrentFile moves up to the parent record, and the host's current file
                        // follows.
                        mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(currentFile.getRemotePath());
                        list.clear();
                        mainActivity.setFile(mCurrentFile);
                        mainActivity.isScroll();
                    } else {
                        mCurrentFile = oldFile;
                        startpropfind(oldFile, 0);
                    }
                } else if (hlFile.getCode() == 42014) {
                    // Same token reset as in getEtag.
                    SharedPreferencesHelper.put("Token", "");
                    Intent intent = new Intent(mainActivity, WelcomeActivity.class);
                    startActivity(intent);
                    mainActivity.finish();
                } else {
                    // Any other code refetches the parent and makes it current.
                    mCurrentFile = oldFile;
                    startpropfind(oldFile, 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                List<OCFile> list = new ArrayList<>();
                // On error, getFolderContent gives the current folder's siblings, that is the
                // parent's cached content, and the current folder moves to that parent. This
                // throws if mCurrentFile or its stored record is null.
                OCFile currentFile = mainActivity.getFileDataStorageManager().getFileByPath(mCurrentFile.getRemotePath());
                // Unlike the other paths, these cached entries are not filtered by storage class
                // before reaching the adapter.
                List<OCFile> RestoreStode = mainActivity.getFileDataStorageManager().getFolderContent(currentFile);
                String spinner_sort = SharedPreferencesHelper.get("SORT", "0@0");
                String[] sp = spinner_sort.split("@");
                if (sp.length == 2) {
                    type = Integer.parseInt(sp[0]);
                    tag = Integer.parseInt(sp[1]);
                }
                mdapter.setSortOrderAdapter(RestoreStode, type, tag);
                mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(currentFile.getParentPath());
                RestoreStode.clear();
                mainActivity.setFile(mCurrentFile);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onDownload37(List<OCFile> ocFiles) {
        // Downloads go through FileDownloadHelp.syncFiles with the same false argument the
        // download button uses.
        FileDownloadHelp.syncFiles(ocFiles, false);
    }

    @Override
    public void onRetrieve37(List<OCFile> ocFiles, String path) {
        quhui(ocFiles, path);
    }


    /**
     * Static, so the selection survives while SelectionPathActivity is open; quhui writes both
     * fields and onActivityResult reads them.
     */
    static String currentpath;
    static List<OCFile> currentocFiles = new ArrayList<>();

    private void quhui(List<OCFile> ocFiles, String path) {

        // Saved here because the request is only sent in onActivityResult, after the picker
        // returns.
        currentpath = path;
        currentocFiles = ocFiles;
        // isUser chooses only the prompt wording; both branches apply the same folder and size
        // checks, and the default 0 takes the second branch.
        int isUser = SharedPreferencesHelper.get("isUser", 0);

        long size = 0;
        if (isUser == 1) {
            boolean isContinue = false;

            // The presence of any folder stops summing and forces the "extend" prompt. The byte
            // total is compared with 10 GiB.
            for (OCFile ocFile : ocFiles) {
                if (ocFile.isFolder()) {
                    isContinue = true;
                    break;
                }
                // Sizes are summed in bytes as a long. For example, three files of 4 GiB give
                // 12,884,901,888, above the 10,737,418,240 limit, so the extend prompt shows.
                size += ocFile.getFileLength();
            }

            if (isContinue) {
                // The left choice sets type_retrieve to T and the other sets F; either way the
                // folder picker opens at path with request code 100, and onActivityResult
                // completes the retrieval.
                alertView.show("温馨提示", "成功取回的文件将占用您个人空间，因取回文件较多，为保障文件取回成功，是否延长取回", "普通取回", "延长取回", new UIAlertView.AlertCallBack() {
                    @Override
                    public void onCallBack(boolean isSelectLeft) {
                        if (isSelectLeft) {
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
                // Lets a tap outside the dialog cancel it.
                alertView.setCanceledOnTouchOutside(true);
            } else {
                // 10L keeps the product in long arithmetic: 10 x 1024^3 = 10,737,418,240, which
                // exceeds the int range.
                if (size > 10L * 1024 * 1024 * 1024) {

                    alertView.show("温馨提示", "成功取回的文件将占用您个人空间，因文件大于10GB，为保障文件取回成功，是否延长取回", "普通取回", "延长取回", new UIAlertView.AlertCallBack() {
                        @Override
                        public void onCallBack(boolean isSelectLeft) {
                            if (isSelectLeft) {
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
                    // This prompt opens the picker only on the left choice, with type_retrieve T;
                    // the other choice sends no request.
                    alertView.show("温馨提示", "成功取回的文件将占用您的个人空间，您是否继续取回该文件", "取消", "继续取回", new UIAlertView.AlertCallBack() {
                        @Override
                        public void onCallBack(boolean isSelectLeft) {
                            if (isSelectLeft) {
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


        } else {
            // Accounts with isUser other than 1 get the same checks and outcomes as above, with
            // different prompt texts.
            boolean isContinue = false;

            for (OCFile ocFile : ocFiles) {
                if (ocFile.isFolder()) {
                    isContinue = true;
                    break;
                }
                size += ocFile.getFileLength();
            }

            if (isContinue) {
                alertView.show("温馨提示", "一旦取回文件将无法停止，因取回文件较多，为保障文件取回成功，是否延长取回", "普通取回", "延长取回", new UIAlertView.AlertCallBack() {
                    @Override
                    public void onCallBack(boolean isSelectLeft) {
                        if (isSelectLeft) {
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
                if (size > 10L * 1024 * 1024 * 1024) {

                    alertView.show("温馨提示", "一旦取回文件将无法停止，因文件大于10GB，为保障文件取回成功，是否延长取回", "普通取回", "延长取回", new UIAlertView.AlertCallBack() {
                        @Override
                        public void onCallBack(boolean isSelectLeft) {
                            if (isSelectLeft) {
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
                    // As in the other branch, only the left choice opens the picker.
                    alertView.show("温馨提示", "一旦取回文件将无法停止，您是否继续取回该文件", "取消", "继续取回", new UIAlertView.AlertCallBack() {
                        @Override
                        public void onCallBack(boolean isSelectLeft) {
                            if (isSelectLeft) {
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


    }

    /**
     * Shared, static retrieve mode that is read in onActivityResult. Each retrieve prompt sets
     * it before the picker opens.
     */
    static String type_retrieve = "T";

    /**
     * Builds one request for all files. Each entry carries only its name and overwrite mode "B",
     * the destination is the picked folder and is_delay is type (T or F); getPath, the folder
     * shown when the result arrived, goes to HttpOperation as a separate argument.
     */
    void retive(List<OCFile> ocFiles, String type, String path, String getPath) {
        RetrieveBean retrieveBean = new RetrieveBean();
        retrieveBean.setDestination(path);
        List<RetrieveBean.FilesBean> filesBeans = new ArrayList<>();
        for (OCFile ocFile : ocFiles) {
            RetrieveBean.FilesBean bean = new RetrieveBean.FilesBean();
            bean.setName(ocFile.getFileName());
            bean.setOverwrite("B");
            filesBeans.add(bean);
        }
        retrieveBean.setFiles(filesBeans);
        retrieveBean.setIs_delay(type);

        HttpOperation.onRetrieve37(retrieveBean, getPath, new Observer<RetrieveResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RetrieveResultBean retrieveResultBean) {
                // Success and failure both end in a toast; the list is not reloaded.
                if (retrieveResultBean != null)
                    ToastUtil.show(mainActivity, retrieveResultBean.getMessage());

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
        // Only request 100, the picker opened by quhui, is handled; a picker that returns no data
        // sends nothing.
        if (requestCode == 100) {
            if (data == null)
                return;
            // The picked folder's remote path becomes the destination; the files and the mode come
            // from the static fields set before the picker opened.
            OCFile currentFile = data.getParcelableExtra(SelectionPathActivity.EXTRA_FOLDER);
            LogUtils.d("aaa", "ocFile path = " + currentFile.getRemotePath());

            LogUtils.d("aaa", "path = " + getPath());
            LogUtils.d("aaa", "currentpath = " + currentpath);
            LogUtils.d("aaa", "currentocFiles = " + currentocFiles);
            retive(currentocFiles, type_retrieve, currentFile.getRemotePath(), getPath());
        }
    }


    @Override
    public void onDisarm37(List<OCFile> ocFiles, String type) {
        // The list is reloaded after both success and failure.
        HttpOperation.onDisarm37(ocFiles, type, new Observer<ExpandTimeResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ExpandTimeResultBean hlFile) {

                if (hlFile != null)
                    ToastUtil.show(getActivity(), "" + hlFile.getMessage());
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
    public void onExpandTime37(List<OCFile> ocFiles, String time) {
        onexpandtime(ocFiles, time);
    }

    private void onexpandtime(List<OCFile> ocFiles, String time) {
        // Unlike onDisarm37, a failure here only shows a toast and does not reload.
        HttpOperation.onExpandTime37(ocFiles, time, new Observer<ExpandTimeResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ExpandTimeResultBean hlFile) {


                if (hlFile != null)
                    ToastUtil.show(getActivity(), "" + hlFile.getMessage());
                onRefresh(swipeRefreshLayout);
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
    public void onDynamic37(OCFile ocFile) {
        // Opens StateActivity for this one file, passed as the "FILE" extra.
        Intent intent = new Intent(mainActivity, StateActivity.class);
        intent.putExtra("FILE", ocFile);
        startActivity(intent);

    }

    @Override
    public void onClick(View v) {
        // Each bar button does nothing when no item is checked; otherwise it acts on the checked
        // files and the host then resets selection mode.
        switch (v.getId()) {
            case R.id.rl_all1:
                if (mdapter.getCheckedList().size() == 0)
                    return;
                FileDownloadHelp.syncFiles(mdapter.getCheckedList(), false);
                mainActivity.refreshDefault();
                break;
            case R.id.rl_all2:
                if (mdapter.getCheckedList().size() == 0)
                    return;
                List<OCFile> ocFiles = new ArrayList<>();
                // A copy is passed because quhui keeps the list in currentocFiles for
                // onActivityResult, separate from the adapter's checked list.
                ocFiles.addAll(mdapter.getCheckedList());
                // Passes the root path field, not getPath, as the picker's starting folder.
                quhui(ocFiles, path);
                mainActivity.refreshDefault();
                break;
            case R.id.rl_all4:
                if (mdapter.getCheckedList().size() == 0)
                    return;
                List<OCFile> ocFiles1 = new ArrayList<>();
                ocFiles1.addAll(mdapter.getCheckedList());
                onexpandtime(ocFiles1, getPath());
                mainActivity.refreshDefault();
                break;
        }
    }
}
