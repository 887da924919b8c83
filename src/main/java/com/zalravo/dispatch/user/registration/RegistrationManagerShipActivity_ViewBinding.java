/*
 * Fills the ship activity's refresh layout, phone label, add button and back image from the given
 * root view, and clears them on unbind. Each lookup throws if its id is missing or the view has a
 * different type. A second unbind throws IllegalStateException.
 */
package com.zalravo.dispatch.user.registration;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class RegistrationManagerShipActivity_ViewBinding implements Unbinder {
  private RegistrationManagerShipActivity target;

  public RegistrationManagerShipActivity_ViewBinding(RegistrationManagerShipActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationManagerShipActivity_ViewBinding(RegistrationManagerShipActivity target,
      View source) {
    this.target = target;

    target.refreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.refreshMoreLayout, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
    target.tvShowPhone = Utils.findRequiredViewAsType(source, R.id.tvShowPhone, "field 'tvShowPhone'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegistrationManagerShipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first so that any repeated unbind fails the check above.
    this.target = null;

    target.refreshMoreLayout = null;
    target.tvShowPhone = null;
    target.tvAdd = null;
    target.iv_back = null;
  }
}
