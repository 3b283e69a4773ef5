/*
 * Lets the user pick share targets from two tabs in a ViewPager, with members on page 0 and
 * managers on page 1, and returns the picks to the caller. The search box filters only the current
 * tab by matching names against that fragment's userList. The choose button toggles select-all on
 * the current tab, and send returns that tab's checked list as the "list" extra. Page styling,
 * select-all and sending all depend on getCurrentViewPagerItem, so the two fragments must stay at
 * those indices.
 */
package com.cyvivel.cloud.activity.share.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.home.PagerFragmentAdapter;
import com.cyvivel.cloud.activity.share.ShareUser;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.ToastUtil;
import com.cyvivel.cloud.utils.view.ClearEditText;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HLAddshareMangerAndMemberActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener, OnRefreshListener, TextWatcher {
    @BindView(R.id.title_back)
    RelativeLayout title_back;
    @BindView(R.id.change_viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_member)
    LinearLayout ll_member;
    @BindView(R.id.ll_manager)
    LinearLayout ll_manager;
    @BindView(R.id.manager)
    TextView manager;
    @BindView(R.id.line_manager)
    TextView line_manager;
    @BindView(R.id.member)
    TextView member;
    @BindView(R.id.line_member)
    TextView line_member;
    @BindView(R.id.searchView)
    ClearEditText searchView;
    @BindView(R.id.choose)
    TextView choose;
    @BindView(R.id.send)
    TextView send;


    private HLAddmanagerfragment hlAddmanagerfragment;
    private HlAddmemberfragment hlAddmemberfragment;



    /**
     * Worked out again from the choose label on each click, so it does not need resetting when the
     * page changes.
     */
    boolean ischoose;

    private OCFile ocFile;
    /**
     * Replaced in onCreate by the "shareUserlist" extra, which leaves it null when that extra is
     * absent.
     */
    public List<ShareUser> shareUserlistALL = new ArrayList<>();
    /**
     * Stays 0 when the caller passes no "ownid".
     */
    public int ownid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_memberaddmanger);
        // Bound after setContentView so that the ids can be found in the inflated layout.
        ButterKnife.bind(this);
        //隐藏输入键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ocFile = getIntent().getParcelableExtra("ocFile");
        shareUserlistALL = (List<ShareUser>) getIntent().getSerializableExtra("shareUserlist");
        ownid = getIntent().getIntExtra("ownid", 0);

        initView();
        // The initial page is styled here because onPageSelected fires only when the page changes.
        onPageChanger(0);//选中的样式
    }

    private void initView() {
        title_back.setOnClickListener(this);
        ll_member.setOnClickListener(this);
        ll_manager.setOnClickListener(this);
        send.setOnClickListener(this);
        choose.setOnClickListener(this);
        searchView.addTextChangedListener(this);

        List<Fragment> fragmentList = new ArrayList();
        hlAddmemberfragment = new HlAddmemberfragment();
        hlAddmanagerfragment = new HLAddmanagerfragment();
        // The order of adding fixes the page indices, and the title array follows the same order.
        fragmentList.add(hlAddmemberfragment);
        fragmentList.add(hlAddmanagerfragment);
        PagerFragmentAdapter fragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragmentList, new String[]{"成员", "管理者"});
        viewpager.setAdapter(fragmentAdapter);
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageSelected(int arg0) {
        // Each page starts with select-all offered again; ticks already made on the previous page
        // stay in that page's adapter.
        choose.setText("全选");
        onPageChanger(arg0);
    }

    private void onPageChanger(int arg0) {
        // Any index other than 0 or 1 leaves the tab styling unchanged.
        if (arg0 == 0) {
            member.setTextColor(getResources().getColor(R.color.title_black_color));
            line_member.setVisibility(View.VISIBLE);
            manager.setTextColor(getResources().getColor(R.color.light_color));
            line_manager.setVisibility(View.INVISIBLE);
        } else if (arg0 == 1) {
            member.setTextColor(getResources().getColor(R.color.light_color));
            line_member.setVisibility(View.INVISIBLE);
            manager.setTextColor(getResources().getColor(R.color.title_black_color));
            line_manager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    public List<ShareUser> getCheckUser() {
        List<ShareUser> checkUserList = new ArrayList<>();
        if (getCurrentViewPagerItem() == 0) {
            // Returns the adapter's own checked list, not a copy, and needs that fragment's
            // adapter to exist already.
            return hlAddmemberfragment.adapter.checkedList;
        } else {
            return hlAddmanagerfragment.adapter.checkedList;
        }
    }

    private int getCurrentViewPagerItem() {
        if (viewpager != null) {
            return viewpager.getCurrentItem();
        }
        // With no pager, as after unbinding, the members page is assumed.
        return 0;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_member:

                viewpager.setCurrentItem(0);
                break;
            case R.id.ll_manager:

                viewpager.setCurrentItem(1);
                break;
            case R.id.choose:
                // The label doubles as the toggle state: with "全选" showing, a click sets ischoose
                // to true, shows "取消" and ticks every entry on the current page, and the next
                // click reverses this.
                if (choose.getText().toString().equals("全选")) {
                    ischoose = true;
                    choose.setText("取消");
                } else {
                    ischoose = false;
                    choose.setText("全选");
                }
                if (getCurrentViewPagerItem() == 0) {
                    hlAddmemberfragment.allcheck(ischoose);
                } else {
                    hlAddmanagerfragment.allcheck(ischoose);
                }
                break;
            case R.id.send:
                // An empty selection shows a prompt for the current page and keeps the screen
                // open.
                if (getCheckUser().size() == 0) {
                    if (getCurrentViewPagerItem() == 0) {
                        ToastUtil.showCenter(HLAddshareMangerAndMemberActivity.this, "请选择成员");
                    } else {
                        ToastUtil.showCenter(HLAddshareMangerAndMemberActivity.this, "请选择团队");
                    }
                    return;
                }
                // The launching intent is reused, so its original extras go back with the result.
                intent = getIntent();
                intent.putExtra("list", (Serializable) getCheckUser());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        //内容为空
        if (searchView.getText().toString() == null || searchView.getText().toString().length() < 1) {
            if (viewpager.getCurrentItem() == 0) {
                hlAddmemberfragment.adapter.notifyAdapter(hlAddmemberfragment.userList);
            } else {
                hlAddmanagerfragment.adapter.notifyAdapter(hlAddmanagerfragment.userList);

            }
            return;
        } else {

            // 判断是否有内容，搜索
            List<ShareUser> DataList = new ArrayList<>();
            DataList.clear();
            if (viewpager.getCurrentItem() == 0) {
                for (ShareUser user : hlAddmemberfragment.userList) {
                    if (user.getUser_name().contains(searchView.getText().toString())) {
                        DataList.add(user);

                    }
                }
                hlAddmemberfragment.adapter.notifyAdapter(DataList);
            } else {
                for (ShareUser user : hlAddmanagerfragment.userList) {
                    if (user.getUser_name().contains(searchView.getText().toString())) {
                        DataList.add(user);

                    }
                }
                hlAddmanagerfragment.adapter.notifyAdapter(DataList);

            }


        }
    }
}
