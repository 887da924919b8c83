/*
 * Shows up to three quoting time ranges for a multi-round bid from a TenderDetailRes. setData
 * chooses the first label from bidNumV1, formats each round's expected start and end with
 * formatTenderTimeV1, and fills three rows. The second and third rows are shown only when their
 * text is non-empty.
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
 * 多轮竞价 报价时间
 */
class TenderDetailDQuotesTime : LinearLayout {

    /**
     * These overloads take a non-null AttributeSet whenever attrs are passed, and the init block
     * below runs after whichever one is used.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = VERTICAL
        inflate(context, R.layout.tender_detail_d_quotes_time,this)
    }

    //招标的时间
    fun setData(it: TenderDetailRes){
        if (
            it.bidNumV1()
        ) {
            // A single-round tender gets a plain label; otherwise the row is marked as the first
            // round.
            findViewById<TextView>(R.id.tv11).text = "报价："
        } else {
            //多轮投标
            findViewById<TextView>(R.id.tv11).text = "第一轮报价："
        }

        val quotesTime1 =
            it.formatTenderTimeV1(it.firstExpectStartTimeStr, it.firstExpectEndTimeStr)
        // Row one is always visible, whatever formatTenderTimeV1 returned.
        findViewById<TextView>(R.id.tv_1).text =quotesTime1

        val quotesTime2 =
            it.formatTenderTimeV1(it.secondExpectStartTimeStr, it.secondExpectEndTimeStr)
        // Each later row's container is hidden when its text is empty, but the text itself is
        // still set on the TextView.
        ViewUtil.setVisible(
            findViewById<LinearLayout>(R.id.ll_tv_2),
            quotesTime2.isNotEmpty()
        )
        findViewById<TextView>(R.id.tv_2).text =quotesTime2


        val quotesTime3 =
            it.formatTenderTimeV1(it.thirdExpectStartTimeStr, it.thirdExpectEndTime)
        ViewUtil.setVisible(
            findViewById<LinearLayout>(R.id.ll_tv_3),
            quotesTime3.isNotEmpty()
        )
        findViewById<TextView>(R.id.tv_3).text =quotesTime3
    }
}
