/*
 * Binds one water-transport settled-order row. The type given at construction chooses the status
 * badge, not the item, so every row in one adapter shows the same status. Fees are written first
 * and then hidden together with their labels when empty.
 */
package com.zalravo.dispatch.order;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.order.ShipSettleOrder;

/**
 * 结算订单
 */
public class ShipMysettledOrderAdapter extends BaseQuickAdapter<ShipSettleOrder, BaseViewHolder> {

    public Context context;
    public String type;

    public ShipMysettledOrderAdapter(Context context,String type) {
        super(R.layout.ship_mysettedorder_item);
        this.context = context;
        this.type=type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShipSettleOrder item) {
        // Only "0" gives the in-progress badge; any other type, null included, gives completed.
        if(TextUtils.equals("0",type)){
            helper.setText(R.id.tv_status,"进行中")
                    .setTextColor(R.id.tv_status, Color.parseColor("#485c8a"))
                    .setBackgroundRes(R.id.tv_status, R.drawable.file_ship_ebfbf7_bg);
        }else {
            helper.setText(R.id.tv_status,"已完成")
                    .setTextColor(R.id.tv_status, Color.parseColor("#46BB73"))
                    .setBackgroundRes(R.id.tv_status, R.drawable.file_ship_ebfbf7_bg);
        }

        helper.setText(R.id.mysetted_order, item.getOrderId())
                .setText(R.id.settle_start_yundan_adress, item.getDespatchWharf())
                .setText(R.id.settle_end_yundan_adress, item.getDeliverWharf())
                .setText(R.id.settle_cargoNameDis, item.getAllCargoName())
                .setText(R.id.allOwnerNamedis, item.getConsignorCompany())
                .setText(R.id.delPricedis, item.getCarrierNotaxMoney() + "元")
                .setText(R.id.yujiprice, item.getExpectMoney() + "元")
                .setText(R.id.jiesunprice, item.getSettleExpectMoney() + "元");

        // setGone(id, true) shows the view and false hides it. A null or empty service fee
        // therefore hides both its label and its value, so the "元" text set above is not seen. The
        // settlement fee pair works the same way.
        helper.setGone(R.id.fuwufei, !TextUtils.isEmpty(item.getExpectMoney()))
                .setGone(R.id.yujiprice, !TextUtils.isEmpty(item.getExpectMoney()));
        helper.setGone(R.id.jiesunprice, !TextUtils.isEmpty(item.getSettleExpectMoney()))
                .setGone(R.id.jiesuanfuwufei, !TextUtils.isEmpty(item.getSettleExpectMoney()));

    }

}
