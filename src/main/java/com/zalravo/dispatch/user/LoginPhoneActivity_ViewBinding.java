/*
 * Connects LoginPhoneActivity's annotated fields to the views of its layout and sends taps on the
 * login, register and account-login buttons to its onClick. The constructor fills every field and
 * attaches the listeners; unbind clears them again and may be called only once.
 */
package com.zalravo.dispatch.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.widget.RxTimeButton;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  private LoginPhoneActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f080363;

  private View view7f080364;

  private View view7f0800c9;

  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
    // When no source view is given, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the view is missing or has
    // another type, so the layout and these fields must stay in step.
    target.ivICon = Utils.findRequiredViewAsType(source, R.id.ivICon, "field 'ivICon'", ImageView.class);
    target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", LinearLayout.class);
    target.login2_et_loginname = Utils.findRequiredViewAsType(source, R.id.login2_et_loginname, "field 'login2_et_loginname'", ClearEditText.class);
    target.login2_et_loginpassword = Utils.findRequiredViewAsType(source, R.id.login2_et_loginpassword, "field 'login2_et_loginpassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.login2_bt_login, "field 'login2BtLogin' and method 'onClick'");
    target.login2BtLogin = Utils.castView(view, R.id.login2_bt_login, "field 'login2BtLogin'", Button.class);
    view7f080363 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVoiceimage = Utils.findRequiredViewAsType(source, R.id.tv_voiceimage, "field 'tvVoiceimage'", TextView.class);
    target.getvoicecode = Utils.findRequiredViewAsType(source, R.id.getvoicecode, "field 'getvoicecode'", RxTimeButton.class);
    target.voicecodeConfig = Utils.findRequiredViewAsType(source, R.id.voicecode_config, "field 'voicecodeConfig'", LinearLayout.class);
    target.loginBtnCode = Utils.findRequiredViewAsType(source, R.id.login_btn_code, "field 'loginBtnCode'", RxTimeButton.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.check_view = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'check_view'", CheckBox.class);
    // Register and account login have no field; each view is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.login2_bt_register, "method 'onClick'");
    view7f080364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_account_login, "method 'onClick'");
    view7f0800c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPhoneActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivICon = null;
    target.ly = null;
    target.login2_et_loginname = null;
    target.login2_et_loginpassword = null;
    target.login2BtLogin = null;
    target.tvVoiceimage = null;
    target.getvoicecode = null;
    target.voicecodeConfig = null;
    target.loginBtnCode = null;
    target.tv1 = null;
    target.check_view = null;

    // Removing the listeners means the views no longer hold the activity through target.
    view7f080363.setOnClickListener(null);
    view7f080363 = null;
    view7f080364.setOnClickListener(null);
    view7f080364 = null;
    view7f0800c9.setOnClickListener(null);
    view7f0800c9 = null;
  }
}
