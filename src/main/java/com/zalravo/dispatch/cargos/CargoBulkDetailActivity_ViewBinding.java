/*
 * Binds the web view and toolbar fields of CargoBulkDetailActivity by id and clears them on
 * unbind. findRequiredViewAsType throws when a view is missing or has another type, and a second
 * unbind throws IllegalStateException.
 */
package com.zalravo.dispatch.cargos;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.R;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.x5.X5WebView;

public class CargoBulkDetailActivity_ViewBinding implements Unbinder {
    private CargoBulkDetailActivity target;

    public CargoBulkDetailActivity_ViewBinding(CargoBulkDetailActivity target) {
        // With no source view given, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CargoBulkDetailActivity_ViewBinding(CargoBulkDetailActivity target, View source) {
        this.target = target;

        target.mAgentWeb = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'mAgentWeb'", X5WebView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.zalravo.pst.R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    }

    @Override
    public void unbind() {
        CargoBulkDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target marks the binding as used, so a repeated call fails the check above.
        this.target = null;

        target.mAgentWeb = null;
        target.toolbar = null;
    }
}
