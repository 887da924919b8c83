/*
 * Binds the toolbar, refresh layout, time label and filter row into UnsettledOrderActivity's
 * @BindView fields. Clicks on the filter row are forwarded, debounced, to its onClick, which opens
 * the period dialog. Calling unbind clears these fields and the listener, and it may run only
 * once.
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

public class UnsettledOrderActivity_ViewBinding implements Unbinder {
  private UnsettledOrderActivity target;

  private View rlFilterView;

  public UnsettledOrderActivity_ViewBinding(UnsettledOrderActivity target) {
    // Searches from the window's decor view, so the content view must already be set, as onCreate
    // does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public UnsettledOrderActivity_ViewBinding(final UnsettledOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarSettled = Utils.findRequiredViewAsType(source, R.id.toolbar_settled, "field 'toolbarSettled'", BaseUIToolber.class);
    target.settledRefreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.settled_refresh_more_layout, "field 'settledRefreshMoreLayout'", SwipeRefreshMoreLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_filter, "field 'rl_filter' and method 'onClick'");
    target.rl_filter = Utils.castView(view, R.id.rl_filter, "field 'rl_filter'", RelativeLayout.class);
    // Keeps the view itself so the listener can still be removed after the rl_filter field has
    // been nulled.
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
    UnsettledOrderActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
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
