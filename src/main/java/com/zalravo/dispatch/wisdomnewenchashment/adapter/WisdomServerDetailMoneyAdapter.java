/*
 * Binds one withdrawable service-fee detail row for each item. convert sets the withdrawable
 * amount, the labelled actual, bill and tax amounts, and the time. It hides optional lines using
 * the item's show flags and registers tvApply for child clicks. It then maps the apply state to a
 * badge image and to tvApply's visibility. The badge is reset before the state checks because rows
 * are recycled.
 */
package com.zalravo.dispatch.wisdomnewenchashment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.req.RWisdomServerDetail;

/**
 * 服务费申请-能提现的服务费
 */
public class WisdomServerDetailMoneyAdapter extends BaseQuickAdapter<RWisdomServerDetail, BaseViewHolder> {
    public WisdomServerDetailMoneyAdapter() {
        super(R.layout.wisdom_server_detail_money_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RWisdomServerDetail item) {

        // The headline amount comes from getToCashMoney as raw text. getRewardMoney appears
        // separately as the labelled bill amount, so the two can differ in the same row.
        helper.setText(R.id.tv_settle_money, item.getToCashMoney())
                .setText(R.id.tv_active_settle_money, "实际结算金额：" + item.getRealitySettleMoney() + "元")
                .setText(R.id.tvBillAmount, "账单金额：" + item.getRewardMoney() + "元")
                .setText(R.id.tvOtherMoney, "代扣代缴个人所得：" + item.getDeductTaxMoney() + "元")
                .setGone(R.id.tv_active_settle_money, item.showRealitySettleMoney())
                .setGone(R.id.tvOtherMoney, item.showDeductTaxMoney())
                .setText(R.id.wisdom_money_time, item.getRewardTime())
                .addOnClickListener(R.id.tvApply);

        final ImageView settleState = helper.getView(R.id.settleState);
        final TextView tvApply = helper.getView(R.id.tvApply);

        // Reset for recycling. A state other than "1" to "5", including null, keeps the badge
        // invisible and leaves tvApply as the recycled view had it.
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
            // State "3" keeps tvApply visible beside the rejected badge, so the user can apply
            // again.
            tvApply.setVisibility(View.VISIBLE);
            settleState.setBackgroundResource(R.mipmap.settle_rejected);
        } else if (TextUtils.equals(settle, "4")) {
            //部分结算
            settleState.setVisibility(View.VISIBLE);
            tvApply.setVisibility(View.GONE);
            settleState.setBackgroundResource(R.mipmap.partial_settlement);
        } else if (TextUtils.equals(settle, "5")) {//本期已结算
            settleState.setVisibility(View.VISIBLE);
            tvApply.setVisibility(View.GONE);
            settleState.setBackgroundResource(R.mipmap.settled);
        }
    }
}
