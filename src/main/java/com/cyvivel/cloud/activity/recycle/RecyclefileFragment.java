/*
 * Shows the server's trash_bin listing in a pull-to-refresh list backed by RecycleAdapter and
 * drives that list's selection mode for YhlRecycleActivity. Views are inflated and bound in
 * onCreateView, the adapter is built in onActivityCreated and gets this fragment as its listener
 * in onResume, and initData loads only once the view is prepared and the fragment is visible.
 * startpropfind turns the response rows into OCFiles, toggles the empty view and ends the refresh
 * on each outcome. A long press or onLongClick enters selection mode and disables pulling;
 * refreshDefault clears the selection and reverses both, and selection counts are passed to the
 * activity's setmiddle.
 */
package com.cyvivel.cloud.activity.recycle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.home.LazyBaseFragment;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.OCFile;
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

public class RecyclefileFragment extends LazyBaseFragment implements Injectable, RecycleAdapter.onItemClickListener, OnRefreshListener
{

    /**
     * Set in onAttach; the host activity must be a YhlRecycleActivity, or the cast throws
     * ClassCastException.
     */
    private YhlRecycleActivity mainActivity;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    public RecycleAdapter mdapter;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Becomes true in onCreateView and, together with the inherited isVisible flag, gates
     * initData.
     */
    private boolean isPrepared;
    public View emptyView;
    private View view;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (YhlRecycleActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public void onResume() {
        super.onResume();
        // The listener is set here rather than at construction; onActivityCreated has already
        // built mdapter before the first onResume.
        mdapter.setListener(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = initView();
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(mainActivity));
        swipeRefreshLayout.setOnRefreshListener(this);
        isPrepared = true;
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A type of 0 makes folder rows use the default folder icon.
        mdapter = new RecycleAdapter(mainActivity, R.layout.recycle_list_layout,0);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyView = View.inflate(getActivity(), R.layout.yhl_common_recyclerview_empty_layout, null);
        mdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(mdapter);
        initData();
    }

    @Override
    public View initView() {
        view = View.inflate(getActivity(), R.layout.yhl_com_shouye_layout, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        if (isPrepared && isVisible) {
            startpropfind();
        }
    }

    public void isStopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    public void startpropfind() {
        HttpOperation.propfind("trash_bin", new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HLFile file) {
                LogUtils.d("aaa", "file = " + file.toString());
                // Code 0 is success. The loop starts at index 1, so the first row is never listed,
                // and a response holding only that row shows the empty view.
                if (file.getCode() == 0) {
                    List<OCFile> fileList = new ArrayList<>();
                    List<HLFile.DataBean.RowsBean> rows = file.getData().getRows();
                    for (int i = 1; i < rows.size(); i++) {
                        fileList.add(OcFlieManger.fillOCFile(rows.get(i)));
                    }
                    if (fileList.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    mdapter.setSortOrderAdapter(fileList);
                } else if (file.getCode() == 42014) {
                    SharedPreferencesHelper.put("Token", "");
                    ToastUtil.showCenter(mainActivity, file.getMessage());
                    startActivity(new Intent(mainActivity, WelcomeActivity.class));
                    mainActivity.finish();
                }
                // onNext, onError and onComplete all stop the refresh animation; isStopRefreshing
                // tolerates a null layout.
                isStopRefreshing();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(mainActivity, "服务器开小差了");
                isStopRefreshing();
            }

            @Override
            public void onComplete() {
                isStopRefreshing();
            }
        });
    }

    @Override
    public void onItemLongCick(OCFile item) {
        // Same steps as onLongClick: the activity's bar is shown, the adapter enters selection
        // mode, and pull-to-refresh is disabled so a pull does not reload the list mid-selection.
        mainActivity.show();
        mdapter.setInSelecteMode(true);
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void onItemClick(OCFile item) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        startpropfind();
    }

    public void onLongClick() {
        mainActivity.show();
        mdapter.setInSelecteMode(true);
        swipeRefreshLayout.setEnabled(false);
    }

    public void refreshDefault() {
        mainActivity.gone();
        // The selection is cleared before selection mode ends, so the rebind triggered by
        // setInSelecteMode draws every row unchecked.
        mdapter.removeAllCheckedList();
        mdapter.setInSelecteMode(false);
        swipeRefreshLayout.setEnabled(true);
    }

    public void clearAll(){

    }

    /**
     * Acts only when fewer than all items are checked. It clears the selection, then adds items
     * whose index is below count. A file named receive_glacier is skipped and raises count to 101,
     * so with 150 items and that file at index 5, indices 0–4 and 6–100 are added, 100 files in
     * all. addCheckList also stops at 100.
     */
    public void selsetAll() {
        List<OCFile> result1 = mdapter.getData();
        if (mdapter.getCheckedList().size() < result1.size()) {
            mdapter.removeAllCheckedList();
            int count = 100;
            for (int i = 0; i < result1.size(); i++) {
                if (result1.get(i).getFileName().equals("receive_glacier")) {
                    count = 101;
                } else {
                    if (i < count) {
                        mdapter.addCheckList(result1.get(i));
                    }
                }
            }
            // The limit toast depends only on the total item count, not on how many were added.
            if (result1.size() > 100) {
                ToastUtil.showCenterForBusiness(mainActivity, "最多选择100文件");
            }
            mdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void selectedAll() {

    }

    @Override
    public void notSelectedAll() {

    }
    public List<OCFile> getCheckedLists() {

        return  mdapter.getCheckedList();
    }
    /**
     * Returns the adapter's full data, not just the checked entries.
     */
    public List<OCFile> getClearLists() {

        return  mdapter.getData();
    }


    /**
     * Each addCheckList and removeCheckList call in the adapter lands here, passing the current
     * count to the activity's setmiddle.
     */
    @Override
    public void selectCount(int selcount) {
        mainActivity.setmiddle(selcount);
    }

}
