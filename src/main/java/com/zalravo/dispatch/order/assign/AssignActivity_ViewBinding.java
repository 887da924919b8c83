/*
 * Finds the toolbar, tab layout and pager of AssignActivity under a source view and stores them in
 * its fields; calling unbind clears them and may run only once.
 */
package com.zalravo.dispatch.order.assign;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

/**
 * Binds the toolbar, tabs and pager of AssignActivity. The ids come from com.zalravo.pst.R, not the
 * dispatch module's R.
 */
public class AssignActivity_ViewBinding implements Unbinder {
  private AssignActivity target;

  public AssignActivity_ViewBinding(AssignActivity target) {
    // The decor view is the search root, so the activity's content must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AssignActivity_ViewBinding(AssignActivity target, View source) {
    this.target = target;

    target.toolber = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolber'", BaseUIToolber.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viwepager = Utils.findRequiredViewAsType(source, R.id.viwepager, "field 'viwepager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AssignActivity target = this.target;
    // A repeated unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolber = null;
    target.tabLayout = null;
    target.viwepager = null;
  }
}
