/*
 * Binds each shipping-order item into an item_ship_waybill row for a BaseQuickAdapter list.
 * convert fills the text fields and sets up two countdown views, each started with the item's
 * expiry timestamp minus its server time. It also maps entryOrderState to a status label's text,
 * colour and background through changeStatusBgAndText, and shows the cancel and dispatch buttons
 * from the entryButtonDto flags. Taps on three button ids are registered so the host can handle
 * them through the adapter's child-click callback. handleFromOtherAdapter lets another adapter
 * reuse this binding, and getLayoutId exposes the layout that binding expects.
 */
package com.zalravo.dispatch.cargos.model

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.iwgang.countdownview.CountdownView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipRespItem

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WaybillListShipAdapter() : BaseQuickAdapter<OrderShipRespItem, BaseViewHolder>(R.layout.item_ship_waybill) {

    /**
     * Applies text, a background drawable and a hex colour string to a status label; a null view
     * turns each step into a no-op, and Color.parseColor throws IllegalArgumentException for a
     * string it cannot parse.
     */
    private fun changeStatusBgAndText(textView: TextView?, color: String, text: String, orderShipWaybillStatusBg: Int) {
        textView?.text = text
        textView?.setBackgroundResource(orderShipWaybillStatusBg)
        textView?.setTextColor(Color.parseColor(color))
    }

    /**
     * Called on every bind, including for recycled rows, so each view whose visibility depends on
     * the item is set in both branches of its condition.
     */
    override fun convert(helper: BaseViewHolder, item: OrderShipRespItem?) {
        // Registering these ids routes taps on cancel, dispatch and change-dispatch to the
        // adapter's child-click listener; the change-dispatch button's visibility is not set in
        // this method.
        helper.addOnClickListener(R.id.tv_cancle)
        helper.addOnClickListener(R.id.tv_dispatch)
        helper.addOnClickListener(R.id.tv_change_dispatch)
        helper.setText(R.id.tvOrderId, item?.orderId)
        helper.setText(R.id.tvStartAddr, item?.despatchWharf)
        helper.setText(R.id.tvEndAddr, item?.deliverWharf)
        helper.setText(R.id.tvCargoName, item?.allCargoName)
        helper.setText(R.id.tvDespatchDate, item?.despatchDate)
        helper.setText(R.id.tvPublishTime, item?.publishTime)
        //剩余时间
        //结束时间必须大于服务器时间
        val appointBalidityTime = if (item != null)
            item.appointBalidityTime else null
        // The appointment countdown and its tag are hidden when there is no item or its
        // appointment validity time is null or empty.
        if (item == null || appointBalidityTime == null || appointBalidityTime.equals("")) {
            helper.getView<CountdownView>(R.id.tvDateValidity).visibility = View.GONE
            helper.getView<TextView>(R.id.tvDateValidityTag).visibility = View.GONE
        } else {
            // Both strings are parsed as Long and subtracted, e.g. an expiry of 1000000 and a
            // server time of 940000 leave 60000 to count down.
            val appointValidity = appointBalidityTime!!.toLong() - item!!.serviceTime!!.toLong()
            // Zero or a negative difference means the appointment window has passed, so the
            // countdown and its tag are hidden instead.
            if (appointValidity > 0) {
                helper.getView<CountdownView>(R.id.tvDateValidity).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvDateValidityTag).visibility = View.VISIBLE
                // Recomputes the same difference as appointValidity; item and its time are
                // non-null in this branch, so the countdown is started whenever the difference is
                // positive.
                val remainingTime = if (item != null && item?.appointBalidityTime != null)
                    item.appointBalidityTime.toLong() - item.serviceTime!!.toLong()
                else
                    null
                if (remainingTime != null) {
                    helper.getView<CountdownView>(R.id.tvDateValidity).start(remainingTime)
                }
            } else {
                helper.getView<CountdownView>(R.id.tvDateValidity).visibility = View.GONE
                helper.getView<TextView>(R.id.tvDateValidityTag).visibility = View.GONE

            }
        }
        // Only state -1 hides the status label; every other value, null included, shows it.
        if (item != null && item?.entryOrderState == -1) {
            helper.getView<TextView>(R.id.tvStatus).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tvStatus).visibility = View.VISIBLE
        }
        // States 1 to 6 each set a label, colour and background; states 3 to 6 share one colour
        // and background and differ only in text, and no other value calls changeStatusBgAndText.
        when (item?.entryOrderState) {
            1 ->
                changeStatusBgAndText(helper.getView<TextView>(R.id.tvStatus), "#485C8A", "进行中", R.drawable.order_ship_waybill_status_bg)

            2 ->
                changeStatusBgAndText(helper.getView<TextView>(R.id.tvStatus), "#46BB73", "已完成", R.drawable.order_ship_waybill_status_bg2)
            3 ->
                //已取消
                changeStatusBgAndText(helper.getView<TextView>(R.id.tvStatus), "#E77041", "手动取消", R.drawable.order_ship_waybill_status_bg3)
            4 ->
                //已取消
                changeStatusBgAndText(helper.getView<TextView>(R.id.tvStatus), "#E77041", "超时取消", R.drawable.order_ship_waybill_status_bg3)
            5 ->
                //已取消
                changeStatusBgAndText(helper.getView<TextView>(R.id.tvStatus), "#E77041", "货主取消", R.drawable.order_ship_waybill_status_bg3)
            6 ->
                //已取消
                changeStatusBgAndText(helper.getView<TextView>(R.id.tvStatus), "#E77041", "违约终止", R.drawable.order_ship_waybill_status_bg3)
        }

        // Without entryButtonDto both cancel and dispatch are hidden; with it, each button follows
        // its own flag.
        if (item?.entryButtonDto != null) {
            if (item?.entryButtonDto!!.cancelButton) {
                helper.getView<TextView>(R.id.tv_cancle).visibility = View.VISIBLE
            } else {
                helper.getView<TextView>(R.id.tv_cancle).visibility = View.GONE
            }
            if (item?.entryButtonDto!!.appointButton) {
                helper.getView<TextView>(R.id.tv_dispatch).visibility = View.VISIBLE
            } else {
                helper.getView<TextView>(R.id.tv_dispatch).visibility = View.GONE
            }
        } else {
            helper.getView<TextView>(R.id.tv_cancle).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_dispatch).visibility = View.GONE
        }
        // The second countdown uses validityTime and is made INVISIBLE rather than GONE, so it
        // keeps its space in the row layout.
        if (!TextUtils.isEmpty(item?.validityTime)) {
            //剩余时间
            //结束时间必须大于服务器时间
            val time = if (item != null && item.validityTime != null)
                // Same expiry-minus-server-time rule as above, e.g. validityTime 5000 and
                // serviceTime 2000 give 3000.
                item.validityTime.toLong() - item.serviceTime?.toLong()!!
            else
                null
            if (time!! > 0) {
                helper.getView<CountdownView>(R.id.tv_count_down).visibility = View.VISIBLE
                if (item != null && item.validityTime != null) {
                    helper.getView<CountdownView>(R.id.tv_count_down).start(item.validityTime.toLong() - item.serviceTime?.toLong()!!)
                }
            } else {
                helper.getView<CountdownView>(R.id.tv_count_down).visibility = View.INVISIBLE
            }
        } else {
            helper.getView<CountdownView>(R.id.tv_count_down).visibility = View.INVISIBLE
        }

        // freightType "0" shows carrierNotaxMoney with the whole-ship price tag; any other value,
        // null included, shows pbCarrierNoTaxUnitMoney with the unit price tag.
        helper.setText(R.id.tvPrice, if (item?.freightType == "0") item?.carrierNotaxMoney else item?.pbCarrierNoTaxUnitMoney)
        helper.setText(R.id.tvPriceTag, if (item?.freightType == "0") "包船价(不含税)" else "单价(不含税)")
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string into a Calendar and joins hour, minute and second with
     * the 时/分/秒 suffixes without zero padding, so a time part of 08:05:30 gives 8时5分30秒; when
     * parsing fails, the stack trace is printed and the calendar keeps the current time.
     */
    private fun parseTime(time: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val calendar = Calendar.getInstance()
        try {
            val date = sdf.parse(time)
            calendar.setTime(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        //月份，从0开始
        val month = calendar.get(Calendar.MONTH)
        //一月中的某天，从1开始
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        //一天中的小时，从0开始
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        //分钟
        val minute = calendar.get(Calendar.MINUTE)
        //秒
        val second = calendar.get(Calendar.SECOND)

        var timeCount = ""
        timeCount += hour.toString() + "时"
        timeCount += minute.toString() + "分"
        timeCount += second.toString() + "秒"
        return timeCount
    }

    /**
     * Formats an epoch-millisecond timestamp with the given SimpleDateFormat pattern in the
     * default time zone.
     */
    private fun convertTimestamp2Date(timestamp: Long, pattern: String): String {
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(Date(timestamp))
    }

    /**
     * Returns the layout resource passed to the BaseQuickAdapter constructor.
     */
    fun getLayoutId(): Int {
        return mLayoutResId
    }

    /**
     * Runs this adapter's binding on a holder owned by another adapter; that holder must contain
     * the view ids convert looks up.
     */
    fun handleFromOtherAdapter(helper: BaseViewHolder, item: OrderShipRespItem?) {
      convert(helper,item)
    }
}
