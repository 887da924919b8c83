// Part of the FlycoTabLayout stand-in: the row of tab views the three tab layouts share. A click on a tab that is
// not current selects it and reports onTabSelect, a click on the current one reports onTabReselect.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

abstract class TabStrip extends LinearLayout {
    private final boolean fill;
    private int currentTab;
    private OnTabSelectListener listener;

    TabStrip(Context context, boolean fill) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        this.fill = fill;
    }

    /** Tab titles; icons are {selected, unselected} resource pairs or null. */
    void setTabs(CharSequence[] titles, int[][] icons) {
        removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad / 2, pad, pad / 2);
            if (icons != null) tab.setTag(icons[i]);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentTab != position) {
                        onTabClick(position);
                        if (listener != null) listener.onTabSelect(position);
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            addView(tab, fill ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f) : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        select(Math.min(currentTab, Math.max(titles.length - 1, 0)));
    }

    /** What a click on another tab does. */
    abstract void onTabClick(int position);

    void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    int getCurrent() {
        return currentTab;
    }

    void select(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.BLACK : Color.GRAY);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            int[] icons = (int[]) tab.getTag();
            int icon = icons == null ? 0 : icons[selected ? 0 : 1];
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
