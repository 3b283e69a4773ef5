/*
 * Shows a fixed list of prebuilt Views as ViewPager pages, each page being the View object itself,
 * so isViewFromObject is a plain identity test.
 */
package com.cyvivel.cloud.activity.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class YHLSplashAdapter extends PagerAdapter {
    private List<View> views;
    public YHLSplashAdapter(List<View> views){
        this.views = views;
    }
    @Override
    public int getCount() {
        // 页卡的总数
        return views.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // 判断进来的View和返回的Object，其实是一个，然后就只显示view
        return view == object;
    }
    /**
     * 取出一个view来放到viewpager里
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A View can have only one parent, so any previous parent is emptied of all its children
        // before the View is added here.
        ViewGroup parentView = (ViewGroup)views.get(position).getParent();
        //把这个View  对象从 父View中移除
        if(parentView != null){
            parentView.removeAllViews();
        }
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page is removed by position from the same list.
        container.removeView(views.get(position));
    }



}
