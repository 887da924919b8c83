/*
 * Binds each TenderRes to an item_tender row: header texts, a status image on ivStatus, a corner
 * result icon on ivSelectStatus, and up to five action buttons above the bottom bar ll_bottom.
 * convert resets the status image and buttons 1 to 4, then setButton1View, setButton2View,
 * setButton3View and setButton5View each decide one button. setButton4View runs last because it
 * styles button4 from the other buttons' visibility. setBottomParentVisible then shows ll_bottom
 * only if a button from 1 to 4 ended up visible. Buttons 1 and 3 take their enabled state from the
 * imported checkTime, called with a start time that depends on the round.
 */
package com.zalravo.dispatch.user.tender.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.bean.TenderRes
import com.zalravo.dispatch.user.tender.bean.checkTime
import com.zalravo.dispatch.user.tender.bean.showNoticeFlag
import com.zalravo.dispatch.user.tender.bean.timeAfter1
import com.zalravo.dispatch.util.dateStrToLong
import com.zalravo.dispatch.util.isVisible

class TenderAdapter : BaseQuickAdapter<TenderRes, BaseViewHolder>(R.layout.item_tender) {


    override fun convert(helper: BaseViewHolder, item: TenderRes) {
        // Rows are recycled, so every view that some case changes is set again on every bind.
        // setGone(id, true) shows a view and false hides it, so a non-blank closeReason shows
        // tvCloseReason. The ivStatus visibility set here is overwritten by whichever branch below
        // runs.
        helper.setText(R.id.tvName, item.noticeName)
            .setText(R.id.tvQualificationRequirements, "资质要求：${item.qualificationRequirements}")
            .setText(R.id.tvRange, "招标范围：${item.rangeFlag}")
            .setText(R.id.tvStartTime, "开始时间：${item.startTime}")
            .setText(R.id.tvEndTime, "结束时间：${item.endTime}")
            .setText(R.id.tvCloseReason, "流标原因：${item.closeReason}")
            .setGone(R.id.tvCloseReason, !item.closeReason.isNullOrBlank())
            .setGone(R.id.tender_post_mark, showNoticeFlag(item))
            .setGone(R.id.ivStatus, item.state == "1" || timeAfter1(item))
            .setGone(R.id.ll_bottom, true)//先显示底栏
        // The four flags are tested in this order and the first true one wins, showing its image
        // whatever state is; with evaluateButton and waitSelectButton both true, the row shows
        // tender_evaluate_button.
        if (item.evaluateButton) {//投标评标按钮
            helper.setImageResource(R.id.ivStatus, R.drawable.tender_evaluate_button)
                .setGone(R.id.ivStatus, true)
        } else if (item.waitEvaluateButton) {//投标待评标按钮
            helper.setImageResource(R.id.ivStatus, R.drawable.tender_wait_evaluate_button)
                .setGone(R.id.ivStatus, true)
        } else if (item.waitSelectButton) {//投标待选标按钮
            helper.setImageResource(R.id.ivStatus, R.drawable.tender_wait_select_button)
                .setGone(R.id.ivStatus, true)
        } else if (item.selectingButton) {//投标选标中按钮
            helper.setImageResource(R.id.ivStatus, R.drawable.tender_selecting_button)
                .setGone(R.id.ivStatus, true)
        } else {//报名审核结果

            // With no button flag set, the image follows examineState, and visibility follows
            // StringUtil.isTrue(state) or timeAfter1.
            helper.setImageResource(
                R.id.ivStatus, when (item.examineState) {
                    "0" -> R.drawable.tender_home_status_pending//审核中
                    "1" -> R.drawable.tender_home_status_pass//审核通过
                    "2" -> R.drawable.tender_home_status_reject//审核不通过
                    // A null or empty examineState shows ic_not_sign_up only when timeAfter1
                    // holds. Otherwise the transparent color resource serves as an empty image, as
                    // it does for unknown codes.
                    null, "" -> if (timeAfter1(item)) R.drawable.ic_not_sign_up else R.color.transparent//未报名
                    else -> R.color.transparent
                }
            ).setGone(R.id.ivStatus, (StringUtil.isTrue(item.state)) || timeAfter1(item))
        }

        // 右上角图标显示
        helper.setImageResource(
            R.id.ivSelectStatus, if (!item.closeReason.isNullOrBlank())  R.mipmap.ic_flow_bid else {
                // A non-blank closeReason wins and shows ic_flow_bid whatever selectFlag is.
                // Otherwise "1" gives ic_won_bid, "2" gives ic_lose_bid, and "0", null or any
                // other value gives the transparent placeholder.
                if (item.selectFlag == "0") R.color.transparent
                else {
                    if (item.selectFlag == "1") R.mipmap.ic_won_bid
                    else if (item.selectFlag == "2") R.mipmap.ic_lose_bid
                    else R.color.transparent
                }
            }
        )


        // Buttons 1 to 4 start hidden so a recycled row keeps none of its old buttons; button5 is
        // set on every bind by setButton5View.
        helper.setGone(R.id.button1, false)
            .setGone(R.id.button2, false)
            .setGone(R.id.button3, false)
            .setGone(R.id.button4, false)
        // Order matters: setButton4View reads the final visibility of buttons 1, 2, 3 and 5, so it
        // must run after them.
        setButton1View(helper, item)
        setButton2View(helper, item)
        setButton3View(helper, item)
        setButton5View(helper,item)//查看中标结果
        setButton4View(helper, item)

        // When selectFlag is "2", isBidingExpect is "0" and viewSignUp is false, the bar and
        // buttons 1 to 4 are hidden. button5 stays as setButton5View left it.
        if (item.selectFlag == "2" && item.isBidingExpect == "0" && !item.viewSignUp) removeAllBtn(
            helper
        )//移除按钮


        // Taps on all five buttons go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.button1)
            .addOnClickListener(R.id.button2)
            .addOnClickListener(R.id.button3)
            .addOnClickListener(R.id.button4)
            .addOnClickListener(R.id.button5)

        // Runs last so the bar matches the final button states, including after removeAllBtn.
        setBottomParentVisible(helper)

    }

