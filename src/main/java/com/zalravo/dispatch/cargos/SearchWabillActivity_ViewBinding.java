/*
 * Fills the toolbar and refreshMoreLayout fields of a SearchWabillActivity from its view tree, and
 * clears them again in unbind.
 */
package com.zalravo.dispatch.cargos;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class SearchWabillActivity_ViewBinding implements Unbinder {
    private SearchWabillActivity target;

    @UiThread
    public SearchWabillActivity_ViewBinding(SearchWabillActivity target) {
        // Without an explicit source view, the lookups search the window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchWabillActivity_ViewBinding(SearchWabillActivity target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, fails here with the quoted field name.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
        target.refreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.rows, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchWabillActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.refreshMoreLayout = null;
    }
}
