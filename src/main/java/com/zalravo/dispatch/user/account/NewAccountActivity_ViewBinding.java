/*
 * Binds NewAccountActivity's annotated view fields in the Butter Knife style. The constructor
 * looks up each ID under a root view and assigns the result to the activity's field, and unbind
 * later sets those fields back to null. Fields must stay non-private for these direct assignments
 * to compile.
 */
package com.zalravo.dispatch.user.account;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class NewAccountActivity_ViewBinding implements Unbinder {
  private NewAccountActivity target;

  /**
   * Uses the window's decor view as the root, so it only finds views after setContentView has
   * inflated the layout.
   */
  public NewAccountActivity_ViewBinding(NewAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAccountActivity_ViewBinding(NewAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type. The quoted
    // field name appears in that error message.
    target.radioTrue = Utils.findRequiredViewAsType(source, R.id.radioTrue, "field 'radioTrue'", RadioButton.class);
    target.radioFalse = Utils.findRequiredViewAsType(source, R.id.radioFalse, "field 'radioFalse'", RadioButton.class);
    // The toolbar ID comes from a different module's R class than the other views, so the layout
    // must include that module's toolbar.
    target.toolber = Utils.findRequiredViewAsType(source, com.zalravo.pst.R.id.toolbar, "field 'toolber'", BaseUIToolber.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", ClearEditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.etTruePwd = Utils.findRequiredViewAsType(source, R.id.et_truePwd, "field 'etTruePwd'", ClearEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    NewAccountActivity target = this.target;
    // Allows one unbind per binder: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected once the activity is gone, even if
    // the activity object lives on.
    target.radioTrue = null;
    target.radioFalse = null;
    target.toolber = null;
    target.etAccountName = null;
    target.etPhoneNumber = null;
    target.etName = null;
    target.etPwd = null;
    target.etTruePwd = null;
    target.tvSubmit = null;
    target.tvCancel = null;
  }
}
