/*
 * Binds the V1 apply screen's toolbar and routes taps on the balance row to the activity's
 * onClick. unbind clears the field and detaches the listener.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomCashApplyActivityV1_ViewBinding implements Unbinder {
  private WisdomCashApplyActivityV1 target;

  /**
   * Kept only so unbind can remove the click listener. The row has no field in the activity.
   */
  private View rlBalanceCashView;

  public WisdomCashApplyActivityV1_ViewBinding(WisdomCashApplyActivityV1 target) {
    // Searches the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WisdomCashApplyActivityV1_ViewBinding(final WisdomCashApplyActivityV1 target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.rl_balance_cash, "method 'onClick'");
    rlBalanceCashView = view;
    // A debouncing listener drops a second tap that lands before the first is handled, so a quick
    // double tap starts a single check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WisdomCashApplyActivityV1 target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the finished activity.
    rlBalanceCashView.setOnClickListener(null);
    rlBalanceCashView = null;
  }
}
