/*
 * Shows a menu of items of any type T, using BaseDialog's bottom dialog type, with each item
 * rendered as text by a configurable mapping. The companion instance() stores the list, and the
 * chained setters set the title, the mapping and the click callback before the view binds.
 * bindView fills in the title, sets up the RecyclerView with MenuAdapter and a divider decoration,
 * and loads the data. Tapping a row passes the item and its position to the click callback and
 * then dismisses the dialog.
 */
package com.zalravo.dispatch.wight

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.dispatch.R
import com.zalravo.dispatch.wisdom.Utils.dp2px
import com.zalravo.dispatch.wisdom.Utils.getResColor
import com.zalravo.dispatch.wisdom.Utils.getResDimensionPixelOffset

/**
 * 简单底部菜单
 */
class MenuDialogV1<T> : BaseDialog() {

    /**
     * This is set only through instance(); otherwise it stays empty and the menu shows no rows.
     */
    private var data: List<T> = mutableListOf()
    private val adapterMenu = MenuAdapter()
    private var title = "请选择"
    /**
     * The default callback ignores both arguments, so without setClick a tap only dismisses the
     * dialog.
     */
    private var click: ((T, Int) -> Unit) = { t: T, i: Int -> }
    private var flatMap: (T) -> String = { it.toString() }

    fun setTitle(title: String): MenuDialogV1<T> {
        this.title = title
        return this
    }

    fun setFlatMap(f: (T) -> String): MenuDialogV1<T> {
        this.flatMap = f
        return this
    }

    fun setClick(click: ((T, Int) -> Unit)): MenuDialogV1<T> {
        this.click = click
        return this
    }


    override fun getDialogLayout() = R.layout.base_menu_v1_dialog

    override fun getDialogType() = DialogType.bottom

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // Tapping the root layout dismisses the dialog only when BaseDialog reports that outside
        // touches cancel it.
        if (isCancelableOnTouchOutside()) {
            view.findViewById<LinearLayout>(R.id.view_root).setOnClickListener {
                dismiss()
            }
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = title
        requireView().findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            isFocusable = false
            addItemDecoration(MenuDialogItemDecoration())
            // Item clicks come from a touch listener on the RecyclerView. listener is declared
            // further down, but as a property it is initialised at construction, so it is already
            // set when bindView runs.
            addOnItemTouchListener(listener)
            adapter = adapterMenu
        }
        // The list reaches the adapter only here, so data has to be set before the view binds.
        adapterMenu.setNewData(data)
    }

    private val listener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // If getItem gives null, the callback is skipped but the dialog is still dismissed.
            // The cast to T rests on the adapter being adapterMenu, which holds only this dialog's
            // data.
            val t = adapter.getItem(position)
            if (t != null) {
                click(t as T, position)
            }
            dismiss()
        }
    }

    override fun getDialogTag() = "MenuDialog"

    /**
     * This is an inner class, so convert reads the dialog's current flatMap each time a row binds.
     */
    inner class MenuAdapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.base_menu_v1_dialog_list_item) {
        override fun convert(helper: BaseViewHolder, item: T) {
            helper.setText(R.id.tv_menu, flatMap(item))
        }
    }

    inner class MenuDialogItemDecoration : RecyclerView.ItemDecoration() {

        private val mPaint = Paint().apply {
            isAntiAlias = true
            color = getResColor(R.color.color_e3e3e3)
        }
        private val mDividerHeight = getResDimensionPixelOffset(R.dimen.divider_05)

        /**
         * Every row except the first gets a top gap of mDividerHeight, which onDraw then paints.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = mDividerHeight
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            super.onDraw(c, parent, state)
            for (index in 0 until parent.childCount) {
                val view = parent.getChildAt(index)
                // The first adapter position has no gap, so it gets no divider.
                if (parent.getChildAdapterPosition(view) == 0) continue
                // Each divider fills the gap above a row and is inset 15dp inside the padding. For
                // example, at a density of 3, with no padding and a width of 1080, it runs from x
                // 45 to x 1035.
                c.drawRect(
                    dp2px(15f) + parent.paddingLeft.toFloat(),
                    (view.top - mDividerHeight).toFloat(),
                    (parent.width - parent.paddingRight - dp2px(15f)).toFloat(),
                    view.top.toFloat(),
                    mPaint
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun <T> instance(data: List<T>): MenuDialogV1<T> {
            return MenuDialogV1<T>().apply {
                this.data = data
            }
        }
    }

}
