/*
 * Binds the toolbar and swipe layout fields of WisdomOilOfficeActivityV1 to views found by id, and
 * clears them on unbind.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomOilOfficeActivityV1_ViewBinding implements Unbinder {
  private WisdomOilOfficeActivityV1 target;

  public WisdomOilOfficeActivityV1_ViewBinding(WisdomOilOfficeActivityV1 target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WisdomOilOfficeActivityV1_ViewBinding(WisdomOilOfficeActivityV1 target, View source) {
    this.target = target;

    // A missing view or a view of another type makes the lookup fail with the quoted field name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.wisdomServerSml = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.wisdom_server_sml, "field 'wisdomServerSml'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    WisdomOilOfficeActivityV1 target = this.target;
    // A second unbind throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wisdomServerSml = null;
  }
}
