/*
 * Hosts three fragment pages in a swipeable pager, with a tab row above it and a horizontal
 * breadcrumb trail, and sends select-all, cancel, sort and long-press actions to the fragment of
 * the page now shown. The trail list mRData starts with one label for the current page. addTab
 * appends entries, onBackPressed pops them down to one, and onPageSelected resets the list to the
 * new page's single label. changerTitleHori and isScroll read the trail length: with zero or one
 * entry the plain title bar shows and noScroll is false, and with more the trail shows and
 * noScroll is true. The multi-select header stands in for the normal title bar until showMainView
 * restores it.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.Search.HlSercherActivity;
import com.cyvivel.cloud.activity.classification.RecycleAdapter;
import com.cyvivel.cloud.activity.home.PagerFragmentAdapter;
import com.cyvivel.cloud.activity.imagepre.CustomViewPager;
import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageActivity;
import com.cyvivel.cloud.activity.preview.YHLMyVideoActivity;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.dialog.SortPop;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, page-change listener and sort-popup callback, so all three kinds
 * of event arrive in the methods below.
 */
public class HlsafeDataActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, SortPop.onSortReFresh {
    /**
     * Sort settings parsed from the "SORT" preference just before the sort popup opens. If the
     * stored text does not split into exactly two parts, they keep their previous values, which
     * start at 0.
     */
    int type, tag;
    @BindView(R.id.title_back)
    RelativeLayout title_back;
    @BindView(R.id.h_title)
    LinearLayout h_title;
    @BindView(R.id.right_image)
    ImageView right_image;
    /**
     * Pager whose noScroll flag is set by isScroll from the trail length.
     */
    @BindView(R.id.viewpager) CustomViewPager viewpager;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.searchView)
    TextView searchView;
    //安全防护
    @BindView(R.id.rl_safety)
    RelativeLayout rl_safety;
    @BindView(R.id.tv_safety)
    TextView tv_safety;
    @BindView(R.id.line_safety)
    TextView line_safety;
    //解除防护中
    @BindView(R.id.rl_Disarming)
    RelativeLayout rl_Disarming;
    @BindView(R.id.tv_Disarming)
    TextView tv_Disarming;
    @BindView(R.id.line_Disarming)
    TextView line_Disarming;
    //解除防护
    @BindView(R.id.rl_Disarm)
    RelativeLayout rl_Disarm;
    @BindView(R.id.tv_Disarm)
    TextView tv_Disarm;
    @BindView(R.id.line_Disarm)
    TextView line_Disarm;

    //长按默认取消
    @BindView(R.id.select_lett)
    TextView select_leff;
    //长按默认全选
    @BindView(R.id.selet_all)
    TextView selet_all;
    //长按默认标题
    @BindView(R.id.selet_title_middle)
    TextView selet_titlemiddle;
    @BindView(R.id.title_middle)
    public TextView title_middle;
    /**
     * Current folder, stored by setFile and passed to the current page's fragment by
     * onLongClickofMain.
     */
    private OCFile mFile;
    private RecycleAdapter m_RecycleAdapter;
    /**
     * Breadcrumb labels shown by recycle. The last entry is the deepest level, and onBackPressed
     * never removes the first one.
     */
    List<String> mRData = new ArrayList<>();
    /**
     * Kept as fields so that pager index 0, 1 and 2 map to the safety, arming and arm fragments,
     * in the same order as the adapter's list.
     */
    private YhlArmFragment yhlArmFragment;
    private YhlsafetyFragment yhlsafetyFragment;
    private YhlArmingFragment yhlArmingFragment;
    //显示长按全选
    public void showCSALLView(){
        select_leff .setVisibility(View.VISIBLE);
        selet_all .setVisibility(View.VISIBLE);
        right_image.setVisibility(View.GONE);
        selet_titlemiddle .setVisibility(View.VISIBLE);
        title_middle.setVisibility(View.GONE);
        title_back.setVisibility(View.GONE);
    }

    //显示全选
    public void show(){
        select_leff .setVisibility(View.VISIBLE);
        selet_all .setVisibility(View.VISIBLE);
        right_image.setVisibility(View.GONE);
        selet_titlemiddle .setVisibility(View.VISIBLE);
        title_middle.setVisibility(View.GONE);
        title_back.setVisibility(View.GONE);
    }
    //显示已选数量
    public void setmiddle(int position){
        selet_titlemiddle.setText(String.format(MainApp.getAppContext().getResources().getString(R.string.select_count_all), position+""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: ButterKnife.bind must follow setContentView so the views exist,
        // initView needs the bound views, and changerTitleHori needs mRData, which initView fills.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hlsafe_data);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
        initView();
        changerTitleHori();
    }
    @Override
    public OCFile getFile() {
        return mFile;
    }

    /**
     * Builds the pager and the breadcrumb trail. The order of the fragment list and of the title
     * array sets which index each page has throughout this class.
     */
    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        yhlsafetyFragment = new YhlsafetyFragment();
        yhlArmingFragment=new YhlArmingFragment();
        yhlArmFragment=new YhlArmFragment();
        fragments.add(yhlsafetyFragment);
        fragments.add(yhlArmingFragment);
        fragments.add(yhlArmFragment);
        PagerFragmentAdapter pagerFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"安全防护","解除防护中","解除防护"});
        viewpager.setAdapter(pagerFragmentAdapter);
        viewpager.addOnPageChangeListener(this);
        title_back.setOnClickListener(this);
        rl_safety.setOnClickListener(this);
        rl_Disarming.setOnClickListener(this);
        rl_Disarm.setOnClickListener(this);
        right_image.setOnClickListener(this);
        select_leff.setOnClickListener(this);
        selet_all.setOnClickListener(this);
        searchView.setOnClickListener(this);
        recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycle.setItemAnimator(new DefaultItemAnimator());
        // Seeds the trail with the label of the page the pager shows now, so the trail starts with
        // exactly one entry.
        if(getCurrentViewPagerItem()==0){
            mRData.add("安全防护");
        }else if(getCurrentViewPagerItem()==1){
            mRData.add("解除防护中");
        }else {
            mRData.add("解除防护");
        }
        m_RecycleAdapter = new RecycleAdapter(this, mRData);
        // Tapping crumb `position` calls onBackPressed once for every entry after it. For example,
        // with 4 entries and position 1, the calls happen at i=3 and i=2. If multi-select is
        // showing, the first call only leaves that mode, so one level fewer is popped.
        m_RecycleAdapter.setOnItemClickListener(new RecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = mRData.size() - 1; i > position; i--) {
                    onBackPressed();
                }
                // Re-attaches the adapter and scrolls to the end, so the newest remaining crumb
                // stays in view.
                recycle.setAdapter(m_RecycleAdapter);
                m_RecycleAdapter.notifyDataSetChanged();
                recycle.smoothScrollToPosition(mRData.size() - 1);
            }
        });
        // Initial attach. The scroll targets the last index, which is 0 after the single seed
        // entry.
        recycle.setAdapter(m_RecycleAdapter);
        m_RecycleAdapter.notifyDataSetChanged();
        recycle.smoothScrollToPosition(mRData.size() - 1);

    }

    /**
     * Zero or one crumb shows the plain title bar h_title. Two or more hide it and show the
     * breadcrumb list.
     */
    public void changerTitleHori() {
        if (mRData.size() == 1 || mRData.size() == 0) {
            h_title.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
        } else {
            h_title.setVisibility(View.GONE);
            recycle.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Returns 0 when the pager is not bound yet, so every index-based chain then picks the first
     * page's fragment.
     */
    public int getCurrentViewPagerItem() {
        if (viewpager != null) {
            return viewpager.getCurrentItem();
        } else {
            return 0;
        }
    }

    /**
     * Appends a crumb and scrolls to it. Title-bar visibility and the pager's noScroll flag change
     * only when changerTitleHori or isScroll run.
     */
    public void addTab(String name) {
        mRData.add(name);
        m_RecycleAdapter.notifyDataSetChanged();
        recycle.smoothScrollToPosition(mRData.size() - 1);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selet_all://全选
                if(getCurrentViewPagerItem()==0){
                    yhlsafetyFragment.selsetAll();
                }else if(getCurrentViewPagerItem()==1){
                    yhlArmingFragment.selsetAll();
                }else {
                    yhlArmFragment.selsetAll();
                }
                break;
            // Cancel leaves multi-select and asks the current fragment to reset, the same steps as
            // refreshDefault.
            case R.id.select_lett://取消全选状态
                showMainView();
                if(getCurrentViewPagerItem()==0){
                    yhlsafetyFragment.refreshDefault();
                }else if(getCurrentViewPagerItem()==1){
                    yhlArmingFragment.refreshDefault();
                }else {
                    yhlArmFragment.refreshDefault();
                }
                break;
            case R.id.title_back://返回
                onBackPressed();
                break;
            case R.id.searchView://搜索
                // Returns early on a repeated tap, so a rapid double tap does not start the search
                // screen twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                Intent searchIntent = new Intent(this, HlSercherActivity.class);
                searchIntent.putExtra("page", 3);
                startActivity(searchIntent);
                break;
            // The tab headers only change the pager item. Tab highlighting and the fragment reload
            // happen in onPageSelected.
            case R.id.rl_safety:
                viewpager.setCurrentItem(0);
                break;
            case R.id.rl_Disarming:
                viewpager.setCurrentItem(1);
                break;
            case R.id.rl_Disarm:
                viewpager.setCurrentItem(2);
                break;
            case R.id.right_image://文件排序
                // The preference holds "type@tag". For example, "2@1" gives type 2 and tag 1, and
                // the default "0@0" gives 0 and 0. Integer.parseInt throws NumberFormatException
                // if either part is not a number.
                String everysort = SharedPreferencesHelper.get("SORT", "0@0");
                String[] sort = everysort.split("@");
                if (sort.length == 2) {
                    type = Integer.parseInt(sort[0]);
                    tag = Integer.parseInt(sort[1]);
                }
                // Passes this activity as the popup's onSortReFresh callback, so the chosen order
                // comes back through onDataRefresh.
                SortPop sort_pop = new SortPop(type, tag, HlsafeDataActivity.this);
                sort_pop.showClassifyUploadDialog(this, right_image);
                break;
            default:
                break;
        }
    }
    //还原默认状态并刷新当前页
    public void refreshDefault(){
        showMainView();
        if(getCurrentViewPagerItem()==0){
            yhlsafetyFragment.refreshDefault();
        }else if(getCurrentViewPagerItem()==1){
            yhlArmingFragment.refreshDefault();
        }else {
            yhlArmFragment.refreshDefault();
        }
    }
    //是否滑动
    public void isScroll(){
        if (mRData.size() > 1) {
            viewpager.noScroll = true;
        } else {
            viewpager.noScroll = false;
        }
    }
    //还原默认按键
    public void showMainView() {
        right_image.setVisibility(View.VISIBLE);
        select_leff.setVisibility(View.GONE);
        selet_all.setVisibility(View.GONE);
        selet_titlemiddle.setVisibility(View.GONE);
        title_middle.setVisibility(View.VISIBLE);
        title_back.setVisibility(View.VISIBLE);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtils.d("aaa","onPageScrolled");
    }
    private void onPageChanger(int item) {
        LogUtils.d("aaa","onPageChanger");
    }
    @Override
    public void onPageSelected(int position) {
        LogUtils.d("aaa","onPageSelected");
        // The trail is replaced by the new page's label, since the page lists its root.
        mRData.clear();
        if(getCurrentViewPagerItem()==0){
            mRData.add("安全防护");
        }else if(getCurrentViewPagerItem()==1){
            mRData.add("解除防护中");
        }else {
            mRData.add("解除防护");
        }
        // With one crumb left, changerTitleHori shows the title bar and isScroll sets noScroll to
        // false.
        m_RecycleAdapter.notifyDataSetChanged();
        changerTitleHori();
        isScroll();
        // Each branch darkens its own tab text, shows its underline in blue and greys out the
        // other two tabs. It then resets the page's fragment and calls listRoot on it. A position
        // outside 0–2 changes no styling.
        if(position==0){
            tv_safety.setTextColor(getResources().getColor(R.color.title_black_color));
            line_safety.setTextColor(getResources().getColor(R.color.bottom_blue));
            line_safety.setVisibility(View.VISIBLE);
            tv_Disarming.setTextColor(getResources().getColor(R.color.light_color));
            line_Disarming.setVisibility(View.INVISIBLE);
            tv_Disarm.setTextColor(getResources().getColor(R.color.light_color));
            line_Disarm.setVisibility(View.INVISIBLE);
            yhlsafetyFragment.refreshDefault();
            yhlsafetyFragment.listRoot();

        }else  if(position==1){
            tv_safety.setTextColor(getResources().getColor(R.color.light_color));
            line_safety.setVisibility(View.INVISIBLE);
            tv_Disarming.setTextColor(getResources().getColor(R.color.title_black_color));
            line_Disarming.setTextColor(getResources().getColor(R.color.bottom_blue));
            line_Disarming.setVisibility(View.VISIBLE);
            tv_Disarm.setTextColor(getResources().getColor(R.color.light_color));
            line_Disarm.setVisibility(View.INVISIBLE);
            yhlArmingFragment.refreshDefault();
            yhlArmingFragment.listRoot();

        }else if(position==2){
            tv_safety.setTextColor(getResources().getColor(R.color.light_color));
            line_safety.setVisibility(View.INVISIBLE);
            tv_Disarming.setTextColor(getResources().getColor(R.color.light_color));
            line_Disarming.setVisibility(View.INVISIBLE);
            tv_Disarm.setTextColor(getResources().getColor(R.color.title_black_color));
            line_Disarm.setTextColor(getResources().getColor(R.color.bottom_blue));
            line_Disarm.setVisibility(View.VISIBLE);
            yhlArmFragment.refreshDefault();
            yhlArmFragment.listRoot();

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
    @Override
    public void onBackPressed() {
        // 若显示多选状态,则取消选择,并退回
        if (select_leff.getVisibility() == View.VISIBLE) {
            showMainView();
            if(getCurrentViewPagerItem()==0){
                yhlsafetyFragment.refreshDefault();
            }else if(getCurrentViewPagerItem()==1){
                yhlArmingFragment.refreshDefault();
            }else {
                yhlArmFragment.refreshDefault();
            }
            return;
        }
        // Keeps the root crumb. For example, size 3 becomes 2, and size 1 stays 1.
        if (mRData.size() > 1) {
            mRData.remove(mRData.size() - 1);
        }
        m_RecycleAdapter.notifyDataSetChanged();
        changerTitleHori();
        if(getCurrentViewPagerItem()==0){
            yhlsafetyFragment.onBackPressed();
        }else if(getCurrentViewPagerItem()==1){
            yhlArmingFragment.onBackPressed();
        }else if(getCurrentViewPagerItem()==2){
            yhlArmFragment.onBackPressed();
        }else {
            finish();
        }
    }

    @Override
    public void setFile(OCFile dir) {
        mFile = dir;
    }

    /**
     * Returns the first non-null fragment in the support manager's list that reports isVisible, or
     * null if none does. When several pages are attached, list order decides which one is
     * returned.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = HlsafeDataActivity.this.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }
    //刷新排序
    @Override
    public void onDataRefresh(int type, int tag) {
        String everysort = SharedPreferencesHelper.get("SORT", "0@0");
        String[] sort = everysort.split("@");
        if (sort.length == 2) {
            type = Integer.parseInt(sort[0]);
            tag = Integer.parseInt(sort[1]);
        }
        if(getCurrentViewPagerItem()==0){
            yhlsafetyFragment.onDataRefresh(type,tag);
        }else if(getCurrentViewPagerItem()==1){
            yhlArmingFragment.onDataRefresh(type,tag);
        }else{
            yhlArmFragment.onDataRefresh(type,tag);
        }
    }

    @Override
    public void onLongClickofMain() {
        if(getCurrentViewPagerItem()==0){
            yhlsafetyFragment.onItemLongCick(getFile());
        }else if(getCurrentViewPagerItem()==1){
            yhlArmingFragment.onItemLongCick(getFile());
        }else{
            yhlArmFragment.onItemLongCick(getFile());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the image preview with the file under the extra key "FILE" and the type under "type".
     */
    public void startImageFromSharePreview(OCFile file, int type) {
        Intent intentPicture = new Intent(HlsafeDataActivity.this, YHLPreviewImageActivity.class);
        intentPicture.putExtra("FILE", file);
        intentPicture.putExtra("type", type);
        HlsafeDataActivity.this.startActivity(intentPicture);
    }

    /**
     * Opens the video preview. Its extra key is lowercase "file", unlike the image preview's
     * "FILE", so the receiver must read the exact key.
     */
    public void startVideoPreview(OCFile file) {
        Intent intentPicture = new Intent(HlsafeDataActivity.this, YHLMyVideoActivity.class);
        intentPicture.putExtra("file", file);
        HlsafeDataActivity.this.startActivity(intentPicture);
    }
    private long last_back_time = 0L;

}
