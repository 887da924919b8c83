/*
 * Fills the three view fields of ShipViolateListActivity from a view tree and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. The toolbar id is read
 * from com.zalravo.pst.R, matching the activity's annotation, while the tab strip and pager ids
 * come from this module's R.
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

public class ShipViolateListActivity_ViewBinding implements Unbinder {
  private ShipViolateListActivity target;

  @UiThread
  public ShipViolateListActivity_ViewBinding(ShipViolateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipViolateListActivity_ViewBinding(ShipViolateListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout lacking any of these views fails here.
    target.violateToolber = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'violateToolber'", BaseUIToolber.class);
    target.cyListSlidingtabstrip = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.cy_list_slidingtabstrip, "field 'cyListSlidingtabstrip'", TabLayout.class);
    target.cyListViwepager = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.cy_list_viwepager, "field 'cyListViwepager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipViolateListActivity target = this.target;
    // A second unbind throws instead of being ignored; clearing target marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.violateToolber = null;
    target.cyListSlidingtabstrip = null;
    target.cyListViwepager = null;
  }
}
