/*
 * Confirmation dialog that runs onConfirm only when the delete button is pressed; cancelling runs
 * nothing. Build one with instance, then call show.
 */
package com.zalravo.comm.utils.imageselector

import android.app.Activity
import android.app.AlertDialog

/**
 * 删除图片确认框，确定后执行 onConfirm
 */
class DeletePhotoDialog private constructor(private val onConfirm: () -> Unit) {

    /**
     * Each call builds a new AlertDialog, so one instance can be shown again.
     */
    fun show(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage("确定要删除这张图片吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除") { _, _ -> onConfirm() }
            .show()
    }

    companion object {
        fun instance(onConfirm: () -> Unit) = DeletePhotoDialog(onConfirm)
    }
}
