/*
 * Binds each notice to one row with a fixed title, the examine state, the notice code after a
 * fixed prefix and the creation time. Only the look button reports clicks to the host.
 */
package com.zalravo.dispatch.user.tender.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.bean.RspTenderNotice

class TenderNoticeAdapter : BaseQuickAdapter<RspTenderNotice, BaseViewHolder>(R.layout.tender_notice_item) {
    override fun convert(helper: BaseViewHolder, item: RspTenderNotice) {
        helper.setText(R.id.tvNoticeTitle, "澄清公告")
            .setText(R.id.tvNoticeState, item.examineState)
            .setText(R.id.tvNoticeCode, "澄清公告编号：" + item.extraNoticeCode)
            .setText(R.id.tvNoticeTime, item.createdTime)
        helper.addOnClickListener(R.id.tvNoticeLook)
    }
    
}
