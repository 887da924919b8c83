/*
 * Binds one office detail row for each RWisdomOilV2 item. It sets the raw reward amount, an
 * optional actual-settlement line and the time, and registers tvApply for child clicks. It then
 * maps the apply state to a badge image and to tvApply's visibility. The badge is reset before the
 * state checks so that recycled rows do not keep an old badge.
 */
package com.zalravo.dispatch.wisdomnewenchashment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.req.RWisdomOilV2;

public class WisdomOilOfficeAdapterV2 extends BaseQuickAdapter<RWisdomOilV2, BaseViewHolder> {
    public WisdomOilOfficeAdapterV2() {
        super(R.layout.wisdom_oil_office_item_v2);
    }

    @Override
    protected void convert(BaseViewHolder helper, RWisdomOilV2 item) {
        // The headline amount is shown as it is, without a label or 元. A null value reaches
        // TextView as null and shows as empty text.
        helper.setText(R.id.tv_settle_money, item.getRewardMoney())
                .setText(R.id.tv_active_settle_money, "实际结算金额：" + item.getRealitySettleMoney() + "元")
                .setGone(R.id.tv_active_settle_money, item.showRealitySettleMoney())
                .setText(R.id.wisdom_money_time, item.getRewardTime())
                .addOnClickListener(R.id.tvApply);

        helper.addOnClickListener(R.id.tvApply);

        final ImageView settleState = helper.getView(R.id.settleState);
        final TextView tvApply = helper.getView(R.id.tvApply);

        // Reset for recycled rows. Any state other than "1" to "5", including null, keeps the
        // badge invisible and does not change tvApply.
        settleState.setVisibility(View.INVISIBLE);
        String settle = item.getApplyState();
        if (TextUtils.equals(settle, "1")) {
            settleState.setVisibility(View.GONE);
            tvApply.setVisibility(View.VISIBLE);
            settleState.setBackgroundResource(R.mipmap.settled);
        } else if (TextUtils.equals(settle, "2")) {
            //结算审核中
            settleState.setVisibility(View.VISIBLE);
            tvApply.setVisibility(View.GONE);
            settleState.setBackgroundResource(R.mipmap.under_review);
        } else if (TextUtils.equals(settle, "3")) {
            //申请不通过，可继续申请
            settleState.setVisibility(View.VISIBLE);
            // A rejected application shows the rejected badge and keeps tvApply visible, so the
            // user can apply again.
            tvApply.setVisibility(View.VISIBLE);
            settleState.setBackgroundResource(R.mipmap.settle_rejected);
        } else if (TextUtils.equals(settle, "4")) {
            //部分结算
            settleState.setVisibility(View.VISIBLE);
            tvApply.setVisibility(View.GONE);
            settleState.setBackgroundResource(R.mipmap.partial_settlement);
        } else if (TextUtils.equals(settle, "5")) {
            //本期已结算
            settleState.setVisibility(View.VISIBLE);
            tvApply.setVisibility(View.GONE);
            settleState.setBackgroundResource(R.mipmap.settled);
        }
    }
}
