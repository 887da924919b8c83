/*
 * Fills ViolateInfoActivity's toolbar and RecyclerView fields from a view tree, with both ids from
 * this module's R, and nulls them again on unbind; the one-argument constructor searches the
 * activity's decor view.
 */
package com.zalravo.dispatch.order.violate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ViolateInfoActivity_ViewBinding implements Unbinder {
  private ViolateInfoActivity target;

  @UiThread
  public ViolateInfoActivity_ViewBinding(ViolateInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolateInfoActivity_ViewBinding(ViolateInfoActivity target, View source) {
    this.target = target;

    // Throws if either view is missing from source or has another type.
    target.violateToolber = Utils.findRequiredViewAsType(source, R.id.toolber, "field 'violateToolber'", BaseUIToolber.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolateInfoActivity target = this.target;
    // Only one unbind is allowed; a second one throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.violateToolber = null;
    target.rlContent = null;
  }
}
