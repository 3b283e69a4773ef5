/*
 * Shows stored download records in a pull-to-refresh list with an empty page, lets the user enter
 * selection mode, select all and delete chosen records. The adapter reloads from the database
 * through loadDownItemsFromDb on setup, on pull refresh, on each broadcast while resumed, and
 * after deletes and resets. The broadcast receiver is registered in onResume and unregistered in
 * onPause, so updates arrive only while the fragment is in front. Deleting goes through
 * DownloadDeleteDialog, whose confirm callback TipsDialogConfirm stops in-progress transfers,
 * clears them from DownloadManager, optionally deletes the local file and removes the records. The
 * host activity must be a MainActivity.
 */
package com.cyvivel.cloud.activity.downloadmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.interfaces.YhlTipsDialogInterfaceSH;
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.view.EmptyRecyclerView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class YHLDownloadedFragment extends Fragment implements YhlDownloadAdapter.onItemClickListener, Injectable, YhlTipsDialogInterfaceSH, View.OnClickListener, OnRefreshListener {

    @BindView(android.R.id.list)
    public EmptyRecyclerView recyclerView;

    @BindView(R.id.empty_pagee)
    public RelativeLayout empty_page;

    /**
     * Set by YHLDownloadedFragment_MembersInjector; the adapter here takes its storage manager
     * from mainActivity instead.
     */
    @Inject
    DownloadsStorageManager downloadsStorageManager;

    @BindView(R.id.swipe_containing_list)
    SmartRefreshLayout swipeListRefreshLayout;

    private MainActivity mainActivity;

    public YhlDownloadAdapter yhlDownloadAdapter;

    View view;

    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    @BindView(R.id.img_select_back)
    ImageView imgSelectBack;

    @BindView(R.id.tv_select_all_not)
    TextView tvSelectAllNot;

    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;

    @BindView(R.id.ll_delete)
    RelativeLayout llDelete;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Updated by the adapter callbacks selectedAll and notSelectedAll; while true, the select-all
     * control checks every item, otherwise it clears all checks.
     */
    private boolean isSelectAll = true;

    private MenuItem editViewMenu;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a MainActivity; later calls rely
        // on this reference.
        mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field and reused when the view is recreated; ButterKnife
        // rebinds the fields each time.
        if (view == null) {
            view = inflater.inflate(R.layout.yhl_fragment_download, container, false);
        }
        ButterKnife.bind(this, view);
        // Only pull-to-refresh is used; load-more is turned off.
        swipeListRefreshLayout.setEnableLoadMore(false);
        swipeListRefreshLayout.setRefreshHeader(new ClassicsHeader(mainActivity));
        swipeListRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        imgSelectBack.setOnClickListener(this);
        tvSelectAllNot.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        // Listeners and content are set here, after onCreateView has bound the views.
        setupContent();

    }

    private void setupContent() {
        recyclerView.setEmptyView(empty_page);
        // The adapter reads records through the activity's storage manager and reports clicks and
        // selection changes back to this fragment.
        yhlDownloadAdapter = new YhlDownloadAdapter(mainActivity, mainActivity.getDownloadsStorageManager());
        yhlDownloadAdapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(yhlDownloadAdapter);
        loadItems();
    }

    /**
     * Either way the activity's loading dialog is hidden; with no items the refresh layout is also
     * made visible and any running refresh ended.
     */
    private void loadItems() {
        yhlDownloadAdapter.loadDownItemsFromDb();
        if (yhlDownloadAdapter.getItemCount() > 0) {
            mainActivity.hideCustomLoadingDialog();
            return;
        }
        swipeListRefreshLayout.setVisibility(View.VISIBLE);
        swipeListRefreshLayout.finishRefresh();
        mainActivity.hideCustomLoadingDialog();
    }

    /**
     * 刷新数据
     */
    private void refresh() {

        yhlDownloadAdapter.loadDownItemsFromDb();
        // Ends the refresh header animation once the reload has run.
        swipeListRefreshLayout.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is made on every resume for the two actions, matching the unregister and
        // null reset in onPause.
        downloadMessagesReceiver = new DownloadMessagesReceiver();
        IntentFilter finishedDownloadsIntentFilter = new IntentFilter();
        finishedDownloadsIntentFilter.addAction("DOWNLOAD_FINISH");
        finishedDownloadsIntentFilter.addAction("DOWNLOAD_ADDED");
        getActivity().registerReceiver(downloadMessagesReceiver, finishedDownloadsIntentFilter);

    }

    @Override
    public void onPause() {
        // The null check and reset stop a second unregister for the same receiver.
        if (downloadMessagesReceiver != null) {
            getActivity().unregisterReceiver(downloadMessagesReceiver);
            downloadMessagesReceiver = null;
        }
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onItemClick(OCDownload file) {
    }

    @Override
    public void onItemLongCick(OCDownload file) {
        if (mainActivity != null) {
            // A long press switches on the activity's selection controls and hides this fragment's
            // own select and delete bars, unlike the menu path, which shows them.
            mainActivity.showCSALLView();
            llSelect.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
            yhlDownloadAdapter.setInSelecteMode(true);
            swipeListRefreshLayout.setEnabled(false);
        }

    }

    @Override
    public void selectedAll() {
        isSelectAll = true;
        tvSelectAllNot.setText("全选");
    }

    @Override
    public void notSelectedAll() {
        isSelectAll = false;
        tvSelectAllNot.setText("取消全选");
    }

    @Override
    public void selectCount(int count) {
        // Fills the count into the select_count string and passes the same count to the activity.
        tvSelectCount.setText(String.format(MainApp.getAppContext().getResources().getString(R.string.select_count), "" + count));
        mainActivity.setFile_middle(count);
    }

    @Override
    public void TipsDialogConfirm(boolean isEncrypyion) {
        // 取选择列表进行删除
        List<OCDownload> listData = yhlDownloadAdapter.getCheckedList();
        // isEncrypyion decides whether the local file at downpath is also deleted; both branches
        // otherwise stop, clear and remove each checked record the same way.
        if (isEncrypyion) {
            for (OCDownload down : listData) {
                // stopAll runs only for records still in progress; finished records go straight to
                // deletCurent and removal.
                if (down.getDownloadStatus() == DownloadsStorageManager.DownloadStatus.DOWN_IN_PROGRESS) {
                    DownloadManager.getInstance(down.getDownpath(), mainActivity).stopAll(down.getUrl(), down.getRemotePath());
                }
                DownloadManager.getInstance(down.getDownpath(), mainActivity).deletCurent(down.getDownpath());
                File file = new File(down.getDownpath());
                LogUtils.d("yhlDownloadAdapter delete file = ", file);
                // The result of delete is not checked, so a file that cannot be deleted still has
                // its record removed below.
                if (file.exists()) {
                    file.delete();
                }
                mainActivity.getDownloadsStorageManager().removeDownload(down);
            }
        } else {
            for (OCDownload down : listData) {
                if (down.getDownloadStatus() == DownloadsStorageManager.DownloadStatus.DOWN_IN_PROGRESS) {
                    DownloadManager.getInstance(down.getDownpath(), mainActivity).stopAll(down.getUrl(), down.getRemotePath());
                }
                DownloadManager.getInstance(down.getDownpath(), mainActivity).deletCurent(down.getDownpath());
                mainActivity.getDownloadsStorageManager().removeDownload(down);
            }
        }
        // Reloads the list, then refreshDefault clears the checks and reloads again.
        yhlDownloadAdapter.loadDownItemsFromDb();
        refreshDefault();
        mainActivity.showdeleteView();
    }

    @Override
    public void TipsDialogcancel() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    private class DownloadMessagesReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.i("GGG DownloadMessage intent =", intent);
            try {
                yhlDownloadAdapter.loadDownItemsFromDb();
            } finally {
                if (intent != null) {
                    // In finally, so the sticky broadcast is removed even if the reload throws.
                    mainActivity.removeStickyBroadcast(intent);
                }
            }
        }
    }

    private DownloadMessagesReceiver downloadMessagesReceiver;

    /**
     * 恢复初始状态
     */
    public void refreshDefault() {
        // Leaves selection mode: clears every check, turns selection off, re-enables
        // pull-to-refresh and reloads; the view checks guard calls made before the views are
        // bound.
        if (mainActivity != null) {
            mainActivity.showView();
        }
        if (llSelect != null) {
            llSelect.setVisibility(View.GONE);
        }
        if (llDelete != null) {
            llDelete.setVisibility(View.GONE);
        }
        yhlDownloadAdapter.removeAllCheckedList();
        yhlDownloadAdapter.setInSelecteMode(false);
        swipeListRefreshLayout.setEnabled(true);
        yhlDownloadAdapter.loadDownItemsFromDb();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_select_back:
                //返回
                refreshDefault();
                break;
            case R.id.tv_select_all_not:
                //全选
                if (isSelectAll) {
                    // Clearing first, then adding every item, leaves each item checked once; when
                    // all are already checked nothing changes.
                    List<OCDownload> data = yhlDownloadAdapter.getAllDownloadFile();
                    if (yhlDownloadAdapter.getCheckedList().size() < data.size()) {
                        yhlDownloadAdapter.removeAllCheckedList();
                        for (int i = 0; i < data.size(); i++) {
                            yhlDownloadAdapter.addCheckList(data.get(i));
                        }
                        yhlDownloadAdapter.notifyDataSetChanged();
                    }
                } else {
                    //取消全选
                    yhlDownloadAdapter.removeAllCheckedList();
                    yhlDownloadAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_delete:
                //删除
                if (yhlDownloadAdapter.getCheckedList().size() <= 0) {
                    ToastUtil.showCenterForBusiness(mainActivity, "请先选中文件后再删除!");
                    return;
                } else {
                    DownloadDeleteDialog tipsDialog = new DownloadDeleteDialog(mainActivity, this);
                    tipsDialog.show();
                }

                break;
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Assumes the menu holds action_download_edit; returning false lets normal menu handling
        // of the item go on.
        editViewMenu = menu.findItem(R.id.action_download_edit);
        editViewMenu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (mainActivity != null) {
                    // Unlike the long-press path, this shows the fragment's select and delete
                    // bars.
                    llSelect.setVisibility(View.VISIBLE);
                    llDelete.setVisibility(View.VISIBLE);
                    yhlDownloadAdapter.setInSelecteMode(true);
                    swipeListRefreshLayout.setEnabled(false);
                }
                return false;
            }
        });

    }
    /**
     * Enters selection mode and disables pull-to-refresh without changing the bars.
     */
    public void showDownloadedView(){
        if (mainActivity != null) {
            yhlDownloadAdapter.setInSelecteMode(true);
            swipeListRefreshLayout.setEnabled(false);
        }
    }


    /**
     * Same check and dialog as the tv_delete click, for callers outside the fragment.
     */
    public void deleteAll() {
        if (yhlDownloadAdapter.getCheckedList().size() <= 0) {
            ToastUtil.showCenterForBusiness(mainActivity, "请先选中文件后再删除!");
            return;
        } else {
            DownloadDeleteDialog tipsDialog = new DownloadDeleteDialog(mainActivity, this);
            tipsDialog.show();
        }
    }

    /**
     * Same as the select-all branch of onClick, but it does not look at isSelectAll.
     */
    public void selsetAll() {
        List<OCDownload> data = yhlDownloadAdapter.getAllDownloadFile();
        if (yhlDownloadAdapter.getCheckedList().size() < data.size()) {
            yhlDownloadAdapter.removeAllCheckedList();
            for (int i = 0; i < data.size(); i++) {
                yhlDownloadAdapter.addCheckList(data.get(i));
            }
            yhlDownloadAdapter.notifyDataSetChanged();
        }

    }
}
