/*
 * Links ViolateListFragment's violateListLvContent field to the rmLy view on construction, and
 * unbind releases the field and the target reference.
 */
package com.zalravo.dispatch.order.violate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class ViolateListFragment_ViewBinding implements Unbinder {
  private ViolateListFragment target;

  public ViolateListFragment_ViewBinding(ViolateListFragment target, View source) {
    this.target = target;

    // Fails if the view is missing or of the wrong type.
    target.violateListLvContent = Utils.findRequiredViewAsType(source, R.id.rmLy, "field 'violateListLvContent'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    ViolateListFragment target = this.target;
    // Throws if called twice; the target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.violateListLvContent = null;
  }
}
