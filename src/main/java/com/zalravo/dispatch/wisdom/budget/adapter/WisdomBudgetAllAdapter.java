/*
 * Binds one row per RspBudgetIncome item into the wisdom_budget_all_item layout, which the base
 * adapter inflates and passes to convert for each bound position. convert first picks the icon
 * from the item's ordType string, then fills the name, time, plate number, amount and state texts,
 * and keeps no state between rows.
 */
package com.zalravo.dispatch.wisdom.budget.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.rsp.RspBudgetIncome;

public class WisdomBudgetAllAdapter extends BaseQuickAdapter<RspBudgetIncome, BaseViewHolder> {

    public WisdomBudgetAllAdapter() {
        super(R.layout.wisdom_budget_all_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspBudgetIncome item) {
        // TextUtils.equals treats null safely, so a null ordType falls through every branch to the
        // deposit icon; for example "16" gets the red envelope image while "5" gets the deposit
        // image.
        if (TextUtils.equals("1",item.getOrdType())){
            helper.setBackgroundRes(R.id.iv_icon,R.mipmap.wisdom_budget_recharge);
        }else if (TextUtils.equals("2",item.getOrdType())){
            helper.setBackgroundRes(R.id.iv_icon,R.mipmap.wisdom_budget_cash);
        }else if (TextUtils.equals("3",item.getOrdType())){
            helper.setBackgroundRes(R.id.iv_icon,R.mipmap.wisdom_budget_settle);
        }else if (TextUtils.equals("16",item.getOrdType())){
            helper.setBackgroundRes(R.id.iv_icon,R.mipmap.wisdom_budget_red_envelopes);
        }else if (TextUtils.equals("8",item.getOrdType())){
            helper.setBackgroundRes(R.id.iv_icon,R.mipmap.wisdom_budget_receivables);
        }else {
            helper.setBackgroundRes(R.id.iv_icon,R.mipmap.wisdom_budget_deposit);
        }
        // Every text is set on each bind, which matters because rows are recycled; a null or empty
        // plate number is written as "".
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_plate_number, TextUtils.isEmpty(item.getPlateNumber()) ? "" : item.getPlateNumber())//搞成车号
                .setText(R.id.tv_money, item.getMoney())
                .setText(R.id.tv_status, item.getTradingState());
    }
}
