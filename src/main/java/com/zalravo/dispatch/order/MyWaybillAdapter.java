/*
 * Binds each order into a waybill list row. It first hides the optional badges and buttons, then
 * shows them again according to the order's flags, fills in the route, cargo, shipper and money
 * text, and registers child views so their clicks reach the adapter's child click listener. In
 * this library's holder, setGone(id, true) shows a view and false removes it from layout, while
 * setVisible switches between visible and invisible and keeps the space. A tag on the switch view
 * drives a collapse toggle for the driver's phone and plate. handleFromOtherAdapter lets another
 * adapter reuse the same binding.
 */
package com.zalravo.dispatch.order;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.ParserUtils;
import com.zalravo.order.OrderBean;

public class MyWaybillAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public MyWaybillAdapter() {
        super(R.layout.fragment_mywanorder_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        // The time and its title show only when a creation time is present.
        if (!TextUtils.isEmpty(item.getOrderCreatedTime())) {
            helper.setText(R.id.tv_list_time, item.getOrderCreatedTime());
            helper.setText(R.id.tv_list_time_title, "挂单时间");
            helper.setGone(R.id.tv_list_time_title, true);
            helper.setGone(R.id.tv_list_time, true);
        } else {
            helper.setGone(R.id.tv_list_time_title, false);
            helper.setGone(R.id.tv_list_time, false);
        }
        // Preset orders show the preform mark and also force the time row visible, even when the
        // time is empty.
        if (TextUtils.equals(item.getOrderPresetFlag(), "1")) {
            helper.setVisible(R.id.iv_preform, true);
            helper.setGone(R.id.tv_list_time_title, true);
            helper.setGone(R.id.tv_list_time, true);
        } else {
            helper.setGone(R.id.iv_preform, false);
        }

        // These views report clicks through the item child click listener; the phone view is
        // registered further down.
        helper.addOnClickListener(R.id.bottom_right1).addOnClickListener(R.id.bottom_right2).addOnClickListener(R.id.bottom_right3).addOnClickListener(R.id.tv_copy);
        //先隐藏可选字段和按钮
        helper.setVisible(R.id.jiesuanfuwufei, false);
        // Rows are recycled, so each optional view is reset here before the order's flags turn
        // some back on; otherwise a row could keep badges from an earlier order.
        helper.setVisible(R.id.jiesunprice, false);
        helper.setGone(R.id.bottom_right2, false);
        helper.setGone(R.id.bottom_right1, false);
        helper.setGone(R.id.bottom_right3, false);
        helper.setVisible(R.id.space_view, false);
        helper.setVisible(R.id.jiesunprice, false);
        helper.setGone(R.id.yahuidan, false);
        helper.setGone(R.id.youka, false);
        helper.setGone(R.id.yufukuan, false);
        // The breach badge is set straight from the order instead of being reset first.
        helper.setGone(R.id.my_order_breach, item.showBreachState());
        if (TextUtils.equals("1", item.getCarrierSettleState())) {
            helper.setVisible(R.id.jiesuanfuwufei, true);
            helper.setVisible(R.id.jiesunprice, true);
        }
        helper.setText(R.id.myyundan_order, item.getOrderId());//货源单号
        // Model "0" gets the grab icon; any other value, including null, gets the bidding icon.
        helper.setImageResource(R.id.yundancraption, TextUtils.equals("0", item.getOrderModel()) ? R.mipmap.cargo_grab_icon :
                R.mipmap.cargo_bidding_icon);//运单标签标识
        // Settle state "0" shows the in-progress image; any other value shows the done image.
        helper.setImageResource(R.id.my_yundan_activte, TextUtils.equals("0", item.getCarrierSettleState()) ? R.mipmap.activity_now : R.mipmap.activity_down);//状态
        helper.setText(R.id.cy_list_item_begin_addr, item.getDespatchPlaces());//出发地
        helper.setText(R.id.cy_list_item_end_addr, item.getDeliverPlaces());//目的地
        helper.setText(R.id.allCargoName, item.getAllCargoName());//货源名称
        helper.setText(R.id.allOwnerNamedis, item.getConsignorCompany());//货主公司名称
        // Empty amounts fall back to zero: an empty carrier money shows ¥0.00, and an expect money
        // of "1200" shows 1200元.
        helper.setText(R.id.delPricedis, TextUtils.isEmpty(item.getCarrierMoney()) ? "\u00a50.00" : "\u00a5" + item.getCarrierMoney());//实际运费
        helper.setText(R.id.yujiprice, TextUtils.isEmpty(item.getExpectMoney()) ? "0.00元" : item.getExpectMoney() + "元");//预计运费
        // The settlement price appears only for settle state "1"; an empty settle money shows
        // 0.00元.
        if (TextUtils.equals("1", item.getCarrierSettleState())) {
            helper.setVisible(R.id.jiesunprice, true);
            helper.setText(R.id.jiesunprice, !TextUtils.isEmpty(item.getSettleMoney()) ? item.getSettleMoney() + "元" : "0.00元");//结算价
        }
        // With a breach button, the first two bottom buttons show. Otherwise the third shows only
        // when the change flag is non-null and true.
        if (item.getBreachButton()) {
            helper.setGone(R.id.bottom_right2, true);
            helper.setGone(R.id.bottom_right1, true);
            helper.setVisible(R.id.space_view, true);
        } else {
            if (item.getHavaChangeButton() != null && item.getHavaChangeButton()) {
                helper.setVisible(R.id.space_view, true);
                helper.setGone(R.id.bottom_right3, true);
            }
        }
        //有回单
        helper.setGone(R.id.yahuidan, TextUtils.equals("1", item.getHaveReceipt()));
        //有油卡
        helper.setGone(R.id.youka, TextUtils.equals("1", item.getHaveOilCard()));
        //有预付款
        helper.setGone(R.id.yufukuan, TextUtils.equals("1", item.isAdvance()));

        helper.setGone(R.id.ivPreferred, TextUtils.equals("1", item.getPriorSelectFlag()));
        //车主信息
        helper.setText(R.id.car_owner_name, item.getDriverUserName());
        // The number is shown masked by ParserUtils and registered for child clicks.
        helper.setText(R.id.car_owner_phone, ParserUtils.convertMaskMobile(item.getDriverMobile()));
        helper.addOnClickListener(R.id.car_owner_phone);
        helper.setText(R.id.car_owner_plate, item.getPlateNumber());
        // The tag stays with the view across recycling: "0" means collapsed and "1" expanded. It
        // is only set when the view has none, so a reused row keeps its last state.
        if (helper.getView(R.id.switch_detail).getTag() == null) {
            helper.getView(R.id.switch_detail).setTag("0");
        }
        // Each bind sets a new listener, replacing any earlier one. Each click flips the tag and
        // either shows or removes the phone and plate views.
        helper.getView(R.id.switch_detail).setOnClickListener(view -> {
            if (view.getTag().toString().equals("0")) {
                view.setTag("1");
                ((TextView) view).setText("收起");
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_zhankai_arrow), null);
                ((TextView) view).setCompoundDrawablePadding(4);
                helper.setGone(R.id.car_owner_phone, true);
                helper.setGone(R.id.car_owner_plate, true);
            } else {
                view.setTag("0");
                ((TextView) view).setText("展开");
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_shouqi_arrow), null);
                ((TextView) view).setCompoundDrawablePadding(4);
                helper.setGone(R.id.car_owner_phone, false);
                helper.setGone(R.id.car_owner_plate, false);
            }
        });
    }

    /**
     * Exposes the row layout passed to the constructor.
     */
    public int getLayoutId() {
        return mLayoutResId;
    }

    /**
     * Lets another adapter bind an order row into its own holder through the same logic.
     */
    public void handleFromOtherAdapter(BaseViewHolder helper, OrderBean item) {
        convert(helper, item);
    }

}
