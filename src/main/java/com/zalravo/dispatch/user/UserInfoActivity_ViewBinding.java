/*
 * The constructor looks up each view in the source, assigns it to the activity's field, and gives
 * the avatar, mobile and area views a debouncing listener that forwards to onViewClicked. Those
 * three views are also kept here so unbind, after nulling every bound field on the activity, can
 * detach their listeners; a second unbind throws.
 */
package com.zalravo.dispatch.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds six UserInfoActivity views and routes avatar, mobile and area clicks to onViewClicked.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view7f0803dd;

  private View view7f0803e0;

  private View view7f0803dc;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.newUcbaseInfoTvCompany = Utils.findRequiredViewAsType(source, R.id.new_ucbase_info_tv_company, "field 'newUcbaseInfoTvCompany'", TextView.class);
    // findRequiredView throws when the id is absent and castView throws when the view is not a
    // CircleImageView, so a layout mismatch fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.new_ucbase_info_img_avator, "field 'newUcbaseInfoImgAvator' and method 'onViewClicked'");
    target.newUcbaseInfoImgAvator = Utils.castView(view, R.id.new_ucbase_info_img_avator, "field 'newUcbaseInfoImgAvator'", CircleImageView.class);
    view7f0803dd = view;
    // The debounce drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newUcbaseInfoTvUsername = Utils.findRequiredViewAsType(source, R.id.new_ucbase_info_tv_username, "field 'newUcbaseInfoTvUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_ucbase_info_tv_mobile, "field 'newUcbaseInfoTvMobile' and method 'onViewClicked'");
    target.newUcbaseInfoTvMobile = Utils.castView(view, R.id.new_ucbase_info_tv_mobile, "field 'newUcbaseInfoTvMobile'", TextView.class);
    view7f0803e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_ucbase_info_tv_area, "field 'newUcbaseInfoTvArea' and method 'onViewClicked'");
    target.newUcbaseInfoTvArea = Utils.castView(view, R.id.new_ucbase_info_tv_area, "field 'newUcbaseInfoTvArea'", TextView.class);
    view7f0803dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is bound last, but every binding finishes inside this constructor, so the order
    // makes no difference to the activity.
    target.baseUIToolber = Utils.findRequiredViewAsType(source, R.id.user_info_title, "field 'baseUIToolber'", BaseUIToolber.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // The target is cleared first, so any later unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newUcbaseInfoTvCompany = null;
    target.newUcbaseInfoImgAvator = null;
    target.newUcbaseInfoTvUsername = null;
    target.newUcbaseInfoTvMobile = null;
    target.newUcbaseInfoTvArea = null;
    target.baseUIToolber = null;

    // Removing the listeners drops the references to the activity they hold through these views.
    view7f0803dd.setOnClickListener(null);
    view7f0803dd = null;
    view7f0803e0.setOnClickListener(null);
    view7f0803e0 = null;
    view7f0803dc.setOnClickListener(null);
    view7f0803dc = null;
  }
}
