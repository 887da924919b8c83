/*
 * Ties the three annotated view fields of RechargeChoiceBankCardActivity to views found by id, in
 * the activity's decor view or in a given root. unbind sets all three fields to null again.
 */
package com.zalravo.dispatch.wisdomold;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.x5.X5WebView;

public class RechargeChoiceBankCardActivity_ViewBinding implements Unbinder {
  private RechargeChoiceBankCardActivity target;

  public RechargeChoiceBankCardActivity_ViewBinding(RechargeChoiceBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeChoiceBankCardActivity_ViewBinding(RechargeChoiceBankCardActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type. A
    // layout mismatch therefore shows up when binding, not later as a null field.
    target.wisdomRechargeWb = Utils.findRequiredViewAsType(source, R.id.wisdom_recharge_wb, "field 'wisdomRechargeWb'", X5WebView.class);
    target.activityRechargeChoiceBankCard = Utils.findRequiredViewAsType(source, R.id.activity_recharge_choice_bank_card, "field 'activityRechargeChoiceBankCard'", LinearLayout.class);
    target.activityRechargeToolBar = Utils.findRequiredViewAsType(source, R.id.activity_recharge_tool_bar, "field 'activityRechargeToolBar'", BaseUIToolber.class);
  }

  @Override
  public void unbind() {
    RechargeChoiceBankCardActivity target = this.target;
    // unbind works once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wisdomRechargeWb = null;
    target.activityRechargeChoiceBankCard = null;
    target.activityRechargeToolBar = null;
  }
}