    /**
     * Shows ll_bottom when any of buttons 1 to 4 reads as visible through isVisible(), and hides
     * it otherwise; button5 is not part of this check.
     */
    private fun setBottomParentVisible(helper: BaseViewHolder){
        val button1Visible = helper.getView<TextView>(R.id.button1).isVisible()
        val button2Visible = helper.getView<TextView>(R.id.button2).isVisible()
        val button3Visible = helper.getView<TextView>(R.id.button3).isVisible()
        val button4Visible = helper.getView<TextView>(R.id.button4).isVisible()

        if(button1Visible||button2Visible||button3Visible||button4Visible){
            helper.setGone(R.id.ll_bottom,true)
        }else{
            helper.setGone(R.id.ll_bottom,false)
        }
    }
    /** 中标结果按钮 */
    private fun setButton5View(helper: BaseViewHolder, item: TenderRes) {
        helper.setGone(R.id.button5,item.seeBidButton)
    }

    /** 查看报名结果按钮 */
    private fun setButton4View(helper: BaseViewHolder, item: TenderRes) {
        // When viewSignUp is true, button4 is always shown. If none of buttons 1, 2, 3 or 5 is
        // visible, it gets the filled file_select_blue_gray style with white text; otherwise it
        // gets the outlined file_blue_circle_stroke style with color_5086fc text.
        if (item.viewSignUp) {
            val button1View = helper.getView<TextView>(R.id.button1)
            val button2View = helper.getView<TextView>(R.id.button2)
            val button3View = helper.getView<TextView>(R.id.button3)
            val button5View = helper.getView<TextView>(R.id.button5)
            if (!button1View.isVisible() && !button2View.isVisible() && !button3View.isVisible() && !button5View.isVisible()) {
                //底部控件都不显示 按钮为主色
                helper.setGone(R.id.button4, true)
                    .setBackgroundRes(R.id.button4, R.drawable.file_select_blue_gray)
                    .setTextColor(R.id.button4, ContextCompat.getColor(mContext, R.color.color_ffffff))
            } else {
                //其他控件被显示 次颜色为空心底部
                helper.setGone(R.id.button4, true)
                    .setBackgroundRes(R.id.button4, R.drawable.file_blue_circle_stroke)
                    .setTextColor(R.id.button4, ContextCompat.getColor(mContext, R.color.color_5086fc))
            }
        } else {
            helper.setGone(R.id.button4, false)
        }
    }

