/*
 * Connects the detail activity's view fields to the views of its layout and disconnects them
 * again. The one-argument constructor searches from the window's decor view, so it must run after
 * the layout has been set. Each lookup by id fails if the view is missing or has the wrong type.
 * unbind clears every field and can succeed only once.
 */
package com.zalravo.dispatch.wisdomold.balanceOfPayments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class balanceOfPaymentsRecordDetailActivity_ViewBinding implements Unbinder {
  private balanceOfPaymentsRecordDetailActivity target;

  public balanceOfPaymentsRecordDetailActivity_ViewBinding(
      balanceOfPaymentsRecordDetailActivity target) {
    // Uses the whole window as the search root, so every id must be present in the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public balanceOfPaymentsRecordDetailActivity_ViewBinding(
      balanceOfPaymentsRecordDetailActivity target, View source) {
    this.target = target;

    // The quoted field description goes into the exception message when the id is absent or the
    // view has a different type.
    target.type_set = Utils.findRequiredViewAsType(source, R.id.type_set, "field 'type_set'", TextView.class);
    target.tv_pr_detail_serial_number_value = Utils.findRequiredViewAsType(source, R.id.tv_pr_detail_serial_number_value, "field 'tv_pr_detail_serial_number_value'", TextView.class);
    target.money_set = Utils.findRequiredViewAsType(source, R.id.money_set, "field 'money_set'", TextView.class);
    target.op_time = Utils.findRequiredViewAsType(source, R.id.op_time, "field 'op_time'", TextView.class);
    target.mark_set = Utils.findRequiredViewAsType(source, R.id.mark_set, "field 'mark_set'", TextView.class);
    target.account_money = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'account_money'", TextView.class);
    target.balanceDetailToolBar = Utils.findRequiredViewAsType(source, R.id.balance_detail_tool_bar, "field 'balanceDetailToolBar'", BaseUIToolber.class);
    target.liushuihao = Utils.findRequiredViewAsType(source, R.id.liushuihao, "field 'liushuihao'", TextView.class);
    target.orderNumberValue = Utils.findRequiredViewAsType(source, R.id.order_number_value, "field 'orderNumberValue'", TextView.class);
    target.orderNumberLl = Utils.findRequiredViewAsType(source, R.id.order_number_ll, "field 'orderNumberLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    balanceOfPaymentsRecordDetailActivity target = this.target;
    // A second unbind call ends here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views once it is unbound.
    target.type_set = null;
    target.tv_pr_detail_serial_number_value = null;
    target.money_set = null;
    target.op_time = null;
    target.mark_set = null;
    target.account_money = null;
    target.balanceDetailToolBar = null;
    target.liushuihao = null;
    target.orderNumberValue = null;
    target.orderNumberLl = null;
  }
}
