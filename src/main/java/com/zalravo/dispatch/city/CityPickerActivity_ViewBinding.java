/*
 * Binds the activity's five views by id from a root view and routes debounced taps on the location
 * text to onViewClicked; unbind clears those fields and the listener and throws if called a second
 * time.
 */
package com.zalravo.dispatch.city;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View tvLocationView;

  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // Defaults the root to the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CityPickerActivity_ViewBinding(final CityPickerActivity target, View source) {
    this.target = target;

    // The toolbar id comes from com.zalravo.pst.R, as in the activity's @BindView. The other ids come
    // from com.zalravo.dispatch.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.zczyCitypickerIndexTvQuyu = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.zczy_citypicker_index_tv_quyu, "field 'zczyCitypickerIndexTvQuyu'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tabLy, "field 'tab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.vpCity, "field 'mViewPager'", ViewPager.class);
    // The required-view lookups throw when the id is missing from the layout, naming the field in
    // the message.
    View view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.tvLocation, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, com.zalravo.dispatch.R.id.tvLocation, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CityPickerActivity target = this.target;
    // unbind is one-shot; target is cleared first so a second call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.zczyCitypickerIndexTvQuyu = null;
    target.tab = null;
    target.mViewPager = null;
    target.tvLocation = null;

    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
  }
}
