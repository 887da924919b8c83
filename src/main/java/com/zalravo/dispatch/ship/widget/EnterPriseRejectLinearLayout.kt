/*
 * A white LinearLayout that inflates the rejection layout into itself and exposes its text view so
 * callers can set the rejection reason. It starts hidden, so callers must make it visible
 * themselves.
 */
package com.zalravo.dispatch.ship.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zalravo.dispatch.R

class EnterPriseRejectLinearLayout : LinearLayout {
    /**
     * Set by initView; stays null if the inflated layout has no tv_reject_content.
     */
    private var tvRejectContent: TextView? = null
    private var showSelf=false
    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }




    /**
     * Every constructor calls this. showSelf is still false when it runs, so the view always
     * begins GONE.
     */
    private fun initView(){
        setBackgroundColor(Color.WHITE)
        View.inflate(context, R.layout.enter_prise_reject_layout, this)
        tvRejectContent = findViewById(R.id.tv_reject_content)
        if(showSelf){
            visibility = VISIBLE
        }else{
            visibility = GONE
        }
    }

    fun getTvRejectContentView():TextView?{
        return tvRejectContent
    }

    /**
     * Does nothing when the text view was not found.
     */
    fun setTvRejectContentStr(content:String){
        tvRejectContent?.text = content
    }
}
