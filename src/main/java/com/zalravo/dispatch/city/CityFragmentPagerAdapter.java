/*
 * Feeds the picker's ViewPager one page per list fragment, in list order, and gives the first
 * three pages fixed tab titles for TabLayout to show.
 */
package com.zalravo.dispatch.city;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

class CityFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<CityPickerFragmentList> fragmentList;

    public CityFragmentPagerAdapter(FragmentManager fm, List<CityPickerFragmentList> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than failing.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getName(position);
    }

    public String getName(int position) {
        switch (position) {
            case 0:
                return "省";
            case 1:
                return "市";
            case 2:
                return "区";
        }
        // Positions past 2 get an empty title.
        return "";
    }
}
