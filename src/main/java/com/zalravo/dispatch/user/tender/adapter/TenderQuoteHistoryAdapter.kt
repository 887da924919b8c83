/*
 * Lists past quotes, one row each, showing the price, quote time and quantity after fixed labels.
 */
package com.zalravo.dispatch.user.tender.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.bean.TenderQuoteHistoryRes

class TenderQuoteHistoryAdapter : BaseQuickAdapter<TenderQuoteHistoryRes?, BaseViewHolder?>(R.layout.item_tender_quote_history) {
    override fun convert(helper: BaseViewHolder, item: TenderQuoteHistoryRes?) {
        // Items may be null; the safe calls then put the text "null" into each string instead of
        // throwing.
        helper.setText(R.id.tv_tishunumber, "报价： ${item?.carrierTaxUnitMoney}元")
        helper.setText(R.id.tv_chehao, "报价时间  " + item?.createdTimeStr)
        helper.setText(R.id.tv_sinumber, "数量： ${item?.transportWeight}")
    }
}
