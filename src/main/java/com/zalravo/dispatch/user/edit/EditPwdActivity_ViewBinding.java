/*
 * Binds the five view fields of the password screen by id from a root view and nulls them on
 * unbind. It sets no listeners, since the activity registers its own clicks in initView.
 */
package com.zalravo.dispatch.user.edit;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class EditPwdActivity_ViewBinding implements Unbinder {
  private EditPwdActivity target;

  public EditPwdActivity_ViewBinding(EditPwdActivity target) {
    // Uses the decor view as the root, so the content view must be set before this binding is
    // made.
    this(target, target.getWindow().getDecorView());
  }

  public EditPwdActivity_ViewBinding(EditPwdActivity target, View source) {
    this.target = target;

    target.fgToolbar = Utils.findRequiredViewAsType(source, R.id.fg_toolbar, "field 'fgToolbar'", BaseUIToolber.class);
    target.findpwdEdittextYuanpwd = Utils.findRequiredViewAsType(source, R.id.findpwd_edittext_yuanpwd, "field 'findpwdEdittextYuanpwd'", ClearEditText.class);
    target.findpwdEdittextResetpwd = Utils.findRequiredViewAsType(source, R.id.findpwd_edittext_resetpwd, "field 'findpwdEdittextResetpwd'", ClearEditText.class);
    target.findpwdEdittextResetpwd2 = Utils.findRequiredViewAsType(source, R.id.findpwd_edittext_resetpwd2, "field 'findpwdEdittextResetpwd2'", ClearEditText.class);
    target.findpwdBtnCommit = Utils.findRequiredViewAsType(source, R.id.findpwd_btn_commit, "field 'findpwdBtnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    EditPwdActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fgToolbar = null;
    target.findpwdEdittextYuanpwd = null;
    target.findpwdEdittextResetpwd = null;
    target.findpwdEdittextResetpwd2 = null;
    target.findpwdBtnCommit = null;
  }
}
