/*
 * Fills each contact row's name, phone and mail text fields; a null item passes null to all three.
 */
package com.zalravo.dispatch.user.tender.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.bean.NoticeContactsBeans

class TenderContactAdapter : BaseQuickAdapter<NoticeContactsBeans, BaseViewHolder>(R.layout.item_tender_contact) {

    override fun convert(helper: BaseViewHolder, item: NoticeContactsBeans?) {
        helper.setText(R.id.tvContactName, item?.contactName)
                .setText(R.id.tvContactPhone, item?.contactPhone)
                .setText(R.id.tvContactMail, item?.contactMail)

    }

}
