/*
 * Binds one settlement record row with the month, apply time, total, settled amounts and a state
 * icon. The Chinese state text is mapped to a number, and the number picks the icon. The row's
 * radio_select view is registered for item-child clicks.
 */
package com.zalravo.dispatch.wisdomnewenchashment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledRecordListItem;

public class WisdomSettledApplyRecordAdapter extends BaseQuickAdapter<WisdomSettledRecordListItem, BaseViewHolder> {

    public WisdomSettledApplyRecordAdapter() {
        super(R.layout.wisdom_item_settled_record_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WisdomSettledRecordListItem item) {
        helper.setText(R.id.settled_detail_time, item.getStatisticMonth());
        helper.setText(R.id.settled_apply_time, item.getApplyTime());
        helper.setText(R.id.settled_detail_all_money, item.getApplyTotalMoney());
        helper.setText(R.id.settled_price, item.getRealitySettleMoney());
        helper.setText(R.id.car_reward_money, item.getRealityCarSettleMoney() + "元");
        helper.setText(R.id.ship_service_money, item.getRealityShipSettleMoney() + "元");
        // stateStr must not be null, because a switch on a null String throws
        // NullPointerException. Unmatched text leaves stateNumber at -1.
        String stateStr = item.getStateStr();
        int stateNumber = -1;
        switch (stateStr) {
            case "待审核":
                stateNumber = 0;
                break;
            case "待结算尾款":
                stateNumber = 1;
                break;
            case "已结算":
                stateNumber = 2;
                break;
            case "未申请":
                stateNumber = 3;
                break;
        }
        // The icon is made visible on every bind, so a recycled row that hid it shows it again
        // when needed. The default branch hides it for -1 and also for "未申请" (3), which has no
        // case below.
        helper.setGone(R.id.settled_detail_state, true);
        switch (stateNumber) {
            case 0:
                helper.setImageResource(R.id.settled_detail_state, R.drawable.settled_state_ing);
                break;
            case 1:
                helper.setImageResource(R.id.settled_detail_state, R.drawable.settled_state_part);
                break;
            case 2:
                helper.setImageResource(R.id.settled_detail_state, R.drawable.settled_state_finish);
                break;
            default:
                helper.setGone(R.id.settled_detail_state, false);
        }

        helper.addOnClickListener(R.id.radio_select);
    }

}
