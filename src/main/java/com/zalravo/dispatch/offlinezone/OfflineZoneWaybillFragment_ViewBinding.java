/*
 * Binds the fragment's refresh layout by id when constructed, failing if the view is missing or
 * has another type, and unbind clears that field again.
 */
package com.zalravo.dispatch.offlinezone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class OfflineZoneWaybillFragment_ViewBinding implements Unbinder {
  private OfflineZoneWaybillFragment target;

  public OfflineZoneWaybillFragment_ViewBinding(OfflineZoneWaybillFragment target, View source) {
    this.target = target;

    target.refreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.offline_zone_waybill_list_refresh_more_layout, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    OfflineZoneWaybillFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshMoreLayout = null;
  }
}
