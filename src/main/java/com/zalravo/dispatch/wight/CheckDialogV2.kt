/*
 * Shows a confirmation dialog with a title, content and two Material buttons by wrapping a custom
 * layout in an AlertDialog. A Builder collects the texts and an optional listener through chained
 * setters, and build() hands it to the fragment, which reads it in onCreateDialog. Pressing either
 * button notifies the listener if one is set and then dismisses the dialog; any other view id is
 * ignored.
 */
package com.zalravo.dispatch.wight

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.zalravo.dispatch.R

/**
 * The Builder is read only when the dialog is created, so setters called after build() but before
 * showing still take effect. A dialog the system re-creates (rotation, process restore) gets a
 * default Builder, so it shows the default texts and has no listener.
 */
class CheckDialogV2(private val mBuilder: Builder = Builder()) : DialogFragment(), View.OnClickListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = this.context!!
        var dialog: Dialog
        AlertDialog.Builder(context).create().apply {
            // The layout must contain views with the ids btCancel, btDetermine, tvContent and
            // tvTitle, because each lookup result is used as non-null.
            View.inflate(context, R.layout.dialog_check_v2, null).apply {
                findViewById<MaterialButton>(R.id.btCancel).setOnClickListener(this@CheckDialogV2)
                findViewById<MaterialButton>(R.id.btDetermine).setOnClickListener(this@CheckDialogV2)

                findViewById<TextView>(R.id.tvContent).text = mBuilder.content
                findViewById<TextView>(R.id.tvTitle).text = mBuilder.title
                findViewById<MaterialButton>(R.id.btCancel).text = mBuilder.cancelText
                findViewById<MaterialButton>(R.id.btDetermine).text = mBuilder.determineText
            }.apply {
                setView(this)
            }
            dialog = this
        }
        return dialog
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btCancel -> {
                // listener stays null unless setListener was called; the safe call then skips the
                // callback, but the dialog still dismisses.
                mBuilder.listener?.onCancel()
                dismiss()
            }
            R.id.btDetermine -> {
                mBuilder.listener?.onDetermine()
                dismiss()
            }
        }
    }

    /**
     * The properties have private setters, so outside code changes them only through the chained
     * setters, each of which returns this. Because the texts are CharSequence, styled text keeps
     * its spans when it is set on the views.
     */
    class Builder {
        var listener: CheckListener? = null
            private set
        var title: CharSequence = "提 示"
            private set
        var content: CharSequence = "确定此次操作？"
            private set
        var cancelText: CharSequence = "取消"
            private set
        var determineText: CharSequence = "确认"
            private set

        fun setListener(listener: CheckListener): Builder {
            this.listener = listener
            return this
        }
        fun setTitle(title: CharSequence): Builder {
            this.title = title
            return this
        }
        fun setContent(content: CharSequence): Builder {
            this.content = content
            return this
        }
        fun setCancelText(cancelText: CharSequence): Builder {
            this.cancelText = cancelText
            return this
        }
        fun setDetermineText(determineText: CharSequence): Builder {
            this.determineText = determineText
            return this
        }


        /**
         * Passes this same Builder, so the caller and the dialog share it until the dialog is
         * created.
         */
        fun build() = CheckDialogV2(this)
    }

    /**
     * Both callbacks default to empty bodies, so implementers override only the ones they use.
     */
    interface CheckListener {
        fun onCancel() {}
        fun onDetermine() {}
    }
}
