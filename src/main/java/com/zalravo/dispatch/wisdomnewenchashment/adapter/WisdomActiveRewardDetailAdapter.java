/*
 * Binds one settlement-detail row for each item. convert writes the time and the labelled amounts,
 * hides optional amount lines using the item's show flags, and registers the apply button for
 * child clicks. It then maps the apply state to a badge image and to the apply button's
 * visibility. Rows are recycled, so the badge is reset before the state checks, and each known
 * state sets both views.
 */
package com.zalravo.dispatch.wisdomnewenchashment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.req.RWisdomActiveRewardDetail;

public class WisdomActiveRewardDetailAdapter extends BaseQuickAdapter<RWisdomActiveRewardDetail, BaseViewHolder> {
    public WisdomActiveRewardDetailAdapter() {
        // WisdomOilAdapterV2 inflates this same layout, so any view id changed here must still
        // match that adapter.
        super(R.layout.wisdom_active_reward_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RWisdomActiveRewardDetail item) {
        // Amounts are joined to their labels by string concatenation, so a null getter value shows
        // as the text null between the label and 元.
        helper.setText(R.id.wisdom_money_time, item.getRewardTime())
                .setText(R.id.tv_settle_money, "结算金额：" + item.getRewardMoney() + "元")
                .setText(R.id.tv_active_settle_money, "实际结算金额：" + item.getRealitySettleMoney() + "元")
                .setText(R.id.tvOtherMoney, "代扣代缴个人所得：" + item.getDeductTaxMoney() + "元")
                .setGone(R.id.tv_active_settle_money, item.showRealitySettleMoney())
                .setGone(R.id.tvOtherMoney, item.showDeductTaxMoney())
                .addOnClickListener(R.id.tvApply);

        final ImageView settleState = helper.getView(R.id.settleState);
        final TextView tvApply = helper.getView(R.id.tvApply);

        // Starts the badge hidden but still taking space. A state outside "1" to "5", including
        // null, keeps it that way, and tvApply keeps whatever visibility the recycled view last
        // had.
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
            // State "3" shows the rejected badge and also keeps tvApply visible, so the user can
            // apply again.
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
