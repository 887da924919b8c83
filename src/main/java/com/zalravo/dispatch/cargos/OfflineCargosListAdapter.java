/*
 * Binds each CargoBean to one offline_cargo_list_item row. It first resets a fixed set of views to
 * a default shown or hidden state, then fills in the address, goods, distance and price texts. It
 * also starts two countdowns: a validity countdown and a delist countdown. Button visibility is
 * decided in layers, with later steps overwriting earlier ones: dispatch state first, then whether
 * the delist countdown is positive, then the order model, so moving a block changes what a row
 * shows. When either countdown's digits read "000000", a RxBusData("1") event is posted on the
 * application's Rx bus.
 */
package com.zalravo.dispatch.cargos;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.server.UserCacheData;
import com.zalravo.ui.widget.RxTimeTextView;

import java.util.ArrayList;

/**
 * Starts with an empty list; rows come from data the base adapter is given later.
 */
public class OfflineCargosListAdapter extends BaseQuickAdapter<CargoBean, BaseViewHolder> {
    public Context context;

    public OfflineCargosListAdapter(Context context) {
        super(R.layout.offline_cargo_list_item, new ArrayList<CargoBean>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CargoBean item) {
        // Rows are recycled, so every bind resets these defaults; in this library setGone(id,
        // true) makes the view visible and false makes it GONE.
        helper.setGone(R.id.orderIdLayout, false);
        helper.setGone(R.id.orderIdView, false);
        helper.setGone(R.id.cy_list_item_time_lin, true);
        helper.setGone(R.id.cy_list_item_state, true);
        helper.setGone(R.id.toRenling, false);
        helper.setGone(R.id.cancleCuohe, false);
        helper.setGone(R.id.toSelect, false);
        helper.setGone(R.id.statusTv, false);
        // The block price is only shown when getBlockMoney() is non-empty; its text is written
        // either way.
        helper.setGone(R.id.blockPrice, !TextUtils.isEmpty(item.getBlockMoney()));
        helper.setText(R.id.blockPrice, "拦标价  " + item.getBlockMoney() + "元");
        // These ids, including the raw id 2131232145, send their clicks to the item-child click
        // listener registered on the list.
        helper.addOnClickListener(R.id.cancleCuohe).addOnClickListener(R.id.toSelect)
                .addOnClickListener(R.id.toRenling).addOnClickListener(2131232145);
        // Each badge shows only for the exact string "1"; null or any other value hides it, since
        // TextUtils.equals accepts null.
        helper.setGone(R.id.oil_card, TextUtils.equals(item.getHaveOilCard(), "1"));
        helper.setGone(R.id.receipt, TextUtils.equals(item.getHaveReceipt(), "1"));
        helper.setGone(R.id.prepaid, TextUtils.equals(item.isAdvance(), "1"));
        helper.setGone(R.id.assign_count_down_time, false);

        if (!TextUtils.isEmpty(item.getOrderCreatedTime())) {
            helper.setText(R.id.tv_list_time, item.getOrderCreatedTime());
            helper.setText(R.id.tv_list_time_title, "挂单时间");
            helper.setGone(R.id.ll_list_time, true);
        } else {
            helper.setGone(R.id.ll_list_time, false);
        }

        // A preset flag of "1" forces ll_list_time visible even when the created time was empty
        // and the branch above hid it.
        if (TextUtils.equals(item.getOrderPresetFlag(), "1")) {
            helper.setGone(R.id.ll_list_time, true);
            helper.setVisible(R.id.iv_preform, true);
        } else {
            helper.setGone(R.id.iv_preform, false);
        }

        // The unit is used only by the grab-mode per-unit price further down.
        String unit = TextUtils.equals(item.getCargoCategory(), "1") ? "吨" : "m³";
        // With an empty city the address text is not written at all in this bind.
        if (!TextUtils.isEmpty(item.getDespatchCity())) {
            helper.setText(R.id.cy_list_item_begin_addr, item.getDespatchCity() + "  " + item.getDespatchDis());
        }
        if (!TextUtils.isEmpty(item.getDeliverCity())) {
            helper.setText(R.id.cy_list_item_end_addr, item.getDeliverCity() + "  " + item.getDeliverDis());
        }
        helper.setText(R.id.cy_list_item_goods_list, TextUtils.isEmpty(item.getAllCargoName()) ? "" : item.getAllCargoName());
        helper.setText(R.id.cy_list_item_distance, "运程约" + item.getDistance() + "KM");
        helper.setText(R.id.cy_list_item_loading_time, item.getDespatchStart());

        if (TextUtils.equals(item.getFreightType(), "1")) {
            helper.setText(R.id.cy_list_item_price, "单价");
        } else {
            helper.setText(R.id.cy_list_item_price, "包车价");
        }

        if (TextUtils.equals(item.getHaveInvoice(), "1")) {
            helper.setText(R.id.cy_list_item_invoice, "含税");
        } else {
            helper.setText(R.id.cy_list_item_invoice, "不含税");
        }

        // The countdown is fed the cached server time rather than the device clock, together with
        // the item's validity time and loading start.
        RxTimeTextView yibaojiaTime = helper.getView(R.id.cy_list_item_time_lin);
        yibaojiaTime.startInterval(UserCacheData.querySystemNowTime(), "0", item.getValidityTime(), item.getDespatchStart());

        // The listener reduces the displayed text with getNumber; for example, a text whose digits
        // come out as "000000" posts the refresh event.
        yibaojiaTime.setIntervalListener((mRxTimeTextView, times) -> {
            String time = mRxTimeTextView.getText().toString();
            if (TextUtils.equals(WaybillYibaojiaListAdapter.getNumber(time), "000000")) {
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new RxBusData("1"));
            }
        });

        RxTimeTextView grabTime = helper.getView(R.id.pluck_time_countdown);
        long delistCountDown;
        // Long.valueOf throws NumberFormatException on non-numeric text; empty or null gives 0,
        // which later hides the grab countdown.
        if (!TextUtils.isEmpty(item.getDelistCountDown())) {
            delistCountDown = Long.valueOf(item.getDelistCountDown()).longValue();

        } else {
            delistCountDown = 0L;
        }

        grabTime.startInterval(delistCountDown);
        grabTime.setIntervalListener((mRxTimeTextView, times) -> {
            String time = mRxTimeTextView.getText().toString();
            if (TextUtils.equals(WaybillYibaojiaListAdapter.getNumber(time), "000000")) {
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new RxBusData("1"));
            }
        });

