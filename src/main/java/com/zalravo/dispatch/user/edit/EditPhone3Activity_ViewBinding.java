/*
 * Binds the activity's view fields by id from a root view and routes taps on the next-step button
 * to its onClick. unbind clears the fields and that listener and may run only once.
 */
package com.zalravo.dispatch.user.edit;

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

public class EditPhone3Activity_ViewBinding implements Unbinder {
  private EditPhone3Activity target;

  private View editBtnNextstepView;

  public EditPhone3Activity_ViewBinding(EditPhone3Activity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditPhone3Activity_ViewBinding(final EditPhone3Activity target, View source) {
    this.target = target;

    View view;
    target.editToolbar = Utils.findRequiredViewAsType(source, R.id.edit_toolbar, "field 'editToolbar'", BaseUIToolber.class);
    target.editEdittextPhone = Utils.findRequiredViewAsType(source, R.id.edit_edittext_phone, "field 'editEdittextPhone'", ClearEditText.class);
    target.editBtnGetcode = Utils.findRequiredViewAsType(source, R.id.edit_btn_getcode, "field 'editBtnGetcode'", RxTimeButton.class);
    target.editEdittextValidateCode = Utils.findRequiredViewAsType(source, R.id.edit_edittext_validateCode, "field 'editEdittextValidateCode'", ClearEditText.class);
    target.tvVoiceimage = Utils.findRequiredViewAsType(source, R.id.tv_voiceimage, "field 'tvVoiceimage'", TextView.class);
    target.editVoicecode = Utils.findRequiredViewAsType(source, R.id.edit_voicecode, "field 'editVoicecode'", RxTimeButton.class);
    target.voicecodeConfig = Utils.findRequiredViewAsType(source, R.id.voicecode_config, "field 'voicecodeConfig'", LinearLayout.class);
    // The view is looked up untyped first and kept in editBtnNextstepView so unbind can remove its
    // listener. It is then cast for the field.
    view = Utils.findRequiredView(source, R.id.edit_btn_nextstep, "field 'editBtnNextstep' and method 'onClick'");
    target.editBtnNextstep = Utils.castView(view, R.id.edit_btn_nextstep, "field 'editBtnNextstep'", Button.class);
    editBtnNextstepView = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditPhone3Activity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editToolbar = null;
    target.editEdittextPhone = null;
    target.editBtnGetcode = null;
    target.editEdittextValidateCode = null;
    target.tvVoiceimage = null;
    target.editVoicecode = null;
    target.voicecodeConfig = null;
    target.editBtnNextstep = null;

    // Removing the listener stops the button holding a reference to the activity.
    editBtnNextstepView.setOnClickListener(null);
    editBtnNextstepView = null;
  }
}
