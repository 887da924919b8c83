/*
 * Looks up each view of an ApplyOilDetailActivity screen by its resource id and stores it in the
 * matching field of that activity, then clears those fields again on unbind. A binding is built
 * once per screen, either from the activity's window decor view or from a given root view. The
 * held target reference marks whether the binding is still live, so unbind may follow at most
 * once.
 */
package com.zalravo.dispatch.wisdomold;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

/**
 * Implements Unbinder so the owner can release every view reference with a single unbind call.
 */
public class ApplyOilDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; a null value means the bindings are
   * already cleared.
   */
  private ApplyOilDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public ApplyOilDetailActivity_ViewBinding(ApplyOilDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails when the id is absent under source or the view found there is not of the
   * given class, and the quoted field name appears in that error, so a layout missing any of these
   * eighteen ids cannot be bound.
   */
  public ApplyOilDetailActivity_ViewBinding(ApplyOilDetailActivity target, View source) {
    this.target = target;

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
  }

  @Override
  public void unbind() {
    ApplyOilDetailActivity target = this.target;
    // Checking and then nulling the target makes a second unbind call throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views so they do not outlive the
    // screen.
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
  }
}
