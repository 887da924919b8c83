/*
 * Binds the fragment's refreshMoreLayout to the view with id myorder_refresh_more_layout; the
 * lookup throws if that view is missing or of another type. unbind clears the field again.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class WaybillFragmnetDaizhipai_ViewBinding implements Unbinder {
  private WaybillFragmnetDaizhipai target;

  public WaybillFragmnetDaizhipai_ViewBinding(WaybillFragmnetDaizhipai target, View source) {
    this.target = target;

    target.refreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.myorder_refresh_more_layout, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    WaybillFragmnetDaizhipai target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshMoreLayout = null;
  }
}
