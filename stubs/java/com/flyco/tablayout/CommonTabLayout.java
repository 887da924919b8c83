// Stand-in for FlycoTabLayout CommonTabLayout: tabs with title and icons; with fragments it adds them all to the
// container and shows only the current tab's, as Flyco's FragmentChangeManager does.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {
    private final TabStrip strip;
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new TabStrip(context, true) {
            @Override
            void onTabClick(int position) {
                setCurrentTab(position);
            }
        };
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * This is private here and does not check the list. Flyco's public setTabData throws
     * IllegalStateException on a null or empty list, while this stub throws NullPointerException
     * on null.
     */
    private void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        String[] titles = new String[tabEntitys.size()];
        int[][] icons = new int[titles.length][];
        for (int i = 0; i < titles.length; i++) {
            CustomTabEntity entity = tabEntitys.get(i);
            titles[i] = entity.getTabTitle();
            icons[i] = new int[]{entity.getTabSelectedIcon(), entity.getTabUnselectedIcon()};
        }
        strip.setTabs(titles, icons);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        fragmentManager = fa.getSupportFragmentManager();
        this.fragments = fragments;
        for (Fragment fragment : fragments) {
            fragmentManager.beginTransaction().add(containerViewId, fragment).hide(fragment).commit();
        }
        setTabData(tabEntitys);
        setCurrentTab(0);
    }

    public void setCurrentTab(int currentTab) {
        strip.select(currentTab);
        if (fragments == null) return;
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (i == currentTab) ft.show(fragments.get(i));
            else ft.hide(fragments.get(i));
            ft.commit();
        }
    }

    public int getCurrentTab() {
        return strip.getCurrent();
    }
}
