/*
 * Binds ChangeAssignShipActivity's toolbar and routes clicks on its change-ship and change-owner
 * rows to onViewClicked. It keeps both rows so unbind can detach their listeners; unbind clears
 * everything and throws if called a second time.
 */
package com.zalravo.dispatch.order.assign;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ChangeAssignShipActivity_ViewBinding implements Unbinder {
  private ChangeAssignShipActivity target;

  private View view2131231014;

  private View view2131231015;

  /**
   * Uses the decor view as the lookup root, so the content view must already be set.
   */
  public ChangeAssignShipActivity_ViewBinding(ChangeAssignShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeAssignShipActivity_ViewBinding(final ChangeAssignShipActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    // Both rows share one debouncing handler, and the activity tells them apart by view id.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.change_ship_layout, "method 'onViewClicked'");
    view2131231014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.change_ship_owner_layout, "method 'onViewClicked'");
    view2131231015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeAssignShipActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Detaching the listeners releases their references to the activity.
    view2131231014.setOnClickListener(null);
    view2131231014 = null;
    view2131231015.setOnClickListener(null);
    view2131231015 = null;
  }
}
