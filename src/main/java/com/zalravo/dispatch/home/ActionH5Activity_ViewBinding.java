/*
 * Binds ActionH5Activity's web view field to the view with id web_view and clears it again on
 * unbind.
 */
package com.zalravo.dispatch.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.x5.X5WebView;

public class ActionH5Activity_ViewBinding implements Unbinder {
  private ActionH5Activity target;

  public ActionH5Activity_ViewBinding(ActionH5Activity target) {
    // With no source view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ActionH5Activity_ViewBinding(ActionH5Activity target, View source) {
    this.target = target;

    // ButterKnife throws here if the view is missing or is not an X5WebView.
    target.mAgentWeb = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mAgentWeb'", X5WebView.class);
  }

  @Override
  public void unbind() {
    ActionH5Activity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgentWeb = null;
  }
}
