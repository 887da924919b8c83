/*
 * Renders quotable tender routes with two editable fields, a unit price and a quantity, and writes
 * every edit straight back into the matching list item. The watchers are attached once per view
 * holder in onCreateViewHolder rather than in convert, so recycled rows do not stack listeners.
 * Each watcher updates whichever item currently sits at the holder's position and then passes the
 * whole list to chooseListener. convert decides which fields are editable from inquiryPriceFlag,
 * the adapter-level isOperated, and the item's own isOperated and selectNumFlag.
 */
package com.zalravo.dispatch.user.tender.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.bean.TenderQuoteRouteInfo
import com.zalravo.dispatch.user.tender.bean.carrierTaxUnitMoneyV1
import com.zalravo.dispatch.user.tender.bean.displayExpectFlagV1
import com.zalravo.dispatch.user.tender.bean.transportWeightV1
import com.zalravo.dispatch.user.tender.noOpDelegate
import com.zalravo.util.UtilTool

/**
 * isOperated and inquiryPriceFlag are read by convert on each bind, so changing either one takes
 * effect on the next redraw.
 */
class TenderOfferAdapter(
    var isOperated: String = "0",
    var inquiryPriceFlag: String = "",
    var biddingExpecNode: String? = "",
) : BaseQuickAdapter<TenderQuoteRouteInfo, BaseViewHolder>(R.layout.item_tender_offer) {

    /**
     * Receives a fresh copy of the whole list after every change in either field.
     */
    var chooseListener: TenderOfferListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        val ed_dangqianbaojia = baseViewHolder.getView<EditText>(R.id.ed_dangqianbaojia)
        UtilTool.setEditTextInputType(ed_dangqianbaojia, 2)
        // convert calls setText on these fields, so binding a row also fires the watchers, and the
        // listener hears about binds as well as typing.
        ed_dangqianbaojia.addTextChangedListener(object : TextWatcher by noOpDelegate() {
            override fun afterTextChanged(s: Editable) {
                data[baseViewHolder.layoutPosition].carrierTaxUnitMoney = s.toString()
                refreshListNum()
            }
        })
        val ed_shurushuliang = baseViewHolder.getView<EditText>(R.id.ed_shurushuliang)
        UtilTool.setEditTextInputType(ed_shurushuliang, 2)
        ed_shurushuliang.addTextChangedListener(object : TextWatcher by noOpDelegate() {
            override fun afterTextChanged(s: Editable) {
                data[baseViewHolder.layoutPosition].transportWeight = s.toString()
                refreshListNum()
            }
        })
        return baseViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: TenderQuoteRouteInfo) {
        // setGone shows the view when its flag is true, so the history link follows
        // displayExpectFlagV1 and the block price shows only when blockMoney is non-empty.
        helper.setGone(R.id.tvHistoryQuotation, item.displayExpectFlagV1())
            .addOnClickListener(R.id.tvHistoryQuotation)
            .addOnClickListener(R.id.img_success)
            .setText(R.id.tv_labianjia, "拦标价：${item.blockMoney}元")
            .setText(com.zalravo.ui.R.id.tvTitle, item.routeName)
            .setText(R.id.tvName, item.routeCargo)
            .setText(R.id.tvNum, item.routeNumber)
            .setGone(R.id.tv_labianjia, item.blockMoney.isNotEmpty())
            // "1": bid won, "2": bid lost
            .setImageResource(
                R.id.img_success, when (item.selectedBidFlag) {
                    "1" -> R.drawable.ic_won_bid
                    "2" -> R.drawable.ic_lose_bid
                    else -> R.color.transparent
                }
            )

        val ed_shurushuliang = helper.getView<EditText>(R.id.ed_shurushuliang)
        val ed_dangqianbaojia = helper.getView<EditText>(R.id.ed_dangqianbaojia)
        ed_dangqianbaojia.setText(item.carrierTaxUnitMoneyV1())
        // With history quotes shown, an item-level isOperated of "0" unlocks the price, and the
        // quantity also unlocks unless selectNumFlag is "0". Otherwise an adapter-level isOperated
        // other than "1" applies the same rules, and "1" locks both fields.
        if (showHistoryQuote()) {
            val isOperator = TextUtils.equals(item.isOperated, "0")
            if (isOperator) {
                if (item.selectNumFlag != "0") {
                    ed_shurushuliang.isEnabled = true
                    ed_shurushuliang.setText(item.transportWeightV1())
                } else {
                    ed_shurushuliang.isEnabled = false
                    item.initEditTextViewV1(ed_shurushuliang)
                }
            } else {
                // isOperator is false in this branch, so the field is always locked.
                ed_shurushuliang.isEnabled = isOperator
                item.initEditTextViewV1(ed_shurushuliang)
            }
            ed_dangqianbaojia.isEnabled = isOperator
        } else if (isOperated != "1") {
            ed_dangqianbaojia.isEnabled = true

            if (item.selectNumFlag != "0") {
                ed_shurushuliang.isEnabled = true
                ed_shurushuliang.setText(item.transportWeightV1())
            } else {
                ed_shurushuliang.isEnabled = false
                item.initEditTextViewV1(ed_shurushuliang)
            }
        } else {
            ed_shurushuliang.isEnabled = false
            ed_dangqianbaojia.isEnabled = false
            item.initEditTextViewV1(ed_shurushuliang)
        }

    }

    // Shows the entered transport weight, falling back to the route weight
    private fun TenderQuoteRouteInfo.initEditTextViewV1(ed_shurushuliang: EditText) {
        if (TextUtils.isEmpty(this.transportWeightV1())) {
            ed_shurushuliang.setText(this.weight)
        } else {
            ed_shurushuliang.setText(this.transportWeightV1())
        }
    }

    fun showHistoryQuote(): Boolean {
        return TextUtils.equals(inquiryPriceFlag, "1")
    }

    interface TenderOfferListener {
        fun isOffer(routeBeans: List<TenderQuoteRouteInfo>)
    }

    /**
     * toMutableList hands the listener its own list, so it cannot resize the adapter's list, but
     * the items are the same objects the watchers edit.
     */
    fun refreshListNum() {
        chooseListener?.isOffer(data.toMutableList())
    }
}
