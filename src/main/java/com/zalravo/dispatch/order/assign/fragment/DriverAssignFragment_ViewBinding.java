/*
 * Binds a DriverAssignFragment's view fields to the views of its inflated layout, and sends clicks
 * on thirteen of those views to the fragment's single onViewClicked method through ButterKnife
 * helpers. The constructor looks up each view by id and checks that it has the class its field
 * declares. For each clickable view it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener. unbind reverses this: it clears the target reference, nulls every
 * bound field on the fragment, then detaches the listeners from the kept views. unbind works once
 * per instance; a second call throws IllegalStateException.
 */
package com.zalravo.dispatch.order.assign.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.ClearEditText;

/**
 * Implements Unbinder so the fragment can later release every view it received here; one instance
 * serves one fragment and one view tree.
 */
public class DriverAssignFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; it also serves as the "still bound" flag, since unbind
     * checks it on entry and then sets it to null.
     */
    private DriverAssignFragment target;

    /**
     * Each of these thirteen fields keeps one view that got a click listener, only so unbind can
     * detach that listener; views bound without a listener are not kept here.
     */
    private View view7f0804de;
    private View view7f080272;
    private View view7f080271;
    private View view7f0804df;
    private View view7f080602;
    private View view7f0805db;
    private View view7f080704;
    private View view7f0800f9;
    private View view7f0803e7;
    private View view7f080446;
    private View view7f0803f4;
    private View view7f0800c3;
    private View view7f0800c7;

    /**
     * source must be the root of the inflated layout that holds every id below. A missing id, or a
     * view of the wrong class, makes the lookup throw IllegalStateException, and the quoted string
     * names the field or method in that message. Fields assigned before the failing lookup stay
     * set on the fragment.
     */
    public DriverAssignFragment_ViewBinding(DriverAssignFragment target, View source) {
        this.target = target;

        // serverMoneyTv is typed as ClearEditText, so the view at this id must be that class or a
        // subclass; a plain EditText there fails the type check.
        target.serverMoneyTv = Utils.findRequiredViewAsType(source, R.id.serverMoneyTv, "field 'serverMoneyTv'", ClearEditText.class);
        target.llServerMoney = Utils.findRequiredViewAsType(source, R.id.ll_server_money, "field 'llServerMoney'", LinearLayout.class);
        target.serverMoneyPerTv = Utils.findRequiredViewAsType(source, R.id.serverMoneyPerTv, "field 'serverMoneyPerTv'", TextView.class);
        target.oilTv = Utils.findRequiredViewAsType(source, R.id.oilTv, "field 'oilTv'", TextView.class);
        target.tvOilLabel = Utils.findRequiredViewAsType(source, R.id.tvOilLabel, "field 'tvOilLabel'", TextView.class);
        // Clickable views use two steps. findRequiredView returns a plain View, and castView
        // checks its class and casts it for the field. The same untyped reference is then kept for
        // unbind and receives the listener.
        View view = Utils.findRequiredView(source, R.id.selectOilCb, "field 'selectOilCb' and method 'onViewClicked'");
        target.selectOilCb = Utils.castView(view, R.id.selectOilCb, "field 'selectOilCb'", TextView.class);
        view7f0804de = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a fast double tap reaches onViewClicked once. All thirteen listeners call
        // the same method with the clicked view, so the fragment can tell them apart only by that
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two image views and the two text views of the oil selection each get their own
        // listener, all leading to the same handler.
        view = Utils.findRequiredView(source, R.id.imageSelectOilCbed, "field 'imageSelectOilCbed' and method 'onViewClicked'");
        target.imageSelectOilCbed = Utils.castView(view, R.id.imageSelectOilCbed, "field 'imageSelectOilCbed'", ImageView.class);
        view7f080272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageSelectOilCb, "field 'imageSelectOilCb' and method 'onViewClicked'");
        target.imageSelectOilCb = Utils.castView(view, R.id.imageSelectOilCb, "field 'imageSelectOilCb'", ImageView.class);
        view7f080271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selectOilCbed, "field 'selectOilCbed' and method 'onViewClicked'");
        target.selectOilCbed = Utils.castView(view, R.id.selectOilCbed, "field 'selectOilCbed'", TextView.class);
        view7f0804df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.oiloderIdInfo = Utils.findRequiredViewAsType(source, R.id.oiloderIdInfo, "field 'oiloderIdInfo'", TextView.class);
        target.selectOilLayout = Utils.findRequiredViewAsType(source, R.id.selectOilLayout, "field 'selectOilLayout'", RelativeLayout.class);
        // oilInstructionsCb gets no listener from this class, so any reaction to its checked state
        // must be set up by the fragment itself.
        target.oilInstructionsCb = Utils.findRequiredViewAsType(source, R.id.oil_instructions_cb, "field 'oilInstructionsCb'", CheckBox.class);
        target.oilInstructionsLl = Utils.findRequiredViewAsType(source, R.id.oil_instructions_ll, "field 'oilInstructionsLl'", LinearLayout.class);
        // tvDriver and tvCar are both bound to a field and made clickable.
        view = Utils.findRequiredView(source, R.id.tvDriver, "field 'tvDriver' and method 'onViewClicked'");
        target.tvDriver = Utils.castView(view, R.id.tvDriver, "field 'tvDriver'", TextView.class);
        view7f080602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCar, "field 'tvCar' and method 'onViewClicked'");
        target.tvCar = Utils.castView(view, R.id.tvCar, "field 'tvCar'", TextView.class);
        view7f0805db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three are bound without listeners; etOilMoney is typed as a plain EditText, unlike
        // serverMoneyTv.
        target.tv_percent_oil = Utils.findRequiredViewAsType(source, R.id.tv_percent_oil, "field 'tv_percent_oil'", TextView.class);
        target.tv_fixed_oil = Utils.findRequiredViewAsType(source, R.id.tv_fixed_oil, "field 'tv_fixed_oil'", TextView.class);
        target.etOilMoney = Utils.findRequiredViewAsType(source, R.id.et_oil_money, "field 'etOilMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_oil_ratio, "field 'tvOilRatio' and method 'onViewClicked'");
        target.tvOilRatio = Utils.castView(view, R.id.tv_oil_ratio, "field 'tvOilRatio'", TextView.class);
        view7f080704 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlOilQuota = Utils.findRequiredViewAsType(source, R.id.rl_oil_quota, "field 'rlOilQuota'", RelativeLayout.class);
        target.rlOilRatio = Utils.findRequiredViewAsType(source, R.id.rl_oil_ratio, "field 'rlOilRatio'", RelativeLayout.class);
        // The two radio buttons get no listener here, so the fragment has to read or watch their
        // checked state on its own.
        target.radioUnitPrice = Utils.findRequiredViewAsType(source, R.id.radioUnitPrice, "field 'radioUnitPrice'", RadioButton.class);
        target.radioPrice = Utils.findRequiredViewAsType(source, R.id.radioPrice, "field 'radioPrice'", RadioButton.class);
        target.ll_prepaid_select = Utils.findRequiredViewAsType(source, R.id.ll_prepaid_select, "field 'll_prepaid_select'", LinearLayout.class);
        target.cl_oil_ratio = Utils.findRequiredViewAsType(source, R.id.cl_oil_ratio, "field 'cl_oil_ratio'", ConstraintLayout.class);
        // From here on, several field names differ from their ids; for example,
        // security_server_layout fills mSecurityServerLayout and protect_fee fills
        // mTvSecurityServerAmt. A renamed layout id must therefore be matched in the R.id
        // reference, not in the field name.
        target.mSecurityServerLayout = Utils.findRequiredViewAsType(source, R.id.security_server_layout, "field 'mSecurityServerLayout'", LinearLayout.class);
        target.mTvSecurityServerAmt = Utils.findRequiredViewAsType(source, R.id.protect_fee, "field 'mTvSecurityServerAmt'", TextView.class);
        // buy_protect_fee and not_buy_protect_fee fill two separate ImageView fields, each with
        // its own listener.
        view = Utils.findRequiredView(source, R.id.buy_protect_fee, "field 'mImgBugSecurityServer' and method 'onViewClicked'");
        target.mImgBugSecurityServer = Utils.castView(view, R.id.buy_protect_fee, "field 'mImgBugSecurityServer'", ImageView.class);
        view7f0800f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.not_buy_protect_fee, "field 'mImgNotBugSecurityServer' and method 'onViewClicked'");
        target.mImgNotBugSecurityServer = Utils.castView(view, R.id.not_buy_protect_fee, "field 'mImgNotBugSecurityServer'", ImageView.class);
        view7f0803e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The license text and the oil instructions text are both bound to a field and made
        // clickable.
        view = Utils.findRequiredView(source, R.id.protect_license, "field 'mTvSecurityServerLicense' and method 'onViewClicked'");
        target.mTvSecurityServerLicense = Utils.castView(view, R.id.protect_license, "field 'mTvSecurityServerLicense'", TextView.class);
        view7f080446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oil_instructions, "field 'mTvOilInstruction' and method 'onViewClicked'");
        target.mTvOilInstruction = Utils.castView(view, R.id.oil_instructions, "field 'mTvOilInstruction'", TextView.class);
        view7f0803f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // clSelectOilCb is a ConstraintLayout bound without a listener.
        target.clSelectOilCb = Utils.findRequiredViewAsType(source, R.id.clSelectOilCb, "field 'clSelectOilCb'", ConstraintLayout.class);
        // btCancle and btOK get a listener but no field, so the fragment cannot reach these
        // buttons through a bound field; for that reason the description string names only the
        // method.
        view = Utils.findRequiredView(source, R.id.btCancle, "method 'onViewClicked'");
        view7f0800c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btOK, "method 'onViewClicked'");
        view7f0800c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Grabs the target, clears this.target, nulls the fragment's fields, and then detaches the
     * listeners, in that order.
     */
    @Override
    public void unbind() {
        DriverAssignFragment target = this.target;
        // A second call finds target already null and throws here, instead of touching fields that
        // were already cleared.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first keeps the guard in force even if a later step in this method throws.
        this.target = null;

        // Nulling each field drops the fragment's references to the old view tree. Any use of
        // these fields after unbind gives a NullPointerException until a new binding fills them
        // again.
        target.serverMoneyTv = null;
        target.llServerMoney = null;
        target.serverMoneyPerTv = null;
        target.oilTv = null;
        target.tvOilLabel = null;
        target.selectOilCb = null;
        target.imageSelectOilCbed = null;
        target.imageSelectOilCb = null;
        target.selectOilCbed = null;
        target.oiloderIdInfo = null;
        target.selectOilLayout = null;
        target.oilInstructionsCb = null;
        target.oilInstructionsLl = null;
        target.tvDriver = null;
        target.tvCar = null;
        target.tv_percent_oil = null;
        target.tv_fixed_oil = null;
        target.etOilMoney = null;
        target.tvOilRatio = null;
        target.rlOilQuota = null;
        target.rlOilRatio = null;
        target.radioUnitPrice = null;
        target.radioPrice = null;
        target.ll_prepaid_select = null;
        target.cl_oil_ratio = null;
        target.mSecurityServerLayout = null;
        target.mTvSecurityServerAmt = null;
        target.mImgBugSecurityServer = null;
        target.mImgNotBugSecurityServer = null;
        target.mTvSecurityServerLicense = null;
        target.mTvOilInstruction = null;
        target.clSelectOilCb = null;

        // Detaching each listener releases the anonymous listener object, which holds the fragment
        // through the captured target parameter. After that, the views no longer keep the fragment
        // reachable.
        view7f0804de.setOnClickListener(null);
        view7f0804de = null;
        view7f080272.setOnClickListener(null);
        view7f080272 = null;
        view7f080271.setOnClickListener(null);
        view7f080271 = null;
        view7f0804df.setOnClickListener(null);
        view7f0804df = null;
        view7f080602.setOnClickListener(null);
        view7f080602 = null;
        view7f0805db.setOnClickListener(null);
        view7f0805db = null;
        view7f080704.setOnClickListener(null);
        view7f080704 = null;
        view7f0800f9.setOnClickListener(null);
        view7f0800f9 = null;
        view7f0803e7.setOnClickListener(null);
        view7f0803e7 = null;
        view7f080446.setOnClickListener(null);
        view7f080446 = null;
        view7f0803f4.setOnClickListener(null);
        view7f0803f4 = null;
        view7f0800c3.setOnClickListener(null);
        view7f0800c3 = null;
        view7f0800c7.setOnClickListener(null);
        // After this the binding holds no views and no fragment, and it has no way to bind again;
        // a new instance is needed for a new view tree.
        view7f0800c7 = null;
    }
}
