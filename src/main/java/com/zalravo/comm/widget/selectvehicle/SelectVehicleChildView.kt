/*
 * Shows a title over a four-column grid with one text cell per item, and keeps a single selected
 * item. setNewData rebuilds the cells; refresh paints the cell whose item equals selectItem in the
 * highlight color and the rest in the normal color, and also sets isSelected. A tap marks the item
 * selected first and then tells the Listener, so the highlight is already updated when the
 * listener runs.
 */
package com.zalravo.comm.widget.selectvehicle

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 标题 + 单选格子（每行 4 个），选中项高亮；点选后回调 Listener
 */
class SelectVehicleChildView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface Listener<T> {
        fun onSelectItem(item: T)
    }

    private val tvTitle = TextView(context)
    private val grid = GridLayout(context)
    private var listener: Listener<T>? = null
    private var data: List<T> = ArrayList()
    private var selectItem: T? = null

    init {
        orientation = VERTICAL
        grid.columnCount = 4
        addView(tvTitle)
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setListener(listener: Listener<T>) {
        this.listener = listener
    }

    /**
     * Can be called before setNewData; setNewData ends with refresh, so the stored item is
     * highlighted once matching data arrives.
     */
    fun setSelectItem(item: T) {
        selectItem = item
        refresh()
    }

    fun setNewData(data: List<T>) {
        this.data = data
        grid.removeAllViews()
        val pad = (8 * resources.displayMetrics.density).toInt()
        data.forEach { item ->
            grid.addView(TextView(context).apply {
                text = item.toString()
                gravity = Gravity.CENTER
                setPadding(pad, pad, pad, pad)
                setOnClickListener {
                    setSelectItem(item)
                    listener?.onSelectItem(item)
                }
            }, GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f)))
        }
        refresh()
    }

    private fun refresh() {
        for (i in 0 until grid.childCount) {
            // Child i is the cell for data[i]; this holds because setNewData clears the grid and
            // adds one cell per item, in order.
            val tv = grid.getChildAt(i) as TextView
            // In Kotlin == calls equals, so an equal but different instance also matches.
            tv.isSelected = data[i] == selectItem
            tv.setTextColor(if (tv.isSelected) Color.parseColor("#3C75ED") else Color.parseColor("#333333"))
        }
    }
}
