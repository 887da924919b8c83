/*
 * Shows a dialog that collects text from one input and hands it to a callback. bindView opens the
 * keyboard on the input. Cancel hides the keyboard and dismisses. Commit rejects empty input with
 * a toast; otherwise it hides the keyboard, passes the text to the callback set by setCommit and
 * dismisses.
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

class OrderConsultDialog : BaseDialog() {

    override fun getDialogLayout() = R.layout.order_consult_dialog

    /**
     * The default does nothing, so a commit made without setCommit only closes the dialog.
     */
    private var onCommit: ((content: String) -> Unit) = {}

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val rt_phone = view.findViewById<EditText>(R.id.rt_phone)
        showKeyboard(this@OrderConsultDialog, rt_phone, 200)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            hideKeyboard(this@OrderConsultDialog, rt_phone)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            val string = rt_phone.text.toString()
            // Only empty input is rejected; whitespace-only text is passed on unchanged.
            if (string.isEmpty()) {
                Toast.makeText(context, "请输入本机号码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            hideKeyboard(this@OrderConsultDialog, rt_phone)
            onCommit(string)
            dismiss()
        }
    }

    override fun getDialogTag() = "OrderConsultDialog"

    fun setCommit(commit: (content: String) -> Unit): OrderConsultDialog {
        this.onCommit = commit
        return this
    }

}
