/*
 * Connects LivelyActivity's view fields to the views in its layout and routes taps on tvSelect to
 * onViewClicked. The constructor looks up every view, and unbind clears the fields and the
 * listener.
 */
package com.zalravo.dispatch.user.lively;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class LivelyActivity_ViewBinding implements Unbinder {
  private LivelyActivity target;

  /**
   * Holds the tvSelect view so unbind can detach its click listener after the fields are cleared.
   */
  private View view2131232366;

  public LivelyActivity_ViewBinding(LivelyActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LivelyActivity_ViewBinding(final LivelyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of the wrong type; the message names the field. Unlike the
    // other ids, this one comes from com.zalravo.pst.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    // The failure message names both the field and the click method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.tvSelect, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, com.zalravo.dispatch.R.id.tvSelect, "field 'tvSelect'", TextView.class);
    view2131232366 = view;
    // The debouncing listener forwards to onViewClicked, ignoring the click view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvAllSize = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvAllSize, "field 'tvAllSize'", TextView.class);
    target.tvShowData = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvShowData, "field 'tvShowData'", TextView.class);
    target.srLy = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.srLy, "field 'srLy'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    LivelyActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSelect = null;
    target.tvAllSize = null;
    target.tvShowData = null;
    target.srLy = null;

    view2131232366.setOnClickListener(null);
    view2131232366 = null;
  }
}
