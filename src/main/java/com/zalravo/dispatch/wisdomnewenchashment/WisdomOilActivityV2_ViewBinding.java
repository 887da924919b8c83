/*
 * Binds the three view fields of WisdomOilActivityV2 to views found by id under a source view, and
 * clears them again on unbind.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomOilActivityV2_ViewBinding implements Unbinder {
  private WisdomOilActivityV2 target;

  public WisdomOilActivityV2_ViewBinding(WisdomOilActivityV2 target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WisdomOilActivityV2_ViewBinding(WisdomOilActivityV2 target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the view is missing or has another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.wisdomServerSml = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.wisdom_server_sml, "field 'wisdomServerSml'", SwipeRefreshMoreLayout.class);
    target.tvApplyCash = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tv_apply_cash, "field 'tvApplyCash'", TextView.class);
  }

  @Override
  public void unbind() {
    WisdomOilActivityV2 target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wisdomServerSml = null;
    target.tvApplyCash = null;
  }
}