        // Model "1" is the bidding layout with an offer icon; any other model shows the carrier
        // price, with "元/" plus the unit only when freight type is "1".
        if (TextUtils.equals(item.getOrderModel(), "1")) {
            helper.setImageResource(R.id.cargosType, R.mipmap.cargo_bidding_icon);
            if (TextUtils.equals(item.getHaveExceptButton(), "1")) {
                helper.setText(R.id.cy_list_item_state, "报价进行中...");
            } else {
                helper.setText(R.id.cy_list_item_state, "报价已结束");
            }
            helper.setGone(R.id.ivOffer, true);
            if (TextUtils.equals(item.getUrgentFlag(), "1")) {
                helper.setImageResource(R.id.ivOffer, R.mipmap.emergent_offer_icon);
            } else {
                helper.setImageResource(R.id.ivOffer, R.mipmap.offer_icon);
            }
        } else {
            helper.setGone(R.id.ivOffer, false);
            helper.setImageResource(R.id.cargosType, R.mipmap.cargo_grab_icon);
            if (TextUtils.equals(item.getFreightType(), "1")) {
                helper.setText(R.id.cy_list_item_state, item.getCarrierMoney() + "元/" + unit);
            } else {
                helper.setText(R.id.cy_list_item_state, item.getCarrierMoney() + "元");
            }
        }

        // This first dispatch-state pass is what remains for toSelect when the delist countdown is
        // running, because the positive branch below leaves toSelect untouched.
        if (TextUtils.equals(item.getDispatchState(), "2")) {
            helper.setGone(R.id.cancleCuohe, false);
            helper.setGone(R.id.toSelect, true);
        } else if (TextUtils.equals(item.getDispatchState(), "1")) {
            helper.setGone(R.id.cancleCuohe, false);
            helper.setGone(R.id.toSelect, false);
        }

        // Example: delistCountDown 30 shows the grab countdown and hides the validity countdown,
        // id 2131232145 and toRenling. A value of 0 shows the validity countdown and runs the
        // state and model checks below.
        if (delistCountDown > 0) {
            helper.setGone(R.id.pluck_time_countdown, true);
            helper.setGone(R.id.cy_list_item_time_lin, false);
            helper.setGone(2131232145, false);
            helper.setGone(R.id.toRenling, false);
        } else {
            helper.setGone(R.id.pluck_time_countdown, false);
            helper.setGone(R.id.cy_list_item_time_lin, true);
            if (TextUtils.equals(item.getDispatchState(), "2")) {
                helper.setGone(R.id.toRenling, false);
                helper.setGone(R.id.cancleCuohe, false);
                helper.setGone(R.id.toSelect, true);
            } else if (TextUtils.equals(item.getDispatchState(), "1")) {
                helper.setGone(R.id.toRenling, true);
                helper.setGone(R.id.cancleCuohe, false);
                helper.setGone(R.id.toSelect, false);
            }
            // The model check overrides the dispatch state: dispatch "1" turns toRenling on, but
            // model "1" turns it off again. Any other model always shows toRenling and hides
            // 2131232145.
            if (TextUtils.equals(item.getOrderModel(), "1")) {
                helper.setGone(R.id.toRenling, false);
                helper.setGone(2131232145, TextUtils.equals(item.getHaveExceptButton(), "1"));
            } else {
                helper.setGone(R.id.toRenling, true);
                helper.setGone(2131232145, false);
            }
        }

        helper.setTextColor(R.id.cy_list_item_state, Color.parseColor("#fb9c27"));

        // An empty state name hides the status badge and gives toSelect its active background and
        // colour. Any state name shows the badge, blue for "已释放" and grey otherwise, and greys out
        // toSelect.
        if (TextUtils.isEmpty(item.getStateName())) {
            helper.setGone(R.id.statusTv, false);
            helper.setBackgroundRes(R.id.toSelect, R.drawable.cargo_to_select_bg);
            helper.setTextColor(R.id.toSelect, Color.parseColor("#f86f41"));
        } else {
            if (TextUtils.equals(item.getStateName(), "已释放")) {
                helper.setTextColor(R.id.statusTv, Color.parseColor("#3ca9ed"));
                helper.setBackgroundRes(R.id.statusTv, R.drawable.cargo_yishifang_bg);
            } else {
                helper.setTextColor(R.id.statusTv, Color.parseColor("#546588"));
                helper.setBackgroundRes(R.id.statusTv, R.drawable.cargo_yiguoqi_bg);
            }
            helper.setText(R.id.statusTv, item.getStateName());
            helper.setGone(R.id.statusTv, true);
            helper.setBackgroundRes(R.id.toSelect, R.drawable.cargo_to_select_not_bg);
            helper.setTextColor(R.id.toSelect, Color.parseColor("#cccccc"));
        }

    }

    /**
     * Event payload posted on the Rx bus when a countdown reaches zero; this adapter only ever
     * sends "1".
     */
    public static class RxBusData {
        public RxBusData(String str) {
            this.str = str;
        }

        public String str;
    }
}