    /**第一个按钮的显示 */
    private fun setButton1Visible(helper: BaseViewHolder, isVisible: Boolean) {
        helper.setGone(R.id.button1, isVisible)
    }

    /**第二个按钮的显示 */
    private fun setButton2Visible(helper: BaseViewHolder, isVisible: Boolean) {
        helper.setGone(R.id.button2, isVisible)
    }

    /**第三个按钮的显示 */
    private fun setButton3Visible(helper: BaseViewHolder, isVisible: Boolean) {
        helper.setGone(R.id.button3, isVisible)
    }

    /**
     * setBottomParentVisible runs after this and recomputes ll_bottom from the same four buttons,
     * so the bar stays hidden.
     */
    private fun removeAllBtn(helper: BaseViewHolder) {
        helper.setGone(R.id.ll_bottom, false)
            .setGone(R.id.button1, false)
            .setGone(R.id.button2, false)
            .setGone(R.id.button3, false)
            .setGone(R.id.button4, false)
    }

    /**
     * 设置第一个按钮的显示
     */
    private fun setButton1View(helper: BaseViewHolder, item: TenderRes) {
        // Button1 can appear only while state is "1". toSignUpt is checked before reSignUp, so
        // with both true the label is TENDER_APPLY. The enabled state comes from checkTime against
        // startTime.
        when (item.state) {
            "1" -> {
                when {
                    /** toSignUpt 是否跳转至今进行报名（true：跳转；false：不跳转）  */
                    item.toSignUpt -> {
                        setButton1Visible(helper, true)
                        setBottom1Text(helper, checkTime(item, item.startTime), TENDER_APPLY)
                    }
                    /** reSignUp   是否重报名（true：重新；false：不重新）) */
                    item.reSignUp -> {
                        setButton1Visible(helper, true)
                        setBottom1Text(helper, checkTime(item, item.startTime), TENDER_RE_APPLY)
                    }
                    else -> {
                        setButton1Visible(helper, false)
                    }
                }
            }
            else -> {
                setButton1Visible(helper, false)
            }
        }
    }

    /**
     * 设置第二个按钮的显示
     */
    private fun setButton2View(helper: BaseViewHolder, item: TenderRes) {
        // Button2 is always enabled when shown. Its six-character label matches no padding case,
        // so setBottom2Text never changes its padding.
        when {
            item.seeEvaluateResultButton -> {
                setButton2Visible(helper, true)
                setBottom2Text(helper, true, TENDER_EVALUATION_BID_RESULT)
            }
            else -> {
                setButton2Visible(helper, false)
            }
        }
    }

