/*
 * Binds the detail activity's views for ButterKnife: the constructor looks up each required view
 * under a source view and stores it in the matching activity field, and unbind nulls the same
 * fields once. The one-argument constructor uses the window's decor view as the source, so the
 * layout must already be set.
 */
package com.zalravo.dispatch.order.violate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

/**
 * Binds the activity's view fields by id and clears them again in unbind. As in the activity's
 * annotations, the toolbar id comes from com.zalravo.pst.R and the rest from com.zalravo.dispatch.R.
 */
public class ShipViolateDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null before clearing the fields.
     */
    private ShipViolateDetailActivity target;

    public ShipViolateDetailActivity_ViewBinding(ShipViolateDetailActivity target) {
        // The decor view spans the whole window, so lookups succeed only after setContentView has
        // added the layout.
        this(target, target.getWindow().getDecorView());
    }

    public ShipViolateDetailActivity_ViewBinding(ShipViolateDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted field name goes into that error message.
        target.toolber = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolber'", BaseUIToolber.class);
        target.tvDetailTips = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.violate_detail_tips, "field 'tvDetailTips'", TextView.class);
        target.tvDetailOrderId = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.violate_detail_order_id, "field 'tvDetailOrderId'", TextView.class);
        target.tvDetailUser = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.violate_detail_user, "field 'tvDetailUser'", TextView.class);
        target.tvDetailBreachId = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.violate_detail_breach_id, "field 'tvDetailBreachId'", TextView.class);
        target.tvDetailBreachName = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.violate_detail_breach_name, "field 'tvDetailBreachName'", TextView.class);
        target.tvDetailBreachType = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.violate_detail_breach_type, "field 'tvDetailBreachType'", TextView.class);
        target.tvDetailHasMoney = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.violate_detail_has_money, "field 'tvDetailHasMoney'", TextView.class);
        target.tvDetailMoney = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.violate_detail_money, "field 'tvDetailMoney'", TextView.class);
        target.tvDetailEndByBreach = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.violate_detail_end_by_breach, "field 'tvDetailEndByBreach'", TextView.class);
        target.tvDetailStatus = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.violate_detail_apply_status, "field 'tvDetailStatus'", TextView.class);
        target.lstDetailOprHistory = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.lst_opr_history, "field 'lstDetailOprHistory'", RecyclerView.class);
        // tvSubmit and tvCancel are the accept and reject buttons that the activity shows or hides
        // by status.
        target.tvSubmit = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tv_apply_violate, "field 'tvSubmit'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tv_reject_violate, "field 'tvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        ShipViolateDetailActivity target = this.target;
        // A second call finds target already null and throws with this message instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases each of the fourteen views set in the constructor.
        target.toolber = null;
        target.tvDetailTips = null;
        target.tvDetailOrderId = null;
        target.tvDetailUser = null;
        target.tvDetailBreachId = null;
        target.tvDetailBreachName = null;
        target.tvDetailBreachType = null;
        target.tvDetailHasMoney = null;
        target.tvDetailMoney = null;
        target.tvDetailEndByBreach = null;
        target.tvDetailStatus = null;
        target.lstDetailOprHistory = null;
        target.tvSubmit = null;
        target.tvCancel = null;
    }
}
