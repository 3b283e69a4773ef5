/*
 * Lets the user change one share member's role. It reads the member and the shared file from the
 * launching intent, fetches the available role names from the server into a single-choice list,
 * and records the tapped role. Leaving the screen, by the back key or the title back button,
 * either closes it at once when the role is unchanged or sends an edit request; once the server
 * answers, the screen finishes with RESULT_OK. The fields id and oldid are the shared state: the
 * adapter callback writes id, and onBackPressed compares it with oldid.
 */
package com.cyvivel.cloud.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.ShareBodyBean;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareSetPermissActivity extends BaseActivity implements View.OnClickListener, ShareSetPremissadapter.ontemClick {
    @BindView(R.id.title_back)
    RelativeLayout title_back;
    @BindView(R.id.look_premmiss)
    TextView look_premmiss;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    ShareSetPremissadapter adapter;
    /**
     * Role rows, each a one-entry map from role number to display name; rebuilt by roleShare and
     * handed to the adapter.
     */
    List<Map<Integer, String>> list = new ArrayList<>();
    ShareUser shareUser;
    /**
     * Currently chosen role number; it starts equal to oldid and changes only through setPremiss.
     */
    int id;
    OCFile ocFile;
    int oldid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_set_permiss);
        ButterKnife.bind(this);
        // The intent must carry a ShareUser under "permiss", or the next line throws; its role
        // seeds both id and oldid, so a screen left untouched sends nothing.
        shareUser = (ShareUser) getIntent().getSerializableExtra("permiss");
        oldid = id = shareUser.getRole();
        ocFile = getIntent().getParcelableExtra("ocFile");
        // The member's current role name tells the adapter which row to mark as selected on first
        // display.
        adapter = new ShareSetPremissadapter(this, R.layout.yhl_permiss_item, this, shareUser.getRole_name());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        title_back.setOnClickListener(this);
        look_premmiss.setOnClickListener(this);
        // The role list is requested after the adapter is attached, so notifyAdapter in the
        // response has a target.
        roleShare();
    }

    public void editShare(ShareBodyBean body) {
        HttpOperation.editShare(new Observer<ShareManagerBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ShareManagerBean response) {
                // The result is set and the screen finishes on any onNext, even with a null
                // response; the toast only shows when a server message arrives.
                if (response != null) {
                    ToastUtil.show(ShareSetPermissActivity.this, "" + response.getMessage());
                }
                setResult(RESULT_OK, getIntent());
                ShareSetPermissActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                // On error the screen stays open with the role still changed, so another back
                // press sends the edit again.
                ToastUtil.showCenter(ShareSetPermissActivity.this, "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        }, body);
    }

    public void roleShare() {
        HttpOperation.roleShare(new Observer<SharePremissBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SharePremissBean response) {
                // Clearing first keeps repeated calls from duplicating rows.
                list.clear();
                Map<Integer, String> ps;
                // Each non-empty role name becomes a row keyed by its role number, in ascending
                // key order; keys 1 through 8 and 10 are read. For example, if only get_$2 and
                // get_$5 return text, the list becomes [{2=...}, {5=...}].
                if (!TextUtils.isEmpty(response.getData().get_$1())) {
                    ps = new HashMap<>();
                    ps.put(1, response.getData().get_$1());
                    list.add(ps);
                }
                if (!TextUtils.isEmpty(response.getData().get_$2())) {
                    ps = new HashMap<>();
                    ps.put(2, response.getData().get_$2());
                    list.add(ps);
                }
                if (!TextUtils.isEmpty(response.getData().get_$3())) {
                    ps = new HashMap<>();
                    ps.put(3, response.getData().get_$3());
                    list.add(ps);
                }
                if (!TextUtils.isEmpty(response.getData().get_$4())) {
                    ps = new HashMap<>();
                    ps.put(4, response.getData().get_$4());
                    list.add(ps);
                }
                if (!TextUtils.isEmpty(response.getData().get_$5())) {
                    ps = new HashMap<>();
                    ps.put(5, response.getData().get_$5());
                    list.add(ps);
                }
                if (!TextUtils.isEmpty(response.getData().get_$6())) {
                    ps = new HashMap<>();
                    ps.put(6, response.getData().get_$6());
                    list.add(ps);
                }
                if (!TextUtils.isEmpty(response.getData().get_$7())) {
                    ps = new HashMap<>();
                    ps.put(7, response.getData().get_$7());
                    list.add(ps);
                }
                if (!TextUtils.isEmpty(response.getData().get_$8())) {
                    ps = new HashMap<>();
                    ps.put(8, response.getData().get_$8());
                    list.add(ps);
                }
                if (!TextUtils.isEmpty(response.getData().get_$10())) {
                    ps = new HashMap<>();
                    ps.put(10, response.getData().get_$10());
                    list.add(ps);
                }
                adapter.notifyAdapter(list);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(ShareSetPermissActivity.this, "服务器开小差了");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Role unchanged: close without contacting the server.
        if (oldid == id) {
            finish();
            return;
        }
        // The body names this file and share, with a single user entry that carries the new role
        // but the role_name taken from the intent, and over_write_child set to true. For example,
        // with oldid 3 and a tap on row {5=...}, the request sends role 5.
        ShareBodyBean bodyBean = new ShareBodyBean();
        List<ShareBodyBean.UsersBean> usersBeanList = new ArrayList<>();
        bodyBean.setFile_id(ocFile.getOnlyId());
        bodyBean.setShare_id(ocFile.getShareid());
        bodyBean.setOver_write_child(true);
        ShareBodyBean.UsersBean bodyBean1 = new ShareBodyBean.UsersBean();
        bodyBean1.setIs_del(false);
        bodyBean1.setNode_id(shareUser.getNode_id());
        bodyBean1.setRole(id);
        bodyBean1.setRole_name(shareUser.getRole_name());
        bodyBean1.setUser_name(shareUser.getUser_name());
        usersBeanList.add(bodyBean1);
        bodyBean.setUsers(usersBeanList);

        // finish() is left to editShare's onNext, so the screen closes only after the server
        // replies.
        editShare(bodyBean);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                // Routed through onBackPressed so the title button saves the same way as the
                // system back key.
                onBackPressed();
                break;
            case R.id.look_premmiss:

                startActivity(new Intent(this, LookPermission.class));
                break;
        }
    }

    @Override
    public void setPremiss(Map<Integer, String> item) {
        for (Map.Entry<Integer, String> entry : item.entrySet()
        ) {
            // Each row map holds one entry, so id ends up as that row's key; tapping {4=...} sets
            // id to 4.
            id = entry.getKey();
        }
    }
}
