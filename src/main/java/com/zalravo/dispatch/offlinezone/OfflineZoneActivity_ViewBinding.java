/*
 * Connects OfflineZoneActivity's five view fields to views found under a root view, and clears
 * them again on unbind. The toolbar id is read from com.zalravo.pst.R, imported here as R. The
 * other four ids are spelled out with com.zalravo.dispatch.R.
 */
package com.zalravo.dispatch.offlinezone;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalravo.pst.R;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class OfflineZoneActivity_ViewBinding implements Unbinder {
    private OfflineZoneActivity target;

    public OfflineZoneActivity_ViewBinding(OfflineZoneActivity target) {
        // Uses the window's decor view as the search root, so any view of the content layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public OfflineZoneActivity_ViewBinding(OfflineZoneActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout mismatch shows up at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
        target.cyListSlidingtabstrip = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.cy_list_slidingtabstrip, "field 'cyListSlidingtabstrip'", TabLayout.class);
        target.cyListViewPager = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.cy_list_viwepager, "field 'cyListViewPager'", ViewPager.class);
        target.searchTv = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.searchTv, "field 'searchTv'", ClearEditText.class);
        target.search = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.searchBtn, "field 'search'", TextView.class);
    }

    @Override
    public void unbind() {
        OfflineZoneActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.cyListSlidingtabstrip = null;
        target.cyListViewPager = null;
        target.searchTv = null;
        target.search = null;
    }
}
