/*
 * Binds one bidding route row, showing its route number, name, cargo, ceiling price, cities, route
 * type, one-way mileage and weight with a unit. The DTO's show helpers set the visibility of the
 * price, mileage and weight label, and coded fields become display words.
 */
package com.zalravo.dispatch.user.tender.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.bean.BiddingRouteDto
import com.zalravo.dispatch.user.tender.bean.showDistance
import com.zalravo.dispatch.user.tender.bean.showLabelView1
import com.zalravo.dispatch.user.tender.bean.showLabelView2
import com.zalravo.util.decimalFormat

class TenderRouteAdapter : BaseQuickAdapter<BiddingRouteDto, BaseViewHolder>(R.layout.item_tender_route) {

    override fun convert(helper: BaseViewHolder, item: BiddingRouteDto?) {
        // Numbered from the holder's adapter position plus one, so the first row reads 线路1.
        helper.setText(R.id.tvRouteNum, "线路" + (helper.adapterPosition + 1))
        helper.setText(com.zalravo.ui.R.id.tvTitle, item?.routeName)
        helper.setText(R.id.tvCargoName, item?.cargoName)
        helper.setGone(R.id.tvBlockMoneyLabel, item?.showLabelView2() ?: false)
        helper.setGone(R.id.tvBlockMoney, item?.showLabelView2() ?: false)
        helper.setText(R.id.tvBlockMoney, "${decimalFormat(item?.blockMoney)}元 ")
        helper.setText(R.id.tvStartCity, item?.despatchCity ?: "")
        helper.setText(R.id.tvEndCity, item?.deliverCity ?: "")
        // Code 1 shows round trip and 2 shows one-way; any other value is shown as is.
        helper.setText(R.id.tvRouteType, when (item?.routeType) {
            "1" -> "往返"
            "2" -> "单边"
            else -> item?.routeType
        })
        helper.setText(R.id.tvUnilateralMileage, "${item?.distance}公里")
        helper.setGone(R.id.tvUnilateralMileage, item?.showDistance() ?: false)
        helper.setGone(R.id.tvUnilateralMileageLabel, item?.showDistance() ?: false)
        // Category 1 adds tons and 2 adds cubic meters; otherwise the raw category string follows
        // the weight.
        helper.setText(R.id.tvWeight, when(item?.cargoCategory){
            "1" -> "${item?.weight}吨"
            "2" -> "${item?.weight}m³"
            else -> "${item?.weight}${item?.cargoCategory ?: ""}"
        })
        helper.setGone(R.id.tvWeightLabel, item?.showLabelView1() ?: false)
    }
}
