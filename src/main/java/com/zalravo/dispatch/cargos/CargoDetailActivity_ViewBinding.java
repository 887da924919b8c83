/*
 * Connects CargoDetailActivity's web view and toolbar fields to the views of its layout, and
 * clears them again. The constructor looks up each view by id and fails if it is missing or of
 * another type. unbind sets both fields to null and may run only once.
 */
package com.zalravo.dispatch.cargos;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.R;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.x5.X5WebView;

public class CargoDetailActivity_ViewBinding implements Unbinder {
  private CargoDetailActivity target;

  public CargoDetailActivity_ViewBinding(CargoDetailActivity target) {
    // Uses the window's decor view so the lookup covers the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public CargoDetailActivity_ViewBinding(CargoDetailActivity target, View source) {
    this.target = target;

    target.mAgentWeb = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'mAgentWeb'", X5WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.zalravo.pst.R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
  }

  @Override
  public void unbind() {
    CargoDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgentWeb = null;
    target.toolbar = null;
  }
}
