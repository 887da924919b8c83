/*
 * Holds the view binding for the fragment above. The constructor finds the required refresh layout
 * by id inside the inflated view and assigns it to the fragment's field, and unbind clears that
 * field and the stored target.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class WaybillFragmnetYiShiFangV1_ViewBinding implements Unbinder {
  private WaybillFragmnetYiShiFangV1 target;

  public WaybillFragmnetYiShiFangV1_ViewBinding(WaybillFragmnetYiShiFangV1 target, View source) {
    this.target = target;

    target.refreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.myorder_refresh_more_layout, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    WaybillFragmnetYiShiFangV1 target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshMoreLayout = null;
  }
}