    /**
     * 设置第三个按钮的显示
     */
    private fun setButton3View(helper: BaseViewHolder, item: TenderRes) {
        // Only the first true flag sets button3, and each label is paired with its round's start
        // time for checkTime; for example, bidSecondButton reads TENDER_OFFER2 and checks against
        // secondExpectStartTime.
        when {
            // 第一轮报价 报价按钮
            item.bidButton -> {
                setButton3Visible(helper, true)
                setBottomText(helper, checkTime(item, item.firstExpectStartTime), TENDER_QUOTATION)
            }
            //询标报价按钮
            item.inquiryBidButton -> {
                setButton3Visible(helper, true)
                setBottomText(helper, checkTime(item, item.inquiryStartTime), TENDER_QUOTATION)
            }
            //直接进入第一轮报价 第一轮报价按钮
            item.bidFirstButton -> {
                setButton3Visible(helper, true)
                setBottomText(helper, checkTime(item, item.firstExpectStartTime), TENDER_OFFER1)
            }
            //直接进入第二轮报价 第二轮报价按钮
            item.bidSecondButton -> {
                setButton3Visible(helper, true)
                setBottomText(helper, checkTime(item, item.secondExpectStartTime), TENDER_OFFER2)
            }
            //直接进入第三轮报价 第三轮报价按钮
            item.bidThirdButton -> {
                setButton3Visible(helper, true)
                setBottomText(helper, checkTime(item, item.thirdExpectStartTime), TENDER_OFFER3)
            }
            //重新第一轮报价 重新报价按钮
            item.reBidButton -> {
                setButton3Visible(helper, true)
                // TENDER_QUOTATION_V1 plus TENDER_QUOTATION makes four characters, so this label
                // gets the 15 dp padding.
                setBottomText(helper, checkTime(item, item.firstExpectStartTime), TENDER_QUOTATION_V1 + TENDER_QUOTATION)
            }
            //重新第一轮报价 重新第一轮报价按钮
            item.reBidFirstButton -> {
                setButton3Visible(helper, true)
                // The adjusted-round labels are seven characters long and match no padding case,
                // so button3 keeps whatever padding its last bind left.
                setBottomText(helper, checkTime(item, item.firstExpectStartTime), "调整第一轮"+TENDER_QUOTATION)
            }
            //重新第二轮报价 重新第二轮报价按钮
            item.reBidSecondButton -> {
                setButton3Visible(helper, true)
                setBottomText(helper, checkTime(item, item.secondExpectStartTime), "调整第二轮"+TENDER_QUOTATION)
            }
            //重新第三轮报价 重新第三轮报价按钮
            item.reBidThirdButton -> {
                setButton3Visible(helper, true)
                setBottomText(helper, checkTime(item, item.thirdExpectStartTime), "调整第三轮"+TENDER_QUOTATION)
            }
            else -> {
                setButton3Visible(helper, false)
            }
        }
    }


    /**
     * Picks horizontal padding by label length: 2 characters get 25 dp, 4 get 15 dp and 5 get 10
     * dp, each with 5 dp vertical. For example, TENDER_RE_APPLY has 4 characters and gets 15 dp,
     * and other lengths leave the padding untouched. left becomes the button's enabled state.
     */
    private fun setBottom1Text(helper: BaseViewHolder, left: Boolean, text: String) {
        val viewTyp = helper.getView<TextView>(R.id.button1)
        viewTyp.text = text
        //按文字长度设置左右间距 25 15 10
        when (viewTyp.text.length) {
            2 -> viewTyp.setPadding(ResUtil.dp2px(25f), ResUtil.dp2px(5f), ResUtil.dp2px(25f), ResUtil.dp2px(5f))
            4 -> viewTyp.setPadding(ResUtil.dp2px(15f), ResUtil.dp2px(5f), ResUtil.dp2px(15f), ResUtil.dp2px(5f))
            5 -> viewTyp.setPadding(ResUtil.dp2px(10f), ResUtil.dp2px(5f), ResUtil.dp2px(10f), ResUtil.dp2px(5f))
        }
        viewTyp.isEnabled = left
    }

