/*
 * Builds a one-button prompt dialog from a chained Builder, whose title, content and button text
 * fill a custom layout set inside an AlertDialog. Pressing the button calls the optional listener
 * and then dismisses.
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
 * All texts and the listener come from the Builder passed in, which is read again when the dialog
 * is created. A dialog the system re-creates (rotation, process restore) gets a default Builder,
 * so it shows the default texts and has no listener.
 */
class PromptDialogV2(private val mBuilder: Builder = Builder()) : DialogFragment(), View.OnClickListener {

    /**
     * Callback for the single button; dismissing the dialog any other way calls nothing.
     */
    interface PromptListener {
        fun onDetermine()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // Holds the AlertDialog from create(), which is what this method returns.
        val alertDialogBuilder = AlertDialog.Builder(context).create()
        val inflate = View.inflate(context, R.layout.dialog_prompt_v2, null)
        // The fragment itself is the click listener, so the press is routed to onClick below.
        inflate.findViewById<MaterialButton>(R.id.btDetermine).setOnClickListener(this)
        inflate.findViewById<TextView>(R.id.tvTitle).text = mBuilder.title
        inflate.findViewById<TextView>(R.id.tvContent).text = mBuilder.content
        inflate.findViewById<MaterialButton>(R.id.btDetermine).text = mBuilder.determineText
        alertDialogBuilder.setView(inflate)
        return alertDialogBuilder
    }

    /**
     * Setters are the only way to change a value, and each returns the same Builder for chaining;
     * fields left unset keep the default texts.
     */
    class Builder {

        var listener: PromptListener? = null
            private set
        var title: CharSequence = "提 示"
            private set
        var content: CharSequence = "确定放弃此次操作？"
            private set
        var determineText: CharSequence = "确  定"
            private set

        fun setListener(listener: PromptListener): Builder {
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

        fun setDetermineText(determineText: CharSequence): Builder {
            this.determineText = determineText
            return this
        }

        /**
         * The Builder is passed by reference, not copied, so setter calls made after build() but
         * before the dialog is created still show.
         */
        fun build(): PromptDialogV2 {
            return PromptDialogV2(this)
        }
    }

    override fun onClick(v: View?) {
        // The listener runs before dismiss; with no listener set, the button only dismisses.
        if (v?.id == R.id.btDetermine) {
            val listener = mBuilder.listener
            listener?.onDetermine()
            dismiss()
        }
    }
}
