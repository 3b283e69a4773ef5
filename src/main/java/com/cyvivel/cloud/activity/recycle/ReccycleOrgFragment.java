/*
 * Lists the organisation trash bin ("org_trash_bin") in a pull-to-refresh list and handles
 * multi-select for the hosting recycle activity. The view is inflated and bound in onCreateView,
 * then onActivityCreated builds the adapter, footer and empty view and calls initData. initData
 * fetches only once both the view is prepared and the fragment is visible. Each fetch (initial
 * load or pull-down) goes through startpropfind, whose callback fills the adapter and ends the
 * refresh animation. The activity calls the public selection methods, and the adapter reports back
 * through the item listener.
 */
package com.cyvivel.cloud.activity.recycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.home.LazyBaseFragment;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.LogUtils;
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

public class ReccycleOrgFragment extends LazyBaseFragment implements Injectable, RecycleAdapter.onItemClickListener, OnRefreshListener {
    /**
     * Created in onActivityCreated, so it is null until then; onResume depends on that step having
     * run first.
     */
    public RecycleAdapter mdapter;
    /**
     * Fallback returned by getPath while no current file is set.
     */
    String path = "org";
    public OCFile mCurrentFile = null;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    int tag = 0;
    public View emptyView;
    private boolean isPrepared;
    private YhlRecycleActivity mainActivity;
    private View view;
    private View footerView;

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        // The cast throws if the fragment is attached to any activity other than
        // YhlRecycleActivity.
        mainActivity = (YhlRecycleActivity) activity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the current file's remote path, or "org" when no file is set.
     */
    public String getPath() {
        if (mCurrentFile != null) {
            return mCurrentFile.getRemotePath();
        } else {
            return path;
        }

    }

    @Override
    public void onResume() {
        super.onResume();


        mdapter.setListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.yhl_com_shouye_layout, container, false);
        ButterKnife.bind(this, view);
        // Only pull-down refresh is enabled; there is no load-more paging.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(mainActivity));
        swipeRefreshLayout.setOnRefreshListener(this);
        isPrepared = true;
        // The view is inflated with attachToRoot false, so a parent exists only if it was attached
        // elsewhere; it is detached before being returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mdapter = new RecycleAdapter(mainActivity, R.layout.recycle_list_layout, 1);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.yhl_common_footerview, null, false);
        mdapter.setFooterView(footerView);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyView = View.inflate(getActivity(), R.layout.yhl_common_recyclerview_empty_layout, null);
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

        // isPrepared is set in onCreateView and isVisible comes from the base class, so hidden or
        // not-yet-created fragments do not fetch.
        if (isPrepared && isVisible) {
            startpropfind();
        }
    }


    /**
     * Null check covers calls that arrive before the view is bound.
     */
    public void isStopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    public void startpropfind() {


        HttpOperation.propfind("org_trash_bin", new Observer<HLFile>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(getActivity(), "服务器开小差了");
                isStopRefreshing();

            }

            @Override
            public void onComplete() {
                isStopRefreshing();
            }

            @Override
            public void onNext(HLFile hlFile) {
                LogUtils.d("aaa", "file = " + hlFile.toString());
                List<OCFile> files = new ArrayList<OCFile>();
                // On a non-zero code the adapter keeps its old list; the refresh still ends below.
                if (hlFile.getCode() == 0) {
                    // Loop starts at 1. Example: 3 rows give 2 files; a single row gives an empty
                    // list and the empty view.
                    List<HLFile.DataBean.RowsBean> dtos = hlFile.getData().getRows();
                    // The first row is skipped
                    for (int index = 1; index < dtos.size(); index++) {
                        files.add(OcFlieManger.fillOCFile(dtos.get(index)));
                    }

                    if (files.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);

                    }
                    mdapter.setSortOrderAdapter(files);

                }

                isStopRefreshing();
            }
        });

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onItemClick(OCFile ocFile) {

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        startpropfind();
    }

    /**
     * Both getters read the adapter, so they need onActivityCreated to have run.
     */
    public List<OCFile> getCheckedLists() {
        return mdapter.getCheckedList();
    }


    public List<OCFile> getClearLists() {
        return mdapter.getData();
    }

    /**
     * Leaves selection mode: hides the activity's selection bar, unchecks everything and turns
     * pull-to-refresh back on.
     */
    public void refreshDefault() {
        mainActivity.gone();
        mdapter.removeAllCheckedList();
        mdapter.setInSelecteMode(false);
        swipeRefreshLayout.setEnabled(true);
    }

    /**
     * Runs only while fewer items are checked than listed; if all are already checked, nothing
     * changes.
     */
    public void selsetAll() {
        List<OCFile> lis = mdapter.getData();
        if (mdapter.getCheckedList().size() < lis.size()) {
            mdapter.removeAllCheckedList();
            // Local limit that hides the tag field. Items named "receive_glacier" are never
            // checked, and seeing one raises the limit to 101. Example: 150 items with that name
            // at index 5 check indices 0–100 except 5, which is 100 items.
            int tag=100;
            for (int c = 0; c < lis.size(); c++) {
                    if(lis.get(c).getFileName().equals("receive_glacier")){
                        tag=101;
                    }else if(c<tag)
                    {
                        mdapter.addCheckList(lis.get(c));
                        }

            }
            // The toast depends on list size, not on how many were checked.
            if (lis.size() > 100) {
                ToastUtil.showCenterForBusiness(mainActivity,"最多选择100文件");
            }
               mdapter.notifyDataSetChanged();

        }
    }

    /**
     * Enters selection mode and turns off pull-to-refresh so a swipe cannot reload the list
     * mid-selection; onLongClick does the same.
     */
    @Override
    public void onItemLongCick(OCFile ocFile) {
        mainActivity.show();
        mdapter.setInSelecteMode(true);
        swipeRefreshLayout.setEnabled(false);
    }

    public void onLongClick() {

        mainActivity.show();
        mdapter.setInSelecteMode(true);

        swipeRefreshLayout.setEnabled(false);


    }

    @Override
    public void selectCount(int count) {

        // Forwards the adapter's checked count to the activity's middle label.
        mainActivity.setmiddle(count);
    }

    public void clearAll() {
    }

    @Override
    public void selectedAll() {

    }

    @Override
    public void notSelectedAll() {

    }
}
