/*
 * Binds the toolbar and the SwipeRefreshMoreLayout of SettlementActivity by id, and nulls them on
 * unbind. The single-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails when a view is missing or has another type, and names the field in its message.
 */
package com.zalravo.dispatch.wisdomold.trade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class SettlementActivity_ViewBinding implements Unbinder {
  private SettlementActivity target;

  public SettlementActivity_ViewBinding(SettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementActivity_ViewBinding(SettlementActivity target, View source) {
    this.target = target;

    target.wisdomSettleDetailsToolbar = Utils.findRequiredViewAsType(source, R.id.wisdom_settle_details_toolbar, "field 'wisdomSettleDetailsToolbar'", BaseUIToolber.class);
    target.wisdomSettleDetailsList = Utils.findRequiredViewAsType(source, R.id.wisdom_settle_details_list, "field 'wisdomSettleDetailsList'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    SettlementActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields drops the activity's references to the bound views.
    target.wisdomSettleDetailsToolbar = null;
    target.wisdomSettleDetailsList = null;
  }
}
