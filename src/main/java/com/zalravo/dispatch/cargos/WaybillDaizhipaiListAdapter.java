/*
 * Binds one CargoBean to a row of the waybill_daizhipai_item layout each time BaseQuickAdapter
 * calls convert. String flags on the bean, mostly compared with "1", decide which badges, labels
 * and buttons show. A fixed block hides the buttons this list does not use. Two RxTimeTextView
 * countdowns are started from UserCacheData.querySystemNowTime: one toward the validity time and
 * one toward the match start time. Taps on cancleCuohe and toSelect reach the owning screen
 * through the base adapter's child-click listener.
 */
package com.zalravo.dispatch.cargos;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.server.UserCacheData;
import com.zalravo.ui.widget.RxTimeTextView;

import java.util.ArrayList;

@Deprecated
public class WaybillDaizhipaiListAdapter extends BaseQuickAdapter<CargoBean, BaseViewHolder> {
    public Context context;

    public WaybillDaizhipaiListAdapter(Context context) {
        // Starts from an empty mutable list, so no rows appear until data is supplied through the
        // base adapter.
        super(R.layout.waybill_daizhipai_item, new ArrayList());
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CargoBean item) {

        if (!TextUtils.isEmpty(item.getOrderCreatedTime())) {
            // In this adapter library, setGone(id, true) makes the view visible and false sets it
            // to GONE, so true means shown throughout this method.
            baseViewHolder.setGone(R.id.ll_list_time, true);
            baseViewHolder.setText(R.id.tv_list_time, item.getOrderCreatedTime());
            baseViewHolder.setText(R.id.tv_list_time_title, "挂单时间");
        } else {
            baseViewHolder.setGone(R.id.ll_list_time, false);
        }

        // A preset order shows the preform icon and forces the time row visible, overriding the
        // hide above when the created time is empty.
        if (TextUtils.equals(item.getOrderPresetFlag(), "1")) {
            baseViewHolder.setVisible(R.id.iv_preform, true);
            baseViewHolder.setGone(R.id.ll_list_time, true);
        } else {
            baseViewHolder.setGone(R.id.iv_preform, false);
        }

        if (TextUtils.equals(item.getHaveOilCard(), "1")) {
            baseViewHolder.setGone(R.id.oil_card, true);
        } else {
            baseViewHolder.setGone(R.id.oil_card, false);
        }

        // Fixed layout for this list: order id, price state and its caption are always shown, and
        // cancleCuohe, toRenling and recordBidding are always gone. statusTv starts gone and is
        // shown again at the end only when a state name exists.
        baseViewHolder.setGone(R.id.orderIdLayout, true);
        baseViewHolder.setGone(R.id.orderIdView, true);

        baseViewHolder.setGone(R.id.cy_list_item_state, true);
        baseViewHolder.setGone(R.id.cy_list_item_end_time_describe, true);
        baseViewHolder.setGone(R.id.cancleCuohe, false);
        baseViewHolder.setGone(R.id.toRenling, false);
        baseViewHolder.setGone(R.id.recordBidding, false);
        baseViewHolder.setGone(R.id.statusTv, false);

        // addOnClickListener returns the holder, so the two ids can be chained.
        baseViewHolder.addOnClickListener(R.id.cancleCuohe).addOnClickListener(R.id.toSelect);
        baseViewHolder.setText(R.id.orderIdTv, item.getOrderId());
        if (TextUtils.equals(item.getHaveOilCard(), "1")) {
            baseViewHolder.setGone(R.id.oil_card, true);
        } else {
            baseViewHolder.setGone(R.id.oil_card, false);
        }
        if (TextUtils.equals(item.getHaveReceipt(), "1")) {
            baseViewHolder.setGone(R.id.receipt, true);
        } else {
            baseViewHolder.setGone(R.id.receipt, false);
        }
        if (TextUtils.equals(item.isAdvance(), "1")) {
            baseViewHolder.setGone(R.id.prepaid, true);
        } else {
            baseViewHolder.setGone(R.id.prepaid, false);
        }

        // For "1" the button is enabled with its active look, and for "0" it is disabled with the
        // grey look. Any other value, including null, changes nothing, so a recycled row keeps its
        // previous state.
        if (TextUtils.equals(item.getHaveAssignButton(), "1")) {
            baseViewHolder.getView(R.id.toSelect).setEnabled(true);
            baseViewHolder.setBackgroundRes(R.id.toSelect, R.drawable.cargo_to_select_bg);
            baseViewHolder.setTextColor(R.id.toSelect, Color.parseColor("#f86f41"));
        } else if (TextUtils.equals(item.getHaveAssignButton(), "0")) {
            baseViewHolder.getView(R.id.toSelect).setEnabled(false);
            baseViewHolder.setBackgroundRes(R.id.toSelect, R.drawable.cargo_to_select_not_bg);
            baseViewHolder.setTextColor(R.id.toSelect, Color.parseColor("#cccccc"));
        }

        // The district follows the city after two spaces, e.g. city A and district B give "A  B".
        // With an empty city the address text is not touched.
        if (!TextUtils.isEmpty(item.getDespatchCity()))
            baseViewHolder.setText(R.id.cy_list_item_begin_addr, item.getDespatchCity() + "  " + item.getDespatchDis());
        if (!TextUtils.isEmpty(item.getDeliverCity()))
            baseViewHolder.setText(R.id.cy_list_item_end_addr, item.getDeliverCity() + "  " + item.getDeliverDis());


        // The unit is cubic metres unless the category is "1", which switches it to tonnes. It is
        // used only in the per-unit price text below.
        String cargoCategory = "m³";
        if (TextUtils.equals(item.getCargoCategory(), "1"))
            cargoCategory = "吨";


        if (TextUtils.equals(item.getOrderModel(), "1"))
            baseViewHolder.setImageResource(R.id.cargosType, R.mipmap.cargo_bidding_icon);
        else
            baseViewHolder.setImageResource(R.id.cargosType, R.mipmap.cargo_grab_icon);

        baseViewHolder.setText(R.id.cy_list_item_goods_list, TextUtils.isEmpty(item.getAllCargoName()) ? "" : item.getAllCargoName());

        //运程
        baseViewHolder.setText(R.id.cy_list_item_distance, "运程约" + item.getDistance() + "KM");

        //加载时间
        baseViewHolder.setText(R.id.cy_list_item_loading_time, item.getDespatchStart());

        // Freight type "1" labels the price as a unit price; anything else labels it as a
        // whole-vehicle price.
        if (TextUtils.equals(item.getFreightType(), "1")) {
            baseViewHolder.setText(R.id.cy_list_item_price, "单价");
        } else {
            baseViewHolder.setText(R.id.cy_list_item_price, "包车价");
        }

        if (TextUtils.equals(item.getHaveInvoice(), "1")) {
            baseViewHolder.setText(R.id.cy_list_item_invoice, "含税");
        } else {
            baseViewHolder.setText(R.id.cy_list_item_invoice, "不含税");
        }


        RxTimeTextView viewTime = baseViewHolder.getView(R.id.cy_list_item_time_lin);
        long validityTime = 0;
        // Only a non-empty, all-digit validity string is parsed; anything else leaves 0. For
        // example, validity "1000" with now 1500 shows "0", while validity "2000" with now 1500
        // starts the interval with the raw string.
        if (!TextUtils.isEmpty(item.getValidityTime()) && TextUtils.isDigitsOnly(item.getValidityTime())) {
            validityTime = Long.valueOf(item.getValidityTime());
        }
        if (UserCacheData.querySystemNowTime() > validityTime) {
            viewTime.setText("0");
        } else {
            viewTime.startInterval(UserCacheData.querySystemNowTime(), "0", item.getValidityTime(), item.getDespatchStart());
        }

        RxTimeTextView assignCountDownTime = baseViewHolder.getView(R.id.assign_count_down_time);
        long matchStartTime = 0;
        // Only emptiness is tested here, so a non-empty match start time must be a whole number
        // for Long.valueOf.
        if (!TextUtils.isEmpty(item.getMatchStartTime())) {
            matchStartTime = Long.valueOf(item.getMatchStartTime());
        }
        // The countdown gets the remaining span, e.g. match start 5000 and now 2000 start it with
        // 3000. At or past the start it shows zero hours, minutes and seconds.
        if (UserCacheData.querySystemNowTime() < matchStartTime) {
            assignCountDownTime.startInterval(matchStartTime - UserCacheData.querySystemNowTime());
        } else {
            assignCountDownTime.setText("0时0分0秒");
        }

        baseViewHolder.setText(R.id.cy_list_item_end_time_describe, "有效时间");
        baseViewHolder.setTextColor(R.id.cy_list_item_state, Color.parseColor("#fb9c27"));
        // With a carrier amount, freight type "1" adds the unit, e.g. amount "350" with category
        // "1" gives "350元/吨", otherwise "350元". Without an amount, an expect-list state and
        // requote flag that are each "0" or empty show that quoting has ended; any other
        // combination shows a dash placeholder.
        if (!TextUtils.isEmpty(item.getCarrierMoney())) {
            if (TextUtils.equals(item.getFreightType(), "1")) {
                baseViewHolder.setText(R.id.cy_list_item_state, item.getCarrierMoney() + "元/" + cargoCategory);
            } else {
                baseViewHolder.setText(R.id.cy_list_item_state, item.getCarrierMoney() + "元");
            }
//报价已结束
        } else if ((TextUtils.equals(item.getExpectListState(), "0") || TextUtils.isEmpty(item.getExpectListState()))
                && (TextUtils.equals(item.getHaveRequote(), "0") || TextUtils.isEmpty(item.getHaveRequote()))) {
            baseViewHolder.setText(R.id.cy_list_item_state, "报价已结束");
        } else {
            baseViewHolder.setText(R.id.cy_list_item_state, "--元");
        }


        // "已释放" gets its own colour and background, and any other non-empty name gets the expired
        // style. Only this branch shows the badge.
        if (!TextUtils.isEmpty(item.getStateName())) {
            if (TextUtils.equals(item.getStateName(), "已释放")) {
                baseViewHolder.setTextColor(R.id.statusTv, Color.parseColor("#3ca9ed"));
                baseViewHolder.setBackgroundRes(R.id.statusTv, R.drawable.cargo_yishifang_bg);
            } else {
                baseViewHolder.setTextColor(R.id.statusTv, Color.parseColor("#546588"));
                baseViewHolder.setBackgroundRes(R.id.statusTv, R.drawable.cargo_yiguoqi_bg);
            }
            baseViewHolder.setText(R.id.statusTv, item.getStateName());
            baseViewHolder.setGone(R.id.statusTv, true);
        } else {
            baseViewHolder.setGone(R.id.statusTv, false);
        }


    }
}
