/*
 * Binds OrderBean rows for a waybill list whose mode is fixed by the constructor's status: 0 for
 * awaiting quote, 2 for quoting. Both modes set which of the state label, the effective-time
 * countdown, the assign countdown and the action buttons are visible. Later steps then read that
 * visibility: the countdowns start only on visible views, and the divider above the bottom area is
 * shown only if some label or button remains visible. Any other status skips both mode blocks and
 * keeps the visibility the views already have.
 */
package com.zalravo.dispatch.cargos

import android.graphics.Color
import android.text.TextUtils
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.dispatch.util.dateStrToLong
import com.zalravo.dispatch.util.isVisible
import com.zalravo.order.OrderBean
import com.zalravo.server.UserCacheData
import com.zalravo.ui.widget.RxTimeTextView
import java.util.regex.Matcher
import java.util.regex.Pattern

class WaybillListAdapter(private val status: Int) :
    BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_waybill) {
    override fun convert(helper: BaseViewHolder, item: OrderBean?) {

        // The unit is used only in the per-unit price text below; any cargoCategory other than "1"
        // or "2" yields an empty unit.
        val weightUnit = when (item?.cargoCategory) {
            "1" -> "吨"
            "2" -> "m³"
            else -> ""
        }


        //订单id
        helper.setText(R.id.tvOrderId, item?.orderId)


        when (status) {
            0 -> {
                //运单待报价

                helper.setGone(R.id.tvEffectiveTimeLabel, false)
                helper.setGone(R.id.rxEffectiveTime, false)
                helper.setGone(R.id.tvAssignCountDownTime, false)

                //运单状态
                helper.setGone(R.id.tvOrderState, true)
                // Known expectListState codes only set the label text. Any other code hides the
                // label and shows the effective-time views instead, so their countdown starts
                // further down.
                when (item?.expectListState) {
                    "1" -> helper.setText(R.id.tvOrderState, "已过期")
                    "2" -> helper.setText(R.id.tvOrderState, "未成交")
                    "3" -> helper.setText(R.id.tvOrderState, "已取消报价")
                    "4" -> helper.setText(R.id.tvOrderState, "报价已结束")
                    "5" -> helper.setText(R.id.tvOrderState, "被他人成交")
                    else -> {
                        //异常状态
                        helper.setGone(R.id.tvOrderState, false)
                        helper.setGone(R.id.tvEffectiveTimeLabel, true)
                        helper.setGone(R.id.rxEffectiveTime, true)
                    }
                }


            }
            2 -> {
                //报价中
                helper.setGone(R.id.tvEffectiveTimeLabel, true)
                helper.setGone(R.id.rxEffectiveTime, true)
                helper.setGone(R.id.tvAssignCountDownTime, true)

                //运单状态
                helper.setGone(R.id.tvOrderState, item?.stateName.isNullOrBlank().not())
                helper.setText(R.id.tvOrderState, item?.stateName)
                helper.setTextColor(
                    R.id.tvOrderState,
                    if (item?.stateName == "已释放")
                        Color.parseColor("#3ca9ed")
                    else
                        Color.parseColor("#546588")
                )
                helper.setBackgroundRes(
                    R.id.tvOrderState,
                    if (item?.stateName == "已释放")
                        R.drawable.cargo_yishifang_bg
                    else
                        R.drawable.cargo_yiguoqi_bg
                )

            }
        }

        //orderMark 运单标识

        if (!TextUtils.isEmpty(item?.orderMark)) {
            helper.setGone(R.id.tv_order_marker, true)
            helper.setText(R.id.tv_order_marker, "运单标识： " + "${item?.orderMark}")

        } else {
            helper.setGone(R.id.tv_order_marker, false)
        }


        //起点
        val begin: String = (item?.despatchCity ?: "") + "  " + (item?.despatchDis ?: "")
        helper.setText(R.id.cy_list_item_begin_addr, begin)

        //终点
        val end = (item?.deliverCity ?: "") + "  " + (item?.deliverDis ?: "")
        helper.setText(R.id.cy_list_item_end_addr, end)
        // An unknown orderModel sets a transparent colour resource, which clears any icon left
        // from an earlier row.
        val typeRes = when (item?.orderModel) {
            "0" -> R.mipmap.cargo_grab_icon
            "1" -> R.mipmap.cargo_bidding_icon
            else -> R.color.transparent
        }
        helper.setImageResource(R.id.cargosType, typeRes)
        //货物名称
        helper.setText(R.id.tvCargoName, item?.allCargoName ?: "")
        //装车时间
        helper.setText(R.id.tvLoadingTime, item?.despatchStart)

        //倒计时
        var effectiveTimeView = helper.getView<RxTimeTextView>(R.id.rxEffectiveTime)
        // This depends on the visibility set by the status blocks above, so those blocks must run
        // first.
        if (effectiveTimeView.isVisible()) {
            val querySystemNowTime = UserCacheData.querySystemNowTime()
            val validityTime = item?.validityTime?.toLongOrNull() ?: 0
            // For example, with server time 1000 and validityTime 500, status 2 shows the zero
            // text, while status 0 still starts the interval. A missing or non-numeric
            // validityTime counts as 0.
            if (querySystemNowTime > validityTime && status != 0) {
                effectiveTimeView.text = "0时0分0秒"
            } else {
                val endTime = item?.validityTime
                // A null despatchStart makes this the string "null", because toString is called on
                // the null result.
                val startTime = item?.despatchStart?.let { dateStrToLong(it) }.toString()
                effectiveTimeView.startInterval(querySystemNowTime, "0", endTime, startTime)
            }
        }

        var assignCountDownTimeView = helper.getView<RxTimeTextView>(R.id.tvAssignCountDownTime)
        if (assignCountDownTimeView.isVisible()) {
            // With matchStartTime 5000 and server time 2000, a countdown of 3000 is started. A
            // missing start time or a past start time gives zero or less, and the text is set to
            // zero.
            val matchStartTime = item?.matchStartTime?.toLongOrNull() ?: 0
            val countDown = matchStartTime - UserCacheData.querySystemNowTime()
            if (countDown > 0) {
                assignCountDownTimeView.startInterval(countDown)
            } else {
                assignCountDownTimeView.text = "0时0分0秒"
            }
        }


        //计价方式
        val priceWay = when (item?.freightType) {
            "1" -> "单价"
            else -> "包车价"
        }

        //运价方式
        val priceAttr = when (item?.haveInvoice) {
            "1" -> "含税"
            else -> "不含税"
        }
        // Any freightType other than "1" gets the whole-vehicle label, and any haveInvoice other
        // than "1" gets the tax-excluded label.
        helper.setText(R.id.tvPriceLabel, "$priceWay | $priceAttr")
        helper.setGone(R.id.tvRank, item?.competitiveRanking.isNullOrBlank().not())

        helper.setText(R.id.tvRank, item?.competitiveRanking)

        //运价
        val price = if (item?.carrierMoney.isNullOrBlank().not()) item?.carrierMoney else "--"
        val moneyUnit =
            if (item?.freightType != "1")
                "$price" + "元"
            else
                "$price" + "元/" + weightUnit
        helper.setText(R.id.tvPrice, moneyUnit)

        //预配单
        helper.setGone(R.id.ivPreform, item?.orderPresetFlag == "1")

        //下单时间
        helper.setGone(R.id.tvOrderTimeLabel, item?.orderCreatedTime.isNullOrBlank().not())
        helper.setGone(R.id.tvOrderTime, item?.orderCreatedTime.isNullOrBlank().not())
        helper.setText(R.id.tvOrderTime, item?.orderCreatedTime)
        //运单属性
        helper.setText(R.id.tvDistance, "运程约" + item?.distance + "km")

        //订单标识

        helper.setGone(R.id.ivOilCard, item?.haveOilCard == "1")                     //有无油卡
        helper.setGone(R.id.ivReceipt, item?.haveReceipt == "1")                     //有无回单
        helper.setGone(R.id.ivPrepaid, item?.isAdvance() == "1")   //允许垫付
        helper.setGone(R.id.ivPreferred, item?.priorSelectFlag == "1") //优选货源


        helper.setGone(R.id.cancle, item?.haveCancelButton == "1")  //取消

        helper.addOnClickListener(R.id.cancle)//取消
        // Status 0 shows the cancel-offer and requote buttons from their flags and hides toSelect.
        // Status 2 hides those two and shows toSelect only when haveAssignButton is "1".
        when (status) {
            0 -> {
                //运单待报价
                helper.setGone(R.id.tvCancelOffer, item?.cancelButtonHaveShow == "1")

                helper.setGone(R.id.tv_requote, item?.haveRequote == "1")

                helper.setGone(R.id.toSelect, false)
            }
            2 -> {
                //报价中
                helper.setGone(R.id.tvCancelOffer, false)
                helper.setGone(R.id.tv_requote, false)
                helper.setGone(R.id.toSelect, item?.haveAssignButton == "1")


            }
        }

        //判断是否显示底部，判断llLabel llButton 是否全部隐藏
        val llLabel = helper.getView<LinearLayout>(R.id.llLabel)
        // Both loops stop at the first visible child, and the second loop exits at once if a label
        // was already found. This must run after every setGone above, or the divider would follow
        // stale visibility.
        val childCountLlLabel = llLabel.childCount
        var isVisible = false
        for (i in 0 until childCountLlLabel) {
            if (isVisible) {
                break
            } else {
                isVisible = llLabel.getChildAt(i).isVisible()
            }
        }

        val llButton = helper.getView<LinearLayout>(R.id.llButton)
        val childCountll = llButton.childCount
        for (i in 0 until childCountll) {
            if (isVisible) {
                break
            } else {
                isVisible = llButton.getChildAt(i).isVisible()
            }
        }
        // The divider and button group are shown only if at least one label or button child is
        // visible.
        helper.setGone(R.id.line_button_group, isVisible)

        // Registering these ids lets the adapter's item-child click callback receive taps on these
        // buttons.
        helper.addOnClickListener(R.id.tvCancelOffer)//取消报价
        helper.addOnClickListener(R.id.tv_requote)//重新报价
        helper.addOnClickListener(R.id.toSelect)
        helper.addOnClickListener(R.id.tv_copy)//复制发货人电话


    }

    /**
     * Lets another adapter bind an OrderBean row with this adapter's logic, using this adapter's
     * status.
     */
    fun handleFromOtherAdapter(helper: BaseViewHolder, item: OrderBean?) {
        convert(helper, item)
    }

    //只保留数字
    private fun getNumber(str: String): String {

        // Removes every character except digits and dots; e.g. "1,234.5元" becomes "1234.5".
        val regEx = "[^0-9.]"
        val p: Pattern = Pattern.compile(regEx)
        val m: Matcher = p.matcher(str)
        return m.replaceAll("")

    }

    /**
     * Exposes the layout resource passed to the base constructor.
     */
    val layoutId: Int
        get() = mLayoutResId
}
