/*
 * Shows three kinds of date picker built on the TimePicker library: a single-date picker, a
 * year-and-month picker spanning the last twelve months, and a start-and-end picker. Each public
 * method first writes the same look-and-feel values onto class-level fields of PickerView,
 * BasePicker and DefaultCenterDecoration. It then builds the picker, swaps in a custom top bar
 * attached to the picker's root layout, and shows it. Results come back through listener objects
 * made by the private factory methods, which turn library callbacks into plain Kotlin lambdas.
 */
package com.zalravo.comm.widget.pickerview

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup

import com.zalravo.comm.widget.pickerview.picker.BasePicker
import com.zalravo.comm.widget.pickerview.picker.TimePicker
import com.zalravo.comm.widget.pickerview.widget.DefaultCenterDecoration
import com.zalravo.comm.widget.pickerview.widget.PickerView

import java.util.Calendar
import java.util.Date

object TimePickerUtil {
    fun showComm(
        context: Context,
        title: String,
        selectedDate:Long?,
        onTimeSelect: (Date) -> Unit
    ){
        // These values are assigned on the classes, not on this picker, so they stay in effect
        // after the call returns, and each show method sets them again before building.
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
        // Range and selection are epoch milliseconds, and a null selectedDate falls back to the
        // current time.
        TimePicker.Builder(context, 56,  showCommListener(onTimeSelect))
            .setRangDate(1526361240000, 1893563460000)
            .setSelectedDate(selectedDate?:Calendar.getInstance().timeInMillis)
            .setFormatter(showCommFormatter()).create().run {
                // The bar is created on the picker's root layout and given its title and divider,
                // then installed with setTopBar before show.
                val topBar = CustomTopBar(rootLayout as ViewGroup)
                topBar.titleView.text = title
                topBar.setDividerHeight(0f).dividerColor = Color.parseColor("#eeeeee")
                setTopBar(topBar)
                show()
            }

    }

    fun showMonth(
        context: Context,
        title: String,
        selectedDate:Long?,
        onTimeSelect: (Int, Int) -> Unit
    ){
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
        // startDate is moved back 11 months from now and endDate stays at now, so the range covers
        // twelve calendar months counting the current one.
        val  startDate=Calendar.getInstance()
        startDate.add(Calendar.MONTH,-11)
        val  endDate=Calendar.getInstance()
        // No formatter is set here, unlike the other two pickers.
        TimePicker.Builder(context, 3,  showMonthListener(onTimeSelect))
            .setRangDate(startDate.timeInMillis,endDate.timeInMillis)
            .setSelectedDate(selectedDate?:Calendar.getInstance().timeInMillis)
            .create().run {
                val topBar = CustomTopBar(rootLayout as ViewGroup)
                topBar.titleView.text = title
                topBar.setDividerHeight(0.5f).dividerColor = Color.parseColor("#eeeeee")
                setTopBar(topBar)
                show()
            }

    }

    fun showStartEnd(
        context: Context,
        selectedDate:Long?,
        onTimeSelect: (Date,Date) -> Unit
    ){
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT
        // The builder's select listener does nothing, so this picker's results arrive only through
        // the top bar's next button below.
        val  picker= TimePicker.Builder(context, 56, showStartEndListener())
            .setSelectedDate(selectedDate?:Calendar.getInstance().timeInMillis)
            .setFormatter(showStartEndFormatter())
            .create()
        // The click lambda captures these locals, so they keep their values across taps while the
        // picker is open.
        var startDate:Date?=null
        var endDate:Date?=null
        val topBar = StartEndTopBar(picker.rootLayout as ViewGroup)
        topBar.setDividerHeight(0f).dividerColor = Color.parseColor("#eeeeee")
        // first tap takes the start date, the next one the end date
        topBar.btnNext.setOnClickListener {
            // startDate is not cleared here, so after the first tap each later tap reports that
            // same start with the newly picked end.
            if (startDate == null) {
                startDate = picker.selectedDates
            } else {
                endDate = picker.selectedDates
                onTimeSelect(startDate!!, endDate!!)
            }
        }
        picker.setTopBar(topBar)
        // The choose listener returns true from onConfirm and does nothing on cancel.
        picker.setOnPickerChooseListener(startEndChooseListener())
        picker.show()
    }

    /**
     * Forwards the picked date to the caller's lambda and drops the picker argument.
     */
    private fun showCommListener(onTimeSelect: (Date) -> Unit) =
        object : TimePicker.OnTimeSelectListener {
            override fun onTimeSelect(picker: TimePicker, date: Date) {
                onTimeSelect(date)
            }
        }

    /**
     * Pads single-digit values with a leading zero, so 7 becomes "07" and 12 stays "12". Type and
     * position are ignored, so every column is formatted the same way.
     */
    private fun showCommFormatter() = object : TimePicker.Formatter {
        override fun format(picker: TimePicker, type: Int, position: Int, value: Long): CharSequence {
            return if (value < 10) "0$value" else value.toString()
        }
    }

    private fun showMonthListener(onTimeSelect: (Int, Int) -> Unit) =
        object : TimePicker.OnTimeSelectListener {
            override fun onTimeSelect(picker: TimePicker, date: Date) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Calendar.MONTH counts from 0, so adding 1 reports months as 1 to 12; for
                // example, MONTH 0 is passed on as 1.
                onTimeSelect(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
            }
        }

    private fun showStartEndListener() = object : TimePicker.OnTimeSelectListener {
        override fun onTimeSelect(picker: TimePicker, date: Date) {
        }
    }

    /**
     * Applies the same zero-padding as showCommFormatter.
     */
    private fun showStartEndFormatter() = object : TimePicker.Formatter {
        override fun format(picker: TimePicker, type: Int, position: Int, value: Long): CharSequence {
            return if (value < 10) "0$value" else value.toString()
        }
    }

    private fun startEndChooseListener() = object : BasePicker.OnPickerChooseListener {
        override fun onConfirm(): Boolean {
            return true
        }

        override fun onCancel() {
        }
    }

}
