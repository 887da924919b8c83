/*
 * Binds one settlement-detail row for each item in the office layout. It shows the raw reward
 * amount, an optional actual-settlement line, the time and a child-clickable apply button. It then
 * maps the apply state to a badge image and the apply button's visibility. The badge is reset
 * before the state checks because rows are recycled.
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

public class WisdomActiveRewardDetailOfficeAdapter extends BaseQuickAdapter<RWisdomActiveRewardDetail, BaseViewHolder> {
    public WisdomActiveRewardDetailOfficeAdapter() {
        super(R.layout.wisdom_active_reward_detail_office_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RWisdomActiveRewardDetail item) {
        // The headline amount is the getter value as it is, with no label and no 元 suffix. If it
        // is null, the text view is given null, which TextView shows as empty.
        helper.setText(R.id.tv_settle_money, item.getRewardMoney())
                .setText(R.id.tv_active_settle_money, "实际结算金额：" + item.getRealitySettleMoney() + "元")
                .setGone(R.id.tv_active_settle_money, item.showRealitySettleMoney())
                .setText(R.id.wisdom_money_time, item.getRewardTime());

        // Child-click registration lets the host react to tvApply through the adapter's
        // child-click listener, which receives the row position.
        helper.addOnClickListener(R.id.tvApply);

        final ImageView settleState = helper.getView(R.id.settleState);
        final TextView tvApply = helper.getView(R.id.tvApply);

        // Reset for recycled rows. Any state other than "1" to "5", including null, leaves the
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
            // A rejected application keeps tvApply visible next to the rejected badge, so the user
            // can apply again.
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
