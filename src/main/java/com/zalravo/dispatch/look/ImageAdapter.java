package com.zalravo.dispatch.look;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Supplies one ImageFragment per image string to a ViewPager, reading straight from the list it
 * was given.
 */
public class ImageAdapter extends FragmentStatePagerAdapter {

    /**
     * This is the caller's list itself, not a copy, so items the caller adds or removes show up
     * here after notifyDataSetChanged.
     */
    ArrayList<String> images;

    public ImageAdapter(@NonNull FragmentManager fm, ArrayList<String> images) {
        super(fm);
        this.images =images;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ImageFragment.newFragment(images.get(position));
    }

    @Override
    public int getCount() {
        return  images.size();
    }


    /**
     * POSITION_NONE makes every notifyDataSetChanged drop and rebuild all pages, which keeps the
     * pages in step after an item is removed or replaced.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
