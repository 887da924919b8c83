/*
 * Binds one detail row of reward money. It shows the reward amount, its time and, only when the
 * item asks for it, the actually settled amount. The item's applyState code picks a status icon
 * and decides whether the apply button is shown. Clicks on that button go to the adapter's
 * item-child click listener.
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

public class WisdomServerMoneyDetailOfficeAdapter extends BaseQuickAdapter<RWisdomServerDetail, BaseViewHolder> {
    public WisdomServerMoneyDetailOfficeAdapter() {
        super(R.layout.wisdom_server_money_detail_office_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RWisdomServerDetail item) {
        // setGone here shows the settled-amount line when showRealitySettleMoney() is true and
        // removes it from layout otherwise.
        helper.setText(R.id.tv_settle_money, item.getRewardMoney() + "元")
                .setText(R.id.wisdom_money_time, item.getRewardTime())
                .setText(R.id.tv_active_settle_money, "实际结算金额：" + item.getRealitySettleMoney() + "元")
                .setGone(R.id.tv_active_settle_money, item.showRealitySettleMoney());
        // Registers tvApply so a tap reaches the item-child click listener with this row's
        // position.
        helper.addOnClickListener(R.id.tvApply);
        ImageView settleState = helper.getView(R.id.settleState);
        TextView tvApply = helper.getView(R.id.tvApply);
        // This is the default for any applyState outside "1" to "5", including null. The icon
        // stays invisible but keeps its space.
        settleState.setVisibility(View.INVISIBLE);
        String applyState = item.getApplyState();
        // Only states "1" and "3" show the apply button. In state "1" the icon is GONE, so its
        // background is not seen.
        if (TextUtils.equals(applyState, "1")) {        //已申请
            settleState.setVisibility(View.GONE);
            tvApply.setVisibility(View.VISIBLE);
            settleState.setBackgroundResource(R.mipmap.settled);
        } else if (TextUtils.equals(applyState, "2")) {     //审核中
            // States "2", "4" and "5" show an icon and hide the apply button; only the image
            // differs.
            settleState.setVisibility(View.VISIBLE);
            tvApply.setVisibility(View.GONE);
            settleState.setBackgroundResource(R.mipmap.under_review);
        } else if (TextUtils.equals(applyState, "3")) {    //审核不通过
            settleState.setVisibility(View.VISIBLE);
            tvApply.setVisibility(View.VISIBLE);
            settleState.setBackgroundResource(R.mipmap.settle_rejected);
        } else if (TextUtils.equals(applyState, "4")) {    //部分结算
            settleState.setVisibility(View.VISIBLE);
            tvApply.setVisibility(View.GONE);
            settleState.setBackgroundResource(R.mipmap.partial_settlement);
        } else if (TextUtils.equals(applyState, "5")) {   //已结算
            settleState.setVisibility(View.VISIBLE);
            tvApply.setVisibility(View.GONE);
            settleState.setBackgroundResource(R.mipmap.settled);
        }
    }

}
