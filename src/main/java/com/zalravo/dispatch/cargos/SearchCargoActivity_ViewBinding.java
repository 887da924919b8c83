/*
 * Fills the activity's toolbar and refresh-layout fields with views found under a given root,
 * which is the window's decor view when no root is passed, and clears them again in unbind.
 * findRequiredViewAsType reports the field name when a view is missing or has a different type.
 */
package com.zalravo.dispatch.cargos;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class SearchCargoActivity_ViewBinding implements Unbinder {
  private SearchCargoActivity target;

  public SearchCargoActivity_ViewBinding(SearchCargoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCargoActivity_ViewBinding(SearchCargoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.refreshMoreLayout = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.refreshMoreLayout, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    SearchCargoActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshMoreLayout = null;
  }
}
