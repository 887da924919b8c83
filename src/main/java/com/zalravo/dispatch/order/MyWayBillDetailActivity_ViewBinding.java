/*
 * Looks up the toolbar and web view by id, from the window's decor view or a given root view, and
 * assigns them to the activity's fields; unbind clears them.
 */
package com.zalravo.dispatch.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.x5.X5WebView;

public class MyWayBillDetailActivity_ViewBinding implements Unbinder {
  private MyWayBillDetailActivity target;

  public MyWayBillDetailActivity_ViewBinding(MyWayBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWayBillDetailActivity_ViewBinding(MyWayBillDetailActivity target, View source) {
    this.target = target;

    target.toolbarMywaybill = Utils.findRequiredViewAsType(source, R.id.toolbar_mywaybill, "field 'toolbarMywaybill'", BaseUIToolber.class);
    target.webLayoutMywaybill = Utils.findRequiredViewAsType(source, R.id.web_layout_mywaybill, "field 'webLayoutMywaybill'", X5WebView.class);
  }

  @Override
  public void unbind() {
    MyWayBillDetailActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target; the view fields are then nulled
    // so the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarMywaybill = null;
    target.webLayoutMywaybill = null;
  }
}
