/*
 * Builds a three-page onboarding pager: onCreate inflates one item layout per page through
 * getGuidePage, hands the list to YHLSplashAdapter and installs it on the ViewPager. Every page
 * sends its clicks to this activity, and onClick is the only way out. Tapping the skip text on any
 * page, or the info image shown only on the last page, stores the "first-info" preference and
 * replaces this screen with WelcomeActivity.
 */
package com.cyvivel.cloud.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.home.YHLSplashAdapter;
import com.cyvivel.cloud.base.BaseActivity;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;

import java.util.ArrayList;

public class GuidepageActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Page roots in display order; the view at index i is the page the pager shows at position i.
     */
    private ArrayList<View> pagerList;
    ViewPager viewPager;
    private YHLSplashAdapter adapter;
    /**
     * getGuidePage overwrites these four fields on every call, so after onCreate they hold the
     * views of the last page built (index 2), not those of the page on screen.
     */
    private  TextView tv_jump;
    private  ImageView img_center;
    private  ImageView iv_pager_info;
    private  ImageView iv_pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidepage);

        viewPager = findViewById(R.id.guide_viewpager);
        pagerList = new ArrayList<>();
        // The bound 3 matches the cases in getGuidePage; any other index would yield a page
        // keeping the layout's own text and images.
        for (int i = 0; i < 3; i++) {
            View pagerItem = getGuidePage(i);
            pagerList.add(pagerItem);
        }
        adapter = new YHLSplashAdapter(pagerList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                clearIndicatorFocusedState();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private View getGuidePage(int i) {

        View pagerItem= View.inflate(this, R.layout.yhl_item_splash_pager, null);
        tv_jump = pagerItem.findViewById(R.id.tv_jump);
        img_center = pagerItem.findViewById(R.id.img_center);
        iv_pager_info = pagerItem.findViewById(R.id.iv_pager_info);
        iv_pager = pagerItem.findViewById(R.id.iv_pager);
        tv_jump.setOnClickListener(this);
        iv_pager_info.setOnClickListener(this);
        // Pages differ only in their two images and in whether the info image is visible. It shows
        // on index 2 only, so on the first two pages the skip text is the sole exit.
        switch (i){
            case 0:
                tv_jump.setText("跳过");
                img_center.setImageResource(R.drawable.onboarding_1_a);
                iv_pager_info.setVisibility(View.GONE);
                iv_pager.setImageResource(R.drawable.onboarding_1_b);
                break;
            case 1:
                tv_jump.setText("跳过");
                img_center.setImageResource(R.drawable.onboarding_2_a);
                iv_pager_info.setVisibility(View.GONE);
                iv_pager.setImageResource(R.drawable.onboarding_2_b);
                break;
            case 2:
                tv_jump.setText("跳过");
                img_center.setImageResource(R.drawable.onboarding_3_a);
                iv_pager_info.setVisibility(View.VISIBLE);
                iv_pager.setImageResource(R.drawable.onboarding_3_b);
                break;

        }
        return pagerItem;
    }

    private void clearIndicatorFocusedState() {

    }

    @Override
    public void onClick(View v) {
        Intent goHome=null;
        switch (v.getId()){
            // This case has no break, so a tap on the skip text falls into the next case and takes
            // the same path; the intent built here is replaced by the one below.
            case R.id.tv_jump:
                goHome = new Intent(GuidepageActivity.this,WelcomeActivity.class);
            case R.id.iv_pager_info:
                goHome = new Intent(GuidepageActivity.this,WelcomeActivity.class);
                // The preference is written before startActivity and finish, so either exit stores
                // it before this screen closes.
                SharedPreferencesHelper.put("first-info", 1);
                startActivity(goHome);
                finish();
        }
    }
}
