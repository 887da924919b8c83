/*
 * Collects an amount range from two text fields and a date range from the embedded
 * WisdomBondFilterTimeView, checks them, and forwards them as a FilterData. A clear or confirm tap
 * in the time view is the only trigger. Its callback reads the amount fields and validates amounts
 * before dates. It then either shows a toast for the first problem or passes the values to
 * listenerV1. FilterData carries the result, and poorOfMonth is a separate helper that counts
 * months.
 */
package com.zalravo.dispatch.wisdom.bond.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.dispatch.R
import java.util.Calendar

class WisdomBondSearchWidget : ConstraintLayout {
    /**
     * Hold the latest validation messages, where an empty string means the check passed. Both are
     * reassigned on every callback, so an old error never carries over.
     */
    private var reminderMessageV1: String = ""
    private var reminderMessageV2: String = ""
    var listenerV1: Listener? = null

    private fun init() {
        inflate(context, R.layout.wisdom_bond_search_layout, this)
        CommUtils.setEditTextInputType(findViewById(R.id.etMoney1), 2)
        CommUtils.setEditTextInputType(findViewById(R.id.etMoney2), 2)

        // This assignment makes the widget the handler for the time view's buttons. Replacing
        // mTimeSelectlistener elsewhere would skip all the validation below.
        findViewById<WisdomBondFilterTimeView>(R.id.rftTime).mTimeSelectlistener = object : WisdomBondFilterTimeView.Listener {
            override fun onClickTime(startTime: String, endTime: String, setEmptyValue: Boolean) {
                // On clear the amounts are emptied too, so both checks pass and listenerV1
                // receives an all-empty FilterData with setEmptyValue true.
                if (setEmptyValue) {
                    findViewById<EditText>(R.id.etMoney1).setText("")
                    findViewById<EditText>(R.id.etMoney2).setText("")
                }
                val str1 = findViewById<EditText>(R.id.etMoney1).text.toString().trim()
                val str2 = findViewById<EditText>(R.id.etMoney2).text.toString().trim()
                // Amounts are compared only when both are given. For example, 500 and 200 gives
                // the error, while 200 with an empty maximum passes.
                reminderMessageV1 = when {
                    TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2) -> ""
                    str1.toDouble() > str2.toDouble() -> {
                        "最低金额不得大于最高金额！"
                    }
                    else -> ""
                }


                reminderMessageV2 = when {
                    TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) -> {
                        ""
                    }
                    else -> {
                        val calendar1 = StringUtil.toCalendar(startTime, "yyyy-MM-dd")
                        val calendar2 = StringUtil.toCalendar(endTime, "yyyy-MM-dd")
                        // before is false for equal dates, so a range of a single day passes.
                        if (calendar2?.before(calendar1)!!) {
                            "结束时间要晚于开始时间"
                        } else {
                            ""
                        }
                    }
                }
                val filterData = FilterData()
                // The amount error takes priority when both checks fail, so only one toast appears
                // and nothing is forwarded.
                when {
                    !TextUtils.isEmpty(reminderMessageV1) -> {
                        ViewUtil.showToast(this@WisdomBondSearchWidget, reminderMessageV1)
                    }
                    !TextUtils.isEmpty(reminderMessageV2) -> {
                        ViewUtil.showToast(this@WisdomBondSearchWidget, reminderMessageV2)
                    }
                    else -> {
                        // orderId keeps its default empty value here.
                        filterData.startMoney = str1
                        filterData.endMoney = str2
                        filterData.freezeDateS = startTime
                        filterData.freezeDateE = endTime
                        listenerV1?.onSaveListener(filterData, this@WisdomBondSearchWidget, setEmptyValue)
                    }
                }

            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * setEmptyValue passes through unchanged from the time view, so the receiver can tell a clear
     * from a confirm.
     */
    interface Listener {
        fun onSaveListener(data: FilterData, view: View, setEmptyValue: Boolean)
    }


    /**
     * Counts calendar-month steps between two dates and ignores the day. For example, month index
     * 10 of one year to index 1 of the next gives 1*12 + (1-10) = 3.
     */
    fun poorOfMonth(startCalendar1: Calendar, endCalendar1: Calendar): Int {
        var startCalendar = startCalendar1
        var endCalendar = endCalendar1
        // Swapping the arguments gives the same result for either order, so the count is never
        // negative.
        if (startCalendar.after(endCalendar)) {
            val calendar = endCalendar
            endCalendar = startCalendar
            startCalendar = calendar
        }
        val startYear = startCalendar.get(Calendar.YEAR)
        val endYear = endCalendar.get(Calendar.YEAR)
        val startMonth = startCalendar.get(Calendar.MONTH)
        val endMonth = endCalendar.get(Calendar.MONTH)
        return (endYear - startYear) * 12 + (endMonth - startMonth)
    }

    class FilterData {
        var startMoney = ""
        var endMoney = ""
        var freezeDateS = ""
        var freezeDateE = ""
        var orderId = ""
        /**
         * orderId is not part of this check, so a FilterData with only an orderId still counts as
         * empty.
         */
        fun allEmpty():Boolean{
            return TextUtils.isEmpty(startMoney) && TextUtils.isEmpty(endMoney) && TextUtils.isEmpty(freezeDateS) && TextUtils.isEmpty(freezeDateE)
        }

    }

}
