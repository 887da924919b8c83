/*
 * Serves a fixed list of fragments to a ViewPager and labels the first two pages from a constant
 * title array.
 */
package com.zalravo.dispatch.offlinezone;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 线下专区两页：0 货源，1 运单；标题按位置给出
 */
class OfflineZoneFragmentPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"货源", "运单"};
    private final List<Fragment> fragmentList;

    public OfflineZoneFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of failing.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the two titles get an empty label, e.g. position 2 shows no tab text.
        return position < TITLES.length ? TITLES[position] : "";
    }
}
