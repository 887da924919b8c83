/*
 * Connects CashRecordDetailActivity's view fields to its layout views and disconnects them again.
 * Each field is looked up by id under the source view and must exist with the expected type.
 * unbind clears the stored target and then every field, and throws if it is called a second time.
 */
package com.zalravo.dispatch.wisdomold.cash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class CashRecordDetailActivity_ViewBinding implements Unbinder {
  private CashRecordDetailActivity target;

  public CashRecordDetailActivity_ViewBinding(CashRecordDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CashRecordDetailActivity_ViewBinding(CashRecordDetailActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here, with the quoted field name in the message.
    target.tvPrDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_pr_detail_price, "field 'tvPrDetailPrice'", TextView.class);
    target.tvPrDetailRemarks = Utils.findRequiredViewAsType(source, R.id.tv_pr_detail_Remarks, "field 'tvPrDetailRemarks'", TextView.class);
    target.tvPrDetailSerialNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_pr_detail_serial_number_value, "field 'tvPrDetailSerialNumberValue'", TextView.class);
    target.tvPrDetailPresentChannelValue = Utils.findRequiredViewAsType(source, R.id.tv_pr_detail_present_channel_value, "field 'tvPrDetailPresentChannelValue'", TextView.class);
    target.tvPrDetailPresentBankValue = Utils.findRequiredViewAsType(source, R.id.tv_pr_detail_present_bank_value, "field 'tvPrDetailPresentBankValue'", TextView.class);
    target.tvPrDetailStateValue = Utils.findRequiredViewAsType(source, R.id.tv_pr_detail_state_value, "field 'tvPrDetailStateValue'", TextView.class);
    target.tvPrDetailCreationTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_pr_detail_creation_time_value, "field 'tvPrDetailCreationTimeValue'", TextView.class);
    target.tvPrDetailRemarksValue = Utils.findRequiredViewAsType(source, R.id.tv_pr_detail_Remarks_value, "field 'tvPrDetailRemarksValue'", TextView.class);
    target.cashRecordDetailToolBar = Utils.findRequiredViewAsType(source, R.id.cash_record_detail_tool_bar, "field 'cashRecordDetailToolBar'", BaseUIToolber.class);
  }

  @Override
  public void unbind() {
    CashRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call finds null and throws.
    this.target = null;

    target.tvPrDetailPrice = null;
    target.tvPrDetailRemarks = null;
    target.tvPrDetailSerialNumberValue = null;
    target.tvPrDetailPresentChannelValue = null;
    target.tvPrDetailPresentBankValue = null;
    target.tvPrDetailStateValue = null;
    target.tvPrDetailCreationTimeValue = null;
    target.tvPrDetailRemarksValue = null;
    target.cashRecordDetailToolBar = null;
  }
}
