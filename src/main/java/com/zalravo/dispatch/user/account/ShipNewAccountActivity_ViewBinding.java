/*
 * Binds the new-account screen's ten view fields to views found by id under a root view and
 * releases them on unbind. Every id must exist with the expected type, or construction throws. All
 * five input fields here are ClearEditText, which is what the activity's submit checks read from.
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

public class ShipNewAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null in unbind so a second call can be refused.
   */
  private ShipNewAccountActivity target;

  /**
   * Searches from the decor view, so the whole window's hierarchy is covered.
   */
  public ShipNewAccountActivity_ViewBinding(ShipNewAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipNewAccountActivity_ViewBinding(ShipNewAccountActivity target, View source) {
    this.target = target;

    // Throws when a view is missing or of the wrong class; the "field '...'" text names the field
    // in that exception.
    target.radioTrue = Utils.findRequiredViewAsType(source, R.id.radioTrue, "field 'radioTrue'", RadioButton.class);
    target.radioFalse = Utils.findRequiredViewAsType(source, R.id.radioFalse, "field 'radioFalse'", RadioButton.class);
    // This id belongs to the com.zalravo.pst R class, so the toolbar view has to come from that
    // resource.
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
    ShipNewAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first leaves the object unusable for a repeated unbind, which then
    // throws at the check above.
    this.target = null;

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
