/*
 * Shows a quote history that mixes section headers and quote rows in one list. It uses a single
 * layout and hides whichever part the item does not use.
 */
package com.zalravo.dispatch.user.tender.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.bean.TenderQuoteHistoryRes

class TenderQuoteHistoryAdapterV1 : BaseQuickAdapter<TenderQuoteHistoryRes, BaseViewHolder>(R.layout.item_tender_quote_history_v1) {
    override fun convert(helper: BaseViewHolder, item: TenderQuoteHistoryRes) {
        // An item with a title is a section header, otherwise a quote row
        if (TextUtils.isEmpty(item.title)) {
            helper.setText(R.id.tv_tishunumber, "报价： ${item.carrierTaxUnitMoney}元")
            helper.setText(R.id.tv_chehao, "报价时间  " + item.createdTimeStr)
            helper.setText(R.id.tv_sinumber, "数量： ${item.transportWeight}")

            // setGone with true makes the view visible, so this shows the quote block and hides
            // the header. The else branch swaps them, so a recycled row never keeps the other
            // kind's layout.
            helper.setGone(R.id.cl_1, true)
            helper.setGone(com.zalravo.ui.R.id.tvTitle, false)
        } else {
            helper.setGone(R.id.cl_1, false)
            helper.setGone(com.zalravo.ui.R.id.tvTitle, true)
            helper.setText(com.zalravo.ui.R.id.tvTitle, "${item.title}")
        }
    }
}
