/*
 * Connects ApplyServerDetailActivity's view fields to the views in its layout and later clears
 * them. ButterKnife.bind(activity) creates this class through the one-argument constructor, which
 * searches the activity's window decor view, while the two-argument constructor accepts any root
 * view. unbind nulls the same fields, and after that the instance cannot be used again.
 */
package com.zalravo.dispatch.wisdomold;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ApplyServerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set while the bindings are live; null afterwards marks them as cleared.
   */
  private ApplyServerDetailActivity target;

  public ApplyServerDetailActivity_ViewBinding(ApplyServerDetailActivity target) {
    // Searches the decor view, so the activity's content must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyServerDetailActivity_ViewBinding(ApplyServerDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the current layout or the view has another
    // type, and the description string names the field in that error. Every field listed here must
    // therefore exist in the layout set before binding.
    target.wisdomTradeOwnerDetailToolBar = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_owner_detail_tool_bar, "field 'wisdomTradeOwnerDetailToolBar'", BaseUIToolber.class);
    target.tvPrDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_pr_detail_price, "field 'tvPrDetailPrice'", TextView.class);
    target.wisdomTradeType = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_type, "field 'wisdomTradeType'", TextView.class);
    target.wisdomTradeSettleMoney = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_settle_money, "field 'wisdomTradeSettleMoney'", TextView.class);
    target.wisdomTradeOpretionTime = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_opretion_time, "field 'wisdomTradeOpretionTime'", TextView.class);
    target.wisdomTradeWaterNumber = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_water_number, "field 'wisdomTradeWaterNumber'", TextView.class);
    target.wisdomTradeOrderNumber = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_order_number, "field 'wisdomTradeOrderNumber'", TextView.class);
    target.wisdomTradeMark = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_mark, "field 'wisdomTradeMark'", TextView.class);
    target.wisdomTradeRemark = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_remark, "field 'wisdomTradeRemark'", TextView.class);
    target.wisdomActiveCashMoney = Utils.findRequiredViewAsType(source, R.id.wisdom_active_cash_money, "field 'wisdomActiveCashMoney'", TextView.class);
    target.tvAccoutMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccoutMoney'", TextView.class);
    target.rlActiveCashMoney = Utils.findRequiredViewAsType(source, R.id.rlActiveCashMoney, "field 'rlActiveCashMoney'", RelativeLayout.class);
    target.rlAuditMoney = Utils.findRequiredViewAsType(source, R.id.rlAuditMoney, "field 'rlAuditMoney'", RelativeLayout.class);
    target.rlInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.rlInvoiceMoney, "field 'rlInvoiceMoney'", RelativeLayout.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rlState, "field 'rlState'", RelativeLayout.class);
    target.auditMoney = Utils.findRequiredViewAsType(source, R.id.auditMoney, "field 'auditMoney'", TextView.class);
    target.invoiceMoney = Utils.findRequiredViewAsType(source, R.id.invoiceMoney, "field 'invoiceMoney'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.rlBusinessType = Utils.findRequiredViewAsType(source, R.id.rlBusinessType, "field 'rlBusinessType'", RelativeLayout.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tvBusinessType, "field 'tvBusinessType'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyServerDetailActivity target = this.target;
    // A second unbind is rejected, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding lets go of the activity while the
    // local copy is used to null its fields.
    this.target = null;

    // Nulling each field lets the views be collected while the activity object lives on. This list
    // mirrors the constructor's, so a field added there has to be added here too.
    target.wisdomTradeOwnerDetailToolBar = null;
    target.tvPrDetailPrice = null;
    target.wisdomTradeType = null;
    target.wisdomTradeSettleMoney = null;
    target.wisdomTradeOpretionTime = null;
    target.wisdomTradeWaterNumber = null;
    target.wisdomTradeOrderNumber = null;
    target.wisdomTradeMark = null;
    target.wisdomTradeRemark = null;
    target.wisdomActiveCashMoney = null;
    target.tvAccoutMoney = null;
    target.rlActiveCashMoney = null;
    target.rlAuditMoney = null;
    target.rlInvoiceMoney = null;
    target.rlState = null;
    target.auditMoney = null;
    target.invoiceMoney = null;
    target.state = null;
    target.rlBusinessType = null;
    target.tvBusinessType = null;
  }
}
