/*
 * Wires three clickable views of the registration certification screen to the activity's single
 * onClick method. Each view is looked up under a root view and given a debouncing listener that
 * forwards the clicked view, so onClick must tell the views apart by the view it gets. The views
 * are kept in fields only so that unbind can detach their listeners. unbind may run once per
 * binding.
 */
package com.zalravo.dispatch.ship;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;

public final class ShipRegistrationCertificationActivity_ViewBinding implements Unbinder {

    private ShipRegistrationCertificationActivity target;

    private View view7f080110;
    private View view7f08010f;
    private View view7f0803e2;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set before
     * this runs.
     */
    public ShipRegistrationCertificationActivity_ViewBinding(ShipRegistrationCertificationActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public ShipRegistrationCertificationActivity_ViewBinding(final ShipRegistrationCertificationActivity target, View source) {
        this.target = target;
        // The required lookup fails at bind time if the id is not in the layout, rather than
        // leaving a null field.
        View view = Utils.findRequiredView(source, R.id.cardImageZm, "method 'onClick'");
        view7f080110 = view;
        // The debouncing base class filters rapid repeat clicks before doClick runs, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.cardImageFm, "method 'onClick'");
        view7f08010f = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.nextStep, "method 'onClick'");
        view7f0803e2  = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of silently doing nothing, which exposes double teardown.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // The anonymous listeners capture the activity, so clearing target alone would not drop
        // it; removing the listeners does.
        view7f080110.setOnClickListener(null);
        view7f080110 = null;
        view7f08010f.setOnClickListener(null);
        view7f08010f = null;
        view7f0803e2.setOnClickListener(null);
        view7f0803e2 = null;
    }
}
