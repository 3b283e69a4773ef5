/*
 * Shows a pull-to-refresh list of share targets fetched from the server and lets the user tick
 * them for the hosting activity. initView inflates and binds the view from onCreateView, and
 * onActivityCreated builds the adapter and empty view and then starts the first load;
 * pull-to-refresh repeats the same request. Each successful response replaces userList, the
 * unfiltered list that the activity reads for searching and whose entries allcheck ticks, while
 * the adapter holds what is shown and which entries are ticked. Every request subscription goes
 * into one CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.cyvivel.cloud.activity.share.add;

import android.content.Context;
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
import com.cyvivel.cloud.activity.share.ShareUser;
import com.cyvivel.cloud.activity.share.UserBean;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HLAddmanagerfragment extends LazyBaseFragment implements Injectable,OnRefreshListener {
    /**
     * Set once the views are bound and the refresh layout is configured in onCreateView; initData
     * reads it.
     */
    private boolean isPrepared;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    /**
     * Public because the activity reads its checked list and pushes filtered lists into it; it
     * stays null until onActivityCreated runs.
     */
    public HlAddManageradapter adapter;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    public View emptyView;



    /**
     * Full list from the last successful response; a search filters a copy of it and never changes
     * this list.
     */
    List<ShareUser> userList = new ArrayList<>();
    private HLAddshareMangerAndMemberActivity activity;
    /**
     * Holds each request subscription so that onDestroyView can cancel pending ones before their
     * callbacks reach a torn-down view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if any other activity hosts this fragment; the
        // reference serves as the context for the refresh header and the adapter.
        activity = (HLAddshareMangerAndMemberActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void isStopRefreshing() {
        // Guarded because a response can arrive before the binding exists or after it has been
        // cleared.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initView();
        swipeRefreshLayout.setEnableLoadMore(false);//设置不开启加载更多
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));//设置拉下刷新头部
        swipeRefreshLayout.setOnRefreshListener(this);//下拉刷新监听
        isPrepared = true;
        // A view returned from onCreateView must not already have a parent, so it is detached
        // first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new HlAddManageradapter(activity, R.layout.yhl_add_member_item);
        emptyView = View.inflate(getActivity(), R.layout.yhl_common_recyclerview_empty_layout2, null);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        // The first load starts here rather than in lazyLoad, which does nothing.
        getShareTree();


    }
    /**
     * 添加共享管理者
     *
     */
    private void getShareTree() {
        // The argument 2 is passed to the request unchanged; results arrive in onNext and failures
        // end in onError.
        HttpOperation.getShareTreee(2, new Observer<UserBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(UserBean userBean) {
                // The refresh indicator is stopped on both success and failure so it does not keep
                // spinning.
                isStopRefreshing();
                if (userBean.getCode() == 0) {
                    List<UserBean.DataBean> list = userBean.getData();
                    // Cleared before refilling so a refresh replaces the list rather than
                    // appending to it; for example, three entries in data give exactly three
                    // ShareUser objects, each taking node_id, name as user_name and ntype as
                    // user_type.
                    userList.clear();
                    for (int j = 0; j < list.size(); j++) {
                        ShareUser shareUser = new ShareUser();
                        shareUser.setNode_id(list.get(j).getNode_id());
                        shareUser.setUser_name(list.get(j).getName());
                        shareUser.setUser_type(list.get(j).getNtype());
                        userList.add(shareUser);
                    }
                    adapter.notifyAdapter(userList);

                } else if (userBean != null) {
                    ToastUtil.show(getActivity(), "" + userBean.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                isStopRefreshing();
                ToastUtil.showCenter(getActivity(), "服务器开小差了");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onDestroyView() {
        // clear disposes the pending requests but leaves the container usable, so a recreated view
        // can add new ones.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the whole list; load-more is turned off, so this is the only way to fetch again.
        getShareTree();
    }
    /**
     * 全选或取消全选
     */
    public void allcheck(boolean checked) {
        // Ticks or unticks every loaded entry, including entries hidden by the current search
        // filter. An entry ticked already is not added again.
        for (ShareUser data : userList) {

            if (checked) {
                if (!adapter.isChecked(data))
                    adapter.addCheckList(data);

            } else {
                adapter.removeCheckList(data);
            }
            adapter.notifyDataSetChanged();
        }
    }




    @Override
    protected void lazyLoad() {

    }

    @Override
    public View initView() {
        view = View.inflate(getActivity(), R.layout.yhl_member_fragment_layout_add, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        if (isPrepared && !isVisible) {

        }
    }

}
