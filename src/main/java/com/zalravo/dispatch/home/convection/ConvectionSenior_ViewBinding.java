/*
 * Binds ConvectionSenior's refreshMoreLayout to the source view when constructed, failing if that
 * id is missing, and sets it to null on unbind.
 */
package com.zalravo.dispatch.home.convection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class ConvectionSenior_ViewBinding implements Unbinder {

    private ConvectionSenior target;

    public ConvectionSenior_ViewBinding(ConvectionSenior target, View source) {
        this.target = target;

        target.refreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.refreshMoreLayout, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
    }

    @Override
    public void unbind() {
        ConvectionSenior target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Because the target is cleared first, a second unbind throws IllegalStateException.
        this.target = null;

        target.refreshMoreLayout = null;
    }
}
