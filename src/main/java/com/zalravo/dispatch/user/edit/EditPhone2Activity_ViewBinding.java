/*
 * Binds EditPhone2Activity's annotated fields to views found under a root view. It sends clicks on
 * the next-step button to the activity's onClick through a debouncing listener. unbind clears the
 * fields and that listener, and it can run only once.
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

public class EditPhone2Activity_ViewBinding implements Unbinder {
  private EditPhone2Activity target;

  private View editBtnNextstepView;

  public EditPhone2Activity_ViewBinding(EditPhone2Activity target) {
    // Uses the activity window's decor view as the root, so every id here must be in
    // user_edit_phone2_activity or any layout it includes.
    this(target, target.getWindow().getDecorView());
  }

  public EditPhone2Activity_ViewBinding(final EditPhone2Activity target, View source) {
    this.target = target;

    View view;
    target.editToolbar = Utils.findRequiredViewAsType(source, R.id.edit_toolbar, "field 'editToolbar'", BaseUIToolber.class);
    target.editEdittextPhone = Utils.findRequiredViewAsType(source, R.id.edit_edittext_phone, "field 'editEdittextPhone'", ClearEditText.class);
    target.editBtnGetcode = Utils.findRequiredViewAsType(source, R.id.edit_btn_getcode, "field 'editBtnGetcode'", RxTimeButton.class);
    target.editEdittextValidateCode = Utils.findRequiredViewAsType(source, R.id.edit_edittext_validateCode, "field 'editEdittextValidateCode'", ClearEditText.class);
    target.tvVoiceimage = Utils.findRequiredViewAsType(source, R.id.tv_voiceimage, "field 'tvVoiceimage'", TextView.class);
    target.editVoicecode = Utils.findRequiredViewAsType(source, R.id.edit_voicecode, "field 'editVoicecode'", RxTimeButton.class);
    target.voicecodeConfig = Utils.findRequiredViewAsType(source, R.id.voicecode_config, "field 'voicecodeConfig'", LinearLayout.class);
    // The view is looked up once and used both for the field and for the click listener, so the
    // button lookup is not repeated.
    view = Utils.findRequiredView(source, R.id.edit_btn_nextstep, "field 'editBtnNextstep' and method 'onClick'");
    target.editBtnNextstep = Utils.castView(view, R.id.edit_btn_nextstep, "field 'editBtnNextstep'", Button.class);
    editBtnNextstepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onClick switches on its id, and only
        // edit_btn_nextstep does anything there.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPhone2Activity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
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

    // The listener is removed from the saved view because the activity's button field has already
    // been set to null above.
    editBtnNextstepView.setOnClickListener(null);
    editBtnNextstepView = null;
  }
}
