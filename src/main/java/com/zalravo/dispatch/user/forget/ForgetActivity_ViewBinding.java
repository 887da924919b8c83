/*
 * Wires ForgetActivity's eight view fields by looking each one up in the source tree by id and
 * checking its type. The next-step button also gets a click listener that forwards to the
 * activity's onClick. unbind clears every field and detaches that listener.
 */
package com.zalravo.dispatch.user.forget;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.widget.RxTimeButton;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * Keeps the next-step button after binding, so unbind can still remove its listener once the
   * activity's fields are nulled.
   */
  private View view7f080472;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.registerStep3Toolbar = Utils.findRequiredViewAsType(source, R.id.register_step3_toolbar, "field 'registerStep3Toolbar'", BaseUIToolber.class);
    target.registerEdittextPhone = Utils.findRequiredViewAsType(source, R.id.register_edittext_phone, "field 'registerEdittextPhone'", ClearEditText.class);
    target.registerEdittextValidateCode = Utils.findRequiredViewAsType(source, R.id.register_edittext_validateCode, "field 'registerEdittextValidateCode'", ClearEditText.class);
    target.registerBtnGetcode = Utils.findRequiredViewAsType(source, R.id.register_btn_getcode, "field 'registerBtnGetcode'", RxTimeButton.class);
    target.tvVoiceimage = Utils.findRequiredViewAsType(source, R.id.tv_voiceimage, "field 'tvVoiceimage'", TextView.class);
    target.getvoicecode = Utils.findRequiredViewAsType(source, R.id.getvoicecode, "field 'getvoicecode'", RxTimeButton.class);
    target.voicecodeConfig = Utils.findRequiredViewAsType(source, R.id.voicecode_config, "field 'voicecodeConfig'", LinearLayout.class);
    // The button is looked up as a plain View first, because both the field and the listener need
    // it; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.register_btn_nextstep, "field 'registerBtnNextstep' and method 'onClick'");
    target.registerBtnNextstep = Utils.castView(view, R.id.register_btn_nextstep, "field 'registerBtnNextstep'", Button.class);
    view7f080472 = view;
    // Forwards taps to target.onClick, which checks the id itself; the debouncing listener drops
    // repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerStep3Toolbar = null;
    target.registerEdittextPhone = null;
    target.registerEdittextValidateCode = null;
    target.registerBtnGetcode = null;
    target.tvVoiceimage = null;
    target.getvoicecode = null;
    target.voicecodeConfig = null;
    target.registerBtnNextstep = null;

    // Detaching the listener drops the anonymous listener's captured reference to the activity
    // before the view reference is cleared.
    view7f080472.setOnClickListener(null);
    view7f080472 = null;
  }
}
