/*
 * Binds a vehicle requirement row, adding meter and ton units to the raw length and load strings.
 */
package com.zalravo.dispatch.user.tender.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.bean.BiddingNoticeVehicleBeans

class TenderVehicleAdapter : BaseQuickAdapter<BiddingNoticeVehicleBeans, BaseViewHolder>(R.layout.item_tender_vehicle) {

    override fun convert(helper: BaseViewHolder, item: BiddingNoticeVehicleBeans?) {
        helper.setText(R.id.tvVehicleType, item?.vehicleType)
        // A null length still gets the unit, because the nullable plus writes null as text.
        helper.setText(R.id.tvVehicleLength, item?.vehicleLength + "米")
        helper.setText(R.id.tvVehicleLoad, item?.vehicleLoad + "吨")
    }
}
