/*
 * Connects the service-fee detail activity's annotated fields to views in its layout and later
 * clears them. The one-argument constructor uses the window's decor view as the lookup root; the
 * two-argument one resolves each id under the given root. unbind nulls every bound field and
 * throws if it is called a second time.
 */
package com.zalravo.dispatch.wisdomold.trade.owner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class TradeApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets this to null, which marks the binding as cleared.
   */
  private TradeApplyDetailActivity target;

  @UiThread
  public TradeApplyDetailActivity_ViewBinding(TradeApplyDetailActivity target) {
    // The decor view contains the content set by setContentView, so the binding must run after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeApplyDetailActivity_ViewBinding(TradeApplyDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different class, so a layout mismatch surfaces at bind time.
    target.wisdomTradeOwnerDetailToolBar = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_owner_detail_tool_bar, "field 'wisdomTradeOwnerDetailToolBar'", BaseUIToolber.class);
    target.tvPrDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_pr_detail_price, "field 'tvPrDetailPrice'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.wisdomTradeType = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_type, "field 'wisdomTradeType'", TextView.class);
    target.wisdomTradeSettleMoney = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_settle_money, "field 'wisdomTradeSettleMoney'", TextView.class);
    target.wisdomTradeOpretionTime = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_opretion_time, "field 'wisdomTradeOpretionTime'", TextView.class);
    target.wisdomTradeWaterNumber = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_water_number, "field 'wisdomTradeWaterNumber'", TextView.class);
    target.wisdomTradeOrderNumber = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_order_number, "field 'wisdomTradeOrderNumber'", TextView.class);
    target.wisdomTradeMark = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_mark, "field 'wisdomTradeMark'", TextView.class);
    target.wisdomTradeRemark = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_remark, "field 'wisdomTradeRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeApplyDetailActivity target = this.target;
    // Guards against a second unbind; the state check runs before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not use any bound view until it is bound again.
    target.wisdomTradeOwnerDetailToolBar = null;
    target.tvPrDetailPrice = null;
    target.llTitle = null;
    target.wisdomTradeType = null;
    target.wisdomTradeSettleMoney = null;
    target.wisdomTradeOpretionTime = null;
    target.wisdomTradeWaterNumber = null;
    target.wisdomTradeOrderNumber = null;
    target.wisdomTradeMark = null;
    target.wisdomTradeRemark = null;
  }
}
