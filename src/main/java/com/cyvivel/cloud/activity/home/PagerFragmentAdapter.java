/*
 * Feeds a ViewPager from a fixed fragment list with optional page titles.
 */
package com.cyvivel.cloud.activity.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private String[] titles;

    public PagerFragmentAdapter(FragmentManager fragmentManager, List list, String[] titles) {
        super(fragmentManager);
        fragmentList = list;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or past the list size returns the first fragment; position 3 of 3 gives
        // item 0.
        return position < fragmentList.size() ? fragmentList.get(position) : fragmentList.get(0);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null or empty titles give no title; otherwise titles need an entry per position.
        return titles != null && titles.length > 0 ? titles[position] : null;
    }
}
