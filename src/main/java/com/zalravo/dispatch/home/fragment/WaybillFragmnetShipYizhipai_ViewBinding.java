/*
 * Finds the fragment's required refreshMoreLayout view in the given root view when constructed,
 * and clears that field and the target reference on unbind.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class WaybillFragmnetShipYizhipai_ViewBinding implements Unbinder {
  private WaybillFragmnetShipYizhipai target;

  public WaybillFragmnetShipYizhipai_ViewBinding(WaybillFragmnetShipYizhipai target,
      View source) {
    this.target = target;

    target.refreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.myorder_refresh_more_layout, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    WaybillFragmnetShipYizhipai target = this.target;
    // The target is dropped on the first unbind, so any second call throws instead of clearing the
    // field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshMoreLayout = null;
  }
}
