/*
 * Connects the views of an inflated MoneyFragmnet layout to the fragment's @BindView fields, sends
 * taps on five row views to its onClick, and clears both on unbind. Each clickable row is looked
 * up once, cast into the fragment field and given a ButterKnife debouncing listener. The row view
 * is also kept in a field here so that unbind can remove its listener. The constructor runs once
 * per inflated view, and unbind may run only once after it.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomold.MoneySizeLayout;

public class MoneyFragmnet_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private MoneyFragmnet target;

  private View view2131231880;

  private View view2131231909;

  private View view2131231893;

  private View view2131231931;

  private View view2131231886;

  public MoneyFragmnet_ViewBinding(final MoneyFragmnet target, View source) {
    this.target = target;

    // Every lookup is required, so a layout that lacks one of these ids, or holds another view
    // type under it, fails here with an error that quotes the field description.
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    // The llToolBar id is cast to ConstraintLayout here, while MainFragment_ViewBinding casts the
    // same id to LinearLayout, so each fragment's layout must hold the matching type.
    target.clToolbar = Utils.findRequiredViewAsType(source, R.id.llToolBar, "field 'clToolbar'", ConstraintLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.wisdomAccountMoneyValue = Utils.findRequiredViewAsType(source, R.id.wisdom_account_money_value, "field 'wisdomAccountMoneyValue'", TextView.class);
    target.wisdomFreezeMoneyValue = Utils.findRequiredViewAsType(source, R.id.wisdom_freeze_money_value, "field 'wisdomFreezeMoneyValue'", TextView.class);
    target.ivRecharge = Utils.findRequiredViewAsType(source, R.id.iv_recharge, "field 'ivRecharge'", ImageView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    // Casting the stored view keeps the fragment field and the view with the listener the same
    // object.
    view2131231909 = Utils.findRequiredView(source, R.id.rl_recarhge, "field 'rlRecarhge' and method 'onClick'");
    target.rlRecarhge = Utils.castView(view2131231909, R.id.rl_recarhge, "field 'rlRecarhge'", RelativeLayout.class);
    // Taps go to MoneyFragmnet.onClick, which picks the screen by view id; the debouncing wrapper
    // drops repeated taps that arrive in quick succession.
    view2131231909.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCashLeft = Utils.findRequiredViewAsType(source, R.id.iv_cash_left, "field 'ivCashLeft'", ImageView.class);
    target.tvPresent = Utils.findRequiredViewAsType(source, R.id.tvPresent, "field 'tvPresent'", TextView.class);
    target.ivRechargeRight = Utils.findRequiredViewAsType(source, R.id.iv_recharge_right, "field 'ivRechargeRight'", ImageView.class);
    view2131231893 = Utils.findRequiredView(source, R.id.rl_cash, "field 'rlCash' and method 'onClick'");
    target.rlCash = Utils.castView(view2131231893, R.id.rl_cash, "field 'rlCash'", RelativeLayout.class);
    view2131231893.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131231931 = Utils.findRequiredView(source, R.id.ryPaymentsRecord, "field 'ryPaymentsRecord' and method 'onClick'");
    target.ryPaymentsRecord = Utils.castView(view2131231931, R.id.ryPaymentsRecord, "field 'ryPaymentsRecord'", RelativeLayout.class);
    view2131231931.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131231880 = Utils.findRequiredView(source, R.id.rlBondRecord, "field 'rlBondRecord' and method 'onClick'");
    target.rlBondRecord = Utils.castView(view2131231880, R.id.rlBondRecord, "field 'rlBondRecord'", RelativeLayout.class);
    view2131231880.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131231886 = Utils.findRequiredView(source, R.id.rlMoneyApply, "field 'rlMoneyApply' and method 'onClick'");
    target.rlMoneyApply = Utils.castView(view2131231886, R.id.rlMoneyApply, "field 'rlMoneyApply'", RelativeLayout.class);
    view2131231886.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views get no listener from the binding; any listener on them, such as the one
    // on ivSetting, is set in MoneyFragmnet.init.
    target.lyMoneySize = Utils.findRequiredViewAsType(source, R.id.lyMoneySize, "field 'lyMoneySize'", MoneySizeLayout.class);
    target.iv_guide_delete = Utils.findRequiredViewAsType(source, R.id.iv_guide_delete, "field 'iv_guide_delete'", ImageView.class);
    target.rl_guide = Utils.findRequiredViewAsType(source, R.id.rl_guide, "field 'rl_guide'", RelativeLayout.class);
    target.tv_jump_guide = Utils.findRequiredViewAsType(source, R.id.tv_jump_guide, "field 'tv_jump_guide'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the method finish its work on the fragment after this.target is already
    // null.
    MoneyFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that reads these fields gets null.
    target.ivSetting = null;
    target.clToolbar = null;
    target.ivRight = null;
    target.tvRight = null;
    target.wisdomAccountMoneyValue = null;
    target.wisdomFreezeMoneyValue = null;
    target.ivRecharge = null;
    target.tvRecharge = null;
    target.rlRecarhge = null;
    target.ivCashLeft = null;
    target.tvPresent = null;
    target.ivRechargeRight = null;
    target.rlCash = null;
    target.ryPaymentsRecord = null;
    target.rlBondRecord = null;
    target.rlMoneyApply = null;
    target.lyMoneySize = null;
    target.iv_guide_delete = null;
    target.rl_guide = null;
    target.tv_jump_guide = null;

    // Each listener is removed before its reference is dropped, so the row views no longer hold a
    // wrapper that captures the fragment.
    view2131231909.setOnClickListener(null);
    view2131231909 = null;
    view2131231893.setOnClickListener(null);
    view2131231893 = null;
    view2131231931.setOnClickListener(null);
    view2131231931 = null;
    view2131231880.setOnClickListener(null);
    view2131231880 = null;
    view2131231886.setOnClickListener(null);
    view2131231886 = null;
  }
}
