/*
 * Binds an AssignCarOwnerActivity's views and click handlers to its layout and later releases
 * them. The constructor looks up the toolbar, search field, data text view and refresh layout into
 * the activity's fields. It then routes clicks from three buttons to the activity's single
 * onViewClicked, and keeps each button in a field so unbind can detach its listener. unbind may
 * run only once; a second call throws.
 */
package com.zalravo.dispatch.order.assign;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class AssignCarOwnerActivity_ViewBinding implements Unbinder {
  private AssignCarOwnerActivity target;

  private View view2131230920;

  private View view2131230915;

  private View view2131230919;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public AssignCarOwnerActivity_ViewBinding(AssignCarOwnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssignCarOwnerActivity_ViewBinding(final AssignCarOwnerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the member in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearEditText.class);
    target.tvShowData = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvShowData, "field 'tvShowData'", TextView.class);
    target.srLy = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.srLy, "field 'srLy'", SwipeRefreshMoreLayout.class);
    // All three buttons share one handler, which tells them apart by the clicked view's id. The
    // debouncing listener ignores rapid repeat clicks.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.btServer, "method 'onViewClicked'");
    view2131230920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.btCancle, "method 'onViewClicked'");
    view2131230915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.btOK, "method 'onViewClicked'");
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssignCarOwnerActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSearch = null;
    target.tvShowData = null;
    target.srLy = null;

    // Detaching each listener drops the anonymous class's hold on the activity, so a view that
    // outlives the activity cannot keep it alive or call into it.
    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
  }
}
