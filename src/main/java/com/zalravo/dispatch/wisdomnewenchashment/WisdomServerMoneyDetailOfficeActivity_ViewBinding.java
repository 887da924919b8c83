/*
 * Binds the toolbar and list layout of WisdomServerMoneyDetailOfficeActivity by id and clears them
 * on unbind. The one-argument constructor searches the window's decor view.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomServerMoneyDetailOfficeActivity_ViewBinding implements Unbinder {
  private WisdomServerMoneyDetailOfficeActivity target;

  public WisdomServerMoneyDetailOfficeActivity_ViewBinding(
      WisdomServerMoneyDetailOfficeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WisdomServerMoneyDetailOfficeActivity_ViewBinding(
      WisdomServerMoneyDetailOfficeActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.wisdomServerSml = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.wisdom_server_sml, "field 'wisdomServerSml'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    WisdomServerMoneyDetailOfficeActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wisdomServerSml = null;
  }
}
