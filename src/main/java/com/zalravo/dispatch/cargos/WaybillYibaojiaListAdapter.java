/*
 * Binds one CargoBean to a row of the waybill_yibaojia_list_item layout when BaseQuickAdapter
 * calls convert, using "1" flags for badges, labels and price text. It adds an order mark, a
 * competitive rank and two child-click buttons, recordBidding and tvCancelOffer, each shown only
 * when its bean flag is "1". The validity countdown's listener runs each displayed value through
 * getNumber and posts CargoListAdapter.RxBusData("1") once the digits read six zeros. Expect-list
 * state "1" or "2" shows a status badge and hides the time layout; any other state shows the time
 * layout instead.
 */
package com.zalravo.dispatch.cargos;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.util.DateUtils;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.server.UserCacheData;
import com.zalravo.ui.widget.RxTimeTextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WaybillYibaojiaListAdapter extends BaseQuickAdapter<CargoBean, BaseViewHolder> {
    public Context context;

    public WaybillYibaojiaListAdapter(Context context) {
        super(R.layout.waybill_yibaojia_list_item, new ArrayList());
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CargoBean item) {
        // The unit is cubic metres unless the category is "1", which gives tonnes. It appears only
        // in per-unit price text.
        String cargoCategory = "m³";
        if (TextUtils.equals(item.getCargoCategory(), "1"))
            cargoCategory = "吨";


        // When the mark is empty, the marker view is hidden.
        if (!TextUtils.isEmpty(item.getOrderMark())) {
            baseViewHolder.setGone(R.id.tv_order_marker, true);
            // The mark follows a fixed label, e.g. mark "A1" gives "运单标识： A1".
            baseViewHolder.setText(R.id.tv_order_marker, "运单标识： " + item.getOrderMark());
        } else {
            baseViewHolder.setGone(R.id.tv_order_marker, false);
        }

        if (!TextUtils.isEmpty(item.getOrderCreatedTime())) {
            baseViewHolder.setGone(R.id.ll_list_time, true);
            baseViewHolder.setText(R.id.tv_list_time, item.getOrderCreatedTime());
            baseViewHolder.setText(R.id.tv_list_time_title, "挂单时间");
        } else {
            baseViewHolder.setGone(R.id.ll_list_time, false);
        }

        // Preset orders show the icon and force the time row visible even when the created time is
        // empty.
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

        // setGone(id, true) shows the view and false sets it to GONE. recordBidding and statusTv
        // start gone here; the requote flag and the expect-list state below decide their final
        // state.
        baseViewHolder.setGone(R.id.cy_list_item_state, true);
        baseViewHolder.setGone(R.id.cy_list_item_end_time_describe, true);
        baseViewHolder.setGone(R.id.recordBidding, false);
        baseViewHolder.setGone(R.id.statusTv, false);

        // Taps on these ids go to the adapter's item-child click listener, not to the row click.
        baseViewHolder.addOnClickListener(R.id.tvCancelOffer);
        baseViewHolder.addOnClickListener(R.id.recordBidding);
        baseViewHolder.setText(R.id.orderIdTv, item.getOrderId());

        baseViewHolder.setGone(R.id.oil_card, (TextUtils.equals(item.getHaveOilCard(), "1") ? true : false));
        baseViewHolder.setGone(R.id.receipt, TextUtils.equals(item.getHaveReceipt(), "1") ? true : false);
        baseViewHolder.setGone(R.id.prepaid, TextUtils.equals(item.isAdvance(), "1") ? true : false);

        //是否可以进行修改投标
        baseViewHolder.setGone(R.id.recordBidding, TextUtils.equals(item.getHaveRequote(), "1") ? true : false);
        //是否可以进行取消投标
        baseViewHolder.setGone(R.id.tvCancelOffer, TextUtils.equals(item.getCancelButtonHaveShow(), "1") ? true : false);


        // The rank string is shown as given; an empty or null rank removes the view.
        String competitiveRanking = item.getCompetitiveRanking();
        if (TextUtils.isEmpty(competitiveRanking)) {
            baseViewHolder.setGone(R.id.tvRank, false);
        } else {
            baseViewHolder.setGone(R.id.tvRank, true);
            baseViewHolder.setText(R.id.tvRank, competitiveRanking);
        }
        if (!TextUtils.isEmpty(item.getDespatchCity()))
            baseViewHolder.setText(R.id.cy_list_item_begin_addr, item.getDespatchCity() + "  " + item.getDespatchDis());
        if (!TextUtils.isEmpty(item.getDeliverCity()))
            baseViewHolder.setText(R.id.cy_list_item_end_addr, item.getDeliverCity() + "  " + item.getDeliverDis());


        if (TextUtils.equals(item.getOrderModel(), "1"))
            baseViewHolder.setImageResource(R.id.cargosType, R.mipmap.cargo_bidding_icon);
        else
            baseViewHolder.setImageResource(R.id.cargosType, R.mipmap.cargo_grab_icon);

        baseViewHolder.setText(R.id.cy_list_item_goods_list, TextUtils.isEmpty(item.getAllCargoName()) ? "" : item.getAllCargoName());

        //运程
        baseViewHolder.setText(R.id.cy_list_item_distance, "运程约" + item.getDistance() + "KM");
        //加载时间
        baseViewHolder.setText(R.id.cy_list_item_loading_time, item.getDespatchStart());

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
        // The despatch start is converted with the year-month-day-hour-minute-second format, so it
        // must be in that form. The validity string is passed as given, with no expiry check
        // first.
        viewTime.startInterval(UserCacheData.querySystemNowTime(), "0", item.getValidityTime(), DateUtils.getLongTime(item.getDespatchStart(), DateUtils.dateFormatYMDHMS));
        viewTime.setIntervalListener((textView, time) -> {
            //倒计时归零时发送通知
            if (TextUtils.equals(getNumber(textView.getText().toString()), "000000"))
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new CargoListAdapter.RxBusData("1"));
        });
        baseViewHolder.setText(R.id.cy_list_item_end_time_describe, "有效时间");
        // The price is set for every row, with the unit only for freight type "1"; e.g. amount
        // "350" with category "1" gives "350元/吨".
        if (TextUtils.equals(item.getFreightType(), "1")) {
            baseViewHolder.setText(R.id.cy_list_item_state, item.getCarrierMoney() + "元/" + cargoCategory);
        } else {
            baseViewHolder.setText(R.id.cy_list_item_state, item.getCarrierMoney() + "元");
        }

//失败了
        if (TextUtils.equals(item.getExpectListState(), "1")) {
            baseViewHolder.setText(R.id.statusTv, "已过期");
            baseViewHolder.setGone(R.id.statusTv, true);
            baseViewHolder.setGone(R.id.timeLayout, false);
            if (TextUtils.equals(item.getOrderModel(), "1")) {
                if (TextUtils.equals(item.getFreightType(), "1")) {
                    baseViewHolder.setText(R.id.cy_list_item_state, item.getCarrierMoney() + "元/" + cargoCategory);
                } else {
                    baseViewHolder.setText(R.id.cy_list_item_state, item.getCarrierMoney() + "元");
                }
            }
        } else if (TextUtils.equals(item.getExpectListState(), "2")) {
            baseViewHolder.setText(R.id.statusTv, "未成交");
            baseViewHolder.setGone(R.id.statusTv, true);
            baseViewHolder.setGone(R.id.timeLayout, false);
            if (TextUtils.equals(item.getOrderModel(), "1")) {
                if (TextUtils.equals(item.getFreightType(), "1")) {
                    baseViewHolder.setText(R.id.cy_list_item_state, item.getCarrierMoney() + "元/" + cargoCategory);
                } else {
                    baseViewHolder.setText(R.id.cy_list_item_state, item.getCarrierMoney() + "元");
                }
            }
        } else {
            // Any other state, including null, keeps the badge gone and shows the time layout.
            if (TextUtils.equals(item.getFreightType(), "1")) {
                baseViewHolder.setText(R.id.cy_list_item_state, item.getCarrierMoney() + "元/" + cargoCategory);
            } else {
                baseViewHolder.setText(R.id.cy_list_item_state, item.getCarrierMoney() + "元");
            }
            baseViewHolder.setGone(R.id.timeLayout, true);
        }
        // Both status texts share one colour and the expired background.
        baseViewHolder.setTextColor(R.id.statusTv, Color.parseColor("#546588"));
        baseViewHolder.setBackgroundRes(R.id.statusTv, R.drawable.cargo_yiguoqi_bg);

    }

    /**
     * Removes every character that is not a digit or a dot, e.g. "12:05.3" gives "1205.3", and
     * text with no digits gives an empty string. The pattern is compiled on each call.
     */
    static String getNumber(String text) {
        Pattern pattern = Pattern.compile("[^0-9.]");
        Matcher matcher = pattern.matcher(text);
        text = matcher.replaceAll("");
        return text;
    }
}
