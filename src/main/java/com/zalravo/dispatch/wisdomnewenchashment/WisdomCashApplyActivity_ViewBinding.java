/*
 * Binds the settlement menu's toolbar and three rows to the activity's fields and sends each row's
 * taps to its onClick. unbind clears every field and detaches all three listeners.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomCashApplyActivity_ViewBinding implements Unbinder {
  private WisdomCashApplyActivity target;

  /**
   * The three View fields hold the rows only so unbind can remove their listeners later.
   */
  private View rlServeCashView;

  private View rlActiveCashView;

  private View rlOilCashView;

  public WisdomCashApplyActivity_ViewBinding(WisdomCashApplyActivity target) {
    // Searches the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WisdomCashApplyActivity_ViewBinding(final WisdomCashApplyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    // The row is looked up once as a plain View. It is cast to RelativeLayout for the field and
    // kept uncast for the listener. The description string names both uses for error messages.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.rl_serve_cash, "field 'rlServeCash' and method 'onClick'");
    target.rlServeCash = Utils.castView(view, com.zalravo.dispatch.R.id.rl_serve_cash, "field 'rlServeCash'", RelativeLayout.class);
    rlServeCashView = view;
    // Each row has its own debouncing listener, but all forward to the same onClick, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.rl_active_cash, "field 'rlActiveCash' and method 'onClick'");
    target.rlActiveCash = Utils.castView(view, com.zalravo.dispatch.R.id.rl_active_cash, "field 'rlActiveCash'", RelativeLayout.class);
    rlActiveCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.rl_oil_cash, "field 'rlOilCash' and method 'onClick'");
    target.rlOilCash = Utils.castView(view, com.zalravo.dispatch.R.id.rl_oil_cash, "field 'rlOilCash'", RelativeLayout.class);
    rlOilCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WisdomCashApplyActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlServeCash = null;
    target.rlActiveCash = null;
    target.rlOilCash = null;

    // Listeners are detached after the fields are cleared, so later taps no longer reach the
    // activity.
    rlServeCashView.setOnClickListener(null);
    rlServeCashView = null;
    rlActiveCashView.setOnClickListener(null);
    rlActiveCashView = null;
    rlOilCashView.setOnClickListener(null);
    rlOilCashView = null;
  }
}
