/*
 * Binds one settled-order row: order id, a settle-state image, an order-model image, route, cargo,
 * owner, money amounts with a currency sign or unit, badges for receipt, oil card and advance
 * payment, and the invoice, extra-bonus and preset markers. State strings are compared with
 * TextUtils.equals, so a null field fails the match and takes the default branch.
 */
package com.zalravo.dispatch.order;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.order.OrderBean;

/**
 * 结算订单
 */
public class MysettledOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public Context context;

    public MysettledOrderAdapter(Context context) {
        super(R.layout.mysettedorder_item);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderBean item) {
        helper.addOnClickListener(R.id.tv_copy);
        // These resets come first because recycled rows keep the previous item's visibility. The
        // settlement views are reopened only for settle state "1", and the three badges are set
        // again further down.
        helper.setVisible(R.id.jiesuanfuwufei, false);
        helper.setVisible(R.id.jiesunprice, false);
        helper.setGone(R.id.yahuidan, false);
        helper.setGone(R.id.youka, false);
        helper.setGone(R.id.yufukuan, false);
        helper.setText(R.id.mysetted_order, item.getOrderId());
        // Only state "0" gets the settledaction image; any other value, null included, gets
        // settleddown.
        helper.setImageResource(R.id.settledflag, TextUtils.equals("0", item.getCarrierSettleState()) ? R.mipmap.settledaction : R.mipmap.settleddown);
        if (TextUtils.equals("1", item.getCarrierSettleState())) {
            helper.setVisible(R.id.jiesuanfuwufei, true);
            helper.setVisible(R.id.jiesunprice, true);
        }
        if ((TextUtils.equals(item.getOrderModel(), "1"))) {
            helper.setImageResource(R.id.settlecraption, R.mipmap.yundanyi);
        } else {
            helper.setImageResource(R.id.settlecraption, R.mipmap.yundancrap);
        }
        helper.setText(R.id.settle_start_yundan_adress, item.getDespatchPlaces());
        helper.setText(R.id.settle_end_yundan_adress, item.getDeliverPlaces());
        helper.setText(R.id.settle_cargoNameDis, item.getAllCargoName());
        helper.setText(R.id.allOwnerNamedis, item.getConsignorCompany());
        // Amounts are shown as received, with no reformatting: null or empty gives ¥0.00, while
        // "12.5" gives ¥12.5.
        helper.setText(R.id.delPricedis, TextUtils.isEmpty(item.getCarrierMoney()) ? "¥0.00" : "¥" + item.getCarrierMoney());
        helper.setText(R.id.yujiprice, TextUtils.isEmpty(item.getExpectMoney()) ? "0.00元" : item.getExpectMoney() + "元");
        helper.setText(R.id.jiesunprice, !TextUtils.isEmpty(item.getSettleMoney()) ? item.getSettleMoney() + "元" : "0.00元");
        // setVisible leaves a hidden badge INVISIBLE, so these calls override the GONE set at the
        // top and keep the badge's space in the row.
        helper.setVisible(R.id.yahuidan, TextUtils.equals("1", item.getHaveReceipt()));
        helper.setVisible(R.id.youka, TextUtils.equals("1", item.getHaveOilCard()));
        helper.setVisible(R.id.yufukuan, TextUtils.equals("1", item.isAdvance()));
        helper.setText(R.id.tv_extra_money_value, !TextUtils.isEmpty(item.getExtraBonusMoney()) ? "¥" + item.getExtraBonusMoney() : "¥0.00");

        String showInvoiceFlag = item.getShowInvoiceFlag();
        String showExtraBoundsMoneyFlag = item.getShowExtraBoundsMoneyFlag();

        if (TextUtils.equals(showInvoiceFlag, "1")) {
            helper.setGone(R.id.ivInvoice, true);
        } else {
            helper.setGone(R.id.ivInvoice, false);
        }
        // The extra-bonus row is hidden only for flag "0"; null or any other value shows it.
        if (TextUtils.equals(showExtraBoundsMoneyFlag, "0")) {
            helper.setGone(R.id.rl_extra, false);
        } else {
            helper.setGone(R.id.rl_extra, true);
        }

        if (TextUtils.equals(item.getOrderPresetFlag(), "1")) {
            helper.setVisible(R.id.iv_preform, true);
        } else {
            helper.setGone(R.id.iv_preform, false);
        }

    }

}
