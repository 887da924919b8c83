/*
 * Connects each view field of CargosOfferActivity to its view in the layout, and clears them
 * again. The constructor looks up each id with required-view calls, which throw when an id is
 * missing. Only tvBidPriceTitle gets a debouncing click listener, which forwards to the activity's
 * onClick. That view is kept in tvBidPriceTitleView so that unbind can detach its listener after
 * nulling every field.
 */
package com.zalravo.dispatch.cargos;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class CargosOfferActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a second unbind is detected.
   */
  private CargosOfferActivity target;

  private View tvBidPriceTitleView;

  public CargosOfferActivity_ViewBinding(CargosOfferActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CargosOfferActivity_ViewBinding(final CargosOfferActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.priceType = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.priceType, "field 'priceType'", TextView.class);
    target.priceET = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.priceET, "field 'priceET'", EditText.class);
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvPriceLabel, "field 'tvPriceLabel'", TextView.class);
    target.toOffer = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.toOffer, "field 'toOffer'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvValidity, "field 'tvValidity'", TextView.class);
    target.tvEstimatedTime = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvEstimatedTime, "field 'tvEstimatedTime'", TextView.class);
    target.llValidity = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.llValidity, "field 'llValidity'", LinearLayout.class);
    target.llEstimatedTime = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.llEstimatedTime, "field 'llEstimatedTime'", LinearLayout.class);
    target.tvOfferNum = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvOfferNum, "field 'tvOfferNum'", TextView.class);
    // Looked up as a plain View first, because the same instance receives both the field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.tvBidPriceTitle, "field 'tvBidPriceTitle' and method 'onClick'");
    target.tvBidPriceTitle = Utils.castView(view, com.zalravo.dispatch.R.id.tvBidPriceTitle, "field 'tvBidPriceTitle'", TextView.class);
    tvBidPriceTitleView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a burst of taps
    // opens a single notice dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBidPriceValue = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvBidPriceValue, "field 'tvBidPriceValue'", TextView.class);
    target.rlBlockMoney = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.rlBlockMoney, "field 'rlBlockMoney'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CargosOfferActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.priceType = null;
    target.priceET = null;
    target.tvPriceLabel = null;
    target.toOffer = null;
    target.tvValidity = null;
    target.tvEstimatedTime = null;
    target.llValidity = null;
    target.llEstimatedTime = null;
    target.tvOfferNum = null;
    target.tvBidPriceTitle = null;
    target.tvBidPriceValue = null;
    target.rlBlockMoney = null;

    // Removes the listener so the detached view no longer references the activity through target.
    tvBidPriceTitleView.setOnClickListener(null);
    tvBidPriceTitleView = null;
  }
}
