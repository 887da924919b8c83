/*
 * Binds the refreshMoreLayout view of a ConvectionDulk and clears it again. The constructor fails
 * if no view with that id is present, and a second unbind throws IllegalStateException.
 */
package com.zalravo.dispatch.home.convection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class ConvectionDulk_ViewBinding implements Unbinder {
  private ConvectionDulk target;

  public ConvectionDulk_ViewBinding(ConvectionDulk target, View source) {
    this.target = target;

    target.refreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.refreshMoreLayout, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    ConvectionDulk target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshMoreLayout = null;
  }
}
