/*
 * Binds the required refresh layout found by id in the inflated view to the fragment's field.
 * unbind clears that field and the stored target, and a second call throws.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class WaybillFragmnetYizhipai_ViewBinding implements Unbinder {
  private WaybillFragmnetYizhipai target;

  public WaybillFragmnetYizhipai_ViewBinding(WaybillFragmnetYizhipai target, View source) {
    this.target = target;

    target.myorder_refresh_more_layout = Utils.findRequiredViewAsType(source, R.id.myorder_refresh_more_layout, "field 'myorder_refresh_more_layout'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    WaybillFragmnetYizhipai target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myorder_refresh_more_layout = null;
  }
}
