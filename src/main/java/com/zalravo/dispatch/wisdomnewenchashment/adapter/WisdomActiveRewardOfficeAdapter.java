/*
 * Renders one office reward row for each item. The amount is styled, followed by a plain 元, and
 * set with the time. A status label and background are then chosen from getState. convert runs
 * each time a recycled row is bound, so the label and background are set in both branches.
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
import com.zalravo.req.RWisdomActiveReward;

public class WisdomActiveRewardOfficeAdapter extends BaseQuickAdapter<RWisdomActiveReward, BaseViewHolder> {
    public WisdomActiveRewardOfficeAdapter() {
        super(R.layout.wisdom_active_rewrad_office_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RWisdomActiveReward item) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // 设置钱的文字大小
        String money = item.getRewardMoney();
        // Null becomes "" so the SpannableString gets a string; with no amount the row shows only
        // 元.
        if (TextUtils.isEmpty(money)) money = "";
        SpannableString modeTextSize = new SpannableString(money);
        modeTextSize.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6B40")), 0, modeTextSize.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans cover just the amount. For "8.00", the digits get the fixed colour at 16dp
        // and the 元 after them keeps the default style.
        modeTextSize.setSpan(new AbsoluteSizeSpan(16, true), 0, modeTextSize.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString priceText = new SpannableString("元");
        stringBuilder.append(modeTextSize).append(priceText);
        helper.setText(R.id.wisdom_money_time, item.getRewardTime())
                .setText(R.id.tv_settle_money, stringBuilder);

        // Unlike the other summary adapters, this one reads getState and treats "0" as applied.
        // Any other value, null included, shows 可申请.
        if (TextUtils.equals("0", item.getState())) {
            helper.setText(R.id.wisdom_server_state, "已申请");
            helper.getView(R.id.wisdom_server_state).setBackgroundResource(R.drawable.file_6485ce_2radius);
        } else {
            helper.setText(R.id.wisdom_server_state, "可申请");
            helper.getView(R.id.wisdom_server_state).setBackgroundResource(R.drawable.file_46bb73_2radius);
        }
    }
}
