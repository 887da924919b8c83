/*
 * Binds the fragment's refresh layout from its inflated view and clears the field again on unbind.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class IMFragmnetSenior_ViewBinding implements Unbinder {
  private IMFragmnetSenior target;

  @UiThread
  public IMFragmnetSenior_ViewBinding(IMFragmnetSenior target, View source) {
    this.target = target;

    target.refreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.refreshMoreLayout, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMFragmnetSenior target = this.target;
    // A second unbind throws, because the first one sets target to null. Nulling the field
    // releases the fragment's reference to the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshMoreLayout = null;
  }
}
