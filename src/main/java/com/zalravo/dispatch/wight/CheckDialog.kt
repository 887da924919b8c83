/*
 * Shows a two-button confirmation dialog by putting a custom inflated layout inside an
 * AlertDialog, with the texts, the description gravity and a listener held in a mutable Builder.
 * The Builder is read in onCreateDialog, so changes made to it before the dialog is created still
 * appear. Each button press calls the matching listener method and then dismisses the dialog.
 */
package com.zalravo.dispatch.wight

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zalravo.dispatch.R

class CheckDialog(private val mBuilder: Builder) : DialogFragment(), View.OnClickListener {

    /**
     * The fragment framework re-creates a DialogFragment through its no-argument constructor, and
     * this constructor falls back to a default Builder, so a re-created dialog shows the default
     * texts and its callbacks do nothing.
     */
    constructor() : this(Builder())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = this.context!!
        var dialog: Dialog
        // The layout is attached with setView on the created dialog, not on the AlertDialog
        // builder, and dialog is assigned inside the scope so the function can return it
        // afterwards.
        AlertDialog.Builder(context).create().apply {
            View.inflate(context, R.layout.dialog_check, null).apply {
                findViewById<TextView>(R.id.tvCancel).setOnClickListener(this@CheckDialog)
                findViewById<TextView>(R.id.tvDetermine).setOnClickListener(this@CheckDialog)

                findViewById<TextView>(R.id.tvDescription).text = mBuilder.description
                findViewById<TextView>(R.id.tvDescription).gravity = mBuilder.descriptionGravity
                findViewById<TextView>(R.id.tvTitle).text = mBuilder.title
                findViewById<TextView>(R.id.tvCancel).text = mBuilder.leftText
                findViewById<TextView>(R.id.tvDetermine).text = mBuilder.rightText
            }.apply {
                setView(this)
            }
            dialog = this
        }
        return dialog
    }

    override fun onClick(v: View?) {
        // A null view, or an id other than the two buttons, matches no branch, so nothing is
        // called and the dialog stays open.
        when (v?.id) {
            R.id.tvCancel -> {
                mBuilder.listener.onCancel()
                dismiss()
            }
            R.id.tvDetermine -> {
                mBuilder.listener.onDetermine()
                dismiss()
            }
        }
    }

    class Builder(
        var listener: CheckListener = object : CheckListener {
            override fun onCancel() {
            }

            override fun onDetermine() {
            }
        },
        var title: String = "提醒",
        var description: String = "是否确定？",
        var descriptionGravity: Int = Gravity.CENTER,
        var leftText: String = "取消",
        var rightText: String = "确认"
    ) {
        // Only the listener and the description are set here; the named argument leaves the title,
        // gravity and button texts at their defaults.
        constructor(listener: CheckListener, content: String) : this(listener, description = content)

        fun setListener(listener: CheckListener) = apply { this.listener = listener }
        fun setDescription(description: String) = apply { this.description = description }
        fun setDescriptionGravity(gravity: Int) = apply { this.descriptionGravity = gravity }
        fun setLeftText(leftText: String) = apply { this.leftText = leftText }
        fun setRightText(rightText: String) = apply { this.rightText = rightText }

        fun build() = CheckDialog(this)
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the callbacks it
     * needs.
     */
    interface CheckListener {
        fun onCancel() {}
        fun onDetermine() {}
    }
}
