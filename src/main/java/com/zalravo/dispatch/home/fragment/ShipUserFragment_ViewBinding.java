/*
 * Fills and clears ShipUserFragment's view fields: the constructor looks up four views in the
 * inflated layout by id and casts each one, and unbind later nulls the same fields.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.user.widget.UserSizeLayout;
import com.zalravo.dispatch.user.widget.UserTopLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ShipUserFragment_ViewBinding implements Unbinder {

    private ShipUserFragment target;

    public ShipUserFragment_ViewBinding(ShipUserFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name goes into that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.user_toolbar, "field 'toolbar'", BaseUIToolber.class);
        target.ulyInfo = Utils.findRequiredViewAsType(source, R.id.ulyInfo, "field 'ulyInfo'", UserTopLayout.class);
        target.ulySize = Utils.findRequiredViewAsType(source, R.id.ulySize, "field 'ulySize'", UserSizeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShipUserFragment target = this.target;
        // A second unbind fails here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ulyInfo = null;
        target.ulySize = null;
        target.recyclerView = null;
    }
}
