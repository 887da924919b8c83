/*
 * Shows each tender route's number as a tappable pill whose colours follow the route's checked
 * flag, and lets the host toggle, set or clear that flag and read back the checked routes. The
 * flag lives on the list items themselves, so each change mutates the shared list and then redraws
 * every row with notifyDataSetChanged.
 */
package com.zalravo.dispatch.user.tender.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.bean.TenderQuoteRouteInfo

class TenderLookUpAdapter : BaseQuickAdapter<TenderQuoteRouteInfo, BaseViewHolder>(R.layout.item_tender_look_up) {
    override fun convert(helper: BaseViewHolder, item: TenderQuoteRouteInfo) {
        helper.setText(com.zalravo.ui.R.id.tvTitle, item.routeNumber)
        helper.addOnClickListener(com.zalravo.ui.R.id.tvTitle)
        // Checked routes get the filled background with white text; unchecked ones get the grey
        // background with grey text.
        if (item.checked) {
            helper.setBackgroundRes(com.zalravo.ui.R.id.tvTitle, R.drawable.base_file_tender_oval_5086fc)
                .setTextColor(com.zalravo.ui.R.id.tvTitle, ContextCompat.getColor(mContext, R.color.color_ffffff))
        } else {
            helper.setBackgroundRes(com.zalravo.ui.R.id.tvTitle, R.drawable.base_file_tender_oval_c3c3c3)
                .setTextColor(com.zalravo.ui.R.id.tvTitle, ContextCompat.getColor(mContext, R.color.color_999999))
        }
    }
    
    /**
     * Flips one item's flag, so two taps on the same title return it to its earlier state;
     * position must lie within mData.
     */
    fun setChecked(position: Int) {
        val tenderQuoteRouteInfo = mData[position]
        tenderQuoteRouteInfo.checked = !tenderQuoteRouteInfo.checked
        notifyDataSetChanged()
    }
    
    fun checkedAll() {
        for (tenderQuoteRouteInfo in mData) {
            tenderQuoteRouteInfo.checked = true
        }
        notifyDataSetChanged()
    }

    fun unCheckedAll() {
        for (tenderQuoteRouteInfo in mData) {
            tenderQuoteRouteInfo.checked = false
        }
        notifyDataSetChanged()
    }

    /**
     * Returns a new list in adapter order, empty when nothing is checked, but holding the same
     * item objects the adapter shows.
     */
    fun getCheckedData(): ArrayList<TenderQuoteRouteInfo> {
        val data = ArrayList<TenderQuoteRouteInfo>()
        val collect = mData.filter { it.checked }.toMutableList()
        for (infoBean in collect) {
            data.add(infoBean)
        }
        return data

    }
    
}
