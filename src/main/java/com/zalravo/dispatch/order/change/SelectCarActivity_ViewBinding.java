/*
 * Binds SelectCarActivity's toolbar, refresh list and number-toggle text from a root view, and
 * routes clicks on the cancel and OK buttons to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the activity's view fields
 * and both click listeners, which is why the two button views are kept as fields.
 */
package com.zalravo.dispatch.order.change;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class SelectCarActivity_ViewBinding implements Unbinder {
    private SelectCarActivity target;

    private View viewBtCancle;
    private View viewBtOK;

    public SelectCarActivity_ViewBinding(SelectCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectCarActivity_ViewBinding(final SelectCarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // description string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, com.zalravo.pst.R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
        target.srLy = Utils.findRequiredViewAsType(source, R.id.srLy, "field 'srLy'", SwipeRefreshMoreLayout.class);
        target.tvShowData = Utils.findRequiredViewAsType(source, R.id.tvShowData, "field 'tvShowData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btCancle, "method 'onViewClicked'");
        viewBtCancle = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // released, so a quick double tap on cancel or OK reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btOK, "method 'onViewClicked'");
        viewBtOK = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectCarActivity target = this.target;
        // A second unbind throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.srLy = null;
        target.tvShowData = null;

        // Removing the listeners drops their hold on the activity, which the anonymous classes
        // capture through target.
        viewBtCancle.setOnClickListener(null);
        viewBtCancle = null;
        viewBtOK.setOnClickListener(null);
        viewBtOK = null;
    }
}
