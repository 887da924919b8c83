/*
 * Fills the activity's toolbar, refresh layout and phone-toggle label from the given root view,
 * and clears those fields again on unbind. unbind works only once; a second call throws
 * IllegalStateException.
 */
package com.zalravo.dispatch.user.registration;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class RegistrationManagerActivity_ViewBinding implements Unbinder {
  private RegistrationManagerActivity target;

  public RegistrationManagerActivity_ViewBinding(RegistrationManagerActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationManagerActivity_ViewBinding(RegistrationManagerActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The toolbar and
    // refreshMoreLayout ids come from com.zalravo.pst.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.refreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.refreshMoreLayout, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
    // This id comes from the dispatch module's R, unlike the two ids above.
    target.tvShowPhone = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvShowPhone, "field 'tvShowPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistrationManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is nulled before the fields are cleared, so a repeated unbind is detected
    // by the check above.
    this.target = null;

    target.toolbar = null;
    target.refreshMoreLayout = null;
    target.tvShowPhone = null;
  }
}
