/*
 * Wires ChangeCarActivity to its layout. It finds the toolbar and tvCar, which are stored on the
 * activity, plus btCancle and btOK, which are used only for clicks. All three clicks go through
 * debouncing listeners to onViewClicked. The three view fields keep the clicked views so unbind
 * can detach their listeners.
 */
package com.zalravo.dispatch.order.change;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ChangeCarActivity_ViewBinding implements Unbinder {
    private ChangeCarActivity target;

    private View view7f0805db;
    private View view7f0800c3;
    private View view7f0800c7;

    public ChangeCarActivity_ViewBinding(ChangeCarActivity target) {
        // With no explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeCarActivity_ViewBinding(final ChangeCarActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when an id is missing, so a layout without toolbar, tvCar,
        // btCancle or btOK fails here rather than at the first click.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
        view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.tvCar, "field 'tvCar' and method 'onViewClicked'");
        target.tvCar = Utils.castView(view, com.zalravo.dispatch.R.id.tvCar, "field 'tvCar'", TextView.class);
        view7f0805db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.btCancle, "method 'onViewClicked'");
        view7f0800c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.btOK, "method 'onViewClicked'");
        view7f0800c7 = view;
        // Debouncing keeps a quick double tap on btOK from sending two vehicle type checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeCarActivity target = this.target;
        // Unbinding a second time throws here, because target was already set to null on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvCar = null;

        // Clearing the listeners stops clicks on views that outlive the activity from reaching it
        // after unbind.
        view7f0805db.setOnClickListener(null);
        view7f0805db = null;
        view7f0800c3.setOnClickListener(null);
        view7f0800c3 = null;
        view7f0800c7.setOnClickListener(null);
        view7f0800c7 = null;
    }
}
