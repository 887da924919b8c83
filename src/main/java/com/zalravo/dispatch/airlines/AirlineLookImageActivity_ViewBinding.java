/*
 * Points the activity's three view fields at views found by id, and sets them back to null in
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any root it is given.
 */
package com.zalravo.dispatch.airlines;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class AirlineLookImageActivity_ViewBinding implements Unbinder {
    private AirlineLookImageActivity target;

    public AirlineLookImageActivity_ViewBinding(AirlineLookImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AirlineLookImageActivity_ViewBinding(AirlineLookImageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.btBack = Utils.findRequiredViewAsType(source, R.id.btBack, "field 'btBack'", BaseUIToolber.class);
        target.lookPv = Utils.findRequiredViewAsType(source, R.id.look_pv, "field 'lookPv'", PhotoView.class);
        target.lookPb = Utils.findRequiredViewAsType(source, R.id.look_pb, "field 'lookPb'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        AirlineLookImageActivity target = this.target;
        // unbind may run only once, because target is nulled on the first call and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btBack = null;
        target.lookPv = null;
        target.lookPb = null;
    }
}
