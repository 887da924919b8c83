/*
 * Provides a LinearLayout holding a title, a content text and a check image. It reads the texts,
 * two colors and the initial checked state from XML attributes. Tapping the image toggles checked.
 * Tapping the title is passed on to the registered OnClickCheckListener.
 */
package com.zalravo.dispatch.wisdom.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zalravo.dispatch.R

class BaseCheckProtocolView : LinearLayout, View.OnClickListener {
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var checkBox: ImageView
    /**
     * It is only copied to checkBox in initView and onClick, so assigning it from outside does not
     * redraw the image.
     */
    var checked = false
    private var listener: OnClickCheckListener? = null

    interface OnClickCheckListener {
        fun onClickContent()
    }

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        var title = ""
        var content = ""
        // These stay -1 when attrs is null, so a view built in code gets black title and content
        // text.
        var titleColor: Int = -1
        var titleLight: Int = -1
        if (attrs != null) {
            // Texts use the styleable constants, while colors and the default checked state are
            // read by raw index. recycle releases the TypedArray once all values are read.
            val selector = context.obtainStyledAttributes(attrs, R.styleable.baseCheckProtocolView)
            title =
                selector.getString(R.styleable.baseCheckProtocolView_check_title) ?: ""
            // 标题颜色
            titleColor =
                selector.getColor(5, Color.BLACK)
            content =
                selector.getString(R.styleable.baseCheckProtocolView_check_content) ?: ""
            // 内容颜色
            titleLight =
                selector.getColor(2, Color.BLUE)
            // 默认是否选中
            checked = selector.getBoolean(0, false)
            selector.recycle()
        }
        // The layout must be inflated into this view before findViewById can find the title,
        // content and image.
        inflate(context, R.layout.base_check_protocol_view, this)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        checkBox = findViewById(R.id.img_rb_2)
        checkBox.isSelected = checked
        if (titleColor != -1) tvTitle.setTextColor(titleColor) else tvTitle.setTextColor(Color.BLACK)
        tvTitle.text = title.ifEmpty { "" }
        if (titleLight != -1) tvContent.setTextColor(titleLight) else tvContent.setTextColor(
            Color.BLACK
        )
        tvContent.text = content.ifEmpty { "" }
        tvTitle.setOnClickListener(this)
        checkBox.setOnClickListener(this)
    }

    /**
     * The image flips checked and its selected state together. The title only notifies the
     * listener and does nothing when none is set. The content text has no click handler.
     */
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.img_rb_2 -> {
                checkBox.isSelected = !checked
                checked = !checked
            }
            R.id.tv_title -> listener?.onClickContent()
        }
    }


    fun setOnClickContentListener(listener: OnClickCheckListener) {
        this.listener = listener
    }

    /**
     * Returns the same value as the public checked property.
     */
    fun getCheck(): Boolean {
        return checked
    }
}
