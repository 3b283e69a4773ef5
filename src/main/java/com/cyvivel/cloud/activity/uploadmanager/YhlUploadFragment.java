/*
 * Shows the upload list in a pull-to-refresh RecyclerView whose YhlUploadAdapter reads entries
 * through storage managers taken from the host MainActivity, and runs a selection mode for
 * deleting them. A long press or showUploadView turns selection on; the select-all control and
 * selsetAll check entries, and delete opens UploadDeleteDialog, whose confirm callback stops
 * running uploads, removes the checked entries and returns to normal mode through refreshDefault.
 * Between onResume and onPause two broadcast receivers reload the list on upload events. The host
 * must be a MainActivity, and the view must exist before the public methods run.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.dialog.UploadDeleteDialog;
import com.cyvivel.cloud.interfaces.YhlTipsDialogInterfaceSH;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.YHLLinearLayoutManager;
import com.cyvivel.cloud.utils.view.EmptyRecyclerView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class YhlUploadFragment extends Fragment implements YhlUploadAdapter.onItemClickListener, Injectable, YhlTipsDialogInterfaceSH, View.OnClickListener, OnRefreshListener {
    /**
     * Recomputed from checked versus total counts at each select-all click before it is read, so
     * its start value does not matter.
     */
    private boolean isSelectAll = true;
    @BindView(R.id.img_select_back)
    TextView imgSelectBack;
    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;
    @BindView(R.id.tv_select_all_not)
    TextView tvSelectAllNot;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_delete)
    RelativeLayout llDelete;
    @BindView(R.id.swipe_containing_list)
    SmartRefreshLayout swipeListRefreshLayout;
    @BindView(android.R.id.list)
    public EmptyRecyclerView recyclerView;
    @BindView(R.id.empty_pagee)
    public RelativeLayout empty_page;
    private UploadMessagesReceiver uploadMessagesReceiver;
    private UploadActioinMessagesReceiver uploadActionReceiver;
    public YhlUploadAdapter yhlUploadAdapter;
    /**
     * Kept across onCreateView calls so the layout is inflated once per fragment instance; later
     * calls rebind and set up the same view again.
     */
    View view;
    private MainActivity mainActivity;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException for any other host, and most methods below use
        // mainActivity without a null check.
        mainActivity = (MainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            //加载布局
            view = inflater.inflate(R.layout.yhl_fragment_upload, container, false);
        }
        // Binding must come first, because setupContent and the lines after it read the bound
        // views, which are null before this.
        ButterKnife.bind(this, view);
        setupContent();
        swipeListRefreshLayout.setEnableLoadMore(false);
        swipeListRefreshLayout.setRefreshHeader(new ClassicsHeader(mainActivity));
        swipeListRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    private void setupContent() {
        //空白页
        recyclerView.setEmptyView(empty_page);
        yhlUploadAdapter = new YhlUploadAdapter(mainActivity, mainActivity.getUploadsStorageManager(), mainActivity.getFileDataStorageManager());
        yhlUploadAdapter.setListener(this);
        recyclerView.setLayoutManager(new YHLLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(yhlUploadAdapter);
        imgSelectBack.setOnClickListener(this);
        tvSelectAllNot.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        loadItems();
    }

    private void loadItems() {
        // The dialog is hidden on both branches as soon as loadUploadItemsFromDb returns; with
        // zero items the refresh layout is also forced visible and any running refresh is ended.
        mainActivity.showCustomLoadingDialog("加载中...");
        yhlUploadAdapter.loadUploadItemsFromDb();
        if (yhlUploadAdapter.getItemCount() > 0) {
            mainActivity.hideCustomLoadingDialog();
        } else {
            swipeListRefreshLayout.setVisibility(View.VISIBLE);
            swipeListRefreshLayout.finishRefresh();
            mainActivity.hideCustomLoadingDialog();
        }
    }

    private void refresh() {
        // Pull-to-refresh goes through loadUploadItemsFromDbb, not the loadUploadItemsFromDb used
        // elsewhere, and ends the refresh indicator as soon as it returns.
        yhlUploadAdapter.loadUploadItemsFromDbb();
        swipeListRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Receivers are created and registered on each resume and unregistered and nulled in
        // onPause, so each resumed period holds one registration of each.
        uploadMessagesReceiver = new UploadMessagesReceiver();
        uploadActionReceiver = new UploadActioinMessagesReceiver();
        IntentFilter uploadFilter = new IntentFilter();
        uploadFilter.addAction("UPLOAD_FINISH");
        uploadFilter.addAction("UPLOAD_ADDED");
        uploadFilter.addAction("UPLOAD_PRG");
        getActivity().registerReceiver(uploadMessagesReceiver, uploadFilter);
        IntentFilter actionFilter = new IntentFilter();
        actionFilter.addAction("upload__crmu_or_comu_message");
        getActivity().registerReceiver(uploadActionReceiver, actionFilter);
    }

    @Override
    public void onPause() {
        // The null checks skip unregistering a receiver that was never registered, which would
        // otherwise throw IllegalArgumentException.
        if (uploadMessagesReceiver != null) {
            getActivity().unregisterReceiver(uploadMessagesReceiver);
            uploadMessagesReceiver = null;
        }
        if (uploadActionReceiver != null) {
            getActivity().unregisterReceiver(uploadActionReceiver);
            uploadActionReceiver = null;
        }
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(OCUpload item) {

    }

    @Override
    public void onItemLongCick(OCUpload item) {
        // Enters selection mode: the host switches its view through showCSALLView, the fragment's
        // own bars stay hidden, and pull-to-refresh stays off until refreshDefault turns it back
        // on.
        if (mainActivity != null) {
            mainActivity.showCSALLView();
            llSelect.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
            yhlUploadAdapter.setInSelecteMode(true);
            swipeListRefreshLayout.setEnabled(false);
        }

    }

    @Override
    public void selectCount(int count) {
        // Each change in the adapter's checked count goes straight to the host via setFile_middle.
        mainActivity.setFile_middle(count);
    }

    @Override
    public void selectedAll() {

    }

    @Override
    public void notSelectedAll() {

    }

    @Override
    public void TipsDialogConfirm(boolean isSirue) {
        // The checked list is read before the flag is tested, and the reload, refreshDefault and
        // showdeleteView at the end run whether or not isSirue is true.
        List<OCUpload> list = yhlUploadAdapter.getCheckedList();
        LogUtils.i("GGG YhlUploadFragmen delete",
                "delete click");
        if (isSirue) {
            for (OCUpload upload : list) {
                // Only uploads in UPLOAD_IN_PROGRESS are stopped, through the UploadManager for
                // their remote path; status is read again after stopAll and RemoveAllAmm runs
                // unless it now reports UPLOAD_SUCCEEDED. Every checked upload, running or not, is
                // then removed from storage.
                if (upload.getUploadStatus()
                        == UploadsStorageManager.UploadStatus.UPLOAD_IN_PROGRESS) {
                    UploadManager uploadManager = UploadManager.getInstance(upload.getRemotePath(), mainActivity);
                    uploadManager.stopAll(upload.getUploadurl(), upload.getRemotePath());
                    if (upload.getUploadStatus() != UploadsStorageManager.UploadStatus.UPLOAD_SUCCEEDED) {
                        mainActivity.RemoveAllAmm(upload);
                    }
                }
                mainActivity.getUploadsStorageManager().removeUpload(upload);
            }
        }
        // refreshDefault reloads again, clears the checked list and leaves selection mode.
        yhlUploadAdapter.loadUploadItemsFromDb();
        refreshDefault();
        mainActivity.showdeleteView();
    }

    @Override
    public void TipsDialogcancel() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_select_back:
                refreshDefault();
                break;
            case R.id.tv_select_all_not:
                // Toggles by counts: with 2 of 5 checked, isSelectAll is true, so the checks are
                // cleared and all 5 added; with 5 of 5 it is false and every check is cleared.
                // With an empty list 0 < 0 is false, so it only clears.
                isSelectAll = yhlUploadAdapter.getCheckedList().size() < yhlUploadAdapter.getAllDownloadFile().size();
                if (isSelectAll) {
                    List<OCUpload> mList = yhlUploadAdapter.getAllDownloadFile();
                    if (yhlUploadAdapter.getCheckedList().size() < mList.size()) {
                        yhlUploadAdapter.removeAllCheckedList();
                        for (int i = 0; i < mList.size(); i++) {
                            yhlUploadAdapter.addCheckList(mList.get(i));
                        }
                        yhlUploadAdapter.notifyDataSetChanged();
                    }
                } else {
                    yhlUploadAdapter.removeAllCheckedList();
                    yhlUploadAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_delete:
                // With nothing checked a toast is shown and no dialog opens; otherwise the dialog
                // gets this fragment as its YhlTipsDialogInterfaceSH.
                if (yhlUploadAdapter.getCheckedList().size() <= 0) {
                    ToastUtil.showCenterForBusiness(mainActivity, "请先选中文件后再删除!");
                    return;
                } else {
                    UploadDeleteDialog deleteDialog =
                            new UploadDeleteDialog(mainActivity, this);
                    deleteDialog.show();
                }
                break;
        }
    }

    /**
     * Returns to normal mode: restores the host's view when attached, hides both bars, clears the
     * checks, leaves selection mode, re-enables pull-to-refresh and reloads; the bound views and
     * adapter must exist, or this throws NullPointerException.
     */
    public void refreshDefault() {
        if (mainActivity != null) {
            mainActivity.showView();
        }
        llSelect.setVisibility(View.GONE);
        llDelete.setVisibility(View.GONE);
        yhlUploadAdapter.removeAllCheckedList();
        yhlUploadAdapter.setInSelecteMode(false);
        swipeListRefreshLayout.setEnabled(true);
        yhlUploadAdapter.loadUploadItemsFromDb();
    }

    public void refreshUpload() {
        yhlUploadAdapter.loadUploadItemsFromDb();
    }

    /**
     * 删除附件
     */
    public void deleteAll() {
        // Same check and dialog as the tv_delete click, for callers outside the fragment.
        if (yhlUploadAdapter.getCheckedList().size() <= 0) {
            ToastUtil.showCenterForBusiness(mainActivity, "请先选中文件后再删除!");
            return;
        } else {
            UploadDeleteDialog deleteDialog =
                    new UploadDeleteDialog(mainActivity, this);
            deleteDialog.show();
        }
    }

    public void showUploadView() {
        if (mainActivity != null) {
            LogUtils.i("GGG", "点击了传输更多->showUploadView 进来了");
        } else {
            LogUtils.i("GGG", "点击了传输更多->showUploadView mainA null");
        }
        yhlUploadAdapter.setInSelecteMode(true);
        swipeListRefreshLayout.setEnabled(false);
    }

    public void selsetAll() {
        // Checks every entry only when some are unchecked; if all already are, nothing changes,
        // unlike the toggle in onClick.
        List<OCUpload> mList = yhlUploadAdapter.getAllDownloadFile();
        if (yhlUploadAdapter.getCheckedList().size() < mList.size()) {
            yhlUploadAdapter.removeAllCheckedList();
            for (int i = 0; i < mList.size(); i++) {
                yhlUploadAdapter.addCheckList(mList.get(i));
            }
            yhlUploadAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads on any of the three upload actions without reading which one; the finally block
     * removes the sticky broadcast even when the reload throws, so a later registration is not
     * handed the old intent again.
     */
    private class UploadMessagesReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.i("GGG Fragemnt UploadMessagesReceiver ", "onReceive");
            try {
                yhlUploadAdapter.loadUploadItemsFromDb();
            } finally {
                if (intent != null) {
                    //  setStickyBroadcast 粘性分发完成移除broadcast
                    mainActivity.removeStickyBroadcast(intent);
                }
            }
        }
    }

    /**
     * Same reload and sticky removal, registered only for the single action string added in
     * onResume.
     */
    private class UploadActioinMessagesReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                yhlUploadAdapter.loadUploadItemsFromDb();
            } finally {
                if (intent != null) {
                    //  setStickyBroadcast 粘性分发完成移除broadcast
                    mainActivity.removeStickyBroadcast(intent);
                }
            }
        }
    }

}
