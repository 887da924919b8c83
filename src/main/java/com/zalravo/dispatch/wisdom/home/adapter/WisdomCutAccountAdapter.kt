/*
 * Shows accounts as a single-choice list whose rows show the short name, frozen amount and
 * available balance. convert styles each row from the item's booleanSelect flag. reFreshItem moves
 * that flag between rows and keeps the chosen index in priorPosition, which getRspWisdomCutAccount
 * reads back.
 */
package com.zalravo.dispatch.wisdom.home.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.req.RspWisdomCutAccount

class WisdomCutAccountAdapter :
    BaseQuickAdapter<RspWisdomCutAccount, BaseViewHolder>(R.layout.wisdom_cut_account_item) {
    /**
     * -1 means no row has been chosen yet; otherwise it is the mData index of the selected row.
     */
    private var priorPosition = -1

    override fun convert(helper: BaseViewHolder, item: RspWisdomCutAccount) {
        helper.setText(R.id.tvShortName, item.shortName)
            .setText(R.id.tvBondMoney,"冻结金额 ${item.freezeMoney}")
            .setText(R.id.tvUseMoney,"可用余额 ${item.depositMoney}")
        notifyPositionView(helper, item.booleanSelect)
    }

    /**
     * 刷新账户列表选中状态
     */
    fun reFreshItem(mPosition: Int) {
        val item = mData[mPosition]
        if (priorPosition == -1) {
            item.booleanSelect = true
            notifyItemChanged(mPosition, item)
        } else if (priorPosition != mPosition) {
            val prior: RspWisdomCutAccount = mData[priorPosition]
            prior.booleanSelect = false
            notifyItemChanged(priorPosition, prior)
            item.booleanSelect = true
            notifyItemChanged(mPosition, item)
        }
        priorPosition = mPosition
    }

    fun getRspWisdomCutAccount():RspWisdomCutAccount{
        // 未选中时返回空账户
        if (priorPosition == -1) {
            return RspWisdomCutAccount()
        }
        return mData[priorPosition]
    }

    private fun notifyPositionView(helper: BaseViewHolder, selected: Boolean) {
        // Both branches set a background and the check state, so a recycled holder never keeps the
        // look of its previous row.
        helper.getView<ConstraintLayout>(R.id.rl_content)?.apply {
            if (selected)
                setBackgroundResource(R.drawable.file_blue_circle_stroke)
             else
                setBackgroundResource(R.drawable.file_white_rectangle)
        }
        helper.getView<ImageView>(R.id.check_view)?.apply {
            isSelected = selected
        }
    }

}
