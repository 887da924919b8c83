/*
 * Binds the five views of VerificationCodeActivity by resource id and clears them again. The
 * one-argument constructor uses the window's decor view as the root for lookups.
 * findRequiredViewAsType expects each id to be present with the stated type. unbind can be called
 * only once.
 */
package com.zalravo.dispatch.util;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalravo.dispatch.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
    private VerificationCodeActivity target;

    public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    /**
     * Must run after the activity's layout has been set, since every view is looked up under
     * source.
     */
    public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target, View source) {
        this.target = target;
        target.exitImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.exitImg, "field 'exitImg'", ImageView.class);
        target.codeImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.codeImg, "field 'codeImg'", ImageView.class);
        target.refreshImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refreshImg, "field 'refreshImg'", ImageView.class);
        target.nextTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.nextTv, "field 'nextTv'", TextView.class);
        target.verificationCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.verificationCode, "field 'verificationCode'", EditText.class);
    }
    @Override
    public void unbind() {
        VerificationCodeActivity target = this.target;
        // A second call throws IllegalStateException, because target is set to null before the
        // fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.exitImg = null;
        target.codeImg = null;
        target.refreshImg = null;
        target.nextTv = null;
        target.verificationCode = null;
    }
}
