/*
 * Binds the VIP apply activity's toolbar, fee text and two buttons, and routes clicks on both
 * buttons to the activity's onClick. The button views are also kept in fields, so unbind can
 * remove their listeners as well as clearing the activity's fields.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomVipApplyActivity_ViewBinding implements Unbinder {
  private WisdomVipApplyActivity target;

  /**
   * Kept only so unbind can remove the click listener from the apply button.
   */
  private View applyView;

  private View abandonView;

  public WisdomVipApplyActivity_ViewBinding(WisdomVipApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WisdomVipApplyActivity_ViewBinding(final WisdomVipApplyActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the com.zalravo.pst.R import; every other id here is qualified
    // with com.zalravo.dispatch.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.wisdomVipMoney = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.wisdom_vip_money, "field 'wisdomVipMoney'", TextView.class);
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.wisdom_vip_apply, "field 'wisdomVipApply' and method 'onClick'");
    target.wisdomVipApply = Utils.castView(view, com.zalravo.dispatch.R.id.wisdom_vip_apply, "field 'wisdomVipApply'", Button.class);
    applyView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, so a fast double tap sends one apply request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.wisdom_vip_abandon, "field 'wisdomVipAbandon' and method 'onClick'");
    target.wisdomVipAbandon = Utils.castView(view, com.zalravo.dispatch.R.id.wisdom_vip_abandon, "field 'wisdomVipAbandon'", Button.class);
    abandonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WisdomVipApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wisdomVipMoney = null;
    target.wisdomVipApply = null;
    target.wisdomVipAbandon = null;

    // Removing the listeners stops them from holding on to the activity after unbind.
    applyView.setOnClickListener(null);
    applyView = null;
    abandonView.setOnClickListener(null);
    abandonView = null;
  }
}
