/*
 * Binds one reward row in a list. The row shows the reward time, a styled money amount followed by
 * "元", and a status badge. The badge is chosen from applyState.
 */
package com.zalravo.dispatch.wisdomnewenchashment.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.req.RWisdomServerList;

public class WisdomServerMoneyOfficeAdapter extends BaseQuickAdapter<RWisdomServerList, BaseViewHolder> {
    public WisdomServerMoneyOfficeAdapter() {
        super(R.layout.wisdom_server_money_office_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RWisdomServerList item) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String serviceMoney = item.getServiceMoney();
        // A null or empty amount becomes "", so the spans below cover zero characters and the row
        // shows just "元".
        if (TextUtils.isEmpty(serviceMoney))
            serviceMoney = "";
        SpannableString span1 = new SpannableString(serviceMoney);
        // Colour and a 16dp size (the true flag means dip units) apply to the amount only; "元" is
        // appended unstyled. For example, "12.50" shows as a large orange "12.50" followed by a
        // plain "元".
        span1.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6B40")), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span1.setSpan(new AbsoluteSizeSpan(16, true), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString span2 = new SpannableString("元");
        builder.append(span1)
                .append(span2);
        helper.setText(R.id.wisdom_money_time,item.getRewardTime())
                .setText(R.id.tv_settle_money,builder);
        // Null-safe comparison, so any state other than "1", null included, gets the "可申请" text
        // and the other badge background.
        if (TextUtils.equals("1", item.getApplyState())) {
            helper.setText(R.id.wisdom_server_state, "已申请");
            helper.getView(R.id.wisdom_server_state).setBackgroundResource(R.drawable.file_6485ce_2radius);
        } else {
            helper.setText(R.id.wisdom_server_state, "可申请");
            helper.getView(R.id.wisdom_server_state).setBackgroundResource(R.drawable.file_46bb73_2radius);
        }
    }

}
