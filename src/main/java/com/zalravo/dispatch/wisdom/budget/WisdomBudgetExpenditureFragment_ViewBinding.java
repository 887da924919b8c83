/*
 * Fills the fragment's selectDate and list layout fields from the inflated view, and clears both
 * fields again on unbind.
 */
package com.zalravo.dispatch.wisdom.budget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdom.budget.widget.WisdomSelectDateLayout;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

public class WisdomBudgetExpenditureFragment_ViewBinding implements Unbinder {
    private WisdomBudgetExpenditureFragment target;

    public WisdomBudgetExpenditureFragment_ViewBinding(WisdomBudgetExpenditureFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from the view or
        // holds a view of another type.
        target.selectDate = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'selectDate'", WisdomSelectDateLayout.class);
        target.oilRecordListRefreshMoreLayout = Utils.findRequiredViewAsType(source, R.id.lvContent, "field 'oilRecordListRefreshMoreLayout'", SwipeRefreshMoreLayout.class);
    }

    @Override
    public void unbind() {
        WisdomBudgetExpenditureFragment target = this.target;
        // unbind works only once: the target is dropped before the fields are cleared, so a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectDate = null;
        target.oilRecordListRefreshMoreLayout = null;
    }
}
