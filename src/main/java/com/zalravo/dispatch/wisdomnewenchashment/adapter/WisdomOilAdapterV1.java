/*
 * Renders one row for each RWisdomOilV1 item. The amount is styled, followed by a plain 元, and set
 * with the reward time. A status label and background are then chosen from the apply state.
 * convert runs each time a recycled row is bound, so both branches set the label text and the
 * background.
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
import com.zalravo.req.RWisdomOilV1;

public class WisdomOilAdapterV1 extends BaseQuickAdapter<RWisdomOilV1, BaseViewHolder> {
    public WisdomOilAdapterV1() {
        super(R.layout.wisdom_oil_item_v1);
    }

    @Override
    protected void convert(BaseViewHolder helper, RWisdomOilV1 item) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String money = item.getRewardMoney();
        // Maps null to "" before building the SpannableString; an empty amount leaves only 元
        // visible.
        if (TextUtils.isEmpty(money)) money = "";
        SpannableString modeTextSize = new SpannableString(money);
        modeTextSize.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6B40")), 0, modeTextSize.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour and the 16dp size apply only to the amount characters. For "30", those two
        // digits are styled and the appended 元 is not.
        modeTextSize.setSpan(new AbsoluteSizeSpan(16, true), 0, modeTextSize.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString priceText = new SpannableString("元");
        stringBuilder.append(modeTextSize).append(priceText);
        helper.setText(R.id.wisdom_money_time, item.getRewardTime())
                .setText(R.id.tv_settle_money, stringBuilder);
        // Only the exact string "1" counts as applied. TextUtils.equals treats null as unequal, so
        // a null state shows 可申请.
        if (TextUtils.equals("1", item.getApplyState())) {
            helper.setText(R.id.wisdom_server_state, "已申请");
            helper.getView(R.id.wisdom_server_state).setBackgroundResource(R.drawable.file_6485ce_2radius);
        } else {
            helper.setText(R.id.wisdom_server_state, "可申请");
            helper.getView(R.id.wisdom_server_state).setBackgroundResource(R.drawable.file_46bb73_2radius);
        }
    }
}
