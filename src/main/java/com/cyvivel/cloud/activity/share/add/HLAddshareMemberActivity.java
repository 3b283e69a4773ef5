/*
 * Shows a searchable, pull-to-refresh list of users and groups from the share tree so the caller
 * can pick more members, and returns the picks as an activity result. onCreate reads the file, the
 * current share members and the owner id from the launching intent, then wires the listeners.
 * onResume builds a fresh adapter and fetches the list each time the screen comes to the front.
 * userList keeps the whole fetched list while search hands the adapter a filtered copy, and the
 * send button returns the adapter's ticked users under "list" with RESULT_OK.
 */
package com.cyvivel.cloud.activity.share.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.share.ShareUser;
import com.cyvivel.cloud.activity.share.UserBean;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.net.HttpOperation;
import com.cyvivel.cloud.utils.view.ClearEditText;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HLAddshareMemberActivity extends BaseActivity implements View.OnClickListener,  OnRefreshListener,  TextWatcher {
    @BindView(R.id.title_back)
    RelativeLayout title_back;
    @BindView(R.id.choose)
    TextView choose;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.searchView)
    ClearEditText searchView;

    private OCFile ocFile;

    /**
     * Replaced with a new instance in every onResume, so getCheckUser reads the selection of the
     * instance made at the last resume.
     */
    HlAddshareMemeberAdapter adapter;

    View emptyView;

    /**
     * Follows the choose button's label: true once the select-all label was tapped, false once the
     * other label was tapped, then passed to allcheck.
     */
    boolean ischoose;



    /**
     * Whole list from the last successful fetch, cleared and refilled each time; search filtering
     * and select-all both read from it.
     */
    List<ShareUser> userList = new ArrayList<>();
    /**
     * Current share members from the intent; null when the extra is absent, which the fetch loop
     * checks before comparing ids.
     */
    List<ShareUser> shareUserlist = new ArrayList<>();
    /**
     * Owner's node id from the intent, 0 when the extra is missing; a fetched entry with this id
     * gets the default flag.
     */
    public int ownid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h_l_addshare_manger);
        ButterKnife.bind(this);
        // Stops the soft keyboard from opening on its own when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ocFile = getIntent().getParcelableExtra("ocFile");
        shareUserlist = (List<ShareUser>) getIntent().getSerializableExtra("shareUserlist");
        ownid = getIntent().getIntExtra("ownid", 0);
        // Must come after ButterKnife.bind, because it sets listeners on the bound view fields.
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A new adapter and empty view are made on each resume and the fetch runs again, so coming
        // back from another screen reloads the list.
        adapter = new HlAddshareMemeberAdapter(this, R.layout.yhl_add_member_item);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        emptyView = View.inflate(this, R.layout.yhl_common_recyclerview_empty_layout1, null);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        getShareTree();


    }

    /**
     * The null check covers a reply that lands after the bound view fields have been cleared.
     */
    public void  isStopRefreshing(){
        if(swipeRefreshLayout!=null){
            swipeRefreshLayout.finishRefresh();
        }
    }


    private void getShareTree() {
        // Replies arrive through the observer callbacks below, which rebuild userList and end the
        // refresh animation; onComplete does nothing.
        HttpOperation.getShareTreee(1, new Observer<UserBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserBean bean) {
                // Code 0 counts as success; any other code shows the server message in a toast and
                // leaves the current list as it was.
                if (bean.getCode()==0) {

                    List<UserBean.DataBean> data = bean.getData();

                    userList.clear();

                    // Example: with shareUserlist holding node 7 and ownid 3, fetched nodes 3, 5
                    // and 7 give three entries where only node 5 has no default flag.
                    for(int i=0;i<data.size();i++) {
                        ShareUser data1=new ShareUser();
                        data1.setNode_id(data.get(i).getNode_id());
                        data1.setUser_name(data.get(i).getName());
                        data1.setUser_type(data.get(i).getNtype());
                        // Users already in the share, and the owner, are marked default so they can't be picked
                        if(shareUserlist!=null){
                            for(int j=0;j<shareUserlist.size();j++){

                                if(shareUserlist.get(j).getNode_id()==data.get(i).getNode_id()){
                                    data1.setIs_default(true);
                                }

                            }
                        }
                        if(ownid==data.get(i).getNode_id()){
                            data1.setIs_default(true);
                        }

                        userList.add(data1);

                    }
                    // Text already in the search box is not applied again here, so a refresh shows
                    // the whole list until the text changes.
                    adapter.notifyAdapter(userList);

                    // The refresh spinner stops after any reply or error.
                    isStopRefreshing();
                } else {
                    if (bean != null)
                        ToastUtil.show(HLAddshareMemberActivity.this, bean.getMessage() + "");
                    isStopRefreshing();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows a fixed centred toast and ends the spinner; userList
                // keeps its earlier content.
                ToastUtil.showCenter(HLAddshareMemberActivity.this, "服务器开小差了");
                isStopRefreshing();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Load-more is off, so the layout only does pull-to-refresh, which leads to onRefresh and
     * getShareTree.
     */
    private void initView() {
        title_back.setOnClickListener(this);
        send.setOnClickListener(this);
        choose.setOnClickListener(this);
        searchView.addTextChangedListener(this);
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        swipeRefreshLayout.setOnRefreshListener(this);
    }


    /**
     * Returns the adapter's own checked list as a reference, which the send branch puts into the
     * result intent.
     */
    public List<ShareUser> getCheckUser() {
        return adapter.checkedList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.send:
                // An empty selection shows a centred toast and keeps the screen open.
                if(getCheckUser().size()==0){
                    ToastUtil.showCenter(HLAddshareMemberActivity.this,"请选择管理者");
                    return;
                }
                    // Reuses the launching intent, so the caller gets back its own extras plus
                    // "list".
                    Intent intent = getIntent();
                    intent.putExtra("list", (Serializable) getCheckUser());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                break;
            case R.id.choose:
                // The button label holds the toggle state: the select-all label switches to the
                // other one and ticks, anything else switches back and clears.
                if (choose.getText().toString().equals("全选")) {
                    ischoose = true;
                    choose.setText("取消");
                } else {
                    ischoose = false;
                    choose.setText("全选");
                }
                allcheck(ischoose);
                break;
        }
    }

    /**
     * Select-all skips default users and users ticked already. It still goes through the adapter's
     * 100-entry cap, which shows a toast for each extra user.
     */
    public void allcheck(boolean ischeckall) {
        // Walks the whole userList, not the search results, so select-all and clear also act on
        // entries hidden by the filter.
        for (ShareUser files : userList) {
            if (ischeckall) {
                if(!files.isIs_default() && !adapter.isChecked(files))
                    adapter.addCheckList(files);
            } else {
                // Clearing removes every entry in userList from the selection, default or not.
                adapter.removeCheckList(files);
            }
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getShareTree();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty box gives the adapter the whole userList again.
        if (searchView.getText().toString()==null||searchView.getText().toString().length()<1){
            adapter.notifyAdapter(userList);
            return;
        }
        List<ShareUser> userlist=new ArrayList<>();
        userlist.clear();
        // A case-sensitive substring test on the user name: "an" matches "Dan" but not "ANN".
        for(ShareUser shareUser:userList){
            if(shareUser.getUser_name().contains(searchView.getText().toString())){
                userlist.add(shareUser);
            }
        }
        // The filtered copy goes to the adapter while userList stays whole, so clearing the box
        // brings every entry back.
        adapter.notifyAdapter(userlist);
    }
}
