/*
 * Connects the submit button of a registration certification screen to that screen's onClick
 * through a debouncing listener. The button is kept in a field so unbind can remove the listener,
 * and unbind throws if called a second time.
 */
package com.zalravo.dispatch.ship;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;

public final class ShipRegistrationCertificationSubmit_ViewBinding implements Unbinder {
    private ShipRegistrationCertificationSubmit target;

    private View view7f0800d4;

    public ShipRegistrationCertificationSubmit_ViewBinding(ShipRegistrationCertificationSubmit target) {
        // Searches from the decor view, which assumes the content view is already set.
        this(target, target.getWindow().getDecorView());
    }

    public ShipRegistrationCertificationSubmit_ViewBinding(final ShipRegistrationCertificationSubmit target, View source) {
        this.target = target;

        // Fails immediately if btnSubmit is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
        view7f0800d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listener drops its captured reference to the screen.
        view7f0800d4.setOnClickListener(null);
        view7f0800d4 = null;
    }
}
