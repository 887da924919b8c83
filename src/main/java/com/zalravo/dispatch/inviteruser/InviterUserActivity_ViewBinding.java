/*
 * Looks up each bound view of InviterUserActivity by ID, stores it in the matching field, and
 * clears those fields again on unbind. The one-argument constructor searches from the window's
 * decor view, so it works only once the activity's layout has been set. Each lookup throws if the
 * view is missing or has another type, and the error message names the field.
 */
package com.zalravo.dispatch.inviteruser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;

public class InviterUserActivity_ViewBinding implements Unbinder {
    private InviterUserActivity target;

    public InviterUserActivity_ViewBinding(InviterUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviterUserActivity_ViewBinding(InviterUserActivity target, View source) {
        this.target = target;

        target.backArrow = Utils.findRequiredViewAsType(source, R.id.back_left_arrow, "field 'backArrow'", ImageView.class);
        target.qcimage = Utils.findRequiredViewAsType(source, R.id.qcimage, "field 'qcimage'", ImageView.class);
        target.invitercode = Utils.findRequiredViewAsType(source, R.id.invitercode, "field 'invitercode'", TextView.class);
        target.wxshare = Utils.findRequiredViewAsType(source, R.id.wxshare, "field 'wxshare'", ImageView.class);
        target.wxpyqshare = Utils.findRequiredViewAsType(source, R.id.wxpyqshare, "field 'wxpyqshare'", ImageView.class);
        target.qqshare = Utils.findRequiredViewAsType(source, R.id.qqshare, "field 'qqshare'", ImageView.class);
        target.shortmessageshare = Utils.findRequiredViewAsType(source, R.id.shortmessageshare, "field 'shortmessageshare'", ImageView.class);
    }

    @Override
    public void unbind() {
        InviterUserActivity target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once unbinding is done.
        target.backArrow = null;
        target.qcimage = null;
        target.invitercode = null;
        target.wxshare = null;
        target.wxpyqshare = null;
        target.qqshare = null;
        target.shortmessageshare = null;
    }
}
