/*
 * Links ViolateListFragment2's violateListLvContent field to the view with id rmLy when
 * constructed, and unbind clears both the field and the stored target.
 */
package com.zalravo.dispatch.order.violate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class ViolateListFragment2_ViewBinding implements Unbinder {
  private ViolateListFragment2 target;

  public ViolateListFragment2_ViewBinding(ViolateListFragment2 target, View source) {
    this.target = target;

    // Fails if rmLy is absent or is not a SwipeRefreshMoreLayout.
    target.violateListLvContent = Utils.findRequiredViewAsType(source, R.id.rmLy, "field 'violateListLvContent'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    ViolateListFragment2 target = this.target;
    // A second unbind call throws, because the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.violateListLvContent = null;
  }
}
