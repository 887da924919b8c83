/*
 * Base for the tab fragment managers, sharing the activity, the tab keys and a SparseArray of
 * fragments keyed by those constants, with a default way to remove them all.
 */
package com.zalravo.dispatch.home;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public abstract class IFragmentManager {

    public static final int TAG1 = 0;
    public static final int TAG2 = 1;
    public static final int TAG3 = 2;
    public static final int TAG4 = 3;

    public FragmentActivity mFragmentActivity;

    public SparseArray<Fragment> fragments = new SparseArray<>(4);

    public abstract void changeFragmentByCache(int tab, int container);

    /**
     * Removes every cached fragment from the FragmentManager in one transaction, while the
     * SparseArray keeps its entries.
     */
    public void changeClear(int tab) {
        FragmentTransaction transaction = mFragmentActivity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.remove(fragments.valueAt(i));
        }
        transaction.commitAllowingStateLoss();
    }
}
