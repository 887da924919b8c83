/*
 * Looks up the fragment's selectDate and list layout in the inflated view, assigns them to its
 * fields, and nulls both fields on unbind.
 */
package com.zalravo.dispatch.wisdom.budget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdom.budget.widget.WisdomSelectDateLayout;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class WisdomBudgetIncomeFragment_ViewBinding implements Unbinder {
    private WisdomBudgetIncomeFragment target;

    public WisdomBudgetIncomeFragment_ViewBinding(WisdomBudgetIncomeFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup fail with an error naming the
        // field.
        target.selectDate = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'selectDate'", WisdomSelectDateLayout.class);
        target.oilRecordListRefreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.lvContent, "field 'oilRecordListRefreshMoreLayout'", SwipeRefreshMoreLayout.class);
    }

    @Override
    public void unbind() {
        WisdomBudgetIncomeFragment target = this.target;
        // Only the first unbind clears the fields; the target is cleared first, so a repeated call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectDate = null;
        target.oilRecordListRefreshMoreLayout = null;
    }
}
