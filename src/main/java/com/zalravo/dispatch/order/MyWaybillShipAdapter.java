/*
 * Binds one ship waybill row: order id, a colored status badge, route, cargo, owner, freight and
 * service fees, an optional settlement fee, order time, and up to three action buttons. convert
 * does all the binding, and handleFromOtherAdapter also reaches it, so another adapter can reuse
 * it on its own holder. getLayoutId exposes the row layout that such an adapter needs to register.
 * Rows are recycled, so each optional view is set to VISIBLE or GONE on both branches instead of
 * only being shown.
 */
package com.zalravo.dispatch.order;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipRespItem;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyWaybillShipAdapter extends BaseQuickAdapter<OrderShipRespItem, BaseViewHolder> {

    public MyWaybillShipAdapter() {
        super(R.layout.item_ship_have_appoint_waybill);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderShipRespItem item) {
        // Registering the three buttons as child clicks sends their taps to the list's item-child
        // click listener, whatever visibility the buttons get below.
        helper.addOnClickListener(R.id.tv_change_dispatch);
        helper.addOnClickListener(R.id.tv_agree_breach);
        helper.addOnClickListener(R.id.tv_reject_breach);

        helper.setText(R.id.tvOrderId, item.orderId);
        //item状态显示不同图片背景
        if (item.entryOrderState != -1) { // 订单状态码,1 已接单/2订单完成/3手动取消/4超时取消/5货主取消/6违约终止
            helper.getView(R.id.toStatusImg).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.toStatusImg).setVisibility(View.GONE);
        }
        // Codes 1 to 6 each set the badge's text, text color and background. Codes 3 to 6 share
        // one orange color and background and differ only in text. Any other code leaves the
        // badge's current text and style unchanged.
        switch (item.entryOrderState) {
            case 1: // 已接单(进行中)
                changeStatusBgAndText((TextView) helper.getView(R.id.toStatusImg), "#485C8A", "进行中", R.drawable.order_ship_waybill_status_bg);

                break;
            case 2: // 已完成
                changeStatusBgAndText((TextView) helper.getView(R.id.toStatusImg), "#46BB73", "已完成", R.drawable.order_ship_waybill_status_bg2);
                break;
            case 3: // 手动取消
                changeStatusBgAndText((TextView) helper.getView(R.id.toStatusImg), "#E77041", "手动取消", R.drawable.order_ship_waybill_status_bg3);
                break;
            case 4: // 超时取消
                changeStatusBgAndText((TextView) helper.getView(R.id.toStatusImg), "#E77041", "超时取消", R.drawable.order_ship_waybill_status_bg3);
                break;
            case 5: // 货主取消
                changeStatusBgAndText((TextView) helper.getView(R.id.toStatusImg), "#E77041", "货主取消", R.drawable.order_ship_waybill_status_bg3);
                break;
            case 6: // 违约终止
                changeStatusBgAndText((TextView) helper.getView(R.id.toStatusImg), "#E77041", "违约终止", R.drawable.order_ship_waybill_status_bg3);
                break;
            default:
                break;
        }
        helper.setText(R.id.tvStartAddr, item.despatchWharf);//起点
        helper.setText(R.id.tvEndAddr, item.deliverWharf);//  终点
        helper.setText(R.id.tvCargoName, item.allCargoName);// 货物名称
        helper.setText(R.id.tvCargoOwner, item.consignorCompany);//  货主公司
        helper.setText(R.id.tvPrice, item.carrierNotaxMoney);//  运费费用单价
        helper.setText(R.id.tvPriceService, item.expectMoney);// 服务费用
        // The settlement fee, its tag and its unit label move together: a null or empty value
        // hides all three, so no unit appears without an amount.
        if (!TextUtils.isEmpty(item.settleExpectMoney)) {
            helper.getView(R.id.tvPriceServiceTag2).setVisibility(View.VISIBLE);
            helper.getView(R.id.tvPriceService2).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_yuan2).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvPriceService2, item.settleExpectMoney);// 结算服务费
        } else {
            helper.getView(R.id.tvPriceServiceTag2).setVisibility(View.GONE);
            helper.getView(R.id.tvPriceService2).setVisibility(View.GONE);
            helper.getView(R.id.tv_yuan2).setVisibility(View.GONE);
        }
        helper.setText(R.id.tvOrderTime, item.publishTime); // 下单时间
        // When entryButtonDto is null, this bind hides all three buttons.
        if (item.entryButtonDto != null) {
            // Each flag drives one button on its own, so any mix of change, agree and refuse
            // buttons can show at once.
            if (item.entryButtonDto.changeButton) {
                helper.getView(R.id.tv_change_dispatch).setVisibility(View.VISIBLE); //是否显示 转派
            } else {
                helper.getView(R.id.tv_change_dispatch).setVisibility(View.GONE);
            }
            if (item.entryButtonDto.breachAgreeButton) {
                helper.getView(R.id.tv_agree_breach).setVisibility(View.VISIBLE); // 是否显示 同意违约
            } else {
                helper.getView(R.id.tv_agree_breach).setVisibility(View.GONE);
            }
            if (item.entryButtonDto.breachRefuseButton) {
                helper.getView(R.id.tv_reject_breach).setVisibility(View.VISIBLE); // 是否显示 拒绝违约
            } else {
                helper.getView(R.id.tv_reject_breach).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_change_dispatch).setVisibility(View.GONE);
            helper.getView(R.id.tv_agree_breach).setVisibility(View.GONE);
            helper.getView(R.id.tv_reject_breach).setVisibility(View.GONE);
        }
    }

    /**
     * Returns the layout resource passed to the constructor, so a multi-type adapter can register
     * this row layout for one of its item types.
     */
    public int getLayoutId() {
        return mLayoutResId;
    }

    /**
     * Runs the same binding as convert on a holder owned by another adapter. That holder must be
     * inflated from this adapter's layout, because every view id looked up in convert must exist
     * in it.
     */
    public void handleFromOtherAdapter(BaseViewHolder helper, final OrderShipRespItem item) {
        convert(helper, item);
    }


    /**
     * 改变状态的图 背景颜色  文字颜色
     *
     * @param view
     * @param txtColor
     * @param statusTitle
     * @param statusBgRes
     */
    private void changeStatusBgAndText(TextView view, String txtColor, String statusTitle, int statusBgRes) {
        // Color.parseColor throws IllegalArgumentException on a malformed string; each caller here
        // passes a fixed #RRGGBB constant.
        view.setText(statusTitle);
        view.setBackgroundResource(statusBgRes);
        view.setTextColor(Color.parseColor(txtColor));
    }

    /**
     * Formats epoch milliseconds with the given pattern in the default locale and time zone; a
     * null timestamp throws NullPointerException when it is unboxed for the Date constructor.
     */
    private String convertTimestamp2Date(Long timestamp, String formatStr) {
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        return format.format(new Date(timestamp));
    }


}
