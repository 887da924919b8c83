/*
 * Connects the view fields of FeeDetailActivity to the views of its layout and clears them again.
 * The first constructor binds against the activity's window decor view; the second takes any root
 * view and looks up each id inside it. unbind drops the activity reference and nulls every field
 * it set, so the activity must not touch these views afterwards.
 */
package com.zalravo.dispatch.wisdomold;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class FeeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value marks the bindings as already cleared.
   */
  private FeeDetailActivity target;

  /**
   * Uses the decor view as the root, so the activity's content view must already be set, as
   * FeeDetailActivity.onCreate does before binding.
   */
  public FeeDetailActivity_ViewBinding(FeeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or if the view is not of the stated class;
   * the quoted field name goes into that error message.
   */
  public FeeDetailActivity_ViewBinding(FeeDetailActivity target, View source) {
    this.target = target;

    // Every field of FeeDetailActivity that carries a BindView annotation is assigned here, twenty
    // in all, in declaration order.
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

  /**
   * A second call throws IllegalStateException because the first call set target to null.
   */
  @Override
  public void unbind() {
    FeeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above detect a repeated unbind.
    this.target = null;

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
