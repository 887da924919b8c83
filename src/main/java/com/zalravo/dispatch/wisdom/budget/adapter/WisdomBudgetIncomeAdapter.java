/*
 * Draws each income row from an RspBudgetIncome into the wisdom_budget_income_item layout. The
 * base adapter inflates that layout and calls convert per row, which sets an icon chosen by
 * ordType and then the five text fields, with no state kept between rows.
 */
package com.zalravo.dispatch.wisdom.budget.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.rsp.RspBudgetIncome;

public class WisdomBudgetIncomeAdapter extends BaseQuickAdapter<RspBudgetIncome, BaseViewHolder> {
    public WisdomBudgetIncomeAdapter() {
        super(R.layout.wisdom_budget_income_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspBudgetIncome item) {
        // Icon choice: "1", "2", "3", "16" and "8" each map to their own image, checked in that
        // order; anything else, including null, falls back to the deposit icon.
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
        // Texts are set unconditionally because views are reused across rows; a null or empty
        // plate number is shown as "".
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_plate_number, TextUtils.isEmpty(item.getPlateNumber()) ? "" : item.getPlateNumber())//搞成车号
                .setText(R.id.tv_money, item.getMoney())
                .setText(R.id.tv_status, item.getTradingState());
    }
}
