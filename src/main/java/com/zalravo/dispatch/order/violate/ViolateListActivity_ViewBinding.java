/*
 * Copies three views of ViolateListActivity into its fields and clears them on unbind, so the
 * activity no longer references its views. The one-argument constructor uses the window's decor
 * view as the search root, so the views can only be found once the content layout is set.
 */
package com.zalravo.dispatch.order.violate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ViolateListActivity_ViewBinding implements Unbinder {
  private ViolateListActivity target;

  @UiThread
  public ViolateListActivity_ViewBinding(ViolateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolateListActivity_ViewBinding(ViolateListActivity target, View source) {
    this.target = target;

    // The toolbar id comes from com.zalravo.pst.R and the other two from this module's R. A missing
    // id or wrong type throws.
    target.violateToolber = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'violateToolber'", BaseUIToolber.class);
    target.cyListSlidingtabstrip = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.cy_list_slidingtabstrip, "field 'cyListSlidingtabstrip'", TabLayout.class);
    target.cyListViwepager = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.cy_list_viwepager, "field 'cyListViwepager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolateListActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null until bound again.
    target.violateToolber = null;
    target.cyListSlidingtabstrip = null;
    target.cyListViwepager = null;
  }
}
