/*
 * Shows the members of a file's share that have role 9 in a pull-to-refresh list, and lets the
 * user add them, remove them or change their permissions. The host activity is captured in
 * onAttach and supplies the OCFile whose share id and file id go into every request. onRefresh
 * loads members through HttpOperation.detailShare and hands the filtered list to HlManageradapter,
 * whose row buttons call back into exitSharePerson and setPermiss. The add and permission screens
 * return through onActivityResult. It builds a ShareBodyBean and calls createShare when the file
 * has no share id yet, or editShare otherwise, and each successful reply reloads the list.
 */
package com.cyvivel.cloud.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.home.LazyBaseFragment;
import com.cyvivel.cloud.activity.share.add.HLAddshareMemberActivity;
import com.cyvivel.cloud.base.comment.Injectable;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.ShareBodyBean;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HLmanagerfragment extends LazyBaseFragment implements Injectable, OnRefreshListener, View.OnClickListener, onDelateClickListener {


    HlManageradapter adapter;

    View emptyView;

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rl_add)
    RelativeLayout rl_add;

    private boolean isPrepared;

    /**
     * Filled by onRefresh and refresh and passed to the adapter as the same list object each time.
     * onClick casts it to Serializable for an intent extra, which works because it is an
     * ArrayList.
     */
    public List<ShareUser> shareUserlist = new ArrayList<>();

    private HlshareManagerActivity hlshareManagerActivity;

    /**
     * Node id of the share owner, taken from the last onRefresh reply with code 0. It stays 0
     * until such a reply arrives, and it is sent to the add-member screen as "ownid".
     */
    int ownid = 0;

    public HLmanagerfragment() {
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be HlshareManagerActivity, or attaching throws
        // ClassCastException. Every request reads ocFile through this reference.
        hlshareManagerActivity = (HlshareManagerActivity) context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.yhl_manger_fragment_layout, container, false);
        ButterKnife.bind(this, view);

        swipeRefreshLayout.setEnableLoadMore(false);
        // Uses the activity captured in onAttach, which runs before onCreateView, as the header's
        // context.
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(hlshareManagerActivity));
        swipeRefreshLayout.setOnRefreshListener(this);


        // Lets initData get past its first check once the views exist.
        isPrepared = true;
        // A view that already has a parent cannot be added to another container, so any existing
        // parent is detached before the view is returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    /**
     * Ends the pull-to-refresh animation. The null check covers calls made while the view field is
     * not bound.
     */
    public void isStopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment is the adapter's listener, so row delete and settings clicks reach
        // exitSharePerson and setPermiss.
        adapter = new HlManageradapter(hlshareManagerActivity, R.layout.yhl_manager_item, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyView = View.inflate(getActivity(), R.layout.yhl_common_recyclerview_empty_layout2, null);
        // Shown by the adapter whenever the list is empty, for example when no member has role 9.
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);

        rl_add.setOnClickListener(this);

        // Starts the first load directly, without a pull gesture.
        onRefresh(swipeRefreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A share id of 0 is the same case that onActivityResult sends to createShare: no share
        // exists yet, so the spinner is stopped and no request is made.
        if (hlshareManagerActivity != null && hlshareManagerActivity.ocFile != null) {
            if (hlshareManagerActivity.ocFile.getShareid() == 0) {
                isStopRefreshing();
                return;
            }
        }
        HttpOperation.detailShare(hlshareManagerActivity.ocFile, new Observer<ShareListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ShareListBean result) {
                if (null != result) {
                    // Only a reply with code 0 replaces the list; other codes leave the earlier
                    // rows on screen.
                    if (result.getCode() == 0) {
                        shareUserlist.clear();
                        List<ShareListBean.DataBean.UsersBean> users = result.getData().getUsers();
                        ShareListBean.DataBean.OwnerInfoBean owner_info = result.getData().getOwner_info();
                        ownid = owner_info.getNode_id();
                        for (int i = 0; i < users.size(); i++) {
                            // Only users with role 9 become rows; for example, users with roles 9,
                            // 7, 9 give two rows.
                            if(users.get(i).getRole()==9 ){
                                ShareUser shareUser = new ShareUser();
                                shareUser.setNode_id(users.get(i).getNode_id());
                                shareUser.setUser_type(users.get(i).getUser_type());
                                shareUser.setRole(users.get(i).getRole());
                                shareUser.setRole_name(users.get(i).getRole_name());
                                shareUser.setUser_full_name(users.get(i).getUser_full_name());
                                shareUser.setUser_name(users.get(i).getUser_name());
                                shareUserlist.add(shareUser);
                            }
                        }
                        adapter.notifyAdapter(shareUserlist);
                    }
                    // The refresh spinner stops for any non-null reply, whatever its code. onError
                    // also stops it.
                    isStopRefreshing();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(getActivity(), "服务器开小差了");
                isStopRefreshing();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads members for the given ocFile rather than the host's. Unlike onRefresh, it has no
     * share-id-0 check, leaves ownid unchanged and marks every row is_default.
     */
    public void refresh(OCFile ocFile) {

        HttpOperation.detailShare(ocFile, new Observer<ShareListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ShareListBean result) {
                if (null != result) {
                    if (result.getCode() == 0) {
                        shareUserlist.clear();
                        List<ShareListBean.DataBean.UsersBean> users = result.getData().getUsers();
                        for (int i = 0; i < users.size(); i++) {
                            if(users.get(i).getRole()==9 ){
                                ShareUser shareUser = new ShareUser();
                                shareUser.setNode_id(users.get(i).getNode_id());
                                shareUser.setUser_type(users.get(i).getUser_type());
                                shareUser.setRole(users.get(i).getRole());
                                shareUser.setRole_name(users.get(i).getRole_name());
                                shareUser.setUser_full_name(users.get(i).getUser_full_name());
                                shareUser.setUser_name(users.get(i).getUser_name());
                                shareUser.setIs_default(true);
                                shareUserlist.add(shareUser);
                            }
                        }
                        adapter.notifyAdapter(shareUserlist);
                    }
                    isStopRefreshing();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(getActivity(), "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public View initView() {
        // Returns the view inflated in onCreateView, which is null before that runs.
        return view;
    }

    @Override
    public void initData() {
        // Returns early until the view is prepared and the fragment is visible; past the check
        // there is no further work.
        if (!isPrepared || !isVisible) {
            return;
        }

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_add) {
            Intent intent = new Intent(hlshareManagerActivity, HLAddshareMemberActivity.class);
            intent.putExtra("shareUserlist", (Serializable) shareUserlist);
            intent.putExtra("ownid", ownid);
            // Request code 10087 sends the result to the onActivityResult branch that gives every
            // returned user role 9.
            startActivityForResult(intent, 10087);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("aaa", "requestCode = " + requestCode);
        LogUtils.d("aaa", "resultCode = " + resultCode);
        // In this branch every returned user is sent with role 7; the 10087 branch below is
        // identical except that it uses role 9.
        if (requestCode == 10086) {
            // A result with no intent sends no request.
            if (null != data) {
                List<ShareUser> list = (List<ShareUser>) data.getSerializableExtra("list");
                ShareBodyBean shareBodyBean = new ShareBodyBean();
                List<ShareBodyBean.UsersBean> users = new ArrayList<>();
                // The share id and file id are cast to int for the request body.
                shareBodyBean.setShare_id((int) hlshareManagerActivity.ocFile.getShareid());
                for (int i = 0; i < list.size(); i++) {
                    ShareBodyBean.UsersBean us = new ShareBodyBean.UsersBean();
                    us.setNode_id(list.get(i).getNode_id());
                    us.setRole(7);
                    users.add(us);
                }
                shareBodyBean.setUsers(users);
                shareBodyBean.setFile_id((int) hlshareManagerActivity.ocFile.getOnlyId());
                // With no share yet, the whole chosen list creates the share; otherwise the same
                // list is sent as an edit.
                if (hlshareManagerActivity.ocFile.getShareid() == 0) {
                    createShare(shareBodyBean);
                } else {
                    editShare(shareBodyBean);
                }

            }
        } else if (requestCode == 10087) {
            if (null != data) {
                List<ShareUser> list = (List<ShareUser>) data.getSerializableExtra("list");
                ShareBodyBean shareBodyBean = new ShareBodyBean();
                List<ShareBodyBean.UsersBean> users = new ArrayList<>();
                shareBodyBean.setShare_id((int) hlshareManagerActivity.ocFile.getShareid());
                for (int i = 0; i < list.size(); i++) {
                    ShareBodyBean.UsersBean us = new ShareBodyBean.UsersBean();
                    us.setNode_id(list.get(i).getNode_id());
                    us.setRole(9);
                    users.add(us);
                }
                shareBodyBean.setUsers(users);
                shareBodyBean.setFile_id((int) hlshareManagerActivity.ocFile.getOnlyId());
                if (hlshareManagerActivity.ocFile.getShareid() == 0) {
                    createShare(shareBodyBean);
                } else {
                    editShare(shareBodyBean);
                }

            }
        } else if (requestCode == 100) {
            onRefresh(swipeRefreshLayout);
        }
    }

    /**
     * Posts the body to create a share, shows the server message, then reloads the list.
     */
    public void createShare(ShareBodyBean shareBodyBean) {
        HttpOperation.createShare(new Observer<CreateUserResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CreateUserResultBean result) {
                if (null != result) {
                    ToastUtil.show(hlshareManagerActivity, "" + result.getMessage());

                }
                if (null != result.getData()) {
                    // Storing the new id makes the following onRefresh pass its share-id-0 check,
                    // and it sends later results to editShare.
                    hlshareManagerActivity.ocFile.setShareid(result.getData().getId());
                }
                onRefresh(swipeRefreshLayout);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(getActivity(), "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        }, shareBodyBean);
    }

    public void editShare(ShareBodyBean shareBodyBean) {
        HttpOperation.editShare(new Observer<ShareManagerBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ShareManagerBean result) {
                if (null != result) {
                    ToastUtil.show(hlshareManagerActivity, "" + result.getMessage());

                }
                // A reply whose data has share_id 0 closes the screen after setting preference
                // flags chosen by the remote path prefix; for example, "share/a" sets
                // propfindshare and propfindsharead. Any other reply, including one with null
                // data, reloads the list.
                if (null != result && null != result.getData() && result.getData().getShare_id() == 0) {
                    if (hlshareManagerActivity.ocFile.getRemotePath().startsWith("org")){
                        SharedPreferencesHelper.put("propfindorg", true);
                    }else if (hlshareManagerActivity.ocFile.getRemotePath().startsWith("share")){
                        SharedPreferencesHelper.put("propfindshare", true);
                        SharedPreferencesHelper.put("propfindsharead", true);
                    }else if (hlshareManagerActivity.ocFile.getRemotePath().startsWith("file")){
                        SharedPreferencesHelper.put("propfindfile", true);
                    }
                    hlshareManagerActivity.finish();
                } else {
                    onRefresh(swipeRefreshLayout);
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(getActivity(), "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        }, shareBodyBean);
    }


    /**
     * Refuses to remove the row whose node id equals the stored "accountid" (default 0 when
     * unset). Any other user is sent as a single entry with is_del true through editShare.
     */
    @Override
    public void exitSharePerson(ShareUser data) {
        if(SharedPreferencesHelper.get("accountid",0)==data.getNode_id()){
            ToastUtil.showCenter(hlshareManagerActivity,"不可以删除自己");
            return;
        }
        ShareBodyBean shareBodyBean = new ShareBodyBean();
        List<ShareBodyBean.UsersBean> users = new ArrayList<>();
        shareBodyBean.setShare_id((int) hlshareManagerActivity.ocFile.getShareid());

        ShareBodyBean.UsersBean us = new ShareBodyBean.UsersBean();
        us.setNode_id(data.getNode_id());
        us.setRole(7);
        us.setIs_del(true);
        users.add(us);

        shareBodyBean.setUsers(users);
        shareBodyBean.setFile_id((int) hlshareManagerActivity.ocFile.getOnlyId());

        editShare(shareBodyBean);
    }


    /**
     * Posts the host's ocFile to HttpOperation.exitShare, shows the server message when there is a
     * reply, and reloads the list.
     */
    private void exitShare() {
        HttpOperation.exitShare(new Observer<CreateUserResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CreateUserResultBean result) {
                if (null != result) {
                    ToastUtil.show(hlshareManagerActivity, result.getMessage());
                }
                onRefresh(swipeRefreshLayout);

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(getActivity(), "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        }, hlshareManagerActivity.ocFile);
    }

    @Override
    public void setPermiss(ShareUser data) {
        Intent intent = new Intent(hlshareManagerActivity, ShareSetPermissActivity.class);
        intent.putExtra("permiss", data);
        intent.putExtra("ocFile", hlshareManagerActivity.ocFile);
        // Request code 100 makes onActivityResult reload the list when the permission screen
        // closes.
        startActivityForResult(intent, 100);
    }
}
