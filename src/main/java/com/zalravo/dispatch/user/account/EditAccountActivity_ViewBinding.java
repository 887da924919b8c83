/*
 * Binds the eleven form and toolbar views of an EditAccountActivity by id under a root view, and
 * sets every one of those fields back to null on unbind.
 */
package com.zalravo.dispatch.user.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class EditAccountActivity_ViewBinding implements Unbinder {
    private EditAccountActivity target;

    public EditAccountActivity_ViewBinding(EditAccountActivity target) {
        // Without an explicit root, the window's decor view is searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public EditAccountActivity_ViewBinding(EditAccountActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws when its id is missing or the view is not of the
        // given class, naming the field in the message; one failure stops the binding of all
        // fields after it.
        target.radioTrue = Utils.findRequiredViewAsType(source, R.id.radioTrue, "field 'radioTrue'", RadioButton.class);
        target.radioFalse = Utils.findRequiredViewAsType(source, R.id.radioFalse, "field 'radioFalse'", RadioButton.class);
        // This id comes from com.zalravo.pst.R, unlike the other fields, which use
        // com.zalravo.dispatch.R.
        target.toolber = Utils.findRequiredViewAsType(source, com.zalravo.pst.R.id.toolbar, "field 'toolber'", BaseUIToolber.class);
        target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", TextView.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
        target.etTruePwd = Utils.findRequiredViewAsType(source, R.id.et_truePwd, "field 'etTruePwd'", ClearEditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.llSwitch = Utils.findRequiredViewAsType(source, R.id.layout_switch, "field 'llSwitch'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EditAccountActivity target = this.target;
        // Unbinding twice throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity no longer holds references to its views.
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
        target.llSwitch = null;
    }
}
