/*
 * Fills one list row per freeze or release record. Unlike the bond list, the amount's wording,
 * sign and text colour depend on the record's financeType.
 */
package com.zalravo.dispatch.wisdom.bond.adapter

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.wisdom.RspWisdomFreedAccount

class WisdomFreedListAdapter : BaseQuickAdapter<RspWisdomFreedAccount,BaseViewHolder>(R.layout.wisdom_freed_list_item) {
    override fun convert(helper: BaseViewHolder, item: RspWisdomFreedAccount) {
        // financeType "1" is a freeze, "2" a release; other types show no amount
        var money = ""
        // TextUtils.equals is null-safe, so a null financeType falls through both branches and
        // leaves money as an empty string.
        if (TextUtils.equals(item.financeType,"1")){
            money = "冻结 +${item.money}元"
            helper.setTextColor(R.id.tv_money,Color.parseColor("#ff602e"))
        }else if (TextUtils.equals(item.financeType,"2")){
            money = "释放 -${item.money}元"
            helper.setTextColor(R.id.tv_money,Color.parseColor("#2dab02"))
        }
        // Title, abstract and time are bound in the same way as in the bond list adapter. Only the
        // money text depends on the branch above.
        helper.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_abstract,if (TextUtils.isEmpty(item.abstractRemark)) "摘要：--" else "摘要："+item.abstractRemark)
            .setText(R.id.tv_time,item.createTime)
            .setText(R.id.tv_money,money)
    }
}
