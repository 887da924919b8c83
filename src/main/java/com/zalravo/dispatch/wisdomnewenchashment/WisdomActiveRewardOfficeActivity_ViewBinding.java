/*
 * Fills the reward list activity's toolbar and list fields from views found by id under a source
 * view, and sets them back to null in unbind.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomActiveRewardOfficeActivity_ViewBinding implements Unbinder {
  private WisdomActiveRewardOfficeActivity target;

  public WisdomActiveRewardOfficeActivity_ViewBinding(WisdomActiveRewardOfficeActivity target) {
    // With no source given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WisdomActiveRewardOfficeActivity_ViewBinding(WisdomActiveRewardOfficeActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or has the wrong type, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.wisdomServerSml = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.wisdom_server_sml, "field 'wisdomServerSml'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    WisdomActiveRewardOfficeActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wisdomServerSml = null;
  }
}
