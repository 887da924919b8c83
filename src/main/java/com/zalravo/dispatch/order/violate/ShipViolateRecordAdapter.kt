/*
 * Binds each violation record row: the submit time, a status icon chosen from the display status
 * code, the order, breach and complained-user fields, and yes/no labels for the money and stop
 * flags. Rows come in one at a time through convert, and no state is shared between them.
 */
package com.zalravo.dispatch.order.violate

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.dispatch.order.violate.resp.QueryShipViolateRecordListItem

class ShipViolateRecordAdapter : BaseQuickAdapter<QueryShipViolateRecordListItem, BaseViewHolder>(R.layout.ship_violate_record_list_item) {

    override fun convert(helper: BaseViewHolder, item: QueryShipViolateRecordListItem?) {
        helper.setText(R.id.violate_list_time, "提交时间: ${item?.breachApplyTime}")
        if (!TextUtils.isEmpty(item?.displayStatus)) {
            // Status "4", "5" and "6" map to three drawables, and any other non-empty code passes
            // resource 0.
            helper.setImageResource(R.id.order_status_icon, when (item?.displayStatus) {
                "4" -> R.drawable.reject_icon
                "5" -> R.drawable.finish_icon
                "6" -> R.drawable.cancel_icon
                else -> 0
            })
        }
        helper.setText(R.id.violate_list_order_id, item?.orderId)
        helper.setText(R.id.violate_list_breach_id, item?.breachNumber)
        helper.setText(R.id.violate_list_breach_name, item?.beComplaintUserName)
        helper.setText(R.id.violate_list_breach_type, item?.leafBreachTypeName)
        // Only flag "1" counts as yes, and the amount text is cleared in every other case.
        if (!TextUtils.isEmpty(item?.breachMoneyFlag) && item?.breachMoneyFlag == "1") {
            helper.setText(R.id.violate_list_has_money, "是")
            // The amount is shown with the yuan suffix, so a breachMoney of 50 reads "50元".
            helper.setText(R.id.violate_list_money, "${item?.breachMoney}元")
        } else {
            helper.setText(R.id.violate_list_has_money, "否")
            helper.setText(R.id.violate_list_money, "")
        }
        // Same rule as the money flag: only "1" shows 是.
        if (!TextUtils.isEmpty(item?.stopFlag) && item?.stopFlag == "1") {
            helper.setText(R.id.violate_list_end_by_breach, "是")

        } else {
            helper.setText(R.id.violate_list_end_by_breach, "否")
        }
    }

    /**
     * Small holder with one mutable string that defaults to empty.
     */
    class RxBusData(var str: String = "")
}
