/*
 * Binds the toolbar, button and message view of WisdomServerMoneyDetailResultActivity, sends
 * button clicks to its onClick, and undoes all of this in unbind. The button is also kept in its
 * own field, so unbind can still remove the button's listener after the target's fields have been
 * cleared.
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

public class WisdomServerMoneyDetailResultActivity_ViewBinding implements Unbinder {
  private WisdomServerMoneyDetailResultActivity target;

  private View view7f080846;

  public WisdomServerMoneyDetailResultActivity_ViewBinding(
      WisdomServerMoneyDetailResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WisdomServerMoneyDetailResultActivity_ViewBinding(
      final WisdomServerMoneyDetailResultActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    // Fetched first as a plain View, so one reference serves the cast, the stored field and the
    // listener.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.wisdom_vip_apply_anser, "field 'wisdomVipApplyAnser' and method 'onClick'");
    target.wisdomVipApplyAnser = Utils.castView(view, com.zalravo.dispatch.R.id.wisdom_vip_apply_anser, "field 'wisdomVipApplyAnser'", Button.class);
    view7f080846 = view;
    // DebouncingOnClickListener passes one click and ignores further clicks until it re-enables,
    // so a quick double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wisdomMsg = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.wisdom_msg, "field 'wisdomMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    WisdomServerMoneyDetailResultActivity target = this.target;
    // Clears target before the views, so a second call fails with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wisdomVipApplyAnser = null;
    target.wisdomMsg = null;

    view7f080846.setOnClickListener(null);
    view7f080846 = null;
  }
}
