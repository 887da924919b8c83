/*
 * Fills and clears the TabLayout and ViewPager fields of ConvectionSourceFragment by view ID, for
 * ButterKnife.bind.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalravo.dispatch.R;

public class ConvectionSourceFragment_ViewBinding implements Unbinder {
  private ConvectionSourceFragment target;

  public ConvectionSourceFragment_ViewBinding(ConvectionSourceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing, naming the quoted field in its
    // message.
    target.cyListSlidingtabstrip = Utils.findRequiredViewAsType(source, R.id.cy_list_slidingtabstrip, "field 'cyListSlidingtabstrip'", TabLayout.class);
    target.cyListViwepager = Utils.findRequiredViewAsType(source, R.id.cy_list_viwepager, "field 'cyListViwepager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ConvectionSourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.cyListSlidingtabstrip = null;
    target.cyListViwepager = null;
  }
}
