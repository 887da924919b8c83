/*
 * Binds the four views of UserFragment's layout (the toolbar, the two user layouts and the list)
 * to its fields when constructed, and clears them again in unbind. The constructor needs the
 * inflated view hierarchy, and unbind may run only once per binding.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.user.widget.UserSizeLayout;
import com.zalravo.dispatch.user.widget.UserTopLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.user_toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.ulyInfo = Utils.findRequiredViewAsType(source, R.id.ulyInfo, "field 'ulyInfo'", UserTopLayout.class);
    target.ulySize = Utils.findRequiredViewAsType(source, R.id.ulySize, "field 'ulySize'", UserSizeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ulyInfo = null;
    target.ulySize = null;
    target.recyclerView = null;
  }
}
