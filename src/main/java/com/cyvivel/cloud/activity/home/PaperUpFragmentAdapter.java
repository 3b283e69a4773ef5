/*
 * Supplies pager pages from a fixed list of fragments, with optional titles.
 */
package com.cyvivel.cloud.activity.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PaperUpFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private String[] titles;

    public PaperUpFragmentAdapter(FragmentManager fragmentManager, List list, String[] titles) {
        super(fragmentManager);
        fragmentList = list;
        this.titles = titles;
    }
    @Override
    public Fragment getItem(int position) {
        // Positions beyond the list map to the first fragment; with two fragments, position 5
        // yields item 0.
        return position < fragmentList.size() ? fragmentList.get(position) : fragmentList.get(0);
    }
    @Override
    public int getCount() {
        return fragmentList.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles it returns null; with titles, each position must have one.
        return titles != null && titles.length > 0 ? titles[position] : null;
    }
}
