/*
 * Connects WisdomBudgetAllFragment's two view fields to the inflated layout for ButterKnife. The
 * constructor finds select_date and lvContent in the source view and assigns them, failing if
 * either is missing or of the wrong type. unbind clears both fields.
 */
package com.zalravo.dispatch.wisdom.budget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdom.budget.widget.WisdomSelectDateLayout;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class WisdomBudgetAllFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; it being null marks the bindings as already cleared.
   */
  private WisdomBudgetAllFragment target;

  public WisdomBudgetAllFragment_ViewBinding(WisdomBudgetAllFragment target, View source) {
    this.target = target;

    target.selectDate = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'selectDate'", WisdomSelectDateLayout.class);
    target.oilRecordListRefreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.lvContent, "field 'oilRecordListRefreshMoreLayout'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    WisdomBudgetAllFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDate = null;
    target.oilRecordListRefreshMoreLayout = null;
  }
}
