// Stand-in for FlycoTabLayout SlidingTabLayout: a scrollable row of tabs bound to a ViewPager, with an underline
// under the current tab. Tab and page follow each other.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final TabStrip strip;
    private final Paint indicator = new Paint();
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        indicator.setColor(Color.BLACK);
        strip = new TabStrip(context, false) {
            @Override
            void onTabClick(int position) {
                viewPager.setCurrentItem(position);
            }
        };
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Titles come from the adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        PagerAdapter adapter = vp.getAdapter();
        if (adapter == null) throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        CharSequence[] titles = new CharSequence[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = adapter.getPageTitle(i);
        bind(vp, titles);
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, final ArrayList<Fragment> fragments) {
        final String[] pageTitles = titles;
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles[position];
            }
        });
        bind(vp, titles);
    }

    private void bind(ViewPager vp, CharSequence[] titles) {
        viewPager = vp;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        strip.setTabs(titles, null);
        strip.select(vp.getCurrentItem());
    }

    public int getCurrentTab() {
        return strip.getCurrent();
    }

    @Override
    public void onPageSelected(int position) {
        strip.select(position);
        View tab = strip.getChildAt(position);
        if (tab != null) smoothScrollTo(Math.max(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0), 0);
        invalidate();
    }

    /**
     * This is empty in this stub. FlycoTabLayout moves the underline and scrolls the strip while
     * the page is dragged; here both jump only in onPageSelected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = strip.getChildAt(strip.getCurrent());
        if (tab == null) return;
        // The underline is fixed at 2 dp and black in this stub, while FlycoTabLayout takes the
        // indicator height and colour from its attributes.
        float height = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicator);
    }
}
