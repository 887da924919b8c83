/*
 * Assigns the toolbar and wisdomServerSml fields of WisdomActiveRewardActivity and clears them
 * again. The one-argument constructor searches the activity's window decor view;
 * findRequiredViewAsType throws when an id is missing or the view has another type.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomActiveRewardActivity_ViewBinding implements Unbinder {
  private WisdomActiveRewardActivity target;

  public WisdomActiveRewardActivity_ViewBinding(WisdomActiveRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WisdomActiveRewardActivity_ViewBinding(WisdomActiveRewardActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.wisdomServerSml = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.wisdom_server_sml, "field 'wisdomServerSml'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    WisdomActiveRewardActivity target = this.target;
    // unbind works once: the target is nulled first, so a second call throws instead of touching
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wisdomServerSml = null;
  }
}
