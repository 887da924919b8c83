/*
 * Lists bidding routes with single selection. convert fills each row and marks ibCheck selected
 * when the row's routeId equals the one held in checkData. setChecked toggles that choice and
 * rebinds the rows, and getCheckedData returns it. The check box is shown and clickable only while
 * showCheckView is true.
 */
package com.zalravo.dispatch.user.tender.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.bean.TenderBiddingRouteSearchRes
import com.zalravo.dispatch.user.tender.bean.unitStr
import com.zalravo.dispatch.user.tender.bean.unitStrV1

class TenderBiddingRouteSearchAdapter(
        var showCheckView: Boolean = false
) : BaseQuickAdapter<TenderBiddingRouteSearchRes, BaseViewHolder>(R.layout.item_tender_bidding_route_search) {

    //单选中的路线
    private var checkData = TenderBiddingRouteSearchRes()

    override fun convert(helper: BaseViewHolder, item: TenderBiddingRouteSearchRes) {
        helper.setText(com.zalravo.ui.R.id.tvTitle, item.routeName)
            .setText(R.id.tvCargoName,"货物名称：${item.cargoName}")
            .setText(R.id.tvPrice,"拦标价"+unitStrV1(item)+"${if (item.blockMoney.isNullOrBlank()) "" else item.blockMoney}")
            .setText(R.id.tvNum,"数量"+unitStr(item)+"${if (item.weight.isNullOrBlank()) "" else item.weight}")
            .setGone(R.id.ibCheck, showCheckView)
        val ibCheck = helper.getView<ImageView>(R.id.ibCheck)
        if (checkData.routeId == item.routeId) {
            ibCheck.isSelected = true
        }else{
            ibCheck.isSelected = false
        }
        if (showCheckView) {
            helper.addOnClickListener(R.id.ibCheck)
        }
    }

    /**
     * Picking the selected route again clears the selection, and any other route replaces it;
     * notifyDataSetChanged rebinds every row so the old check mark clears. position must lie
     * within data.
     */
    fun setChecked(position: Int) {
        val route = data[position]
        if (checkData.routeId == route.routeId) {
            checkData = TenderBiddingRouteSearchRes()
        } else {
            checkData = route
        }
        notifyDataSetChanged()
    }

    fun getCheckedData(): TenderBiddingRouteSearchRes {
        return checkData
    }

}
