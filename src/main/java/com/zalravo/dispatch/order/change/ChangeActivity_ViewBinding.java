/*
 * Wires ChangeActivity to its layout. The constructor finds the toolbar and the tvCar, tvPerson
 * and tvPersonCar views under the given root, and stores the toolbar and tvCar on the activity. It
 * sends each of the three clicks through a debouncing listener to onViewClicked. The three view
 * fields keep the clicked views so unbind can detach their listeners later.
 */
package com.zalravo.dispatch.order.change;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ChangeActivity_ViewBinding implements Unbinder {
    private ChangeActivity target;

    private View view7f0805db;
    private View view7f080643;
    private View view7f080644;

    public ChangeActivity_ViewBinding(ChangeActivity target) {
        // The one-argument form searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if an id is absent from the layout, and its message names the
        // field or method that needed it.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
        view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.tvCar, "field 'tvCar' and method 'onViewClicked'");
        target.tvCar = Utils.castView(view, com.zalravo.dispatch.R.id.tvCar, "field 'tvCar'", TextView.class);
        view7f0805db = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.tvPerson, "method 'onViewClicked'");
        view7f080643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.tvPersonCar, "method 'onViewClicked'");
        view7f080644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeActivity target = this.target;
        // target is cleared before the views are released, so a second unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvCar = null;

        // Listeners are removed so the views stop calling back into an activity that has been
        // unbound.
        view7f0805db.setOnClickListener(null);
        view7f0805db = null;
        view7f080643.setOnClickListener(null);
        view7f080643 = null;
        view7f080644.setOnClickListener(null);
        view7f080644 = null;
    }
}
