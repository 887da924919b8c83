/*
 * Fills a vertical block, inflated from its own layout, with up to three choose-bid time ranges
 * from a TenderDetailRes. setData picks the first label using bidNumV1, formats each round's start
 * and end strings with formatTenderTimeV1, and writes them into three text rows. It hides the
 * second and third rows when their text is empty.
 */
package com.zalravo.dispatch.user.tender.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.bean.TenderDetailRes
import com.zalravo.dispatch.user.tender.bean.bidNumV1
import com.zalravo.dispatch.user.tender.bean.formatTenderTimeV1

/**
 * 拟选择招标时间

 */
class TenderDetailChooseBidTime @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? =null,
    defStyleAttr: Int=0
): LinearLayout(context, attrs, defStyleAttr) {


    init {
        orientation = VERTICAL
        inflate(context, R.layout.tender_detail_choose_bid_time,this)
    }

    //招标的时间
    fun setData(it: TenderDetailRes){
        // When bidNumV1 is true the first row gets a plain label; otherwise it is labelled as the
        // first of several rounds.
        if (it.bidNumV1()
        ) {
            findViewById<TextView>(R.id.tv11).text = "择标："
        } else {
            //多轮投标
            findViewById<TextView>(R.id.tv11).text = "第一轮择标："
        }


        val chooseTime1 = it.formatTenderTimeV1(it.firstChooseStartTimeStr, it.firstChooseEndTimeStr)
        // The first row is never hidden, even if its formatted text is empty.
        findViewById<TextView>(R.id.tv_1).text =chooseTime1

        val chooseTime2 =
            it.formatTenderTimeV1(it.secondChooseStartTimeStr, it.secondChooseEndTimeStr)
        // The container's visibility follows whether the text is empty; the text below is written
        // either way.
        ViewUtil.setVisible(
            findViewById<LinearLayout>(R.id.ll_tv_2),
            chooseTime2.isNotEmpty()
        )
        findViewById<TextView>(R.id.tv_2).text =chooseTime2


        val chooseTime3 =
            it.formatTenderTimeV1(it.thirdChooseStartTimeStr, it.thirdChooseEndTimeStr)
        ViewUtil.setVisible(
            findViewById<LinearLayout>(R.id.ll_tv_3),
            chooseTime3.isNotEmpty()
        )
        findViewById<TextView>(R.id.tv_3).text =chooseTime3
    }

}
