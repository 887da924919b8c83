/*
 * Fills five view fields of a ToClaimActivity from its view tree and clears them in unbind. The
 * toolbar id comes from com.zalravo.pst.R and the other four from com.zalravo.dispatch.R, matching
 * the ids on the activity's annotated fields.
 */
package com.zalravo.dispatch.cargos;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ToClaimActivity_ViewBinding implements Unbinder {
    private ToClaimActivity target;

    @UiThread
    public ToClaimActivity_ViewBinding(ToClaimActivity target) {
        // Without an explicit source view, the lookups search the window's decor view, so
        // setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToClaimActivity_ViewBinding(ToClaimActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
        // Each lookup fails at once, with the quoted field name, if the view is missing or of
        // another type.
        target.weight = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.weight, "field 'weight'", EditText.class);
        target.sumbitTv = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.sumbitTv, "field 'sumbitTv'", TextView.class);
        target.maxWeight = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.maxWeight, "field 'maxWeight'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tv_unit, "field 'tvUnit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToClaimActivity target = this.target;
        // target is cleared on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.weight = null;
        target.sumbitTv = null;
        target.maxWeight = null;
        target.tvUnit = null;
    }
}
