/*
 * A fragment that lists the users returned by the share-tree request and lets the user tick some
 * of them through HlAddMemberadapter. Users whose node id is in the host activity's
 * shareUserlistALL, or equals its ownid, are flagged as defaults. onCreateView inflates and binds
 * the layout through initView and sets up pull-to-refresh, and onActivityCreated creates the
 * adapter and starts the first fetch. Each pull fetches again, and every request's subscription
 * goes into a CompositeDisposable that is cleared in onDestroyView. The host calls allcheck to
 * tick or untick the whole list.
 */
package com.cyvivel.cloud.activity.share.add;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class HlAddmemberfragment extends LazyBaseFragment implements Injectable, OnRefreshListener {


    /**
     * Rebuilt in place on every successful fetch, and this same instance is handed to the adapter,
     * so the fragment and the adapter share one list.
     */
    public List<ShareUser> userList = new ArrayList<>();
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    public View emptyView;
    public HlAddMemberadapter adapter;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Set in onAttach; getShareTree reads its shareUserlistALL and ownid to decide which users are
     * defaults.
     */
    private HLAddshareMangerAndMemberActivity activity;
    /**
     * Becomes true once the view and the refresh header exist; only initData reads it.
     */
    private boolean isPrepared;
    /**
     * Holds each request's subscription so that onDestroyView can end requests still in flight;
     * clear leaves the container usable when a new view is created.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        activity = (HLAddshareMangerAndMemberActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Must run first, because it inflates view and binds swipeRefreshLayout and recyclerview;
        // until then those fields are null.
        initView();
        //刷新
        swipeRefreshLayout.setEnableLoadMore(false);
        ClassicsHeader header = new ClassicsHeader(activity);
        swipeRefreshLayout.setRefreshHeader(header);
        swipeRefreshLayout.setOnRefreshListener(this);
        isPrepared = true;
        // A view that still has a parent cannot be returned for attachment, so it is detached
        // first.
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }


        return view;
    }

    /**
     * The null check lets network callbacks call this safely once the bound views have been
     * cleared; every outcome of getShareTree ends here.
     */
    public void isStopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created here, and getShareTree dereferences it when results arrive, so
        // the first fetch must follow this line.
        adapter = new HlAddMemberadapter(activity, R.layout.yhl_add_member_item);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyView = View.inflate(getActivity(), R.layout.yhl_common_recyclerview_empty_layout1, null);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        //获取选择列表
        getShareTree();


    }

    /**
     * 获取共享树
     */
    private void getShareTree() {

        // Every callback path ends in isStopRefreshing, so the refresh header stops after success,
        // after a server error code and after a network failure.
        HttpOperation.getShareTreee(1, new Observer<UserBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(UserBean userBean) {

                // A code of 0 is handled as success; any other code only shows the server's
                // message.
                if (userBean.getCode() == 0) {
                    List<UserBean.DataBean> data = userBean.getData();
                    // The list is cleared before rebuilding so that repeated refreshes do not add
                    // duplicate rows.
                    userList.clear();
                    for (int i = 0; i < data.size(); i++) {
                        ShareUser bean = new ShareUser();
                        bean.setNode_id(data.get(i).getNode_id());
                        bean.setUser_name(data.get(i).getName());
                        bean.setUser_type(data.get(i).getNtype());
                        bean.setIs_default(false);
                        //添加标识默认管理员
                        if (activity != null && activity.shareUserlistALL != null) {
                            for (int j = 0; j < activity.shareUserlistALL.size(); j++) {
                                if (activity.shareUserlistALL.get(j).getNode_id() == data.get(i).getNode_id()) {
                                    bean.setIs_default(true);

                                }

                            }
                        }
                        if (activity != null && activity.ownid == data.get(i).getNode_id()) {
                            bean.setIs_default(true);
                        }


                        userList.add(bean);

                    }
                    adapter.notifyAdapter(userList);
                    isStopRefreshing();
                } else {
                    if (userBean != null) {
                        ToastUtil.show(getActivity(), "" + userBean.getMessage());
                    }
                }
                isStopRefreshing();
            }

            @Override
            public void onError(Throwable e) {
                // Any error, including one thrown while parsing the response, gets this generic
                // toast.
                ToastUtil.showCenter(getActivity(), "服务器开小差了");
                isStopRefreshing();
            }

            @Override
            public void onComplete() {
                isStopRefreshing();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onDestroyView() {
        // Ends pending requests before the view goes, so their callbacks do not update a released
        // view.
        disposables.clear();
        super.onDestroyView();
    }


    /**
     * 刷新监听
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        //获取选择列表
        getShareTree();

    }

    /**
     * true adds every non-default user not yet ticked to the adapter's checked list, still subject
     * to its 100 cap; false removes every user. The list is redrawn once per user.
     */
    public void allcheck(boolean allcheckbool) {
        for (ShareUser search : userList) {
            if (allcheckbool) {
                if (!search.isIs_default() && !adapter.isChecked(search)) {  //排除默认管理员的全选
                    adapter.addCheckList(search);

                }

            } else {
                adapter.removeCheckList(search);
            }

            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Does nothing; the first load happens in onActivityCreated instead.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public View initView() {
        // ButterKnife.bind fills recyclerview and swipeRefreshLayout through
        // HlAddmemberfragment_ViewBinding, so this inflate must come before any use of those
        // fields.
        view = View.inflate(getActivity(), R.layout.yhl_member_fragment_layout_add, null);
        //绑定控件
        ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void initData() {
        if (isPrepared && !isVisible) {

        }
    }


}
