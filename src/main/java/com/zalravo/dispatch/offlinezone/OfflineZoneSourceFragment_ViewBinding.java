/*
 * Connects OfflineZoneSourceFragment's single view field, the refresh layout, to a view inside the
 * fragment's root, and clears it on unbind. A missing or wrongly typed view makes binding throw. A
 * second unbind also throws, because the target has already been cleared.
 */
package com.zalravo.dispatch.offlinezone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class OfflineZoneSourceFragment_ViewBinding implements Unbinder {
    private OfflineZoneSourceFragment target;

    public OfflineZoneSourceFragment_ViewBinding(OfflineZoneSourceFragment target, View source) {
        this.target = target;

        target.refreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.refreshMoreLayout, "field 'refreshMoreLayout'", SwipeRefreshMoreLayout.class);
    }

    @Override
    public void unbind() {
        OfflineZoneSourceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshMoreLayout = null;
    }
}
