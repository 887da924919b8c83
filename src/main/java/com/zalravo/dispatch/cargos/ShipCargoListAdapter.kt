/*
 * Binds each OrderShipRespItem into a ship cargo row with route, cargo, dates, a price picked by
 * freightType, a status badge picked by orderState and a countdown. Only orderState "1" shows and
 * wires the toRenling button and starts the RxTimeTextView countdown. That countdown's listener
 * posts a refresh event on the RxBus when it reaches zero.
 */
package com.zalravo.dispatch.cargos

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.ApplicationEntity
import com.zalravo.dispatch.R
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipRespItem
import com.zalravo.server.UserCacheData
import com.zalravo.ui.widget.RxTimeTextView

/**
 * Binds one ship cargo row. A freightType other than "1" or "0" clears both price views.
 */
class ShipCargoListAdapter :
    BaseQuickAdapter<OrderShipRespItem, BaseViewHolder>(R.layout.ship_im_cargo_list_item) {
    override fun convert(helper: BaseViewHolder, item: OrderShipRespItem?) {
        helper.setText(R.id.ship_order_start_addr, item?.despatchWharf)
        helper.setText(R.id.ship_order_end_addr, item?.deliverWharf)
        helper.setText(R.id.ship_order_goods_info, item?.allCargoName)
        helper.setText(R.id.ship_order_trans_time, item?.despatchDate)
        helper.setText(R.id.ship_order_start_time, item?.publishTime)
        // "1" shows the per-unit amount and "0" the whole-ship amount; the else branch blanks both
        // views so a reused row drops the previous item's price.
        if (item?.freightType == "1") { // 单价
            helper.setText(R.id.ship_order_price, item.pbCarrierNoTaxUnitMoney)
            helper.setText(R.id.ship_order_price_type, "单价(不含税)")
        } else if (item?.freightType == "0") { // 包船价
            helper.setText(R.id.ship_order_price, item.pbCarrierNotaxMoney)
            helper.setText(R.id.ship_order_price_type, "包船价(不含税)")
        } else {
            helper.setText(R.id.ship_order_price, "")
            helper.setText(R.id.ship_order_price_type, "")
        }
        // The badge is shown first so the known states only style it; any other orderState,
        // including a null item, hides it again in the else branch.
        helper.setGone(R.id.ship_order_status, true)
        when (item?.orderState) {
            "1" -> {
                helper.setGone(R.id.toRenling, true)
                helper.addOnClickListener(R.id.toRenling)
                helper.setText(R.id.ship_order_status, "进行中")
                helper.getView<TextView>(R.id.ship_order_status)
                    .setBackgroundResource(R.drawable.cargo_yiguoqi_bg)
                helper.getView<TextView>(R.id.ship_order_status)
                    .setTextColor(Color.parseColor("#223344"))
            }
            "2" -> {
                helper.setGone(R.id.toRenling, false)
                helper.setText(R.id.ship_order_status, "已成交")
                helper.getView<TextView>(R.id.ship_order_status)
                    .setBackgroundColor(Color.parseColor("#F3F6FE"))
                helper.getView<TextView>(R.id.ship_order_status)
                    .setTextColor(Color.parseColor("#979CB9"))
            }
            "3" -> {
                helper.setGone(R.id.toRenling, false)
                helper.setText(R.id.ship_order_status, "已被他人成交")
                helper.getView<TextView>(R.id.ship_order_status)
                    .setBackgroundColor(Color.parseColor("#FEF4EE"))
                helper.getView<TextView>(R.id.ship_order_status)
                    .setTextColor(Color.parseColor("#E87B47"))
            }
            "4" -> {
                helper.setGone(R.id.toRenling, false)
                helper.setText(R.id.ship_order_status, "已过期")
                helper.getView<TextView>(R.id.ship_order_status)
                    .setBackgroundResource(R.drawable.cargo_yiguoqi_bg)
                helper.getView<TextView>(R.id.ship_order_status)
                    .setTextColor(Color.parseColor("#223344"))
            }
            else -> helper.setGone(R.id.ship_order_status, false)
        }
        // The countdown starts only while the local clock is before validityTime; e.g.
        // validityTime "1700" at time 1600 starts it, at 1800 the text is cleared. validityTime is
        // forced non-null and parsed here, so it must hold a number.
        if (item != null && item.orderState == "1") {
            val nowTime = System.currentTimeMillis()
            if (nowTime < item.validityTime!!.toLong()) {
                helper.getView<RxTimeTextView>(R.id.ship_order_count_time)
                    .apply {
                        // Unlike the check above, the interval runs from the cached server time in
                        // UserCacheData.
                        startInterval(UserCacheData.querySystemNowTime(), "0", item.validityTime, item.despatchDate)
                        setIntervalListener { tv, _ ->
                            // 倒计时结束后通知列表刷新
                            if (TextUtils.equals(WaybillYibaojiaListAdapter.getNumber(tv.text.toString()), "000000")) {
                                ApplicationEntity.getRxBusEvent().rxBusPostUI(OfflineCargosListAdapter.RxBusData("1"))
                            }
                        }
                    }
            } else {
                // Clearing the text keeps a reused view from showing another row's time.
                helper.setText(R.id.ship_order_count_time, "")
            }
        } else {
            helper.setText(R.id.ship_order_count_time, "")
        }

    }
    class RxBusData (var str:String = "")
}
