/*
 * Shows or hides the soft keyboard for a view, with each helper also offered as a top-level
 * function that takes the dialog first. The BaseDialog receiver is not used by either body. Both
 * helpers reach InputMethodManager through the view's application context.
 */
package com.zalravo.dispatch.util

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.zalravo.dispatch.wight.BaseDialog

/**
 * 在Dialog中显示键盘
 */
fun BaseDialog.showKeyboard(editText: EditText?, delay: Long) {
    if (editText == null) return
    // The keyboard is requested only after the field takes focus, and nothing is shown if focus is
    // refused.
    if (!editText.requestFocus()) {
        Log.w("showKeyboard", "showSoftInput() can not get focus")
        return
    }
    if (delay > 0) {
        // A positive delay posts the request to the view's message queue to run that many
        // milliseconds later, while zero or a negative delay shows the keyboard at once.
        editText.postDelayed({
            val imm = editText.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }, delay)
    } else {
        val imm = editText.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * 在Dialog中隐藏键盘
 */
fun BaseDialog.hideKeyboard(view: View?): Boolean {
    if (view == null) return false
    val imm = view.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Returns false for a null view, and otherwise the result of hideSoftInputFromWindow for the
    // view's window token.
    return imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * 在Dialog中显示键盘，Dialog 作参数
 */
@JvmName("showKeyboardIn")
fun showKeyboard(dialog: BaseDialog, editText: EditText?, delay: Long) = dialog.showKeyboard(editText, delay)

/**
 * 在Dialog中隐藏键盘，Dialog 作参数
 */
@JvmName("hideKeyboardIn")
fun hideKeyboard(dialog: BaseDialog, view: View?): Boolean = dialog.hideKeyboard(view)
