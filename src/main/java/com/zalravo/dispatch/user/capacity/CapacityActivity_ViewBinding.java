/*
 * Binds CapacityActivity's annotated fields to views found under a root view, and sends clicks on
 * tvSelect to onViewClicked through a debouncing listener. unbind reverses this by clearing the
 * fields and the listener, and it can run only once.
 */
package com.zalravo.dispatch.user.capacity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class CapacityActivity_ViewBinding implements Unbinder {
  private CapacityActivity target;

  private View tvSelectView;

  public CapacityActivity_ViewBinding(CapacityActivity target) {
    // Uses the activity window's decor view as the root, so every id must be found in the
    // activity's own layout.
    this(target, target.getWindow().getDecorView());
  }

  public CapacityActivity_ViewBinding(final CapacityActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from com.zalravo.pst.R while the other ids use com.zalravo.dispatch.R,
    // matching the activity's @BindView annotations.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.tvSelect, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, com.zalravo.dispatch.R.id.tvSelect, "field 'tvSelect'", TextView.class);
    // Keeps the clicked view separately so unbind can remove its listener after the activity's
    // field has been set to null.
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvAllSize = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvAllSize, "field 'tvAllSize'", TextView.class);
    target.tvShowData = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvShowData, "field 'tvShowData'", TextView.class);
    target.srLy = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.srLy, "field 'srLy'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    CapacityActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSelect = null;
    target.tvAllSize = null;
    target.tvShowData = null;
    target.srLy = null;

    // Removing the listener stops a later click from calling onViewClicked on an activity that is
    // no longer bound.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
