/*
 * Binds each CargoBean into a row of the offline-zone list of cargo waiting for a quote. convert
 * turns the item's string flags, mostly compared against "1", into the unit, tag and button
 * visibility, address lines, pricing labels and a countdown. The quote, change-price and cancel
 * buttons are registered as child clicks, so the fragment's onItemChildClick receives them. Each
 * row's countdown listener posts an RxBus event carrying "1" when its text reduces to "000000",
 * and the fragment turns that into a list refresh; getNumber does that reduction.
 */
package com.zalravo.dispatch.offlinezone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.CargoListAdapter;
import com.zalravo.dispatch.util.DateUtils;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.server.UserCacheData;
import com.zalravo.ui.widget.RxTimeTextView;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * 描述:离线专区待报价
 * <p>
 */
public class OfflineZoneBaoJiaListAdapter extends BaseQuickAdapter<CargoBean, BaseViewHolder> {
    public Context context;

    public OfflineZoneBaoJiaListAdapter(Context context) {
        // Starts with an empty list; rows arrive later through the refresh layout.
        super(R.layout.offline_zone_baojia_list_item, new ArrayList<CargoBean>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoBean item) {
        // A cargo category of "1" gives tons, and any other value, null included, gives cubic
        // metres; the unit is only used for unit-price labels.
        String unit = "吨";
        if (TextUtils.equals(item.getCargoCategory(), "1")) {
            unit = "吨";
        } else {
            unit = "m³";
        }
        //时间选项
        if (!TextUtils.isEmpty(item.getCreatedTime())) {
            // With BaseViewHolder.setGone, true shows the view and false removes it from the
            // layout.
            helper.setGone(R.id.ll_list_time, true);
            helper.setText(R.id.tv_list_time, item.getCreatedTime());
            helper.setText(R.id.tv_list_time_title, "挂单时间");
        } else {
            helper.setGone(R.id.ll_list_time, false);
        }
        //预采标签
        if(TextUtils.equals(item.getOrderPresetFlag(),"1")){
            helper.setVisible(R.id.iv_preform,true);
            // A preset order forces the time row visible even when the created time was empty,
            // overriding the branch above.
            helper.setGone(R.id.ll_list_time, true);
        }else{
            helper.setGone(R.id.iv_preform, false);
        }
        if (TextUtils.equals(item.getHaveOilCard(), "1")) {
            helper.setGone(R.id.oil_card, true);
        } else {
            helper.setGone(R.id.oil_card, false);
        }
        helper.setGone(R.id.cy_list_item_state, true);
        helper.setGone(R.id.statusTv, false);
        // Registering these ids routes taps on them to the fragment's onItemChildClick rather than
        // to onItemClick.
        helper.addOnClickListener(R.id.tvCancelOffer);//取消报价按钮
        helper.addOnClickListener(R.id.toChangeOffer);//改价
        helper.addOnClickListener(R.id.toQuote);//报价
        helper.setText(R.id.orderIdTv, item.getOrderId());
        helper.setGone(R.id.oil_card, TextUtils.equals(item.getHaveOilCard(), "1"));
        helper.setGone(R.id.receipt, TextUtils.equals(item.getHaveReceipt(), "1"));
        helper.setGone(R.id.prepaid, TextUtils.equals(item.isAdvance(), "1"));
        // Each action button is shown only when its own flag equals "1"; null or any other value
        // hides it.
        helper.setGone(R.id.toQuote, TextUtils.equals(item.getHaveRequote(), "1"));//报价
        helper.setGone(R.id.tvCancelOffer, TextUtils.equals(item.getCancelButtonHaveShow(), "1"));//取消报价
        helper.setGone(R.id.toChangeOffer, TextUtils.equals(item.getModifyButtonHaveShow(), "1"));//改价
        //抢单排名
        String sort = item.getCompetitiveRanking();//抢单排名
        // An empty or null ranking hides the rank label instead of showing blank text.
        if (TextUtils.isEmpty(sort)) {
            helper.setGone(R.id.tvRank, false);
        } else {
            helper.setGone(R.id.tvRank, true);
            helper.setText(R.id.tvRank, sort);
        }
        //起始地
        if (!TextUtils.isEmpty(item.getDespatchCity())) {
            // City and district are joined with two spaces; without a city the line is cleared so
            // a reused row shows no old address.
            helper.setText(R.id.cy_list_item_begin_addr, item.getDespatchCity() + "  " + item.getDespatchDis());
        } else {
            helper.setText(R.id.cy_list_item_begin_addr, "");
        }

        //目的地
        if (!TextUtils.isEmpty(item.getDeliverCity())) {
            helper.setText(R.id.cy_list_item_end_addr, item.getDeliverCity() + "  " + item.getDeliverDis());
        } else {
            helper.setText(R.id.cy_list_item_end_addr, "");
        }
        //竞价端
        if (TextUtils.equals(item.getOrderModel(), "1")) {
            // An order model of "1" gets the bidding icon, and every other value gets the grab
            // icon.
            helper.setImageResource(R.id.cargosType, R.mipmap.cargo_bidding_icon);
        } else {
            helper.setImageResource(R.id.cargosType, R.mipmap.cargo_grab_icon);
        }
        // A null or empty cargo name is shown as "".
        helper.setText(R.id.cy_list_item_goods_list, TextUtils.isEmpty(item.getAllCargoName()) ? "" : item.getAllCargoName());

        // A null distance clears the text.
        if (item.getDistance() != null) {
            helper.setText(R.id.cy_list_item_distance, "运程约" + item.getDistance() + "KM");
        } else {
            helper.setText(R.id.cy_list_item_distance, "");
        }

        helper.setText(R.id.cy_list_item_loading_time, item.getDespatchStart());

        //计价方式  1.单价（√） 2.包车价
        if (TextUtils.equals(item.getFreightType(), "1")) {
            helper.setText(R.id.cy_list_item_price, "单价");
        } else {
            helper.setText(R.id.cy_list_item_price, "包车价");
        }

        //发票
        if (TextUtils.equals(item.getHaveInvoice(), "1")) {
            helper.setText(R.id.cy_list_item_invoice, "含税");
        } else {
            helper.setText(R.id.cy_list_item_invoice, "不含税");
        }

        RxTimeTextView timeTextView = helper.getView(R.id.cy_list_item_time_lin);


        // The countdown takes the cached system time, "0", the item's validity time, and the
        // despatch start converted to milliseconds with the year-to-second date format.
        timeTextView.startInterval(UserCacheData.querySystemNowTime(), "0"
                , item.getValidityTime()
                , DateUtils.getLongTime(item.getDespatchStart(), DateUtils.dateFormatYMDHMS));

        timeTextView.setIntervalListener((timeTextView1, isEnd) -> {
            String time = getNumber(timeTextView1.getText().toString());
            // The text is reduced to digits first; for example, "00:00:00" becomes "000000", which
            // triggers the refresh event.
            if (TextUtils.equals(time, "000000")) {
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new CargoListAdapter.RxBusData("1"));
            }
        });

        // A freight type of "1" shows a per-unit price, so 120 with category "1" reads "120元/吨";
        // otherwise it reads "120元". A null amount leaves the label unchanged.
        if (TextUtils.equals(item.getFreightType(), "1")) {
            if (item.getDisplayMoney() != null) {
                helper.setText(R.id.cy_list_item_state, item.getDisplayMoney() + "元/" + unit);
            }
        } else {
            if (item.getDisplayMoney() != null) {
                helper.setText(R.id.cy_list_item_state, item.getDisplayMoney() + "元");
            }
        }
        // List states "1" and "2" hide the countdown and rewrite the price only for order model
        // "1", using the same format as above. Any other state keeps the price and shows the
        // countdown.
        if (TextUtils.equals(item.getExpectListState(), "1")) {
            helper.setGone(R.id.cy_list_item_time_lin, false);
            if (TextUtils.equals(item.getOrderModel(), "1")) {
                if (TextUtils.equals(item.getFreightType(), "1")) {
                    if (item.getDisplayMoney() != null) {
                        helper.setText(R.id.cy_list_item_state, item.getDisplayMoney() + "元/" + unit);
                    }
                } else {
                    if (item.getDisplayMoney() != null) {
                        helper.setText(R.id.cy_list_item_state, item.getDisplayMoney() + "元");
                    }
                }
            }
        } else if (TextUtils.equals(item.getExpectListState(), "2")) {
            helper.setGone(R.id.cy_list_item_time_lin, false);
            if (TextUtils.equals(item.getOrderModel(), "1")) {
                if (TextUtils.equals(item.getFreightType(), "1")) {
                    if (item.getDisplayMoney() != null) {
                        helper.setText(R.id.cy_list_item_state, item.getDisplayMoney() + "元/" + unit);
                    }
                } else {
                    if (item.getDisplayMoney() != null) {
                        helper.setText(R.id.cy_list_item_state, item.getDisplayMoney() + "元");
                    }
                }
            }
        } else {
            if (TextUtils.equals(item.getFreightType(), "1")) {
                if (item.getDisplayMoney() != null) {
                    helper.setText(R.id.cy_list_item_state, item.getDisplayMoney() + "元/" + unit);
                }
            } else {
                if (item.getDisplayMoney() != null) {
                    helper.setText(R.id.cy_list_item_state, item.getDisplayMoney() + "元");
                }

            }
            helper.setGone(R.id.cy_list_item_time_lin, true);
        }

        // The status label stays hidden (set above) unless the state text is non-empty; when
        // shown, it gets a fixed colour and background.
        if (!TextUtils.isEmpty(item.getOrderStateStr())) {
            helper.setGone(R.id.statusTv, true);
            helper.setText(R.id.statusTv, item.getOrderStateStr());
            helper.setTextColor(R.id.statusTv, Color.parseColor("#546588"));
            helper.setBackgroundRes(R.id.statusTv, R.drawable.cargo_yiguoqi_bg);
        }
    }

    /**
     * Removes every character except digits and '.'; for example, "12:05:09" becomes "120509", and
     * an empty string stays empty.
     */
    static String getNumber(String str) {
        return Pattern.compile("[^0-9.]").matcher(str).replaceAll("");
    }
}
