/*
 * Renders one service-fee list row for each item. The service amount is styled, followed by a
 * plain 元, and set with the time and the fee description. A status label and background are then
 * chosen from the apply state. convert runs again for each recycled row, so both branches set the
 * label and the background.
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

/**
 * 服务费适配器
 */
public class WisdomServerMoneyAdapter extends BaseQuickAdapter<RWisdomServerList, BaseViewHolder> {
    public WisdomServerMoneyAdapter() {
        super(R.layout.wisdom_server_money_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RWisdomServerList item) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // 设置钱的文字大小
        String money = item.getServiceMoney();
        // Unlike the reward adapters, the amount comes from getServiceMoney. Null becomes "" so
        // the SpannableString gets a string, and the row then shows only 元.
        if (TextUtils.isEmpty(money)) money = "";
        SpannableString modeTextSize = new SpannableString(money);
        modeTextSize.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6B40")), 0, modeTextSize.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The spans cover only the amount. For "100", the digits get the fixed colour at 16dp and
        // the appended 元 stays in the default style.
        modeTextSize.setSpan(new AbsoluteSizeSpan(16, true), 0, modeTextSize.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString priceText = new SpannableString("元");
        stringBuilder.append(modeTextSize).append(priceText);
        helper.setText(R.id.wisdom_money_time, item.getRewardTime())
                .setText(R.id.tv_order_count, item.getFeeDescription())
                .setText(R.id.tv_settle_money, stringBuilder);
        // Only the exact string "1" means applied. TextUtils.equals treats null as unequal, so
        // null falls to 可申请.
        if (TextUtils.equals("1", item.getApplyState())) {
            helper.setText(R.id.wisdom_server_state, "已申请");
            helper.getView(R.id.wisdom_server_state).setBackgroundResource(R.drawable.file_6485ce_2radius);
        } else {
            helper.setText(R.id.wisdom_server_state, "可申请");
            helper.getView(R.id.wisdom_server_state).setBackgroundResource(R.drawable.file_46bb73_2radius);
        }
    }
}
