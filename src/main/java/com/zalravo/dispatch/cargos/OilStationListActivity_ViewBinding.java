/*
 * ButterKnife view binding for OilStationListActivity. The constructor finds toobar and swLayout
 * in the given view, or in the window's decor view by default, and assigns them to the activity's
 * fields; findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls
 * both fields and the stored target, so a second call throws IllegalStateException.
 */
package com.zalravo.dispatch.cargos;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class OilStationListActivity_ViewBinding implements Unbinder {
    private OilStationListActivity target;

    public OilStationListActivity_ViewBinding(OilStationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OilStationListActivity_ViewBinding(OilStationListActivity target, View source) {
        this.target = target;

        target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", BaseUIToolber.class);
        target.swLayout = Utils.findRequiredViewAsType(source, R.id.swLayout, "field 'swLayout'", SwipeRefreshMoreLayout.class);
    }

    @Override
    public void unbind() {
        OilStationListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toobar = null;
        target.swLayout = null;
    }
}
