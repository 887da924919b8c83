/*
 * Connects SelectAssignShipActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields, and routes clicks on the search, cancel and OK buttons to
 * onViewClicked. unbind reverses this once, clearing the fields and the listeners.
 */
package com.zalravo.dispatch.order.assign;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class SelectAssignShipActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null after it, which marks the binding as cleared.
   */
  private SelectAssignShipActivity target;

  /**
   * The button views are kept only so that unbind can remove their click listeners.
   */
  private View viewBtServer;

  private View viewBtCancle;

  private View viewBtOK;

  public SelectAssignShipActivity_ViewBinding(SelectAssignShipActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAssignShipActivity_ViewBinding(final SelectAssignShipActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the com.zalravo.pst resource class and the other ids from
    // com.zalravo.dispatch, matching the activity's annotations. A missing view, or one of the
    // wrong type, makes the lookup throw.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.etSearch = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.searchShipOwnerLayout = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.search_ship_owner_layout, "field 'searchShipOwnerLayout'", LinearLayout.class);
    target.shipOwnerList = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.select_ship_owner_list, "field 'shipOwnerList'", SwipeRefreshMoreLayout.class);
    target.shipList = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.select_ship_list, "field 'shipList'", SwipeRefreshMoreLayout.class);
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.btServer, "method 'onViewClicked'");
    viewBtServer = view;
    // The debouncing listener drops repeated taps that come in quick succession, which cuts down
    // duplicate change requests from a double tap on OK.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.btCancle, "method 'onViewClicked'");
    viewBtCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.btOK, "method 'onViewClicked'");
    viewBtOK = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAssignShipActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSearch = null;
    target.searchShipOwnerLayout = null;
    target.shipOwnerList = null;
    target.shipList = null;

    // The listeners are cleared before the references are dropped, so the buttons no longer hold
    // the activity.
    viewBtServer.setOnClickListener(null);
    viewBtServer = null;
    viewBtCancle.setOnClickListener(null);
    viewBtCancle = null;
    viewBtOK.setOnClickListener(null);
    viewBtOK = null;
  }
}
