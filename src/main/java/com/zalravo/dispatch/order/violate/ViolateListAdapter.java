/*
 * Renders each RViolateOrder of the breach-application list in the violate_list_adapter layout and
 * registers two action buttons as child-click targets, which ViolateListFragment handles. The
 * breaching user's type code is turned into a readable name by searching the IRole values.
 */
package com.zalravo.dispatch.order.violate;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.order.RViolateOrder;
import com.zalravo.pst.user.role.IRole;

public class ViolateListAdapter extends BaseQuickAdapter<RViolateOrder, BaseViewHolder> {

    public ViolateListAdapter() {
        super(R.layout.violate_list_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, RViolateOrder item) {
        // Html.fromHtml would collapse plain spaces, so &nbsp; entities are used to pad the label
        // from the value.
        helper.setText(R.id.violate_yundan_order, Html.fromHtml("运单号&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + item.getOrderId()));
        helper.setText(R.id.violate_apply_number, Html.fromHtml("违约申请单号&nbsp;&nbsp;&nbsp;" + item.getBreachApplyNumber()));
        helper.setText(R.id.value_violate_person, item.getApplyUserName());
        helper.setText(R.id.value_violate_yundan_beperson, item.getBreachUserName());
        helper.setText(R.id.value_violate_typeName, item.getLeafBreachTypeName());
        // The amount is prefixed with a yuan sign, e.g. 20 shows as ¥20.
        helper.setText(R.id.value_violate_money, "¥" + item.getBreachMoney());
        helper.setText(R.id.value_violate_user_type, getUserType(item.getBreachUserType()));
        helper.setText(R.id.value_violate_time, item.getCreatedTime());
        // Registering tv_cancel and tv_age here is what lets the fragment's item-child listener
        // receive taps on them.
        helper.addOnClickListener(R.id.tv_cancel,R.id.tv_age);
    }

    /**
     * Linear search over IRole by id that returns the first match's name; a code with no match
     * gives an empty string.
     */
    String getUserType(String type) {
        for (IRole item : IRole.values()) {
            if (TextUtils.equals(item.id, type)) {
                return item.name;
            }
        }
        return "";
    }
}
