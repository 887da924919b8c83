/*
 * Shows a phone number in a read-only dialog and reports the choice through two callbacks: the
 * close icon only dismisses, cancel calls onChangeNum and commit calls onCall.
 */
package com.zalravo.dispatch.wight

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalravo.dispatch.R

class OrderConsultDialogV2: BaseDialog() {

    /**
     * Read only in bindView, so it must be set before the dialog's view is bound.
     */
    var num: String = ""
    var onChangeNum: () -> Unit = {}
    var onCall : () -> Unit = {}

    override fun getDialogLayout(): Int = R.layout.order_consult_dialog_v2

    override fun getDialogTag(): String = "OrderConsultDialog"

    override fun bindView(view: View, bundle: Bundle?) {

        val rtPhone = view.findViewById<TextView>(R.id.phone_value)
        rtPhone.text = num

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
           onChangeNum()
        }

        view.findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            dismiss()
            onCall()
        }
    }
}
