/*
 * Binds the toolbar and pull-to-refresh list of ARefreshListActivity by view id, and clears them
 * again on unbind. The single-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails when a view is missing or has another type, and names the field in
 * its message.
 */
package com.zalravo.dispatch.wisdomold.trade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ARefreshListActivity_ViewBinding implements Unbinder {
  private ARefreshListActivity target;

  public ARefreshListActivity_ViewBinding(ARefreshListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ARefreshListActivity_ViewBinding(ARefreshListActivity target, View source) {
    this.target = target;

    target.tradeDetailBaseToolBar = Utils.findRequiredViewAsType(source, R.id.trade_detail_base_tool_bar, "field 'tradeDetailBaseToolBar'", BaseUIToolber.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    ARefreshListActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tradeDetailBaseToolBar = null;
    target.lv_content = null;
  }
}
