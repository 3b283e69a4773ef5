/*
 * Hosts the two trash tabs in a ViewPager. Page 0 is RecyclefileFragment, and ReccycleOrgFragment
 * is added only when the member_role preference is not 5. Tapping the up or down headers moves the
 * pager. Selecting a page updates type, restyles the headers, and resets and reloads that page.
 * The host activity reads getType() and the two page fields to route its actions.
 */
package com.cyvivel.cloud.activity.recycle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.home.PaperUpFragmentAdapter;
import com.cyvivel.cloud.interfaces.YhlnavigationbarInterface;
import com.cyvivel.cloud.utils.LogUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class YhlRecycleFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private YhlnavigationbarInterface mListener;
    private MainActivity mainActivity;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.up)
    RelativeLayout up;
    @BindView(R.id.down)
    RelativeLayout down;

    @BindView(R.id.company_file)
    TextView company_file;
    /**
     * Package-visible so the host activity can call the page directly. It is assigned in initView,
     * so it is null until the first onCreateView.
     */
    RecyclefileFragment recyclefileFragment;
    /**
     * Created even when role 5 leaves it out of the pager, so the field is non-null after initView
     * even if the page is never shown.
     */
    ReccycleOrgFragment reccycleOrgFragment;
    @BindView(R.id.pepo_file)
    TextView pepo_file;

    @BindView(R.id.line)
    TextView company_line;
    @BindView(R.id.lineone)
    TextView lineone;


    private View view;
    /**
     * 0 is the first tab and 1 the second. Only onPageChanger changes it, so it starts at 0,
     * matching the pager's first page.
     */
    private int type = 0;

    public YhlRecycleFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept in a field. Later onCreateView calls return it without
        // rebinding, so initView and both pages are created once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.recycle_layout, container, false);
            ButterKnife.bind(this, view);
            initView();
        }

        return view;
    }

    public int getType() {
        return type;
    }

    public void onRefresh() {
        int currentViewPagerItem = this.getCurrentViewPagerItem();
        if (currentViewPagerItem == 0) {
        } else {
            if (currentViewPagerItem == 1) {
            } else if (currentViewPagerItem == 2) {
            }

        }
    }

    /**
     * Returns 0 before the pager is bound, the same as the first page.
     */
    private int getCurrentViewPagerItem() {
        if (viewpager != null) {
            return viewpager.getCurrentItem();
        }
        return 0;
    }

    private void initView() {
        List<Fragment> list = new ArrayList<Fragment>();
        recyclefileFragment = new RecyclefileFragment();
        reccycleOrgFragment = new ReccycleOrgFragment();
        list.add(recyclefileFragment);
        // The role is read with a default of 0. A missing preference is therefore treated as "not
        // 5", and the second tab is shown.
        if (SharedPreferencesHelper.get("member_role", 0) != 5) {
            list.add(reccycleOrgFragment);
            down.setVisibility(View.VISIBLE);
        } else {
            down.setVisibility(View.GONE);
        }
        PaperUpFragmentAdapter fAdapter = new PaperUpFragmentAdapter(
                getChildFragmentManager(), list, new String[]{"上传", "下载"});
        viewpager.setAdapter(fAdapter);
        // When the adapter is set, the pager starts on item 0 without calling onPageSelected. type
        // stays 0, and no reset or reload happens here.
        viewpager.setOnPageChangeListener(this);
        up.setOnClickListener(this);
        down.setOnClickListener(this);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPageSelected(int i) {
        LogUtils.d("aaa", "onPageSelected = " + i);
        this.onPageChanger(i);
    }

    /**
     * Only indices 0 and 1 change anything. Any other index leaves type and the header styling as
     * they were.
     */
    private void onPageChanger(int i) {
        if (i == 0) {
            type = 0;
            company_file.setTextColor(getResources().getColor(R.color.title_black_color));
            company_line.setTextColor(getResources().getColor(R.color.bottom_blue));
            company_line.setVisibility(View.VISIBLE);
            pepo_file.setTextColor(getResources().getColor(R.color.light_color));
            lineone.setVisibility(View.INVISIBLE);


            // The reset comes before startpropfind, so the page does not carry over a selection
            // from before the switch.
            recyclefileFragment.refreshDefault();
            recyclefileFragment.startpropfind();


        } else if (i == 1) {
            type = 1;
            company_file.setTextColor(getResources().getColor(R.color.light_color));
            company_line.setVisibility(View.INVISIBLE);
            pepo_file.setTextColor(getResources().getColor(R.color.title_black_color));
            lineone.setTextColor(getResources().getColor(R.color.bottom_blue));
            lineone.setVisibility(View.VISIBLE);
            reccycleOrgFragment.refreshDefault();
            reccycleOrgFragment.startpropfind();

        }


    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onClick(View view) {
        // The header taps only move the pager; type and the reload are updated through
        // onPageSelected.
        switch (view.getId()) {
            case R.id.up:
                viewpager.setCurrentItem(0);
                break;
            case R.id.down:
                viewpager.setCurrentItem(1);
                break;
        }
    }

}
