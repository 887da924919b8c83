/*
 * Binds each breach application in the list to one row. The row shows the submission time, a
 * Chinese status label mapped from a numeric code, the order and breach identifiers, the
 * complained-about user, the breach type, the money flag with its amount, and the stop flag. The
 * flags render as 是 or 否. buttonState then picks which action buttons are visible. Child-click
 * listeners are registered only for the buttons shown in states "1" and "2", so the host
 * fragment's OnItemChildClickListener hears only those taps.
 */
package com.zalravo.dispatch.order.violate

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.dispatch.order.violate.resp.QueryShipViolateListItem

class ShipViolateAdapter : BaseQuickAdapter<QueryShipViolateListItem, BaseViewHolder>(R.layout.ship_violate_list_item) {

    override fun convert(helper: BaseViewHolder, item: QueryShipViolateListItem?) {
        // A null item or a null time is interpolated as the text null.
        helper.setText(R.id.violate_list_time, "提交时间: ${item?.breachApplyTime}")
        if (!TextUtils.isEmpty(item?.displayStatus)) {
            // Codes outside "1" to "6" show "- -". An empty displayStatus shows "- -" as well.
            val applyStatus = when (item?.displayStatus) {
                "1" -> "违约申请中"
                "2" -> "处理中"
                "3" -> "平台介入"
                "4" -> "已拒绝"
                "5" -> "已完成"
                "6" -> "已取消"
                else -> "- -"
            }
            helper.setText(R.id.violate_list_apply_status, applyStatus)
        } else {
            helper.setText(R.id.violate_list_apply_status, "- -")
        }
        helper.setText(R.id.violate_list_order_id, item?.orderId)
        helper.setText(R.id.violate_list_breach_id, item?.breachNumber)
        helper.setText(R.id.violate_list_breach_name, item?.beComplaintUserName)
        helper.setText(R.id.violate_list_breach_type, item?.leafBreachTypeName)
        // The amount text is written only when the flag is exactly "1". Otherwise "否" is set and the amount is cleared.
        if (!TextUtils.isEmpty(item?.breachMoneyFlag) && "1" == item?.breachMoneyFlag) {
            helper.setText(R.id.violate_list_has_money, "是")
            // For example, a breachMoney of 50 shows as 50元.
            helper.setText(R.id.violate_list_money, "${item?.breachMoney}元")
        } else {
            helper.setText(R.id.violate_list_has_money, "否")
            helper.setText(R.id.violate_list_money, "")
        }
        // Same rule as the money flag: only "1" shows 是.
        if (!TextUtils.isEmpty(item?.stopFlag) && "1" == item?.stopFlag) {
            helper.setText(R.id.violate_list_end_by_breach, "是")
        } else {
            helper.setText(R.id.violate_list_end_by_breach, "否")
        }
        // Any buttonState other than "1" or "2", including null, hides the button container and
        // all three buttons.
        when (item?.buttonState) {
            "1" -> {
                // 仅取消
                helper.setGone(R.id.btn_layout, true)
                helper.setGone(R.id.txt_ship_violate_cancel, true)
                helper.setGone(R.id.txt_ship_violate_apply, false)
                helper.setGone(R.id.txt_ship_violate_reject, false)
                // Registering the child click lets the fragment's OnItemChildClickListener receive
                // this tap, told apart from the others by view id.
                helper.addOnClickListener(R.id.txt_ship_violate_cancel)
            }
            "2" -> {
                // 仅同意/拒绝
                helper.setGone(R.id.btn_layout, true)
                helper.setGone(R.id.txt_ship_violate_apply, true)
                helper.setGone(R.id.txt_ship_violate_reject, true)
                helper.setGone(R.id.txt_ship_violate_cancel, false)
                helper.addOnClickListener(R.id.txt_ship_violate_apply)
                helper.addOnClickListener(R.id.txt_ship_violate_reject)
            }
            else -> {
                helper.setGone(R.id.btn_layout, false)
                helper.setGone(R.id.txt_ship_violate_apply, false)
                helper.setGone(R.id.txt_ship_violate_reject, false)
                helper.setGone(R.id.txt_ship_violate_cancel, false)
            }
        }

    }


    /**
     * Single mutable string holder, empty by default.
     */
    class RxBusData(var str: String = "")

}
