/*
 * Shows the contents of the folder that holds a search hit, and lets the user open its subfolders,
 * go back up, pull to refresh and select items. Each step into a folder first asks the server for
 * that folder's etag and compares it with the cached one. If they match, the children come from
 * the local FileDataStorageManager. Otherwise startpropfind fetches the listing, rewrites the
 * cache and shows it. A stack with one entry per level decides when back leaves the activity, and
 * mCurrentFile, list and the sort fields type and tag are shared by every load path. The host or
 * the arguments must supply the start file before onCreateView, and onActivityCreated must build
 * the adapter before any network callback uses it.
 */
package com.cyvivel.cloud.activity.Search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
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
import com.cyvivel.cloud.utils.net.HttpModel;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.google.gson.Gson;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class SearchResultIntentFragment extends Fragment implements Injectable, OnRefreshListener, SearchResultIntentAdapter.onItemClickListener, View.OnClickListener {


    /**
     * Bound by ButterKnife in onCreateView. The search box is hidden there because this screen
     * only browses.
     */
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;


    /**
     * Created in onActivityCreated, so selsetAll, refreshDefault and every load callback need that
     * method to have run first.
     */
    public SearchResultIntentAdapter adapter;


    private long userid = 0;
    private long id = 0;
    private String oldName = "";
    /**
     * The folder whose contents are on screen. Every load sets it, and onBackPressed, onRefresh
     * and getPath read it.
     */
    public OCFile mCurrentFile = null;
    /**
     * Shared buffer of the children being shown. startpropfind clears it and refills it in place,
     * while the cache paths swap in a new list from storage.
     */
    List<OCFile> list = new ArrayList<>();
    /**
     * Sort settings parsed from the "SORT" preference, stored as "type@tag" with "0@0" as the
     * default. For example, "2@1" gives type 2 and tag 1. A value that does not split into exactly
     * two parts keeps the values from the previous load.
     */
    int tag = 0;
    int type = 0;
    public View emptyView;
    /**
     * Parent path of the start file. startpropfind and getPath fall back to it when no current
     * folder is known.
     */
    String path = "";

    /**
     * One entry per navigation level. onActivityCreated seeds a 0 for the start folder, entering a
     * folder pushes an id, and back pops one entry. When the stack becomes empty, the activity
     * finishes.
     */
    private Stack<Integer> stack = new Stack<>();
    /**
     * Set by the two-argument constructor, or taken from getActivity in onCreateView after the
     * system recreates the fragment.
     */
    private SearchResultIntentActivity mainActivity;
    private OCFile ocFile;

    /**
     * Used when the system recreates the fragment. Host and start file are then restored in
     * onCreateView from the "ocfile" argument.
     */
    public SearchResultIntentFragment() {

    }

    /**
     * The listing starts at the starting file's parent folder. The file also goes into the
     * arguments, and the host activity is taken again, when the system recreates the fragment.
     */
    public SearchResultIntentFragment(SearchResultIntentActivity mainActivity, OCFile ocFile) {
        this.mainActivity = mainActivity;
        this.ocFile = ocFile;
        this.path = ocFile.getParentPath();
        Bundle args = new Bundle();
        args.putParcelable("ocfile", ocFile);
        setArguments(args);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fragment_layout, container, false);
        // A null host means the no-argument constructor ran, so the start file and path are read
        // back from the arguments saved by the other constructor.
        if (mainActivity == null) {
            mainActivity = (SearchResultIntentActivity) getActivity();
            ocFile = getArguments().getParcelable("ocfile");
            path = ocFile.getParentPath();
        }
        ButterKnife.bind(this, view);
        searchView.setVisibility(View.GONE);
        // Only pull-to-refresh is used; there is no paging. A pull calls onRefresh.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(mainActivity));
        swipeRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    /**
     * Ends the pull-refresh animation. The null check covers calls made before onCreateView has
     * bound the layout.
     */
    public void isStopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here, after the layout is bound, because it needs the RecyclerView to attach to.
        adapter = new SearchResultIntentAdapter(mainActivity, R.layout.yhl_list_item, 2);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyView = View.inflate(getActivity(), R.layout.yhl_data_empty_layout, null);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        // Seeds the start level. With the stack at [0], one back press empties it and finishes the
        // activity. After entering one folder the stack is [0, id], so back pops to one entry and
        // reloads the parent instead.
        stack.push(0);
        adapter.setListener(this);
        // Looked up in the local cache only. If the start folder is not cached, this is null and
        // startpropfind uses path instead.
        mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(ocFile.getParentPath());
        startpropfind(mCurrentFile, 0);

    }



    /**
     * Pops one level. If levels remain, the parent of the current folder is loaded, otherwise the
     * activity finishes. Any exception while loading the parent also finishes the activity.
     */
    public void onBackPressed() {
        if (stack.size() > 0) {
            try {
                stack.pop();
                if (stack.size() > 0) {
                    // The current folder is re-read from the cache by path; getEtagBack then works
                    // on its parent path.
                    getEtagBack(mainActivity.getFileDataStorageManager().getFileByPath(mCurrentFile.getRemotePath()));
                } else {
                    mainActivity.finish();
                }
            } catch (Exception e) {
                mainActivity.finish();
            }
        } else {
            mainActivity.finish();
        }
    }
    /**
     * Moves one level up. The title is set at once from the cached parent, then the parent's etag
     * is fetched. A matching etag or a network error shows cached data; a different etag or
     * another server code fetches the parent with jindex 0, so no stack entry is pushed on top of
     * the pop just done.
     */
    public void getEtagBack(OCFile ocFile1) {
        OCFile oldFile = mainActivity.getFileDataStorageManager().getFileByPath(ocFile1.getParentPath());
        if (oldFile != null) {
            // Fixed titles for the four root folders, otherwise the folder's own name. The first
            // and fourth tests check the file name, and the middle two check the remote path.
            String title = oldFile.getFileName().equals("org") ? "组织文件" : oldFile.getRemotePath().equals("file") ? "个人文件" : oldFile.getRemotePath().equals("share") ? "共享文件" : oldFile.getFileName().equals("archive") ? "37度保险箱" : oldFile.getFileName();
            mainActivity.setTitle(title + "");
        }
        HttpOperation.getEtag(ocFile1.getParentPath(), new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HLFile hlFile) {
                if (hlFile.getCode() == 0) {
                    // The first row holds the requested folder's etag. It is saved first and read
                    // back, so the comparison is between the fresh value and oldFile, which was
                    // taken from the data store before the request.
                    HLFile.DataBean.RowsBean rowsBean = hlFile.getData().getRows().get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(rowsBean);
                    OCFile ocFile = mainActivity.getFileEtagStarageManager().getFileByPath(ocFile1.getParentPath());
                    // A null oldFile or a null cached etag never counts as a match, so both lead
                    // to a network fetch.
                    if (oldFile != null && oldFile.getEtag() != null && oldFile.getEtag().equals(ocFile.getEtag())) {
                        List<OCFile> list = new ArrayList<>();
                        // Lists the cached children of the current folder's row, then moves
                        // mCurrentFile to that row's parent and reports it to the host.
                        OCFile oldFile2 = mainActivity.getFileDataStorageManager().getFileByPath(mCurrentFile.getRemotePath());
                        list = mainActivity.getFileDataStorageManager().getFolderContent(oldFile2);
                        String[] SORTs = SharedPreferencesHelper.get("SORT", "0@0").split("@");
                        if (SORTs.length == 2) {
                            type = Integer.parseInt(SORTs[0]);
                            tag = Integer.parseInt(SORTs[1]);
                        }
                        adapter.setSortOrderAdapter(list, type, tag);
                        mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(oldFile2.getParentPath());
                        list.clear();
                        mainActivity.setFile(mCurrentFile);
                    } else {
                        mCurrentFile = oldFile;
                        startpropfind(oldFile, 0);
                    }
                } else if (hlFile.getCode() == 42014) {
                    SharedPreferencesHelper.put("Token", "");
                    startActivity(new Intent(mainActivity, WelcomeActivity.class));
                    mainActivity.finish();
                } else {
                    mCurrentFile = oldFile;
                    startpropfind(oldFile, 0);
                }


            }

            // On a network error the cached data is shown, in the same way as the matching-etag
            // branch.
            @Override
            public void onError(Throwable e) {
                List<OCFile> list = new ArrayList<>();
                OCFile oldFile2 = mainActivity.getFileDataStorageManager().getFileByPath(mCurrentFile.getRemotePath());
                list = mainActivity.getFileDataStorageManager().getFolderContent(oldFile2);
                String[] SORTs = SharedPreferencesHelper.get("SORT", "0@0").split("@");
                if (SORTs.length == 2) {
                    type = Integer.parseInt(SORTs[0]);
                    tag = Integer.parseInt(SORTs[1]);
                }
                adapter.setSortOrderAdapter(list, type, tag);
                mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(oldFile2.getParentPath());
                list.clear();
                mainActivity.setFile(mCurrentFile);
            }

            @Override
            public void onComplete() {
            }
        });
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }


    /**
     * Checks items only when fewer than all are checked; if all are already checked, nothing
     * changes. The items are checked by index up to 100, and any item named "receive_glacier" is
     * skipped. Seeing that item raises the limit to 101 so it does not use a slot. Example: with
     * 150 items and that item at index 5, indexes 0–4 and 6–100 are checked, which makes 100
     * items.
     */
    public void selsetAll() {
        List<OCFile> list = adapter.getData();
        if (adapter.getCheckedList().size() < list.size()) {
            adapter.removeAllCheckedList();
            int max = 100;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getFileName().equals("receive_glacier")) {
                    max = 101;
                    continue;
                }
                if (i < max) {
                    adapter.addCheckList(list.get(i));
                }
            }
            // The warning depends only on the list length, so it also appears when one of the 101
            // rows was the skipped item.
            if (list.size() > 100) {
                ToastUtil.showCenterForBusiness(mainActivity, "最多选择100文件");
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Leaves selection mode. It clears the checks and turns pull-to-refresh back on after
     * onItemLongCick turned it off.
     */
    public void refreshDefault() {
        mainActivity.showMainView();
        adapter.removeAllCheckedList();
        adapter.setInSelecteMode(false);
        swipeRefreshLayout.setEnabled(true);
    }

    /**
     * Reloads the current folder with jindex 0, so the stack is unchanged.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        startpropfind(mCurrentFile, 0);
    }



    /**
     * Only folders react to a tap. isFastClick drops a quick second tap, so the same folder is not
     * entered twice.
     */
    @Override
    public void onItemClick(OCFile ocFile) {
        if (ocFile.getIsdir() == 1) {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            getEtag(ocFile);
        }
    }


    /**
     * Enters a folder. The cached etag is read before the request. A match shows the cached
     * children by id and pushes a level at once. A different etag or an unknown server code calls
     * startpropfind with jindex 3, which pushes the level after the listing loads.
     */
    public void getEtag(OCFile ocFile1) {

        // "file" is the request path when no folder is given.
        String path = "file";

        if (ocFile1 != null) {
            path = ocFile1.getRemotePath();
        }
        OCFile oldFile = mainActivity.getFileEtagStarageManager().getFileByPath(ocFile1.getRemotePath());
        HttpOperation.getEtag(path, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLFile hlFile) {
                if (hlFile.getCode() == 0) {
                    HLFile.DataBean.RowsBean rowsBean = hlFile.getData().getRows().get(0);
                    mainActivity.getFileEtagStarageManager().saveOnEtag(rowsBean);
                    OCFile ocFile = mainActivity.getFileEtagStarageManager().getFileByPath(ocFile1.getRemotePath());
                    if (oldFile != null && oldFile.getEtag() != null && oldFile.getEtag().equals(ocFile.getEtag())) {
                        list.clear();
                        list = mainActivity.getFileDataStorageManager().getFolderContentbyOnlyID(ocFile1);
                        String[] SORTs = SharedPreferencesHelper.get("SORT", "0@0").split("@");
                        if (SORTs.length == 2) {
                            type = Integer.parseInt(SORTs[0]);
                            tag = Integer.parseInt(SORTs[1]);
                        }
                        // The pushed id is the start file's id, not the clicked folder's. Back
                        // only counts entries, so any value works here. The title set next is
                        // overwritten by the clicked folder's name two statements later.
                        stack.push((int) SearchResultIntentFragment.this.ocFile.getOnlyId());
                        mainActivity.setTitle(SearchResultIntentFragment.this.ocFile.getFileName());
                        adapter.setSortOrderAdapter(list, type, tag);
                        mainActivity.setTitle(ocFile1.getFileName());
                        mainActivity.setFile(ocFile1);
                        mCurrentFile = ocFile1;
                    } else {
                        mCurrentFile = ocFile1;
                        startpropfind(ocFile1, 3);
                    }
                } else if (hlFile.getCode() == 42014) {
                    SharedPreferencesHelper.put("Token", "");
                    startActivity(new Intent(mainActivity, WelcomeActivity.class));
                    mainActivity.finish();
                } else {
                    mCurrentFile = ocFile1;
                    startpropfind(ocFile1, 3);
                }

                // Ends the refresh animation on every outcome of the etag request.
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


    /**
     * Enters selection mode. Pull-to-refresh stays off until refreshDefault turns it back on.
     */
    @Override
    public void onItemLongCick(OCFile ocFile) {
        if (mainActivity != null) {
            mainActivity.showCSALLView();
            adapter.setInSelecteMode(true);
            swipeRefreshLayout.setEnabled(false);
        }

    }

    /**
     * Gives the path of the shown folder, or the start folder's parent path before any folder is
     * known.
     */
    public String getPath() {
        if (mCurrentFile != null) {
            return mCurrentFile.getRemotePath();
        }
        return path;
    }


    /**
     * Fetches a folder listing from the server, replaces its cached rows and shows the children. A
     * null file means the starting folder (the hit's parent). jindex 3 means the folder is being
     * entered and must be pushed onto the navigation stack.
     */
    public void startpropfind(OCFile ocFile, int jindex) {

        String path = this.path;

        if (ocFile != null) {
            path = ocFile.getRemotePath();
        }
        // Any running refresh is stopped and the empty view is hidden until the new result decides
        // whether it should show.
        if (swipeRefreshLayout != null) {
            isStopRefreshing();
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        HttpOperation.propfind(path, new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HLFile hlFile) {
                LogUtils.d("aaa", "file = " + hlFile.toString());
                // Cleared at the start of every response, so the rows from an earlier folder never
                // mix with the new ones.
                list.clear();
                if (hlFile.getCode() == 0) {
                    // the first row is the folder itself, the rest are its children
                    List<HLFile.DataBean.RowsBean> rowsBeans = hlFile.getData().getRows();
                    HLFile.DataBean.RowsBean rowsBeans0 = rowsBeans.get(0);
                    OCFile oCFile0 = OcFlieManger.fillOCFile(rowsBeans0);
                    String account = SharedPreferencesHelper.get("account", "");
                    // Writes go through a manager built for the stored account, while lookups
                    // elsewhere use the host's manager.
                    FileDataStorageManager data = new FileDataStorageManager(account, mainActivity.getContentResolver());
                    LogUtils.i("GGG data1", data);
                    // Removes the folder's own row and every row under it before saving again, so
                    // items deleted on the server also leave the cache.
                    data.deletebyPath(oCFile0);
                    data.deletebyParentPath(oCFile0);
                    for (int i = 0; i < rowsBeans.size(); i++) {
                        HLFile.DataBean.RowsBean rowsBean = rowsBeans.get(i);
                        OCFile ocFile = null;
                        // Children are saved with the folder's file id as their parent. The folder
                        // row gets its parent id from the cached grandparent, but only when that
                        // grandparent is cached.
                        if (i != 0) {
                            ocFile = OcFlieManger.fillOCFile(rowsBeans0.getFile_id(), rowsBean);
                        } else {
                            ocFile = OcFlieManger.fillOCFile(rowsBean);
                            String parentPath = OcFlieManger.getParentPath(rowsBeans0.getPath());
                            if (mainActivity.getFileDataStorageManager().getFileByPath(parentPath) != null) {
                                ocFile.setParentId(mainActivity.getFileDataStorageManager().getFileByPath(parentPath).getOnlyId());
                            }
                        }
                        data.saveFile(ocFile);
                        // Only children are shown. For example, 4 rows give the folder plus 3
                        // children in the list.
                        if (i != 0) {
                            list.add(ocFile);
                        }
                    }
                    mCurrentFile = data.getFileByPath(rowsBeans0.getPath());
                    if (mCurrentFile != null) {
                        mainActivity.setFile(mCurrentFile);
                    }
                    String[] SORTs = SharedPreferencesHelper.get("SORT", "0@0").split("@");
                    if (SORTs.length == 2) {
                        type = Integer.parseInt(SORTs[0]);
                        tag = Integer.parseInt(SORTs[1]);
                    }
                    adapter.setSortOrderAdapter(list, type, tag);
                    if (list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    if (mCurrentFile != null) {
                        mainActivity.setFile(mCurrentFile);
                        // Stores true under the folder's remote path as a preference key.
                        SharedPreferencesHelper.put(mCurrentFile.getRemotePath(), true);
                    }
                    isStopRefreshing();
                    // Only on entry does the clicked folder's id go onto the stack and its name
                    // into the title. A refresh or a back reload leaves both unchanged.
                    if (jindex == 3) {
                        if (jindex == 3) {
                            stack.push((int) ocFile.getOnlyId());
                            mainActivity.setTitle(ocFile.getFileName());
                        }
                    }
                    // Replaces the row read from storage with the requested file; a request made
                    // with null leaves mCurrentFile null.
                    mCurrentFile = ocFile;
                } else if (hlFile.getCode() == 42014) {
                    SharedPreferencesHelper.put("Token", "");
                    startActivity(new Intent(mainActivity, WelcomeActivity.class));
                    mainActivity.finish();
                } else {
                    LogUtils.d("aaa", "propfind  is  onError");
                    list.clear();
                    mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(getPath());
                    if (mCurrentFile != null) {
                        LogUtils.d("aaa", "mCurrentFile  is no null" + mCurrentFile.getOnlyId());
                        if (jindex == 3) {
                            stack.push((int) ocFile.getOnlyId());
                            mainActivity.setTitle(ocFile.getFileName());
                        }
                        list = mainActivity.getFileDataStorageManager().getFolderByParentId(mCurrentFile.getOnlyId());
                        String[] SORTs = SharedPreferencesHelper.get("SORT", "0@0").split("@");
                        if (SORTs.length == 2) {
                            type = Integer.parseInt(SORTs[0]);
                            tag = Integer.parseInt(SORTs[1]);
                        }
                        adapter.setSortOrderAdapter(list, type, tag);
                        mainActivity.setFile(mCurrentFile);
                        mainActivity.setTitle(mCurrentFile.getFileName());
                    }
                }

                isStopRefreshing();
            }

            // Same fallback as an unknown server code, except the title is left unchanged.
            @Override
            public void onError(Throwable e) {
                LogUtils.d("aaa", "propfind  is  onError");
                list.clear();
                mCurrentFile = mainActivity.getFileDataStorageManager().getFileByPath(getPath());
                if (mCurrentFile != null) {
                    if (jindex == 3) {
                        stack.push((int) ocFile.getOnlyId());
                        mainActivity.setTitle(ocFile.getFileName());
                    }
                    LogUtils.d("aaa", "mCurrentFile  is no null" + mCurrentFile.getOnlyId());
                    list = mainActivity.getFileDataStorageManager().getFolderByParentId(mCurrentFile.getOnlyId());
                    String[] SORTs = SharedPreferencesHelper.get("SORT", "0@0").split("@");
                    if (SORTs.length == 2) {
                        type = Integer.parseInt(SORTs[0]);
                        tag = Integer.parseInt(SORTs[1]);
                    }
                    adapter.setSortOrderAdapter(list, type, tag);
                    mainActivity.setFile(mCurrentFile);
                }

                isStopRefreshing();
            }

            @Override
            public void onComplete() {
                isStopRefreshing();
            }
        });

    }

    /**
     * Blocking variant that calls HttpModel.getTag directly. A thrown exception leaves the tag
     * null, Gson then returns null, and nothing is saved. On code 0, the first row's etag goes
     * into the etag store. The type argument is not read.
     */
    public void getEtag(OCFile file, int type) {
        String path = "file";
        if (file != null) {
            path = file.getRemotePath();
        }

        HLFile hlFile = null;
        String tag = null;
        try {
            tag = HttpModel.getTag(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hlFile = new Gson().fromJson(tag, HLFile.class);
        if (hlFile != null && hlFile.getCode() == 0) {
            List<HLFile.DataBean.RowsBean> rowsBeans = hlFile.getData().getRows();
            HLFile.DataBean.RowsBean rowsBeans0 = rowsBeans.get(0);
            OCFile oCFile = OcFlieManger.fillOCFile(rowsBeans0);
            mainActivity.getFileEtagStarageManager().saveOnEtag(oCFile);
        }
    }
    /**
     * Passes the adapter's checked count on to the host for display.
     */
    @Override
    public void selectCount(int count) {
        mainActivity.setmiddle(count);
    }

    @Override
    public void selectedAll() {

    }

    @Override
    public void notSelectedAll() {

    }

}
