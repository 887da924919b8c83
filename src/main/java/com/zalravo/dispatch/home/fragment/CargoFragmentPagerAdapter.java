/*
 * Serves a fixed list of fragments to a ViewPager and labels the first two pages from a constant
 * title array.
 */
package com.zalravo.dispatch.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 对流货源两页：0 高端车（ConvectionSenior），1 大宗货物（ConvectionDulk）；标题按位置给出
 */
class CargoFragmentPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"高端车", "大宗货物"};
    private final List<Fragment> fragmentList;

    public CargoFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the two titles get an empty label, e.g. a third fragment at position 2
        // shows no tab text.
        return position < TITLES.length ? TITLES[position] : "";
    }
}
