/*
 * Butter Knife binding for the activity. The constructor looks up the toolbar and the
 * swipe-refresh list in the given view and assigns them to the activity's fields. unbind clears
 * those fields. A missing view or one of the wrong type makes the lookup throw.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomServerMoneyOfficeActivity_ViewBinding implements Unbinder {
  private WisdomServerMoneyOfficeActivity target;

  public WisdomServerMoneyOfficeActivity_ViewBinding(WisdomServerMoneyOfficeActivity target) {
    // This form searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WisdomServerMoneyOfficeActivity_ViewBinding(WisdomServerMoneyOfficeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.wisdomServerSml = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.wisdom_server_sml, "field 'wisdomServerSml'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    WisdomServerMoneyOfficeActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wisdomServerSml = null;
  }
}
