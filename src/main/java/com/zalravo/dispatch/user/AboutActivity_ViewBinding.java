/*
 * Assigns the activity's toolbar and version text fields from the layout and clears them again on
 * unbind. Both lookups are required and typed, so a missing view or a wrong view type fails at
 * bind time. unbind works on a local copy of the target and nulls it before clearing the view
 * fields.
 */
package com.zalravo.dispatch.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class AboutActivity_ViewBinding implements Unbinder {

    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;
        // The typed lookup checks the view's class as well as its presence before casting.
        target.boolbar = (BaseUIToolber) Utils.findRequiredViewAsType(source, R.id.boolbar, "field 'boolbar'", BaseUIToolber.class);
        target.aboutusTvAppVersion = (TextView) Utils.findRequiredViewAsType(source,R.id.aboutus_tv_app_version,"field 'aboutusTvAppVersion'",TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is nulled.
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields stops the activity from holding views after teardown.
        target.boolbar = null;
        target.aboutusTvAppVersion = null;
    }
}
