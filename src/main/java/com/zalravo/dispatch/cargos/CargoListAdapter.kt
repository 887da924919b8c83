/*
 * Binds cargo listings to list rows: types 0, 1 and 2 share one cargo layout, and type 15 shows an
 * advertisement row. For cargo rows, convert sets labels, prices and many view visibilities from
 * the item's string flags, starts two countdown views and registers child click targets. In this
 * adapter library, setGone(id, true) makes a view visible and false sets it GONE. When either
 * countdown's digits reach 000000, an RxBusData event carrying "1" is posted to the app event bus.
 */
package com.zalravo.dispatch.cargos

import android.text.TextUtils
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.ApplicationEntity
import com.zalravo.dispatch.R
import com.zalravo.dispatch.util.isVisible
import com.zalravo.dispatch.wight.WeightProgressBar
import com.zalravo.imgoods.CargoBean
import com.zalravo.server.UserCacheData
import com.zalravo.ui.widget.RxTimeTextView

class CargoListAdapter : BaseMultiItemQuickAdapter<CargoBean, BaseViewHolder>(emptyList()) {

    /**
     * Event payload for the app bus; this adapter only ever sends it with "1".
     */
    class RxBusData(var str: String = "")

    /**
     * Each registered type maps to a layout, and the adapter picks a layout for each item from its
     * item type.
     */
    init {
        addItemType(0, R.layout.im_cargo_list_item)
        addItemType(1, R.layout.im_cargo_list_item)
        addItemType(2, R.layout.im_cargo_list_item)
        addItemType(15, R.layout.item_ad)
    }

