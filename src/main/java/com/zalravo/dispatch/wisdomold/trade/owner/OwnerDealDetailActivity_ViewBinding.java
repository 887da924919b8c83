/*
 * Connects the detail activity's annotated fields to views in its layout and later clears them.
 * The one-argument constructor uses the activity window's decor view as the lookup root. The
 * two-argument constructor looks up each id under the given root and assigns the result to the
 * matching field. unbind releases every reference and succeeds only once per binding.
 */
package com.zalravo.dispatch.wisdomold.trade.owner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class OwnerDealDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private OwnerDealDetailActivity target;

  @UiThread
  public OwnerDealDetailActivity_ViewBinding(OwnerDealDetailActivity target) {
    // The decor view is the root of the whole window, so ids placed there by setContentView can be
    // found under it; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerDealDetailActivity_ViewBinding(OwnerDealDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view is not of the given class, so a layout that drops one of these views fails here rather
    // than at first use.
    target.tvDetailAdress = Utils.findRequiredViewAsType(source, R.id.tvDetailAdress, "field 'tvDetailAdress'", TextView.class);
    target.tvDetailGoods = Utils.findRequiredViewAsType(source, R.id.tvDetailGoods, "field 'tvDetailGoods'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tvMode, "field 'tvMode'", TextView.class);
    target.tvPlanSize = Utils.findRequiredViewAsType(source, R.id.tvPlanSize, "field 'tvPlanSize'", TextView.class);
    target.tvEnsureMoney = Utils.findRequiredViewAsType(source, R.id.tvEnsureMoney, "field 'tvEnsureMoney'", TextView.class);
    target.tvFrozenMoney = Utils.findRequiredViewAsType(source, R.id.tvFrozenMoney, "field 'tvFrozenMoney'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.textVBackMoney = Utils.findRequiredViewAsType(source, R.id.textVBackMoney, "field 'textVBackMoney'", TextView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlRefreshLayout, "field 'srlRefreshLayout'", SwipeRefreshLayout.class);
    target.backMoneyLayout = Utils.findRequiredViewAsType(source, R.id.backMoneyLayout, "field 'backMoneyLayout'", LinearLayout.class);
    target.wisdomTradeOwnerDetailToolBar = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_owner_detail_tool_bar, "field 'wisdomTradeOwnerDetailToolBar'", BaseUIToolber.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerDealDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding also drops its own reference to the activity.
    this.target = null;

    // Nulling the fields releases the views; the activity must not use them after this.
    target.tvDetailAdress = null;
    target.tvDetailGoods = null;
    target.tvNumber = null;
    target.tvDate = null;
    target.tvMode = null;
    target.tvPlanSize = null;
    target.tvEnsureMoney = null;
    target.tvFrozenMoney = null;
    target.tvSize = null;
    target.tvMoney = null;
    target.textVBackMoney = null;
    target.srlRefreshLayout = null;
    target.backMoneyLayout = null;
    target.wisdomTradeOwnerDetailToolBar = null;
  }
}
