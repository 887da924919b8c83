/*
 * Connects the activity's view fields to the views in the layout and later disconnects them. The
 * constructor looks up each id in the source view and casts it to the field's type, failing with
 * the field name if the view is missing. unbind nulls every field and drops the target reference,
 * and a second unbind call is rejected.
 */
package com.zalravo.dispatch.cargos;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class CargoBulkOfferActivity_ViewBinding implements Unbinder {
  private CargoBulkOfferActivity target;

  /**
   * Uses the window's decor view as the root to search, so every id must exist somewhere in the
   * activity's content.
   */
  public CargoBulkOfferActivity_ViewBinding(CargoBulkOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CargoBulkOfferActivity_ViewBinding(CargoBulkOfferActivity target, View source) {
    this.target = target;

    // The imported R here is com.zalravo.pst.R, which is why toolbar uses it unqualified. All other
    // ids must stay fully qualified to com.zalravo.dispatch.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    // findRequiredViewAsType throws when the id is absent or the view is of another type, and
    // names the field in its message.
    target.priceType = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.priceType, "field 'priceType'", TextView.class);
    target.priceET = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.priceET, "field 'priceET'", EditText.class);
    target.toOffer = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.toOffer, "field 'toOffer'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.tvEstimatedTime = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tv_estimated_time, "field 'tvEstimatedTime'", TextView.class);
    target.llValidity = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.ll_validity, "field 'llValidity'", LinearLayout.class);
    target.llEstimatedTime = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.ll_estimated_time, "field 'llEstimatedTime'", LinearLayout.class);
    target.etInputHeavy = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.et_input_heavy, "field 'etInputHeavy'", EditText.class);
    target.tvToast = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tv_toast, "field 'tvToast'", TextView.class);
    target.tvLable = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tv_lable, "field 'tvLable'", TextView.class);
    target.tvOfferNum = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tv_offerNum, "field 'tvOfferNum'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvMoneyLable = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvMoneyLable, "field 'tvMoneyLable'", TextView.class);
    target.tvMoneyUnit = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvMoneyUnit, "field 'tvMoneyUnit'", TextView.class);
    target.tvCalculationType = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvCalculationType, "field 'tvCalculationType'", TextView.class);
  }

  @Override
  public void unbind() {
    CargoBulkOfferActivity target = this.target;
    // A non-null target acts as the only guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding on to the views after unbinding.
    target.toolbar = null;
    target.priceType = null;
    target.priceET = null;
    target.toOffer = null;
    target.tvValidity = null;
    target.tvEstimatedTime = null;
    target.llValidity = null;
    target.llEstimatedTime = null;
    target.etInputHeavy = null;
    target.tvToast = null;
    target.tvLable = null;
    target.tvOfferNum = null;
    target.tvUnit = null;
    target.tvMoneyLable = null;
    target.tvMoneyUnit = null;
    target.tvCalculationType = null;
  }
}
