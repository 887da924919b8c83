/*
 * Binds the give-up activity's toolbar and two buttons and sends clicks on both buttons to its
 * onClick; unbind reverses this. The button views are also kept in fields, so their listeners can
 * be removed later.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomVipGiveUpActivity_ViewBinding implements Unbinder {
  private WisdomVipGiveUpActivity target;

  private View applyGiveUpView;

  private View abandonGiveUpView;

  /**
   * Looks the ids up under the window's decor view, so the whole window content is searched.
   */
  public WisdomVipGiveUpActivity_ViewBinding(WisdomVipGiveUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WisdomVipGiveUpActivity_ViewBinding(final WisdomVipGiveUpActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or has another type, naming
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.wisdom_vip_apply_give_up, "field 'wisdomVipApplyGiveUp' and method 'onClick'");
    target.wisdomVipApplyGiveUp = Utils.castView(view, com.zalravo.dispatch.R.id.wisdom_vip_apply_give_up, "field 'wisdomVipApplyGiveUp'", Button.class);
    applyGiveUpView = view;
    // Debouncing drops extra taps until the main thread re-enables clicks, which keeps a double
    // tap from sending two give-up requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.wisdom_vip_abandon_give_up, "field 'wisdomVipAbandonGiveUp' and method 'onClick'");
    target.wisdomVipAbandonGiveUp = Utils.castView(view, com.zalravo.dispatch.R.id.wisdom_vip_abandon_give_up, "field 'wisdomVipAbandonGiveUp'", Button.class);
    abandonGiveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WisdomVipGiveUpActivity target = this.target;
    // Guards against a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wisdomVipApplyGiveUp = null;
    target.wisdomVipAbandonGiveUp = null;

    // Detaching the listeners drops their reference to the activity once it is unbound.
    applyGiveUpView.setOnClickListener(null);
    applyGiveUpView = null;
    abandonGiveUpView.setOnClickListener(null);
    abandonGiveUpView = null;
  }
}
