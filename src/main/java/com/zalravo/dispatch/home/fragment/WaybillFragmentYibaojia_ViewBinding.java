/*
 * Finds the refresh-and-load-more layout in WaybillFragmentYibaojia's inflated view and assigns it
 * to the fragment's field, then nulls it on unbind. ButterKnife.bind in onCreateView runs this
 * before init uses the field.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class WaybillFragmentYibaojia_ViewBinding implements Unbinder {
  private WaybillFragmentYibaojia target;

  public WaybillFragmentYibaojia_ViewBinding(WaybillFragmentYibaojia target, View source) {
    this.target = target;

    target.refreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.myorder_refresh_more_layout, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    WaybillFragmentYibaojia target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshMoreLayout = null;
  }
}
