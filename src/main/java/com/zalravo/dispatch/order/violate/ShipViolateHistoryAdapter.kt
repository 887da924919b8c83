/*
 * Binds each history entry of a breach application's detail to a row that shows who created it,
 * when it was created and its content. It also nests a one-string holder with an empty default.
 */
package com.zalravo.dispatch.order.violate

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.dispatch.order.violate.resp.QueryShipViolateDetailResp

class ShipViolateHistoryAdapter : BaseQuickAdapter<QueryShipViolateDetailResp.HistoryItem, BaseViewHolder>(R.layout.ship_violate_detail_history_item) {

    override fun convert(helper: BaseViewHolder, item: QueryShipViolateDetailResp.HistoryItem?) {
        helper.setText(R.id.violate_opr_name, item?.createdByName)
        helper.setText(R.id.violate_opr_time, item?.createdTime)
        helper.setText(R.id.txt_ship_opr_content, item?.content)
    }


    class RxBusData(var str: String = "")

}
