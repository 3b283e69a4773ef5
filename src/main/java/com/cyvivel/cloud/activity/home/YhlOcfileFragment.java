/*
 * Hosts three file browsers, organisation, personal and share, as pages 0, 1 and 2 of a ViewPager,
 * with a tab header and a horizontal breadcrumb list. initView reuses page fragments already held
 * by the child FragmentManager or creates new ones, always in that order, and every page-indexed
 * method depends on that order. Calls from MainActivity for refresh, back, data refresh, checked
 * files and path go to the fragment of the current page. mRData holds the breadcrumbs, rebuilt
 * from the current fragment's path while swiping and in isRData. MainActivity's middle title sets
 * the pager's noScroll flag.
 */
package com.cyvivel.cloud.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.Search.HlSercherActivity;
import com.cyvivel.cloud.activity.classification.RecycleAdapter;
import com.cyvivel.cloud.activity.imagepre.CustomViewPager;
import com.cyvivel.cloud.interfaces.YhlnavigationbarInterface;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件 3个fragment分类导航
 */

public class YhlOcfileFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Tapping rl_company, rl_own or rl_share moves the pager to page 0, 1 or 2 in onClick.
     */
    @BindView(R.id.rl_own)
    RelativeLayout rl_own;
    @BindView(R.id.rl_company)
    RelativeLayout rl_company;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.share_file)
    TextView share_file;
    @BindView(R.id.pepo_file)
    TextView pepo_file;
    @BindView(R.id.company_file)
    TextView company_file;
    //共享文件
    @BindView(R.id.line_share)
    TextView line_share;
    //个人文件
    @BindView(R.id.lineone)
    TextView lineone;
    //组织文件
    @BindView(R.id.line)
    TextView company_line;
    @BindView(R.id.rl_searchView)
    RelativeLayout searchView;

    @BindView(R.id.searchView)
    TextView searchViewHint;

    /**
     * Its public noScroll flag is written by onResume, setScroll and isScroll.
     */
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;

    @BindView(R.id.recycle)
    RecyclerView recycle;
    PagerFragmentAdapter adapter;
    @BindView(R.id.h_title)
    LinearLayout h_title;
    /**
     * Page fragments, found or created in initView and called directly by index from the dispatch
     * methods below.
     */
    YhlorgFragment yhlorgFragment;
    YhlshareFragment yhlshareFragment;
    YhlfileFragment yhlfileFragment;
    RecycleAdapter m_RecycleAdapter;
    /**
     * Breadcrumb labels shown by m_RecycleAdapter; the first entry is the label of the page root.
     */
    List<String> mRData = new ArrayList<>();
    /**
     * The static field is shared by every instance. getType reports the page a new instance opens
     * on, then the last page chosen in onPageChanger: 0 organisation, 1 personal, 2 share.
     */
    private static int type;

    /**
     * Zero or one crumb shows the tab header and hides the breadcrumbs; a path such as "file/docs"
     * gives two crumbs and shows the breadcrumbs instead.
     */
    public void changerTitle() {
        if (mRData.size() == 1 || mRData.size() == 0) {
            h_title.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
        } else {
            h_title.setVisibility(View.GONE);
            recycle.setVisibility(View.VISIBLE);
        }
    }

    private View view;
    List<Fragment> fragments = new ArrayList<>();
    private MainActivity mainActivity;

    /**
     * mainActivity is set only for a MainActivity host, and later methods use it directly, so the
     * host is expected to be MainActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    private YhlnavigationbarInterface mListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("aaa", " yhlocfilefragment  onCreate" + savedInstanceState);
    }

    /**
     * Re-applies the swipe flag on return, since the middle title may have changed while paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("aaa", " yhlocfilefragment  onResume" + getCurrentViewPagerItem());
        if (TextUtils.isEmpty(mainActivity.getTitle_middle())) {
            viewpager.noScroll = false;
        } else {

            viewpager.noScroll = true;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle inflaters) {
        view = inflater.inflate(R.layout.yhl_fragment_file, container, false);
        ButterKnife.bind(this, view);
        initView();
        changerTitle();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current page index under "viewpagerpos" before the superclass saves its
        // state.
        outState.putInt("viewpagerpos", viewpager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    /**
     * Forwards the call by page index: 0 goes to organisation, 1 to personal, and any other value
     * to share.
     */
    public void onRefresh(RefreshLayout refreshlayout) {
        LogUtils.d("aaa", "onRefresh  ");
        if (getCurrentViewPagerItem() == 0) {
            yhlorgFragment.onRefresh(refreshlayout);
        } else if (getCurrentViewPagerItem() == 1) {
            yhlfileFragment.onRefresh(refreshlayout);
        } else {
            yhlshareFragment.onRefresh(refreshlayout);
        }

    }

    /**
     * Picks the current page's swipeRefreshLayout with the same index rule, then refreshes through
     * onRefresh(RefreshLayout).
     */
    public void onRefresh() {
        RefreshLayout swipeRefreshLayout = getCurrentViewPagerItem() == 0 ? yhlorgFragment.swipeRefreshLayout : getCurrentViewPagerItem() == 1 ? yhlfileFragment.swipeRefreshLayout : yhlshareFragment.swipeRefreshLayout;
        onRefresh(swipeRefreshLayout);
    }

    public void onDataRefresh(int requestCode, int resultCode) {
        if (getCurrentViewPagerItem() == 0) {
            yhlorgFragment.onDataRefresh(requestCode, resultCode);
        } else if (getCurrentViewPagerItem() == 1) {
            yhlfileFragment.onDataRefresh(requestCode, resultCode);
        } else {
            yhlshareFragment.onDataRefresh(requestCode, resultCode);
        }
    }

    /**
     * Unlike the refresh methods, an index outside 0 to 2 does nothing here.
     */
    public void onBackPressed() {
        if (getCurrentViewPagerItem() == 0) {
            yhlorgFragment.onBackPressed();
        } else if (getCurrentViewPagerItem() == 1) {
            yhlfileFragment.onBackPressed();
        } else if (getCurrentViewPagerItem() == 2) {
            yhlshareFragment.onBackPressed();
        }
    }

    public List<OCFile> getCheck() {
        List<OCFile> selectedFiles = new ArrayList<>();

        selectedFiles.clear();

        // Returns the checked list of the current page's adapter.
        return getCurrentViewPagerItem() == 0 ? yhlorgFragment.mdapter.getCheckedList() : getCurrentViewPagerItem() == 1 ? yhlfileFragment.mdapter.getCheckedList() : yhlshareFragment.mdapter.getCheckedList();
    }


    public String getOCFilePath() {

        String filepath = getCurrentViewPagerItem() == 0 ? yhlorgFragment.getPath() : getCurrentViewPagerItem() == 1 ? yhlfileFragment.getPath() : yhlshareFragment.getPath();

        return filepath;

    }


    /**
     * Returns 0 before the views are bound, so early calls go to the organisation page.
     */
    public int getCurrentViewPagerItem() {
        if (viewpager != null) {
            return viewpager.getCurrentItem();
        } else {
            return 0;
        }

    }

    private void initView() {
        LogUtils.d("aaa", "initView");
        fragments.clear();
        // Stores the pager's current page, 0 for a freshly set-up pager, in the shared static
        // type.
        type = getCurrentViewPagerItem();

        // After recreation the child FragmentManager may already hold restored page fragments;
        // reusing them keeps the fields pointing at attached instances. The exact class comparison
        // and the null checks keep the first match of each class.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (yhlorgFragment == null && f.getClass() == YhlorgFragment.class) {
                yhlorgFragment = (YhlorgFragment) f;
            } else if (yhlfileFragment == null && f.getClass() == YhlfileFragment.class) {
                yhlfileFragment = (YhlfileFragment) f;
            } else if (yhlshareFragment == null && f.getClass() == YhlshareFragment.class) {
                yhlshareFragment = (YhlshareFragment) f;
            }
        }

        if (yhlorgFragment == null) {
            yhlorgFragment = new YhlorgFragment();
        }

        if (yhlfileFragment == null) {
            yhlfileFragment = new YhlfileFragment();
        }
        if (yhlshareFragment == null) {
            yhlshareFragment = new YhlshareFragment();
        }

        // The order added here sets each page's index: 0 organisation, 1 personal, 2 share.
        fragments.add(yhlorgFragment);
        fragments.add(yhlfileFragment);
        fragments.add(yhlshareFragment);

        String[] titles = {"组织文件", "个人文件", "共享文件"};

        adapter = new PagerFragmentAdapter(getChildFragmentManager(), fragments, titles);

        // A limit equal to the page count keeps all three pages alive, so the direct calls on any
        // page fragment find their views.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(this);
        rl_company.setOnClickListener(this);
        rl_own.setOnClickListener(this);
        rl_share.setOnClickListener(this);
        searchView.setOnClickListener(this);
        recycle.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
        recycle.setItemAnimator(new DefaultItemAnimator());
        mRData.clear();
        if (getCurrentViewPagerItem() == 0) {
            mRData.add("组织文件");
        } else if (getCurrentViewPagerItem() == 1) {
            mRData.add("个人文件");
        } else {
            mRData.add("共享");
        }
        m_RecycleAdapter = new RecycleAdapter(mainActivity, mRData);
        recycle.setAdapter(m_RecycleAdapter);
        m_RecycleAdapter.notifyDataSetChanged();
        // With a single crumb this scrolls to position 0.
        recycle.smoothScrollToPosition(mRData.size() - 1);
        LogUtils.d("aaa", "initView  ");
    }


    /**
     * Appends a crumb and scrolls to it; header visibility is not changed here, only by the next
     * changerTitle call.
     */
    public void addTab(String tab) {
        mRData.add(tab);
        m_RecycleAdapter.notifyDataSetChanged();
        recycle.smoothScrollToPosition(mRData.size() - 1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * The argument is copied straight into noScroll.
     */
    public void setScroll(boolean isScroll) {
        if (viewpager != null) {
            if (isScroll) {
                viewpager.noScroll = true;
            } else {
                viewpager.noScroll = false;
            }
        }

    }

    /**
     * A non-empty middle title sets noScroll to true; an empty or null one sets it to false.
     */
    public void isScroll() {
        if (viewpager != null) {
            if (TextUtils.isEmpty(mainActivity.getTitle_middle())) {
                viewpager.noScroll = false;
            } else {
                viewpager.noScroll = true;
            }
        }

    }

    /**
     * Rebuilds the crumbs from the current page's path split on "/", replacing the root segment
     * with its label; for example "file/a/b" gives "个人文件", "a", "b".
     */
    public void isRData() {
        mRData.clear();
        if (getCurrentViewPagerItem() == 0) {
            String[] ss = yhlorgFragment.getPath().split("/");
            for (String s : ss) {
                if (s.equals("org")) {
                    mRData.add("组织文件");
                } else {
                    mRData.add(s);

                }
            }

        } else if (getCurrentViewPagerItem() == 1) {
            String[] ss = yhlfileFragment.getPath().split("/");
            for (String s : ss) {
                if (s.equals("file")) {
                    mRData.add("个人文件");
                } else {
                    mRData.add(s);

                }
            }
        } else if (getCurrentViewPagerItem() == 2) {
            String[] ss = yhlshareFragment.getPath().split("/");

            // On the share page the second segment is shown as the file name of the item at the
            // first two segments; for example "share/x/d" gives "共享文件", the name stored for
            // "share/x", and "d".
            for (int i = 0; i < ss.length; i++) {
                if (ss[i].equals("share")) {
                    mRData.add("共享文件");
                } else {
                    if (i == 1 && ss.length > 1) {
                        String str = ss[0] + "/" + ss[1];
                        OCFile ocFile = mainActivity.getFileDataStorageManager().getFileByPath(str);
                        mRData.add(ocFile.getFileName());
                    } else {
                        mRData.add(ss[i]);
                    }

                }
            }
        }
        LogUtils.d("aaa", "mRData.size() == " + mRData.size());

        LogUtils.d("aaa", "mRData.size() == " + mRData.toString());
        // Reports the crumb count to MainActivity, then refreshes the list, switches header or
        // breadcrumbs, and re-applies the swipe flag.
        mainActivity.changerTitle(mRData.size());
        m_RecycleAdapter.notifyDataSetChanged();
        changerTitle();
        isScroll();
    }

    /**
     * Updates the static type, highlights the chosen tab and shows only its underline, then calls
     * refreshDefault and listRoot on that page's fragment, so a selected page lists its root.
     */
    private void onPageChanger(int position) {

        if (position == 0) {
            type = 0;
            company_file.setTextColor(getResources().getColor(R.color.title_black_color));
            company_line.setTextColor(getResources().getColor(R.color.bottom_blue));
            company_line.setVisibility(View.VISIBLE);
            pepo_file.setTextColor(getResources().getColor(R.color.light_color));
            lineone.setVisibility(View.INVISIBLE);
            share_file.setTextColor(getResources().getColor(R.color.light_color));
            line_share.setVisibility(View.INVISIBLE);
            yhlorgFragment.refreshDefault();
            yhlorgFragment.listRoot();
        } else if (position == 1) {
            type = 1;
            company_file.setTextColor(getResources().getColor(R.color.light_color));
            company_line.setVisibility(View.INVISIBLE);
            pepo_file.setTextColor(getResources().getColor(R.color.title_black_color));
            lineone.setTextColor(getResources().getColor(R.color.bottom_blue));
            lineone.setVisibility(View.VISIBLE);
            share_file.setTextColor(getResources().getColor(R.color.light_color));
            line_share.setVisibility(View.INVISIBLE);
            yhlfileFragment.refreshDefault();
            yhlfileFragment.listRoot();

        } else if (position == 2) {

            type = 2;
            company_file.setTextColor(getResources().getColor(R.color.light_color));
            company_line.setVisibility(View.INVISIBLE);
            pepo_file.setTextColor(getResources().getColor(R.color.light_color));
            lineone.setVisibility(View.INVISIBLE);
            share_file.setTextColor(getResources().getColor(R.color.title_black_color));
            line_share.setTextColor(getResources().getColor(R.color.bottom_blue));
            line_share.setVisibility(View.VISIBLE);
            yhlshareFragment.refreshDefault();
            yhlshareFragment.listRoot();

        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_company:
                viewpager.setCurrentItem(0);

                break;
            case R.id.rl_own:
                viewpager.setCurrentItem(1);

                break;
            case R.id.rl_share:
                viewpager.setCurrentItem(2);

                break;
            // FastClickUtil drops rapid repeat taps; the search screen gets the current page index
            // as "page".
            case R.id.rl_searchView:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), HlSercherActivity.class);
                intent.putExtra("page", getCurrentViewPagerItem());
                startActivity(intent);

                break;
        }

    }

    /**
     * type is static, so this reports the page last selected in any instance, even one whose view
     * is gone.
     */
    public static int getType() {
        return type;
    }

    /**
     * Runs repeatedly during a swipe with the index of the leftmost visible page, rebuilding the
     * crumbs from that page's path each time. It uses the same rules as isRData but does not touch
     * the swipe flag.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtils.d("aaa", "onPageScrolled = " + viewpager.noScroll);

        if (position == 0) {


            mRData.clear();
            String[] ss = yhlorgFragment.getPath().split("/");
            for (String s : ss) {
                if (s.equals("org")) {
                    mRData.add("组织文件");
                } else {
                    mRData.add(s);

                }
            }
            mainActivity.changerTitle(mRData.size());
            changerTitle();

        } else if (position == 1) {
            mRData.clear();
            String[] ss = yhlfileFragment.getPath().split("/");
            for (String s : ss) {
                if (s.equals("file")) {
                    mRData.add("个人文件");
                } else {
                    mRData.add(s);

                }
            }

            mainActivity.changerTitle(mRData.size());
            changerTitle();

        } else if (position == 2) {
            mRData.clear();

            String[] ss = yhlshareFragment.getPath().split("/");


            for (int i = 0; i < ss.length; i++) {
                if (ss[i].equals("share")) {
                    mRData.add("共享文件");
                } else {
                    if (i == 1 && ss.length > 1) {
                        String str = ss[0] + "/" + ss[1];
                        OCFile ocFile = mainActivity.getFileDataStorageManager().getFileByPath(str);
                        mRData.add(ocFile.getFileName());
                    } else {
                        mRData.add(ss[i]);
                    }

                }

            }

            mainActivity.changerTitle(mRData.size());
            changerTitle();


        }
        m_RecycleAdapter.notifyDataSetChanged();


    }

    @Override
    public void onPageScrollStateChanged(int state) {
        LogUtils.d("aaa", "onPageScrollStateChanged = " + state);
    }

    /**
     * Resets the crumbs to the page's root label, updates the search hint and clears
     * MainActivity's middle title. onPageChanger then returns the page fragment to its root.
     */
    @Override
    public void onPageSelected(int position) {
        LogUtils.d("aaa", "onPageSelected = " + position);

        mRData.clear();
        if (getCurrentViewPagerItem() == 0) {
            mRData.add("组织文件");
            searchViewHint.setHint("搜索组织文件");

        } else if (getCurrentViewPagerItem() == 1) {
            mRData.add("个人文件");
            searchViewHint.setHint("搜索个人文件");
        } else {
            searchViewHint.setHint("搜索共享文件");
            mRData.add("共享文件");

        }
        mainActivity.changerTitle(mRData.size());
        changerTitle();
        mainActivity.setTitle_middle("");

        onPageChanger(position);
        LogUtils.d("aaa", "onPageSelected = " + viewpager.noScroll);

    }
}
