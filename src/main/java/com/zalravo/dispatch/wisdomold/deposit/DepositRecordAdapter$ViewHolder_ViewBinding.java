/*
 * Binds the three text views of one record row into its holder by id and nulls them on unbind; a
 * second unbind throws because the target is cleared first.
 */
package com.zalravo.dispatch.wisdomold.deposit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;

public class DepositRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepositRecordAdapter.ViewHolder target;

  public DepositRecordAdapter$ViewHolder_ViewBinding(DepositRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is required, and a missing id or a wrong type throws with the field name in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDprTime = Utils.findRequiredViewAsType(source, R.id.tv_dpr_time, "field 'tvDprTime'", TextView.class);
    target.tvDprPrice = Utils.findRequiredViewAsType(source, R.id.tv_dpr_price, "field 'tvDprPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    DepositRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDprTime = null;
    target.tvDprPrice = null;
  }
}
