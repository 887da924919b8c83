/*
 * Shows a start-date field and an end-date field above a year-month-day wheel picker, and reports
 * the chosen range to a listener. Tapping a field sets clickStart, which tells the picker's change
 * callback which field to write to. The same tap moves the blue highlight to that field and its
 * underline. The picker is built and shown during construction, inside the view's own frame rather
 * than as a dialog. The clear and confirm buttons both hand the current field texts to
 * mTimeSelectlistener, with a flag that tells them apart, and setTime fills the fields from
 * outside.
 */
package com.zalravo.dispatch.wisdom.bond.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.zalravo.dispatch.R
import com.zalravo.dispatch.wisdom.util.WisdomDateUtils
import com.zalravo.util.WisdomUtils
import java.util.Calendar
import java.util.Date

class WisdomBondFilterTimeView : LinearLayout {


    /**
     * Which field the wheel edits: true for the start field, false for the end field. It starts
     * true, so scrolling before any tap writes the start date.
     */
    var clickStart = true
    /**
     * Receives the range on clear or confirm. If it is null, those taps do nothing beyond clearing
     * the fields.
     */
    var mTimeSelectlistener: Listener? = null
    /**
     * Built once in initView and kept so the field taps can move the wheels to a date already
     * chosen.
     */
    var pickerTime: TimePickerView? = null
    private fun init() {
        inflate(context, R.layout.wisdom_returned_confirm_filter_time_layout, this)
        initView()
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

    private fun initView() {
        // The picker must exist before the click handlers below call setDate on it. Showing it
        // here makes the wheels visible inline from the start.
        pickerTime = pickerTime()
        pickerTime?.show()
        findViewById<TextView>(R.id.tvStartTime).setOnClickListener {
            clickStart = true
            val date = findViewById<TextView>(R.id.tvStartTime).text.toString()
            // An empty field leaves the wheels at their current position; otherwise the field's
            // text is parsed back so the wheels match it.
            if (!TextUtils.isEmpty(date)) {
                //如果已经选了,就让滚轮选择对应的日期
                val calendar = WisdomDateUtils.getCalendar(date)
                pickerTime?.setDate(calendar)
            }
            findViewById<TextView>(R.id.tvStartTime).setTextColor(
                    ContextCompat.getColor(context, R.color.text_blue))
            findViewById<View>(R.id.viewLeft).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.text_blue))
            findViewById<TextView>(R.id.tvEndTime).setTextColor(
                    ContextCompat.getColor(context, R.color.text_33))
            findViewById<View>(R.id.viewRight).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.text_33))

        }
        // Mirrors the start handler: later wheel changes go to the end field, and the highlight
        // moves to the right side.
        findViewById<TextView>(R.id.tvEndTime).setOnClickListener {
            clickStart = false
            val date = findViewById<TextView>(R.id.tvEndTime).text.toString()
            if (!TextUtils.isEmpty(date)) {
                //如果已经选了,就让滚轮选择对应的日期
                val calendar = WisdomDateUtils.getCalendar(date)
                pickerTime?.setDate(calendar)
            }
            findViewById<TextView>(R.id.tvStartTime).setTextColor(
                    ContextCompat.getColor(context, R.color.text_33))
            findViewById<View>(R.id.viewLeft).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.text_33))
            findViewById<TextView>(R.id.tvEndTime).setTextColor(
                    ContextCompat.getColor(context, R.color.text_blue))
            findViewById<View>(R.id.viewRight).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.text_blue))
        }
        // Both fields are emptied first, so the listener always gets two empty strings with
        // setEmptyValue true.
        findViewById<TextView>(R.id.tv_clear_condition).setOnClickListener {
            findViewById<TextView>(R.id.tvStartTime).text = ""
            findViewById<TextView>(R.id.tvEndTime).text = ""
            mTimeSelectlistener?.onClickTime(findViewById<TextView>(R.id.tvStartTime).getText().toString().trim(), findViewById<TextView>(R.id.tvEndTime).text.toString().trim(), true)
        }
        // Confirm passes the trimmed texts as they stand, possibly empty, with setEmptyValue
        // false. No ordering check happens here; the receiver does that.
        findViewById<TextView>(R.id.tv_sure_filter).setOnClickListener {
            mTimeSelectlistener?.onClickTime(findViewById<TextView>(R.id.tvStartTime).getText().toString().trim(), findViewById<TextView>(R.id.tvEndTime).text.toString().trim(), false)
        }
    }

    /**
     * 设置需要显示出来的数据
     */
    fun setTime(startTime: String, endTime: String) {
        // Fields are filled only as a pair. If either value is empty, both are cleared, so a
        // one-sided range is never shown.
        if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
            findViewById<TextView>(R.id.tvStartTime).text = startTime
            findViewById<TextView>(R.id.tvEndTime).text = endTime
        } else {
            findViewById<TextView>(R.id.tvStartTime).text = ""
            findViewById<TextView>(R.id.tvEndTime).text = ""
        }
    }

    interface Listener {
        fun onClickTime(startTime: String, endTime: String, setEmptyValue: Boolean)
    }

    /**
     * Builds a picker that shows only the year, month and day columns, using the custom
     * wisdom_select_date_layout placed inside fl_layout. Results come through the change listener
     * rather than the select callback, so each wheel scroll updates a field at once.
     */
    private fun pickerTime(): TimePickerView? {
        val startDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        // Calendar months are zero-based, so the second argument is one less than the calendar
        // month. This value becomes the lower bound in setRangDate, while setDate opens the wheels
        // on today's date.
        selectedDate[2014, 1] = 23
        val endDate = Calendar.getInstance()
        endDate[2027, 2] = 28
        return TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            Log.e("song1", "" + date.time)
        })
                .setLayoutRes(R.layout.wisdom_select_date_layout, CustomListener {
                    Log.e("song3", "")
                })
                .setDividerColor(Color.parseColor("#999999"))
                .setDividerType(WheelView.DividerType.FILL)
                .setTimeSelectChangeListener { date: Date? ->
                    Log.e("song2", "" + date!!.time)
                    // Only the start branch re-applies the highlight colours; the end branch
                    // relies on the end tap having set them. Both branches write
                    // WisdomUtils.getDayTime text, which the field taps later parse back with
                    // WisdomDateUtils.getCalendar.
                    if (clickStart) {
                        findViewById<TextView>(R.id.tvStartTime).text = WisdomUtils.getDayTime(date)
                        findViewById<TextView>(R.id.tvStartTime).setTextColor(
                                ContextCompat.getColor(context, R.color.text_blue))
                        findViewById<View>(R.id.viewLeft).setBackgroundColor(
                                ContextCompat.getColor(context, R.color.text_blue))
                        findViewById<TextView>(R.id.tvEndTime).setTextColor(
                                ContextCompat.getColor(context, R.color.text_33))
                        findViewById<View>(R.id.viewRight).setBackgroundColor(
                                ContextCompat.getColor(context, R.color.text_33))
                    } else {
                        findViewById<TextView>(R.id.tvEndTime).text = WisdomUtils.getDayTime(date)
                    }
                }
                .isCyclic(true)
                .setContentTextSize(20)
                .setRangDate(selectedDate, endDate)
                .setDate(startDate)
                .setTextColorCenter(Color.parseColor("#333333"))
                .isCenterLabel(true)
                .setLineSpacingMultiplier(1.5f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isDialog(false)
                .setDecorView(findViewById<View>(R.id.fl_layout) as FrameLayout)
                .setOutSideColor(Color.parseColor("#5d000000"))
                .setOutSideCancelable(false)
                .setLabel("年 ", "月   ", "日   ", "", "", "")
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .build()
    }
}
