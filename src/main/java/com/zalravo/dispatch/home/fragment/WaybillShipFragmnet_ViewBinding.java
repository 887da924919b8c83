/*
 * Binds WaybillShipFragmnet's annotated fields to views under the given root, and routes clicks on
 * the search icon and the filter row to onClick1 and onClick. The constructor looks up each
 * required view and fails if an id is missing or has the wrong type. It keeps the two clicked
 * views so that unbind can detach their listeners. unbind clears every bound field and listener
 * and may run only once.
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

public class WaybillShipFragmnet_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private WaybillShipFragmnet target;

  private View viewIvFinalSearch;

  private View viewRlFilter;

  public WaybillShipFragmnet_ViewBinding(final WaybillShipFragmnet target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.home_hy_toobar, "field 'toolbar'", BaseUIToolber.class);
    target.cyListSlidingtabstrip = Utils.findRequiredViewAsType(source, R.id.cy_list_slidingtabstrip, "field 'cyListSlidingtabstrip'", TabLayout.class);
    target.cyListViwepager = Utils.findRequiredViewAsType(source, R.id.cy_list_viwepager, "field 'cyListViwepager'", ViewPager.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.searchTv, "field 'searchTv'", ClearEditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'search'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // iv_final_search is both a field and a click source, so a single lookup serves both: it is
    // cast for the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_final_search, "field 'iv_final_search' and method 'onClick1'");
    target.iv_final_search = Utils.castView(view, R.id.iv_final_search, "field 'iv_final_search'", ImageView.class);
    viewIvFinalSearch = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession before
    // calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    // rl_filter has no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.rl_filter, "method 'onClick'");
    viewRlFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WaybillShipFragmnet target = this.target;
    // A second call throws, because the first call sets target to null before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cyListSlidingtabstrip = null;
    target.cyListViwepager = null;
    target.searchTv = null;
    target.search = null;
    target.tvTime = null;
    target.iv_final_search = null;

    // Removing the listeners drops their references to the fragment.
    viewIvFinalSearch.setOnClickListener(null);
    viewIvFinalSearch = null;
    viewRlFilter.setOnClickListener(null);
    viewRlFilter = null;
  }
}
