/*
 * Connects the fragment's refresh layout field to the view with its id in the inflated layout.
 * unbind clears that field, and calling it a second time throws.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class IMFragmnetDulk_ViewBinding implements Unbinder {
  private IMFragmnetDulk target;

  public IMFragmnetDulk_ViewBinding(IMFragmnetDulk target, View source) {
    this.target = target;

    target.refreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.refreshMoreLayout, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    IMFragmnetDulk target = this.target;
    // The target is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshMoreLayout = null;
  }
}
