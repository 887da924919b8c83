/*
 * Fills one list row per bond account record, copying the title, abstract remark, creation time
 * and money into the row's text views.
 */
package com.zalravo.dispatch.wisdom.bond.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.wisdom.RspWisdomBondAccount

class WisdomBondListAdapter : BaseQuickAdapter<RspWisdomBondAccount,BaseViewHolder>(R.layout.wisdom_bond_list_item) {
    override fun convert(helper: BaseViewHolder, item: RspWisdomBondAccount) {
        // TextUtils.isEmpty treats null and an empty remark alike, so either one shows the label
        // followed by "--". The money is printed as given, with a 元 suffix.
        helper.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_abstract,if (TextUtils.isEmpty(item.abstractRemark)) "摘要：--" else "摘要："+item.abstractRemark)
            .setText(R.id.tv_time,item.createTime)
            .setText(R.id.tv_money,"${item.money}元")
    }
}
