/*
 * Connects RegisterStep4Activity's annotated fields to views found under a root view and sends
 * clicks on the city label and next button to its onClick. The constructor fills every field and
 * attaches debouncing listeners, and unbind later clears the fields and detaches those listeners.
 * The one-argument constructor searches the window's decor view, so it must run after the layout
 * has been set.
 */
package com.zalravo.dispatch.user.regist;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class RegisterStep4Activity_ViewBinding implements Unbinder {
    private RegisterStep4Activity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * activity's fields have been cleared.
     */
    private View view7f080472;
    private View view7f08031c;

    public RegisterStep4Activity_ViewBinding(RegisterStep4Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterStep4Activity_ViewBinding(final RegisterStep4Activity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is absent from the root or has the wrong type,
        // naming the field in the message.
        target.registerStep4Toolbar = Utils.findRequiredViewAsType(source, R.id.register_step4_toolbar, "field 'registerStep4Toolbar'", BaseUIToolber.class);
        target.pwet1 = Utils.findRequiredViewAsType(source, R.id.pwet1, "field 'pwet1'", ClearEditText.class);
        target.pwet2 = Utils.findRequiredViewAsType(source, R.id.pwet2, "field 'pwet2'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.register_btn_nextstep, "field 'registerBtnNextstep' and method 'onClick'");
        target.registerBtnNextstep = Utils.castView(view, R.id.register_btn_nextstep, "field 'registerBtnNextstep'", Button.class);
        view7f080472 = view;
        // The debouncing listener ignores further clicks that arrive almost at once, so a double
        // tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.landtv, "field 'landtv' and method 'onClick'");
        target.landtv = Utils.castView(view, R.id.landtv, "field 'landtv'", TextView.class);
        view7f08031c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.check_view = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'check_view'", CheckBox.class);
    }

    @Override
    public void unbind() {
        RegisterStep4Activity target = this.target;
        // A second unbind fails at this point, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.registerStep4Toolbar = null;
        target.pwet1 = null;
        target.pwet2 = null;
        target.registerBtnNextstep = null;
        target.landtv = null;
        target.tv1 = null;
        target.check_view = null;

        // Listeners are removed so the views no longer refer back to the activity through the
        // anonymous listener classes.
        view7f080472.setOnClickListener(null);
        view7f080472 = null;
        view7f08031c.setOnClickListener(null);
        view7f08031c = null;
    }
}
