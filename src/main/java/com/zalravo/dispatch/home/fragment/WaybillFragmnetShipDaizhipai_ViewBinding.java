/*
 * Binds the fragment's refreshMoreLayout to the view with id myorder_refresh_more_layout; the
 * lookup throws if that view is missing or of another type. unbind sets the field back to null.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class WaybillFragmnetShipDaizhipai_ViewBinding implements Unbinder {
  private WaybillFragmnetShipDaizhipai target;

  public WaybillFragmnetShipDaizhipai_ViewBinding(WaybillFragmnetShipDaizhipai target, View source) {
    this.target = target;

    target.refreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.myorder_refresh_more_layout, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    WaybillFragmnetShipDaizhipai target = this.target;
    // target is nulled on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshMoreLayout = null;
  }
}
