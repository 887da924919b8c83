/*
 * Lets the user edit a phone number pre-filled from num, and passes the entered text to the
 * callback set through setCommit; cancel only hides the keyboard and closes.
 */
package com.zalravo.dispatch.wight

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.zalravo.dispatch.R
import com.zalravo.dispatch.util.hideKeyboard
import com.zalravo.dispatch.util.showKeyboard

class OrderConsultDialogV3 : BaseDialog() {

    var num: String = ""
    private var onCommit: (String) -> Unit = {}

    override fun getDialogLayout(): Int = R.layout.order_consult_dialog_v3

    override fun getDialogTag(): String = "OrderConsultDialog"

    /**
     * Returns this, so it can be chained right after construction.
     */
    fun setCommit(commit: (String) -> Unit): OrderConsultDialogV3 {
        onCommit = commit
        return this
    }

    override fun bindView(view: View, bundle: Bundle?) {

        val rtPhone = view.findViewById<EditText>(R.id.rt_phone)
        rtPhone.setText(num)
        showKeyboard(rtPhone, 200)

        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            hideKeyboard(rtPhone)
            dismiss()
        }

        view.findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            val text = rtPhone.text.toString()
            // Empty input shows a toast and leaves the dialog open without running the callback;
            // whitespace-only text is not treated as empty.
            if (text.isEmpty()) {
                Toast.makeText(context, "请输入本机号码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            hideKeyboard(rtPhone)
            // The callback runs before dismiss, the reverse of the order in OrderConsultDialogV2.
            onCommit(text)
            dismiss()
        }
    }
}
