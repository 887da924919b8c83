/*
 * Keeps the four home-screen tab fragments in the inherited SparseArray and switches between them
 * by hiding every fragment except the chosen one in the activity's support FragmentManager. The
 * constructor fills keys TAG1 to TAG4 in order. Each getter first looks for a fragment already
 * tagged with its class name and creates one only when none is found. changeFragmentByCache makes
 * sure the chosen tab has an entry, adds it to the container on first use and shows it while
 * hiding the rest.
 */
package com.zalravo.dispatch.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zalravo.dispatch.home.fragment.IMFragment;
import com.zalravo.dispatch.home.fragment.MoneyFragmnet;
import com.zalravo.dispatch.home.fragment.UserFragment;
import com.zalravo.dispatch.home.fragment.WaybillFragmnet;

public class HomeFragmentManager extends IFragmentManager {

    /**
     * mFragmentActivity must be set first because every getter reads its FragmentManager; append
     * suits keys that arrive in rising order 0 to 3.
     */
    protected HomeFragmentManager(FragmentActivity fragmentActivity) {
        this.mFragmentActivity = fragmentActivity;
        fragments.append(TAG1, getTAG1Fragment());
        fragments.append(TAG2, getTAG2Fragment());
        fragments.append(TAG3, getTAG3Fragment());
        fragments.append(TAG4, getTAG4Fragment());
    }

    /**
     * @param tab       要显示的tab
     * @param container 加载显示用的container
     */
    @Override
    public synchronized void changeFragmentByCache(int tab, int container) {
        if (fragments.size() == 0) return;
        // The returned fragment is ignored, but the call inserts a missing key before size is
        // read, so a newly created entry is visited by the loop.
        getKey(tab);
        int size = fragments.size();

        // Each key gets its own transaction, in ascending key order; for tab 1 the loop hides keys
        // 0, 2 and 3 and shows key 1.
        for (int i = 0; i < size; i++) {
            Fragment fragment = fragments.valueAt(i);
            int valueAt = fragments.keyAt(i);

            FragmentTransaction transaction = mFragmentActivity.getSupportFragmentManager().beginTransaction();
            if (valueAt == tab) {
                if (!fragment.isAdded()) {
                    FragmentTransaction addTransaction = mFragmentActivity.getSupportFragmentManager().beginTransaction();
                    // The class-name tag is what getFragment searches for, so later getter calls
                    // find this same instance.
                    addTransaction.add(container, fragment, fragment.getClass().getName());
                    addTransaction.commitAllowingStateLoss();
                }
                if (fragment.isAdded()) {
                    fragment.onResume();
                }

                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }

            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Returns the cached fragment for tab, or creates and caches one; a tab outside TAG1 to TAG4
     * gets a blank Fragment stored under that key.
     */
    private Fragment getKey(int tab) {
        Fragment f = fragments.get(tab);
        if (f != null) return f;
        switch (tab) {
            case TAG1:
                f = getTAG1Fragment();
                break;
            case TAG2:
                f = getTAG2Fragment();
                break;
            case TAG3:
                f = getTAG3Fragment();
                break;
            case TAG4:
                f = getTAG4Fragment();
                break;
            default:
                f = new Fragment();
        }
        fragments.put(tab, f);
        return f;
    }

    private Fragment getTAG1Fragment() {
        Fragment fragment = getFragment(IMFragment.class);
        if (fragment == null) {
            fragment = IMFragment.newInstance();
        }
        return fragment;
    }

    private Fragment getTAG2Fragment() {
        Fragment fragment = getFragment(WaybillFragmnet.class);
        if (fragment == null) {
            fragment = WaybillFragmnet.newInstance();
        }
        return fragment;
    }

    private Fragment getTAG3Fragment() {
        Fragment fragment = getFragment(MoneyFragmnet.class);
        if (fragment == null) {
            fragment = MoneyFragmnet.newInstance();
        }
        return fragment;
    }

    private Fragment getTAG4Fragment() {
        Fragment fragment = getFragment(UserFragment.class);
        if (fragment == null) {
            fragment = UserFragment.newInstance();
        }
        return fragment;
    }


    private Fragment getFragment(Class cls) {
        return mFragmentActivity.getSupportFragmentManager().findFragmentByTag(cls.getName());
    }
}
