/*
 * ButterKnife binding for SettingActivity: the constructor looks up the toolbar, exit button and
 * two toggle buttons, assigns them to the activity's fields, and attaches a debouncing click
 * listener to five views that forwards each click to onViewClicked. The clicked views are kept in
 * fields so unbind can detach their listeners and clear every reference, and unbind may run only
 * once per binding.
 */
package com.zalravo.dispatch.user;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SettingActivity target;

  private View view7f0800c6;

  private View view7f0805b7;

  private View view7f080653;

  private View view7f080604;

  private View view7f08069d;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searching from the decor view makes the whole window the lookup root, so this form needs
    // setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the com.zalravo.pst resources while the other ids use the dispatch
    // package's R, matching the activity's @BindView annotations.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.btExit, "field 'btExit' and method 'onViewClicked'");
    target.btExit = Utils.castView(view, com.zalravo.dispatch.R.id.btExit, "field 'btExit'", TextView.class);
    view7f0800c6 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appseetingSwitchAlert = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.appseeting_switch_alert, "field 'appseetingSwitchAlert'", ToggleButton.class);
    target.appseetingSwitchVoice = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.appseeting_switch_voice, "field 'appseetingSwitchVoice'", ToggleButton.class);
    // Bound only for its click; the activity holds no field for this view, so it is kept here just
    // so unbind can remove the listener.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.tvEditPwd, "method 'onViewClicked'");
    view7f080604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.tvAbout, "method 'onViewClicked'");
    view7f0805b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.tvPrivacySetting, "method 'onViewClicked'");
    view7f080653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.tvZX, "method 'onViewClicked'");
    view7f08069d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btExit = null;
    target.appseetingSwitchAlert = null;
    target.appseetingSwitchVoice = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold through these views.
    view7f0800c6.setOnClickListener(null);
    view7f0800c6 = null;
    view7f080604.setOnClickListener(null);
    view7f080604 = null;
    view7f0805b7.setOnClickListener(null);
    view7f0805b7 = null;
    view7f080653.setOnClickListener(null);
    view7f080653 = null;
    view7f08069d.setOnClickListener(null);
    view7f08069d = null;
  }
}
