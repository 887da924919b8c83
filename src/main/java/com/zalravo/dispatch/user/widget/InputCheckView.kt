/*
 * A ConstraintLayout inflated from its own layout that keeps a two-valued check state and mirrors
 * it onto the selected flag of the ivCheck image. Callers set the state with the CHECKED or
 * UN_CHECKED constants and read it back as a Boolean. A listener can be stored through
 * setOnCheckListener.
 */
package com.zalravo.dispatch.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.dispatch.R

class InputCheckView @JvmOverloads  constructor(
    context: Context,
    attrs: AttributeSet? =null,
    defStyleAttr: Int=0
):ConstraintLayout(context, attrs,defStyleAttr) {

    companion object{
        const val CHECKED = 1;
        const val UN_CHECKED = 2;
    }
    init {
        LayoutInflater.from(context).inflate(R.layout.input_check_view,this)
        initView()
    }

    /**
     * Starts as UN_CHECKED; the image's selected flag is changed only by setCheckState, not here.
     */
    private var check = UN_CHECKED;

    private fun initView(){
    }

    fun setCheckState(checkState:Int){
        // Any value other than the two constants is ignored, leaving both the image and the stored
        // state unchanged.
        when(checkState){
            CHECKED->{
                findViewById<ImageView>(R.id.ivCheck).setSelected(true)
                this.check = checkState
            }
            UN_CHECKED ->{
                findViewById<ImageView>(R.id.ivCheck).setSelected(false)
                this.check = checkState
            }
        }
    }

    fun getCheckState():Boolean{
        // True only for CHECKED; UN_CHECKED reads as false.
        return this.check== CHECKED
    }

    private var onCheckListener : OnCheckListener?=null

    fun setOnCheckListener(listener: OnCheckListener?){
        onCheckListener = listener
    }

    interface OnCheckListener{
       fun onCheckListener()
    }

}
