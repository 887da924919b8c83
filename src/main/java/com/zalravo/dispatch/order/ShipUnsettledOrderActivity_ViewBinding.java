/*
 * Binds the four view fields of a ShipUnsettledOrderActivity found under a source view, and routes
 * clicks on the rl_filter view to the target's onClick through a debouncing listener. Calling
 * unbind nulls those fields and removes the listener, and it may run only once.
 */
package com.zalravo.dispatch.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ShipUnsettledOrderActivity_ViewBinding implements Unbinder {
  private ShipUnsettledOrderActivity target;

  private View rlFilterView;

  public ShipUnsettledOrderActivity_ViewBinding(ShipUnsettledOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShipUnsettledOrderActivity_ViewBinding(final ShipUnsettledOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarSettled = Utils.findRequiredViewAsType(source, R.id.toolbar_settled, "field 'toolbarSettled'", BaseUIToolber.class);
    target.settledRefreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.settled_refresh_more_layout, "field 'settledRefreshMoreLayout'", SwipeRefreshMoreLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_filter, "field 'rl_filter' and method 'onClick'");
    target.rl_filter = Utils.castView(view, R.id.rl_filter, "field 'rl_filter'", RelativeLayout.class);
    // Keeps the filter view so that unbind can detach its click listener after the target's field
    // has been cleared.
    rlFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShipUnsettledOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarSettled = null;
    target.settledRefreshMoreLayout = null;
    target.tvTime = null;
    target.rl_filter = null;

    rlFilterView.setOnClickListener(null);
    rlFilterView = null;
  }
}
