/*
 * Ties lv_balance of balanceOfPaymentsDetailsActivity to the ListView with that id, found in the
 * decor view or in a given root, and sets it to null again in unbind.
 */
package com.zalravo.dispatch.wisdomold.balanceOfPayments;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;

public class balanceOfPaymentsDetailsActivity_ViewBinding implements Unbinder {
  private balanceOfPaymentsDetailsActivity target;

  public balanceOfPaymentsDetailsActivity_ViewBinding(balanceOfPaymentsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public balanceOfPaymentsDetailsActivity_ViewBinding(balanceOfPaymentsDetailsActivity target,
      View source) {
    this.target = target;

    target.lv_balance = Utils.findRequiredViewAsType(source, R.id.lv_balance, "field 'lv_balance'", ListView.class);
  }

  @Override
  public void unbind() {
    balanceOfPaymentsDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_balance = null;
  }
}
