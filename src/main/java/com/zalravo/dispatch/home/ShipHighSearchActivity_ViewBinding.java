/*
 * Connects ShipHighSearchActivity to its layout. The constructor looks up each required view,
 * stores it in the activity's fields and routes clicks on nine views to the activity's onClick.
 * unbind reverses this by clearing those fields and detaching every listener, and it may run only
 * once per binding.
 */
package com.zalravo.dispatch.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ShipHighSearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null so that a second unbind is detected.
     */
    private ShipHighSearchActivity target;

    /**
     * Views that carry click listeners, kept so that unbind can remove them.
     */
    private View view7f0800ea;
    private View view7f0800ec;
    private View view7f0800e9;
    private View view7f08073e;
    private View view7f0806dd;
    private View view7f0800eb;
    private View view7f0800e8;
    private View view7f0800e3;
    private View view7f0800db;

    public ShipHighSearchActivity_ViewBinding(ShipHighSearchActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set; the
        // activity binds right after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ShipHighSearchActivity_ViewBinding(ShipHighSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field and method in that error. castView throws if the view is not the
        // requested type.
        view = Utils.findRequiredView(source, R.id.btn_time_one_m, "field 'btnOneM' and method 'onClick'");
        target.btnOneM = Utils.castView(view, R.id.btn_time_one_m, "field 'btnOneM'", TextView.class);
        view7f0800ea = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // before forwarding to onClick, so a quick double tap on save runs it once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_time_three_m, "field 'btnThreeM' and method 'onClick'");
        target.btnThreeM = Utils.castView(view, R.id.btn_time_three_m, "field 'btnThreeM'", TextView.class);
        view7f0800ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_time_half_y, "field 'btnHalfY' and method 'onClick'");
        target.btnHalfY = Utils.castView(view, R.id.btn_time_half_y, "field 'btnHalfY'", TextView.class);
        view7f0800e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Display-only views are bound to fields but given no click listener.
        target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress' and method 'onClick'");
        target.tvStartAddress = Utils.castView(view, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        view7f08073e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_end_address, "field 'tvEndAddress' and method 'onClick'");
        target.tvEndAddress = Utils.castView(view, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        view7f0806dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Inputs, toolbar and row containers are bound only as fields; the toolbar id comes from
        // another module's resources.
        target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'etGoodsName'", EditText.class);
        target.toolber = Utils.findRequiredViewAsType(source, com.zalravo.pst.R.id.toolbar, "field 'toolber'", BaseUIToolber.class);
        target.etWaybillNum = Utils.findRequiredViewAsType(source, R.id.et_waybill_num, "field 'etWaybillNum'", EditText.class);
        target.llWaybillNum = Utils.findRequiredViewAsType(source, R.id.ll_waybill_num, "field 'llWaybillNum'", LinearLayout.class);
        target.etWaybillShipName = Utils.findRequiredViewAsType(source, R.id.et_waybill_ship_name, "field 'etWaybillShipName'", EditText.class);
        target.llWaybillShipName = Utils.findRequiredViewAsType(source, R.id.ll_waybill_ship_name, "field 'llWaybillShipName'", LinearLayout.class);

        // These four views only forward clicks and are not stored in activity fields.
        view = Utils.findRequiredView(source, R.id.btn_time_start, "method 'onClick'");
        view7f0800eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_time_end, "method 'onClick'");
        view7f0800e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
        view7f0800e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        view7f0800db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShipHighSearchActivity target = this.target;
        // A second call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.btnOneM = null;
        target.btnThreeM = null;
        target.btnHalfY = null;
        target.tvTimeStart = null;
        target.tvTimeEnd = null;
        target.tvStartAddress = null;
        target.tvEndAddress = null;
        target.etGoodsName = null;
        target.toolber = null;
        target.etWaybillNum = null;
        target.llWaybillNum = null;
        target.etWaybillShipName = null;
        target.llWaybillShipName = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener.
        view7f0800ea.setOnClickListener(null);
        view7f0800ea = null;
        view7f0800ec.setOnClickListener(null);
        view7f0800ec = null;
        view7f0800e9.setOnClickListener(null);
        view7f0800e9 = null;
        view7f08073e.setOnClickListener(null);
        view7f08073e = null;
        view7f0806dd.setOnClickListener(null);
        view7f0806dd = null;
        view7f0800eb.setOnClickListener(null);
        view7f0800eb = null;
        view7f0800e8.setOnClickListener(null);
        view7f0800e8 = null;
        view7f0800e3.setOnClickListener(null);
        view7f0800e3 = null;
        view7f0800db.setOnClickListener(null);
        view7f0800db = null;
    }
}
