/*
 * Wires the detail screen's views into the activity's fields by resource id, and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as the search root
 * and hands off to the two-argument one, which does the lookups. unbind nulls the stored target
 * and every bound field, so the binding no longer holds references to the activity or its views.
 */
package com.zalravo.dispatch.wisdomold.deposit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class DepositDetailActivity_ViewBinding implements Unbinder {
  private DepositDetailActivity target;

  public DepositDetailActivity_ViewBinding(DepositDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositDetailActivity_ViewBinding(DepositDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing from the view tree or the
    // view is not of the given type, and the message names the field.
    target.tvDpdPrice = Utils.findRequiredViewAsType(source, R.id.tv_dpd_price, "field 'tvDpdPrice'", TextView.class);
    target.tvDpdRemarks = Utils.findRequiredViewAsType(source, R.id.tv_dpd_Remarks, "field 'tvDpdRemarks'", TextView.class);
    target.tvDpdSerialNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_dpd_serial_number_value, "field 'tvDpdSerialNumberValue'", TextView.class);
    target.tvDpdChannelValue = Utils.findRequiredViewAsType(source, R.id.tv_dpd_channel_value, "field 'tvDpdChannelValue'", TextView.class);
    target.tvDpdBankValue = Utils.findRequiredViewAsType(source, R.id.tv_dpd_bank_value, "field 'tvDpdBankValue'", TextView.class);
    target.tvDpdStateValue = Utils.findRequiredViewAsType(source, R.id.tv_dpd_state_value, "field 'tvDpdStateValue'", TextView.class);
    target.tvDpdCreationTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_dpd_creation_time_value, "field 'tvDpdCreationTimeValue'", TextView.class);
    target.tvDpdRemarksValue = Utils.findRequiredViewAsType(source, R.id.tv_dpd_Remarks_Value, "field 'tvDpdRemarksValue'", TextView.class);
    target.depositDetailActivityToolBar = Utils.findRequiredViewAsType(source, R.id.deposit_detail_activity_tool_bar, "field 'depositDetailActivityToolBar'", BaseUIToolber.class);
  }

  @Override
  public void unbind() {
    DepositDetailActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind call fails here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDpdPrice = null;
    target.tvDpdRemarks = null;
    target.tvDpdSerialNumberValue = null;
    target.tvDpdChannelValue = null;
    target.tvDpdBankValue = null;
    target.tvDpdStateValue = null;
    target.tvDpdCreationTimeValue = null;
    target.tvDpdRemarksValue = null;
    target.depositDetailActivityToolBar = null;
  }
}
