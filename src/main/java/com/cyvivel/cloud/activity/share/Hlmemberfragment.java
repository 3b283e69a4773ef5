/*
 * Shows the members of the share of the host activity's ocFile in a pull-to-refresh list and sends
 * membership changes to the server. onActivityCreated builds the adapter and starts the first
 * refresh, which fetches the share detail and fills shareUserlist for display and shareUserlistALL
 * for the add screen. Users returned by the add screen (requests 10086 and 10087) become a
 * ShareBodyBean, sent through createShare when no share id exists yet and through editShare
 * otherwise. Adapter callbacks remove a member through editShare or open the permission screen
 * (request 100); in each case a refresh follows. Every path reads hlshareManagerActivity, which
 * onAttach sets.
 */
package com.cyvivel.cloud.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.home.LazyBaseFragment;
import com.cyvivel.cloud.activity.share.add.HLAddshareMangerAndMemberActivity;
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

public class Hlmemberfragment extends LazyBaseFragment implements Injectable, OnRefreshListener, View.OnClickListener, onDelateClickListener {

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    public Hlmemberadapter adapter;
    View emptyView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Set in onAttach by casting the context, so attaching to any other activity throws
     * ClassCastException; its ocFile is the file whose share is shown and edited.
     */
    private HlshareManagerActivity hlshareManagerActivity;
    private boolean isPrepared;

    /**
     * Owner's node id from the latest successful refresh, 0 until then; handed to the add screen.
     */
    int ownid = 0;


