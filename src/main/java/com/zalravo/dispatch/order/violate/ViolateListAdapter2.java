/*
 * Renders RViolateOrder records in the violate_list_adapter2 layout from the complaint-side
 * fields: breach number, both parties, type, indemnity and time. It registers no child click
 * targets. The settlement state picks one of two icons.
 */
package com.zalravo.dispatch.order.violate;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.order.RViolateOrder;
import com.zalravo.pst.user.role.IRole;

public class ViolateListAdapter2 extends BaseQuickAdapter<RViolateOrder, BaseViewHolder> {

    public ViolateListAdapter2() {
        super(R.layout.violate_list_adapter2);
    }

    @Override
    protected void convert(BaseViewHolder helper, RViolateOrder item) {
        helper.setText(R.id.violate_yundan_order, item.getBreachNumber());
        helper.setText(R.id.value_violate_person, item.getComplaintUserName());
        helper.setText(R.id.value_violate_yundan_beperson, item.getBeComplaintUserName());
        helper.setText(R.id.value_violate_typeName, item.getBreachTypeName());
        // Indemnity is shown with a yuan sign prefixed, e.g. 30 becomes ¥30.
        helper.setText(R.id.value_violate_money, "¥" + item.getIndemnityMoney());
        helper.setText(R.id.value_violate_user_type, getUserType(item.getBeComplaintUserType()));
        helper.setText(R.id.value_violate_time, item.getCreatedTime());
        // Only the exact string "1" selects wy_yjs; any other value, null included, shows wy_wjs.
        if (TextUtils.equals("1", item.getComplaintSettleState())) {
            helper.setImageResource(R.id.violate_iv_type, R.mipmap.wy_yjs);
        } else {
            helper.setImageResource(R.id.violate_iv_type, R.mipmap.wy_wjs);
        }
    }

    /**
     * Returns the name of the first IRole whose id equals the code, or an empty string if none
     * does.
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
