/*
 * Connects RegisterStep3Activity's annotated fields to views found by id under a root view. Clicks
 * on the next-step button go to target.onClick through a DebouncingOnClickListener, which ignores
 * rapid repeated clicks. unbind clears every field and detaches that listener, and it may be
 * called only once.
 */
package com.zalravo.dispatch.user.regist;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.widget.RxTimeButton;

public class RegisterStep3Activity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target means the bindings are already cleared.
   */
  private RegisterStep3Activity target;

  /**
   * Kept only so unbind can remove the click listener from the next-step button.
   */
  private View view7f080472;

  public RegisterStep3Activity_ViewBinding(RegisterStep3Activity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterStep3Activity_ViewBinding(final RegisterStep3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The message
    // names the field, to show which binding failed.
    target.registerEdittextPhone = Utils.findRequiredViewAsType(source, R.id.register_edittext_phone, "field 'registerEdittextPhone'", EditText.class);
    target.registerEdittextValidateCode = Utils.findRequiredViewAsType(source, R.id.register_edittext_validateCode, "field 'registerEdittextValidateCode'", EditText.class);
    target.registerBtnGetcode = Utils.findRequiredViewAsType(source, R.id.register_btn_getcode, "field 'registerBtnGetcode'", RxTimeButton.class);
    target.tvVoiceimage = Utils.findRequiredViewAsType(source, R.id.tv_voiceimage, "field 'tvVoiceimage'", TextView.class);
    target.getvoicecode = Utils.findRequiredViewAsType(source, R.id.getvoicecode, "field 'getvoicecode'", RxTimeButton.class);
    target.voicecodeConfig = Utils.findRequiredViewAsType(source, R.id.voicecode_config, "field 'voicecodeConfig'", LinearLayout.class);
    // Looked up untyped first so the same view can be both cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.register_btn_nextstep, "field 'registerBtnNextstep' and method 'onClick'");
    target.registerBtnNextstep = Utils.castView(view, R.id.register_btn_nextstep, "field 'registerBtnNextstep'", Button.class);
    view7f080472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.registerStep3Toolbar = Utils.findRequiredViewAsType(source, R.id.register_step3_toolbar, "field 'registerStep3Toolbar'", BaseUIToolber.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.check_view = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'check_view'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegisterStep3Activity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerEdittextPhone = null;
    target.registerEdittextValidateCode = null;
    target.registerBtnGetcode = null;
    target.tvVoiceimage = null;
    target.getvoicecode = null;
    target.voicecodeConfig = null;
    target.registerBtnNextstep = null;
    target.registerStep3Toolbar = null;
    target.tv1 = null;
    target.check_view = null;

    // Detaching the listener stops later clicks from reaching an activity whose fields are now
    // null.
    view7f080472.setOnClickListener(null);
    view7f080472 = null;
  }
}
