/*
 * Shows tender quote routes as a single-choice list and stores the chosen route in checkData. Each
 * row shows the route's name, cargo, ceiling price and quantity, and its check icon is selected
 * when the row's attributeId matches the chosen route's. Picking the chosen route again clears the
 * choice, and each change redraws every row.
 */
package com.zalravo.dispatch.user.tender.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.bean.TenderQuoteRouteInfo
import com.zalravo.dispatch.user.tender.bean.unitStr
import com.zalravo.dispatch.user.tender.bean.unitStrV1

class TenderQuoteRouteSelectAdapter :
    BaseQuickAdapter<TenderQuoteRouteInfo, BaseViewHolder>(R.layout.item_tender_bidding_route_select) {

    /**
     * The chosen route; a fresh empty instance means nothing is chosen.
     */
    private var checkData = TenderQuoteRouteInfo()

    override fun convert(helper: BaseViewHolder, item: TenderQuoteRouteInfo) {
        helper.setText(com.zalravo.ui.R.id.tvTitle, item.routeName)
        helper.setText(R.id.tvCargoName,  "货物名称：" + item.routeCargo)
        // A null or blank blockMoney adds nothing, so only the label and unit text appear.
        helper.setText(R.id.tvPrice, "拦标价"+ unitStrV1(item) + (item.blockMoney?.ifBlank { "" } ?: ""))
        helper.setText(R.id.tvNum,  "数量" + unitStr(item) + (item.transportWeight?.ifBlank { "" } ?: ""))

        val ivCheck = helper.getView<ImageView>(R.id.ivCheck)
        if (checkData.attributeId == item.attributeId) {
            ivCheck.isSelected = true
        } else {
            ivCheck.isSelected = false
        }

        helper.addOnClickListener(R.id.ivCheck)
    }

    fun setChecked(position: Int) {
        val item = data[position]
        if (checkData.attributeId == item.attributeId) {
            checkData = TenderQuoteRouteInfo()
            notifyDataSetChanged()
        } else {
            checkData = item
            notifyDataSetChanged()
        }
    }

    /**
     * Matches rows by routeId rather than attributeId; when several rows share the routeId, the
     * last match wins.
     */
    fun setCheckV1(routeId: String) {
        if (checkData.routeId == routeId) {
            checkData = TenderQuoteRouteInfo()
            notifyDataSetChanged()
        }else {
            for (item in data) {
                if (item.routeId == routeId) {
                    checkData = item
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun getCheckedData(): ArrayList<TenderQuoteRouteInfo> {
        // Always holds exactly one element, which is the empty instance when nothing is chosen.
        return arrayListOf(checkData)
    }
}
