/*
 * Wires Forget2Activity's four view fields: each one is looked up in the source view tree by id,
 * checked against the expected type and stored in the activity's package-private field. unbind
 * reverses this by clearing the fields.
 */
package com.zalravo.dispatch.user.forget;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class Forget2Activity_ViewBinding implements Unbinder {
  private Forget2Activity target;

  public Forget2Activity_ViewBinding(Forget2Activity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content the activity
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public Forget2Activity_ViewBinding(Forget2Activity target, View source) {
    this.target = target;

    target.fgToolbar = Utils.findRequiredViewAsType(source, R.id.fg_toolbar, "field 'fgToolbar'", BaseUIToolber.class);
    target.findpwdEdittextResetpwd = Utils.findRequiredViewAsType(source, R.id.findpwd_edittext_resetpwd, "field 'findpwdEdittextResetpwd'", ClearEditText.class);
    target.findpwdEdittextResetpwd2 = Utils.findRequiredViewAsType(source, R.id.findpwd_edittext_resetpwd2, "field 'findpwdEdittextResetpwd2'", ClearEditText.class);
    target.findpwdBtnCommit = Utils.findRequiredViewAsType(source, R.id.findpwd_btn_commit, "field 'findpwdBtnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    Forget2Activity target = this.target;
    // Bindings can be cleared only once: target is nulled first, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fgToolbar = null;
    target.findpwdEdittextResetpwd = null;
    target.findpwdEdittextResetpwd2 = null;
    target.findpwdBtnCommit = null;
  }
}