    /**
     * Rows shown in the list: each user in the last response whose role is not 9.
     */
    public List<ShareUser> shareUserlist = new ArrayList<>();
    /**
     * Every user in the last response, role 9 included; sent to the add screen as a Serializable
     * extra.
     */
    public List<ShareUser> shareUserlistALL= new ArrayList<>();
    int fileid;
    int shareid;



    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.hlshareManagerActivity = (HlshareManagerActivity) context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.yhl_member_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(hlshareManagerActivity));
        swipeRefreshLayout.setOnRefreshListener(this);
        isPrepared = true;
        // If the inflated view already has a parent it is detached before being returned, because
        // a view can have only one parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        return view;
    }

    /**
     * Stops the refresh header's spinner; does nothing while swipeRefreshLayout is still null.
     */
    public void isStopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created before the first onRefresh at the end of this method, so the
        // fetched list can reach the screen.
        adapter = new Hlmemberadapter(hlshareManagerActivity, R.layout.yhl_member_item,this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity())); // 布局管理器。
        emptyView = View.inflate(getActivity(), R.layout.yhl_common_recyclerview_empty_layout1, null);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        rl_add.setOnClickListener(this);
        onRefresh(swipeRefreshLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        LogUtils.d("aaa","onRefresh");
        // A share id of 0 means there is no share to fetch yet, so only the spinner is stopped.
        if (hlshareManagerActivity!=null&&hlshareManagerActivity.ocFile!=null&&hlshareManagerActivity.ocFile.getShareid()==0){
            isStopRefreshing();
            return;
        }
        refresh(hlshareManagerActivity.ocFile);
    }

    public void refresh(OCFile file) {
        // Guards direct callers too: without a share id no request is made, and the spinner is
        // left running.
        if (file.getShareid()==0){
            return;
        }
        // The refresh spinner is stopped when a non-null body arrives, whatever its code, and on
        // a network error.
        HttpOperation.detailShare(file, new Observer<ShareListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ShareListBean resultBean) {

                if (resultBean != null) {
                    // A non-zero code leaves both lists and the adapter unchanged.
                    if (resultBean.getCode() == 0) {

                        // Both lists are cleared first, so each refresh replaces their contents
                        // instead of appending to them.
                        shareUserlist.clear();
                        shareUserlistALL.clear();
                        List<ShareListBean.DataBean.UsersBean> users = resultBean.getData().getUsers();
                        ShareListBean.DataBean.OwnerInfoBean ownerinfo = resultBean.getData().getOwner_info();
                        ownid = ownerinfo.getNode_id();
                        // For users with roles 7, 9, 7, shareUserlist receives the first and third
                        // entries while shareUserlistALL receives all three, each as a separate
                        // ShareUser copy.
                        for (int i = 0; i < users.size(); i++) {
                            if(users.get(i).getRole()!=9){
                                ShareUser shareUser = new ShareUser();
                                shareUser.setNode_id(users.get(i).getNode_id());
                                shareUser.setUser_type(users.get(i).getUser_type());
                                shareUser.setRole(users.get(i).getRole());
                                shareUser.setRole_name(users.get(i).getRole_name());
                                shareUser.setUser_full_name(users.get(i).getUser_full_name());
                                shareUser.setUser_name(users.get(i).getUser_name());
                                shareUserlist.add(shareUser);
                            }
                            ShareUser shareUser = new ShareUser();
                            shareUser.setNode_id(users.get(i).getNode_id());
                            shareUser.setUser_type(users.get(i).getUser_type());
                            shareUser.setRole(users.get(i).getRole());
                            shareUser.setRole_name(users.get(i).getRole_name());
                            shareUser.setUser_full_name(users.get(i).getUser_full_name());
                            shareUser.setUser_name(users.get(i).getUser_name());
                            shareUserlistALL.add(shareUser);
                        }

                        if(adapter!=null){
                            adapter.notifyAdapter(shareUserlist);
                        }

                    }
                    isStopRefreshing();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a network error the toast is shown centred and the spinner stops; the lists
                // keep their previous contents.
                ToastUtil.showCenter(getActivity(), "服务器开小差了");
                isStopRefreshing();
            }

            @Override
            public void onComplete() {
            }
        });
    }


    @Override
    public View initView() {
        return view;
    }

    @Override
    public void initData() {
        if (isPrepared && !isVisible) {

        }
    }


    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.rl_add:
               // The full member list and owner id go to the add screen, whose result returns to
               // onActivityResult under request code 10086.
               Intent intent= new Intent(hlshareManagerActivity, HLAddshareMangerAndMemberActivity.class);
                intent.putExtra("shareUserlist",(Serializable)shareUserlistALL);
                intent.putExtra("ownid",ownid);
                startActivityForResult(intent,10086);
                break;


                default:break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Both add branches build the same body: the current share id, the file's id and one entry
        // per returned user; 10086 gives each user role 7 and 10087 gives role 9.
        if (requestCode == 10086) {
            if (data != null) {

                // The result must carry a non-null list extra of ShareUser; a null data intent is
                // ignored.
                List<ShareUser> addshareUserlist = (List<ShareUser>) data.getSerializableExtra("list");
                ShareBodyBean shareBodyBean= new ShareBodyBean();
                List<ShareBodyBean.UsersBean> usersBeans = new ArrayList<>();
                shareBodyBean.setShare_id((int) hlshareManagerActivity.ocFile.getShareid());
                for (int i = 0; i <addshareUserlist.size() ; i++) {
                    ShareBodyBean.UsersBean usersBean= new ShareBodyBean.UsersBean();
                    usersBean.setNode_id(addshareUserlist.get(i).getNode_id());
                    usersBean.setRole(7);
                    usersBeans.add(usersBean);
                }
                shareBodyBean.setUsers(usersBeans);
                shareBodyBean.setFile_id((int) hlshareManagerActivity.ocFile.getOnlyId());
                // A share id of 0 means no share exists yet, so one is created; otherwise the
                // existing share is edited.
                if(hlshareManagerActivity.ocFile.getShareid()==0) {
                    createShare(shareBodyBean);
                }else{
                    editShare(shareBodyBean);
                }
            }
        }else if(requestCode == 10087){
            if (data != null) {

                List<ShareUser> addshareUserlist = (List<ShareUser>) data.getSerializableExtra("list");
                ShareBodyBean shareBodyBean= new ShareBodyBean();
                List<ShareBodyBean.UsersBean> usersBeans = new ArrayList<>();
                shareBodyBean.setShare_id((int) hlshareManagerActivity.ocFile.getShareid());
                for (int i = 0; i <addshareUserlist.size() ; i++) {
                    ShareBodyBean.UsersBean usersBean= new ShareBodyBean.UsersBean();
                    usersBean.setNode_id(addshareUserlist.get(i).getNode_id());
                    usersBean.setRole(9);
                    usersBeans.add(usersBean);
                }
                shareBodyBean.setUsers(usersBeans);
                shareBodyBean.setFile_id((int) hlshareManagerActivity.ocFile.getOnlyId());
                if(hlshareManagerActivity.ocFile.getShareid()==0) {
                    createShare(shareBodyBean);
                }else{
                    editShare(shareBodyBean);
                }
            }
        }else if(requestCode ==100){
            onRefresh(swipeRefreshLayout);
        }

    }

    /**
     * On a response the server message is toasted, and any returned id becomes ocFile's share id
     * before onRefresh runs. Without a returned id, onRefresh still sees share id 0 and only stops
     * the spinner.
     */
    public void createShare(ShareBodyBean shareBodyBean) {
        HttpOperation.createShare(new Observer<CreateUserResultBean>() {
            @Override
            public void onSubscribe(final Disposable d) {

            }

            @Override
            public void onNext(final CreateUserResultBean createUserResultBean) {
                if (createUserResultBean != null) {
                    ToastUtil.show(hlshareManagerActivity, createUserResultBean.getMessage() + "");
                }
                if (createUserResultBean.getData() != null) {
                    hlshareManagerActivity.ocFile.setShareid(createUserResultBean.getData().getId());
                }
                onRefresh(swipeRefreshLayout);


            }

            @Override
            public void onError(final Throwable e) {
                ToastUtil.showCenter(getActivity(), "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        }, shareBodyBean);

    }

    /**
     * Handles adding members and removing one. A response whose data has share_id 0 stores a flag
     * chosen by the prefix of ocFile's remote path (org, share or file) and finishes the host
     * activity. Any other response, including a null body or null data, triggers a refresh
     * instead.
     */
    public void editShare(ShareBodyBean shareBodyBean) {
        HttpOperation.editShare(new Observer<ShareManagerBean>() {
            @Override
            public void onSubscribe(final Disposable d) {

            }

            @Override
            public void onNext(final ShareManagerBean shareManagerBean) {
                if (shareManagerBean != null&&shareManagerBean.getData()!=null)                 {
                    if (shareManagerBean.getData().getShare_id()==0){
                        if(hlshareManagerActivity.ocFile.getRemotePath().startsWith("org")) {
                            //从组织内部分享出去
                            SharedPreferencesHelper.put("propfindorg", true);
                        }else if(hlshareManagerActivity.ocFile.getRemotePath().startsWith("share")) {
                            //从共享分享出去
                            SharedPreferencesHelper.put("propfindshare", true);
                            // The share prefix sets two preference flags, the other prefixes one
                            // each; a path with none of the three prefixes sets no flag but still
                            // finishes the activity.
                            SharedPreferencesHelper.put("propfindsharead", true);

                        }else if (hlshareManagerActivity.ocFile.getRemotePath().startsWith("file")) {
                            //从我的文件分享出去
                            SharedPreferencesHelper.put("propfindfile", true);

                        }
                        hlshareManagerActivity.finish();

                    }else {

                        onRefresh(swipeRefreshLayout);
                    }

                }else{
                    onRefresh(swipeRefreshLayout);

                }


            }

            @Override
            public void onError(final Throwable e) {
                // Errors only show a toast; no refresh was started, so there is no spinner to
                // stop.
                ToastUtil.showCenter(getActivity(), "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        }, shareBodyBean);

    }

    /**
     * Removal is sent as an edit holding a single user entry: the member's node id, role 7, is_del
     * set, plus the current share and file ids. The editShare response then either refreshes the
     * list or finishes the host activity.
     */
    @Override
    public void exitSharePerson(ShareUser item) {
        ShareBodyBean shareBodyBean= new ShareBodyBean();
        List<ShareBodyBean.UsersBean> usersBeans = new ArrayList<>();
        shareBodyBean.setShare_id((int) hlshareManagerActivity.ocFile.getShareid());
        ShareBodyBean.UsersBean usersBean= new ShareBodyBean.UsersBean();
        usersBean.setNode_id(item.getNode_id());
        usersBean.setRole(7);
        usersBean.setIs_del(true);
        usersBeans.add(usersBean);
        shareBodyBean.setUsers(usersBeans);
        shareBodyBean.setFile_id((int) hlshareManagerActivity.ocFile.getOnlyId());
        editShare(shareBodyBean);
    }

    /**
     * Passes the member and the ocFile to ShareSetPermissActivity; its return under request code
     * 100 reloads the list.
     */
    @Override
    public void setPermiss(ShareUser item) {
        Intent intent= new Intent(hlshareManagerActivity, ShareSetPermissActivity.class);
        intent.putExtra("permiss",item);
        intent.putExtra("ocFile",hlshareManagerActivity.ocFile);
        startActivityForResult(intent,100);
    }
    @Override
    protected void lazyLoad() {

    }

    /**
     * Sends the whole ocFile to HttpOperation.exitShare, toasts any server message, then refreshes
     * the list whether or not a body came back.
     */
    private void exitShare() {
        HttpOperation.exitShare(new Observer<CreateUserResultBean>() {
            @Override
            public void onSubscribe(final Disposable d) {

            }

            @Override
            public void onNext(final CreateUserResultBean createUserResultBean) {
                if (createUserResultBean != null) {
                    ToastUtil.show(hlshareManagerActivity, createUserResultBean.getMessage());
                }
                onRefresh(swipeRefreshLayout);

            }

            @Override
            public void onError(final Throwable e) {
                ToastUtil.showCenter(getActivity(), "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        }, hlshareManagerActivity.ocFile);

    }
}