    override fun convert(helper: BaseViewHolder, item: CargoBean?) {
        if (helper.itemViewType == 15) {
            helper.setGone(R.id.ivAd, true)
            helper.addOnClickListener(R.id.ivAd)
        } else {
            // A cargoCategory of "1" selects tons as the unit for prices and vehicle weight; any
            // other value selects cubic metres.
            val unit = if (item?.cargoCategory == "1") "吨" else "m³"
            helper.setGone(R.id.oil_card, item?.haveOilCard == "1")
            helper.setGone(R.id.receipt, item?.haveReceipt == "1")
            helper.setGone(R.id.prepaid, item?.isAdvance() == "1")

            // The advisory icon shows only when delistShowPhone is "1", "2" or "3".
            if (when(item?.delistShowPhone){
                        "1","2","3"->true
                        else->false
                    }) {
                helper.setGone(R.id.ivAdvisory, true)
            } else {
                helper.setGone(R.id.ivAdvisory, false)
            }

            if (!TextUtils.isEmpty(item?.orderMark)) {
                helper.setGone(R.id.order_maker, true)
                helper.setText(R.id.tv_order_marker, item?.orderMark)
            } else {
                helper.setGone(R.id.order_maker,  false)
            }
            helper.setText(R.id.tv_list_time, item?.orderCreatedTime)
            helper.setGone(R.id.tv_list_time, !item?.orderCreatedTime.isNullOrBlank())
            helper.setGone(R.id.iv_preform, item?.orderPresetFlag == "1")
            // The block price text is set even when it is blank, but its view shows only when
            // blockMoney has content.
            helper.setGone(R.id.tvBlock, !item?.blockMoney.isNullOrBlank())
            helper.setText(R.id.tvBlock, "拦标价  ${item?.blockMoney}元")
            if (!TextUtils.isEmpty(item?.despatchCity)) {
                helper.setText(R.id.cy_list_item_begin_addr,
                        "${item?.despatchCity}  ${item?.despatchDis}")
            }
            if (!TextUtils.isEmpty(item?.deliverCity)) {
                helper.setText(R.id.cy_list_item_end_addr,
                        "${item?.deliverCity}  ${item?.deliverDis}")
            }
            helper.setText(R.id.cy_list_item_goods_list,
                    if (item?.allCargoName.isNullOrBlank()) "" else item?.allCargoName)
            helper.setText(R.id.cy_list_item_distance, "运程约${item?.distance}KM")
            helper.setText(R.id.cy_list_item_loading_time, item?.despatchStart)
            helper.setText(R.id.cy_list_item_price,
                    if (item?.freightType == "1") "单价" else "包车价")
            if (item?.haveInvoice == "1") {
                helper.setText(R.id.cy_list_item_invoice, "含税")
            } else {
                helper.setText(R.id.cy_list_item_invoice, "不含税")
            }
            helper.getView<RxTimeTextView>(R.id.cy_list_item_time_lin).run {
                // On every bind, this countdown is fed the cached system time, the item's validity
                // time and the loading start.
                startInterval(UserCacheData.querySystemNowTime(), "0",item?.validityTime,item?.despatchStart)
                setIntervalListener { tv, _ ->
                    if (tv.text.toString().replace("[^0-9.]".toRegex(), "") == "000000") {
                        ApplicationEntity.getRxBusEvent().rxBusPostUI(RxBusData("1"))
                    }
                }
            }

            /** 竞价货 */
            if (item?.orderModel == "1") {
                helper.setImageResource(R.id.cargosType, R.mipmap.cargo_bidding_icon)
                // item is known to be non-null here because orderModel matched "1" through a safe
                // call, so the smart cast allows plain access.
                if (item.haveExceptButton == "1") {
                    helper.setText(R.id.cy_list_item_state, "报价进行中...")
                } else {
                    helper.setText(R.id.cy_list_item_state, "报价已结束")
                }
                helper.setGone(R.id.ivOffer, item.urgentFlag == "1")
            } else {
                helper.setGone(R.id.ivOffer,false)
                helper.setImageResource(R.id.cargosType, R.mipmap.cargo_grab_icon)
                if (item?.freightType == "1") {
                    helper.setText(R.id.cy_list_item_state, item.carrierMoney + "元/" + unit)
                } else {
                    helper.setText(R.id.cy_list_item_state, "${item?.carrierMoney}元")
                }
            }
            /** 待抢货源倒计时 */
            val timeArr = item?.delistCountDown?.toLongOrNull() ?: 0L
            // While a grab countdown runs, both toRenling and toOffer are hidden.
            if (timeArr > 0) {
                helper.getView<RxTimeTextView>(R.id.pluck_time_countdown).run {
                    startInterval(timeArr)
                    setIntervalListener { tv, _ ->
                        if (tv.text.toString().replace("[^0-9.]".toRegex(), "") == "000000") {
                            ApplicationEntity.getRxBusEvent().rxBusPostUI(RxBusData("1"))
                        }
                    }
                }
                helper.setGone(R.id.llpluck_timeLayout, true)
                helper.setGone(R.id.toRenling, false)
                helper.setGone(R.id.toOffer, false)
            } else {
                helper.setGone(R.id.llpluck_timeLayout, false)
                // 非竞价货源显示接单按钮
                helper.setGone(R.id.toRenling, item?.orderModel != "1")
                // The offer button needs a bidding order whose haveExceptButton is "1"; for
                // example, orderModel "1" with haveExceptButton "0" shows neither button.
                helper.setGone(R.id.toOffer, item?.orderModel == "1" && item.haveExceptButton=="1")
            }

            val isOrderTypeTwo = item?.orderType == "2"

            //重量情况
            helper.setGone(R.id.tvWeightDes, isOrderTypeTwo)
            helper.setGone(R.id.weightProgressBar, isOrderTypeTwo)

            helper.setText(R.id.tvWeightDes, item?.remainWeightDescription)

            val weightProgressBar = helper.getView<WeightProgressBar>(R.id.weightProgressBar)
            weightProgressBar.setProgress(item?.delistWeightProportion?.toFloatOrNull() ?: 0f)

            helper.setText(R.id.tvVehicleWeight, item?.vehicleWeight + unit)

            // Both vehicle weight views take this flag, which is true only for orderType "2" with
            // freightType "0"; and evaluates both sides.
            val hideVehicleWeight = isOrderTypeTwo and (item?.freightType == "0")
            helper.setGone(R.id.tvVehicleWeightLabel, hideVehicleWeight)
            helper.setGone(R.id.tvVehicleWeight, hideVehicleWeight)

            /** 点击事件 */
            helper.addOnClickListener(R.id.toRenling)
            helper.addOnClickListener(R.id.toOffer)
            helper.addOnClickListener(R.id.ivAdvisory)

            // This must run after all the button visibilities above are set, since it reads them
            // back.
            val llButton = helper.getView<LinearLayout>(R.id.llButton)
            val count = llButton.childCount
            var flag = false
            // flag becomes true once isVisible() holds for any child and then stays true; for
            // example, gone, visible, gone gives false, true, true, so llButton hides only when no
            // child passes isVisible().
            for (i in 0 until count) {
                if (!flag and !llButton.getChildAt(i).isVisible()) {
                    flag = false
                } else {
                    flag = true
                }
            }
            helper.setGone(R.id.llButton, flag)
        }
    }
}