    /**
     * Same length-based padding and enabled rule, applied to button2.
     */
    private fun setBottom2Text(helper: BaseViewHolder, left: Boolean, text: String) {
        val viewTyp = helper.getView<TextView>(R.id.button2)
        viewTyp.text = text
        //按文字长度设置左右间距 25 15 10
        when (viewTyp.text.length) {
            2 -> viewTyp.setPadding(ResUtil.dp2px(25f), ResUtil.dp2px(5f), ResUtil.dp2px(25f), ResUtil.dp2px(5f))
            4 -> viewTyp.setPadding(ResUtil.dp2px(15f), ResUtil.dp2px(5f), ResUtil.dp2px(15f), ResUtil.dp2px(5f))
            5 -> viewTyp.setPadding(ResUtil.dp2px(10f), ResUtil.dp2px(5f), ResUtil.dp2px(10f), ResUtil.dp2px(5f))
        }
        viewTyp.isEnabled = left
    }

    /**
     * Same rule for button3, except the length is read from text.
     */
    private fun setBottomText(helper: BaseViewHolder, left: Boolean, text: String) {
        val viewTyp = helper.getView<TextView>(R.id.button3)
        viewTyp.text = text
        //按文字长度设置左右间距 25 15 10
        when (text.length) {
            2 -> viewTyp.setPadding(ResUtil.dp2px(25f), ResUtil.dp2px(5f), ResUtil.dp2px(25f), ResUtil.dp2px(5f))
            4 -> viewTyp.setPadding(ResUtil.dp2px(15f), ResUtil.dp2px(5f), ResUtil.dp2px(15f), ResUtil.dp2px(5f))
            5 -> viewTyp.setPadding(ResUtil.dp2px(10f), ResUtil.dp2px(5f), ResUtil.dp2px(10f), ResUtil.dp2px(5f))
        }
        viewTyp.isEnabled = left
    }

    /**
     * Builds a server-aligned clock by adding sysMil and subtracting androidSysMil, each 0 when
     * null. It returns true only when startTime + 1 <= now < endTime; for example, start 1000 ms,
     * end 5000 ms and now 3000 ms gives true. A null endTime becomes 0, which gives false, and a
     * null startTime throws at the !!.
     */
    private fun checkTime(item: TenderRes?): Boolean {
        if (item != null) {
            val time = System.currentTimeMillis() + (item.sysMil ?: 0) - (item.androidSysMil ?: 0)
            val startTime = dateStrToLong(item.startTime!!)
            val endTime = if (item.endTime != null) dateStrToLong(item.endTime!!) else 0L

            if (startTime + 1L <= time && endTime > time) {
                return true
            }
        }
        return false
    }


    /**
     * Uses the same adjusted clock and returns true once now passes endTime. A null endTime counts
     * as 0, so any positive clock returns true, and a null item returns false.
     */
    private fun afterEndTime(item: TenderRes?): Boolean {
        if (item != null) {
            val time = System.currentTimeMillis() + (item.sysMil ?: 0) - (item.androidSysMil ?: 0)
            val endTime = if (item.endTime != null) dateStrToLong(item.endTime!!) else 0L

            if (time > endTime) {
                return true
            }

        }
        return false
    }

    /** 是否已有中标结果 */
    private fun isShowResult(item: TenderRes?): Boolean {
        // True only for selectFlag "1" or "2"; a null item or a null flag gives false.
        return arrayOf("1", "2").contains(item?.selectFlag)
    }

    /**
     * Labels of 2, 4 or 5 characters get matching padding in the setBottom text helpers.
     */
    companion object {
        // 报价按钮
        const val TENDER_QUOTATION = "报价"
        // 调整报价
        const val TENDER_QUOTATION_V1 = "调整"
        const val TENDER_QUOTATION_V2 = "等待择标"
        const val TENDER_QUOTATION_V4 = "择标中"
        const val TENDER_QUOTATION_V5 = "等待评标"
        // 投标评标按钮
        const val TENDER_EVALUATION_BID = "评标"
        const val TENDER_EVALUATION_BID_RESULT = "查看评标结果"
        const val TENDER_APPLY = "报名"
        const val TENDER_RE_APPLY = "重新报名"

        const val TENDER_OFFER1 = "第一轮报价"
        const val TENDER_OFFER2 = "第二轮报价"
        const val TENDER_OFFER3 = "第三轮报价"
    }

}
