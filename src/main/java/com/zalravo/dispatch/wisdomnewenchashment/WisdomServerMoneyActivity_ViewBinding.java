/*
 * Binds the three view fields of WisdomServerMoneyActivity by id and clears them again in unbind.
 * The one-argument constructor searches the activity's window decor view. unbind drops its target
 * first, so a second call throws.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomServerMoneyActivity_ViewBinding implements Unbinder {
  private WisdomServerMoneyActivity target;

  public WisdomServerMoneyActivity_ViewBinding(WisdomServerMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WisdomServerMoneyActivity_ViewBinding(WisdomServerMoneyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The string
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.wisdomServerSml = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.wisdom_server_sml, "field 'wisdomServerSml'", SwipeRefreshMoreLayout.class);
    target.tvCashRate = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvCashRate, "field 'tvCashRate'", TextView.class);
  }

  @Override
  public void unbind() {
    WisdomServerMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wisdomServerSml = null;
    target.tvCashRate = null;
  }
}
