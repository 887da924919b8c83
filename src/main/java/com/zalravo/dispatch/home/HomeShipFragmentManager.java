/*
 * Ship-side tab manager that caches one fragment per key TAG1 to TAG4 in the inherited
 * SparseArray, built from MainFragment, WaybillShipFragmnet, MoneyFragmnet and ShipUserFragment.
 * Each getter reuses a fragment the support FragmentManager already holds under that class's name
 * and otherwise creates a new one. changeFragmentByCache shows the requested tab and hides the
 * others, and adds the requested one to the container the first time. changeClear is overridden
 * with an empty body, so calling it leaves these fragments in the FragmentManager.
 */
package com.zalravo.dispatch.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zalravo.dispatch.home.fragment.MainFragment;
import com.zalravo.dispatch.home.fragment.MoneyFragmnet;
import com.zalravo.dispatch.home.fragment.ShipUserFragment;
import com.zalravo.dispatch.home.fragment.WaybillShipFragmnet;

public class HomeShipFragmentManager extends IFragmentManager {


    /**
     * The activity is assigned before the array is filled because the getters query its
     * FragmentManager; keys go in rising order, which SparseArray.append places at the end.
     */
    protected HomeShipFragmentManager(FragmentActivity fragmentActivity) {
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
        // Its result is unused; the call matters because it inserts a missing key before size is
        // taken, so that entry joins the loop.
        getKey(tab);
        int size = fragments.size();

        for (int i = 0; i < size; i++) {
            Fragment fragment = fragments.valueAt(i);
            int valueAt = fragments.keyAt(i);

            // A separate transaction is committed for each key; with tab 3, keys 0 to 2 are hidden
            // and key 3 is shown.
            FragmentTransaction transaction = mFragmentActivity.getSupportFragmentManager().beginTransaction();
            if (valueAt == tab) {
                if (!fragment.isAdded()) {
                    FragmentTransaction addTransaction = mFragmentActivity.getSupportFragmentManager().beginTransaction();
                    // The class-name tag matches what getFragment looks up, so a later getter call
                    // returns this instance.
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
            // A tab other than the four constants is cached as an empty Fragment.
            default:
                f = new Fragment();
        }
        fragments.put(tab, f);
        return f;
    }

    private Fragment getTAG1Fragment() {
        Fragment fragment = getFragment(MainFragment.class);
        if (fragment == null) {
            fragment = MainFragment.newInstance();
        }
        return fragment;
    }

    private Fragment getTAG2Fragment() {
        Fragment fragment = getFragment(WaybillShipFragmnet.class);
        if (fragment == null) {
            fragment = WaybillShipFragmnet.newInstance();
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
        Fragment fragment = getFragment(ShipUserFragment.class);
        if (fragment == null) {
            fragment = ShipUserFragment.newInstance();
        }
        return fragment;
    }


    private Fragment getFragment(Class cls) {
        return mFragmentActivity.getSupportFragmentManager().findFragmentByTag(cls.getName());
    }

    /**
     * Replaces the base removal with no action, so every fragment stays added and cached.
     */
    @Override
    public void changeClear(int tab) {
    }
}
