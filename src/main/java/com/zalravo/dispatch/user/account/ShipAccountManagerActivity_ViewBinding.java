/*
 * Binds the toolbar and refresh layout of ShipAccountManagerActivity by ID and clears them in
 * unbind. The two IDs come from two different R classes.
 */
package com.zalravo.dispatch.user.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ShipAccountManagerActivity_ViewBinding implements Unbinder {
  private ShipAccountManagerActivity target;

  public ShipAccountManagerActivity_ViewBinding(ShipAccountManagerActivity target) {
    // The decor view root means that binding works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ShipAccountManagerActivity_ViewBinding(ShipAccountManagerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.refreshMoreLayout = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.refreshMoreLayout, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    ShipAccountManagerActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshMoreLayout = null;
  }
}
