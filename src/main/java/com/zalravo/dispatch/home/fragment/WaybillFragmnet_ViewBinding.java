/*
 * Binds the waybill host fragment's views: toolbar, tab strip, view pager, search field, search
 * button, time text, top container and final-search icon. It also attaches click handlers for the
 * final-search icon and the filter area. The debouncing listener from ButterKnife drops repeated
 * clicks that arrive before the first one is handled. References to the two clickable views are
 * kept so unbind can remove their listeners.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalravo.dispatch.R;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WaybillFragmnet_ViewBinding implements Unbinder {
  private WaybillFragmnet target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View ivFinalSearchView;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View rlFilterView;

  public WaybillFragmnet_ViewBinding(final WaybillFragmnet target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.home_hy_toobar, "field 'toolbar'", BaseUIToolber.class);
    target.cyListSlidingtabstrip = Utils.findRequiredViewAsType(source, R.id.cy_list_slidingtabstrip, "field 'cyListSlidingtabstrip'", TabLayout.class);
    target.cyListViwepager = Utils.findRequiredViewAsType(source, R.id.cy_list_viwepager, "field 'cyListViwepager'", ViewPager.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.searchTv, "field 'searchTv'", ClearEditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'search'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ly_top = Utils.findRequiredView(source, R.id.ly_top, "field 'ly_top'");
    // The description names both the field and the method, so a missing view produces an error
    // that mentions both.
    view = Utils.findRequiredView(source, R.id.iv_final_search, "field 'iv_final_search' and method 'onClick1'");
    target.iv_final_search = Utils.castView(view, R.id.iv_final_search, "field 'iv_final_search'", ImageView.class);
    ivFinalSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
    // This view gets only a click handler. No fragment field is assigned, so unbind has no field
    // to clear for it.
    view = Utils.findRequiredView(source, R.id.rl_filter, "method 'onClick'");
    rlFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WaybillFragmnet target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cyListSlidingtabstrip = null;
    target.cyListViwepager = null;
    target.searchTv = null;
    target.search = null;
    target.tvTime = null;
    target.ly_top = null;
    target.iv_final_search = null;

    // Removing the listeners stops these views from keeping a reference to the fragment after
    // unbinding.
    ivFinalSearchView.setOnClickListener(null);
    ivFinalSearchView = null;
    rlFilterView.setOnClickListener(null);
    rlFilterView = null;
  }
}
