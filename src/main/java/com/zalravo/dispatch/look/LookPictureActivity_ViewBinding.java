/*
 * Finds the toolbar and pager views of LookPictureActivity by ID, assigns them to its fields, and
 * clears those fields on unbind. A lookup throws when its view is missing or of the wrong type, so
 * look_vp must be a HackyViewPager.
 */
package com.zalravo.dispatch.look;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class LookPictureActivity_ViewBinding implements Unbinder {
    private LookPictureActivity target;

    public LookPictureActivity_ViewBinding(LookPictureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LookPictureActivity_ViewBinding(LookPictureActivity target, View source) {
        this.target = target;

        target.lookBoolbar = Utils.findRequiredViewAsType(source, R.id.look_boolbar, "field 'lookBoolbar'", BaseUIToolber.class);
        target.lookVp = Utils.findRequiredViewAsType(source, R.id.look_vp, "field 'lookVp'", HackyViewPager.class);
    }

    @Override
    public void unbind() {
        LookPictureActivity target = this.target;
        // Only the first unbind gets past this check; target is nulled right after, so a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lookBoolbar = null;
        target.lookVp = null;
    }
}
