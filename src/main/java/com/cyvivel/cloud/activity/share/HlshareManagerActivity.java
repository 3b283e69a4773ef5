/*
 * Lists the members and the managers of a shared item in two swipeable tabs, lets the user filter
 * either list by name, and sets a stored flag chosen by the item's path when the screen is left.
 * The item arrives as the parcelable extra "ocFile". onCreate binds the views, builds both
 * fragments, selects tab 0 and only then starts listening to the search box. Every tab switch, by
 * swipe or by tapping a header, runs through onPageChanger, which clears the search, restyles the
 * headers and asks the visible fragment to reload for ocFile. Filtering reads each fragment's
 * shareUserlist and pushes a filtered copy into that fragment's adapter.
 */
package com.cyvivel.cloud.activity.share;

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
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.view.ClearEditText;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HlshareManagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, OnRefreshListener, TextWatcher {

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
    /**
     * Kept so onRefresh and the search filter reach the same instances the pager shows; index 0 is
     * hlmemberfragment and index 1 is hLmanagerfragment, as added in initView.
     */
    private HLmanagerfragment hLmanagerfragment;

    private Hlmemberfragment hlmemberfragment;

    /**
     * Set from the intent in onCreate and passed to every fragment refresh; onBackPressed reads
     * its remote path, so it must be non-null by then.
     */
    public OCFile ocFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hlshare_manager);
        ButterKnife.bind(this);
        // Keeps the keyboard closed when the screen opens, even though the search box is present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ocFile = getIntent().getParcelableExtra("ocFile");
        initView();
        // The pager reports no page selection for its starting page, so tab 0 is styled and loaded
        // explicitly here.
        onPageChanger(0);

        // Registered after onPageChanger(0), so the setText("") inside it does not run
        // afterTextChanged during setup.
        searchView.addTextChangedListener(this);

    }

    private void initView() {
        title_back.setOnClickListener(this);
        ll_member.setOnClickListener(this);
        ll_manager.setOnClickListener(this);

        // List order fixes the tab indices used everywhere else: 0 is members and 1 is managers,
        // matching the two titles passed to the adapter.
        List<Fragment> fragmentList = new ArrayList<>();
        hlmemberfragment = new Hlmemberfragment();
        hLmanagerfragment = new HLmanagerfragment();
        fragmentList.add(hlmemberfragment);
        fragmentList.add(hLmanagerfragment);
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragmentList, new String[]{"成员", "管理者"});
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(this);
    }

    /**
     * Sets one preference flag chosen by the prefix of the item's remote path, checked in the
     * order org, share, file. For example, "share/a.txt" sets "propfindshare" to true; a path with
     * none of these prefixes sets nothing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (ocFile.getRemotePath().startsWith("org")) {
            SharedPreferencesHelper.put("propfindorg", true);
        } else if (ocFile.getRemotePath().startsWith("share")) {
            SharedPreferencesHelper.put("propfindshare", true);
        } else if (ocFile.getRemotePath().startsWith("file")) {
            SharedPreferencesHelper.put("propfindfile", true);
        }
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        onPageChanger(position);
    }

    /**
     * Used by both the initial load and every page selection. A position other than 0 or 1 leaves
     * the header styles as they were, but still clears the search and refreshes.
     */
    private void onPageChanger(int position) {
        // Clearing the search drops any filter left from the previous tab; the watcher's
        // empty-text branch then restores the full list of the tab that is now current.
        searchView.setText("");
        if (position == 0) {
            member.setTextColor(getResources().getColor(R.color.title_black_color));
            line_member.setVisibility(View.VISIBLE);

            manager.setTextColor(getResources().getColor(R.color.light_color));
            line_manager.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            member.setTextColor(getResources().getColor(R.color.light_color));
            line_member.setVisibility(View.INVISIBLE);

            manager.setTextColor(getResources().getColor(R.color.title_black_color));
            line_manager.setVisibility(View.VISIBLE);
        }
        // onRefresh ignores its argument, so null is passed; the reload goes to whichever tab the
        // pager now reports as current.
        onRefresh(null);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Header taps only move the pager; the restyling and reload then follow through
     * onPageSelected. Unknown ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.ll_member:
                viewpager.setCurrentItem(0);
                break;
            case R.id.ll_manager:
                viewpager.setCurrentItem(1);
                break;
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only the visible tab reloads; any current item other than 0 goes to the manager
        // fragment.
        if (viewpager.getCurrentItem() == 0) {
            hlmemberfragment.refresh(ocFile);
        } else {
            hLmanagerfragment.refresh(ocFile);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 搜索框的三个方法
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        LogUtils.d("aaa", "-----beforeTextChanged");

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtils.d("aaa", "-----onTextChanged");

    }

    /**
     * Filtering happens only here; the two methods above just log. A non-empty query keeps users
     * whose user_name contains it as a case-sensitive substring, so "an" keeps "Anan" and "Dan"
     * but not "ANA".
     */
    @Override
    public void afterTextChanged(Editable s) {
        LogUtils.d("aaa", "-----afterTextChanged");

        if (searchView.getText().toString() != null && searchView.getText().toString().length() >= 1) {

            // A new list is built on each pass, so the fragment's own shareUserlist stays complete
            // and can be restored when the query is cleared.
            List<ShareUser> shareUserList = new ArrayList<>();
            shareUserList.clear();
            if (viewpager.getCurrentItem() == 0) {

                for (ShareUser shareUser : hlmemberfragment.shareUserlist) {
                    if (shareUser.getUser_name().contains(searchView.getText().toString())) {
                        shareUserList.add(shareUser);
                    }

                }

                hlmemberfragment.adapter.notifyAdapter(shareUserList);
            } else {
                for (ShareUser shareUser : hLmanagerfragment.shareUserlist) {
                    if (shareUser.getUser_name().contains(searchView.getText().toString())) {
                        shareUserList.add(shareUser);
                    }
                }

                hLmanagerfragment.adapter.notifyAdapter(shareUserList);
            }
        } else {
            // An empty query restores the tab's full list; the null checks skip this step when the
            // fragment or its adapter is not yet set.
            if (viewpager.getCurrentItem() == 0) {
                if (hlmemberfragment != null && hlmemberfragment.adapter != null) {
                    hlmemberfragment.adapter.notifyAdapter(hlmemberfragment.shareUserlist);
                }

            } else {
                if (hLmanagerfragment != null && hLmanagerfragment.adapter != null) {
                    hLmanagerfragment.adapter.notifyAdapter(hLmanagerfragment.shareUserlist);
                }

            }
        }
    }
}
