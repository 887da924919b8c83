/*
 * Shows a tender notice as a dialog-style screen and lets the user stop it from being shown again.
 * startContentUI passes the notice text and its id. initData must create the view model before
 * bindView observes it. Closing through either close control or the back key finishes at once,
 * unless the no-show toggle is selected. In that case a remind-flag update is sent with the id,
 * and the screen finishes when the view model reports either the update result or an error.
 */
package com.zalravo.dispatch.user.tender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.bean.ReqUpdateTenderNoticeDetail
import com.zalravo.dispatch.user.tender.bean.RspTenderNoticeUpdate
import com.zalravo.dispatch.user.tender.model.TenderModel
import com.zalravo.ui.AbstractUIStyleActivity
import kotlinx.android.synthetic.main.tender_notice_dialog_activity.*

class TenderNoticeDialogActivity : AbstractUIStyleActivity<BaseViewModel>(), View.OnClickListener {
    private var viewModel: TenderModel? = null

    // Id of the shown notice, sent in the remind-flag update when the user asks not to see it
    // again; empty if the extra is missing.
    private var contentId: String = ""

    companion object {
        private val TENDER_NOTICE_CONTENT = "TENDER_NOTICE_CONTENT"
        private val TENDER_NOTICE_CONTENT_ID = "TENDER_NOTICE_CONTENT_ID"

        @JvmStatic
        fun startContentUI(context: Context, content: String, id: String) {
            val intent = Intent(context, TenderNoticeDialogActivity::class.java)
            intent.putExtra(TENDER_NOTICE_CONTENT, content)
            intent.putExtra(TENDER_NOTICE_CONTENT_ID, id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        initData()
        bindView()
    }

    private fun initData() {
        contentId = intent?.getStringExtra(TENDER_NOTICE_CONTENT_ID) ?: ""
        val content = intent?.getStringExtra(TENDER_NOTICE_CONTENT) ?: ""
        tv_content.text = content

        viewModel = ViewModelProvider(this).get(TenderModel::class.java)
    }

    private fun bindView() {
        tv_close.setOnClickListener(this)
        iv_close.setOnClickListener(this)
        clNoShow.setOnClickListener(this)
        viewModel?.apply {
            // Any emitted update result closes the screen, whatever its content.
            tenderNoticeDetailUpdate.observe(
                this@TenderNoticeDialogActivity,
                object : Observer<RspTenderNoticeUpdate?> {
                    override fun onChanged(t: RspTenderNoticeUpdate?) {
                        finish()
                    }
                })
            // A failed update also closes the screen, so the user is never left on the dialog
            // after choosing not to see it again.
            error.observe(this@TenderNoticeDialogActivity,
                object : Observer<Exception> {
                    override fun onChanged(t: Exception?) {
                        finish()
                    }
                })
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back is consumed and routed through the same close logic as the close controls, so
            // the default back handling never runs for this key.
            KeyEvent.KEYCODE_BACK -> {
                isNoShow()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_close, R.id.iv_close -> isNoShow()
            // Only flips the no-show toggle; the choice takes effect when the screen is closed.
            R.id.clNoShow -> ivNoShow.apply { isSelected = !isSelected }
        }
    }

    // When the toggle is selected, finishing waits for one of the LiveData observers in bindView.
    private fun isNoShow() {
        if (ivNoShow.isSelected) {
            viewModel?.updateBiddingExtraNoticeRemindFlag(ReqUpdateTenderNoticeDetail(contentId))
        } else {
            finish()
        }
    }

    private fun getLayout(): Int {
        return R.layout.tender_notice_dialog_activity
    }
}
