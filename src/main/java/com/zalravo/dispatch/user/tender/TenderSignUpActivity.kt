/*
 * Runs the screen for signing up to a tender notice and for viewing an existing sign-up. It reads
 * a notice code and an optional sign-up id from the launching Intent and asks TenderModel for the
 * sign-up detail. The detail fills the contact fields and two photo grids, and the review state
 * decides whether the form stays editable or turns read-only. Upload results reach the grid
 * matching the tag they carry. Submitting validates the form, asks for confirmation in a dialog,
 * then sends the request and closes the screen when the model reports the result.
 */
package com.zalravo.dispatch.user.tender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.adapter.PhotoAdapter
import com.zalravo.dispatch.user.tender.bean.PhotoBean
import com.zalravo.dispatch.user.tender.bean.TenderSignUpDetailReq
import com.zalravo.dispatch.user.tender.bean.TenderSignUpDetailRes
import com.zalravo.dispatch.user.tender.bean.TenderSignUpReq
import com.zalravo.dispatch.user.tender.bean.TenderSignUpRes
import com.zalravo.dispatch.user.tender.model.TenderModel
import com.zalravo.dispatch.util.getDp
import com.zalravo.dispatch.util.mShowToast
import com.zalravo.dispatch.util.setGone
import com.zalravo.dispatch.util.showDialogFragment
import com.zalravo.dispatch.util.uploadImages
import com.zalravo.dispatch.wight.CheckDialog
import com.zalravo.dispatch.wisdom.widget.GridSpacingItemDecoration
import com.zalravo.server.UserCacheData
import com.zalravo.ui.AbstractUIStyleActivity
import com.zalravo.ui.toolbar.BaseUIToolber
import kotlinx.android.synthetic.main.activity_tender_sign_up.*

class TenderSignUpActivity : AbstractUIStyleActivity<BaseViewModel>() , View.OnClickListener {

    companion object {

        /**
         * Does nothing when context is null; signUpId is left null for a new sign-up and is passed
         * as an extra under the same keys init() reads back.
         */
        @JvmStatic
        fun startContentUI(
            context: Context?,
            noticeCode: String,
            signUpId: String? = null,
        ) {
            context?.let {
                it.startActivity(Intent(it, TenderSignUpActivity::class.java).apply {
                    putExtra("noticeCode", noticeCode)
                    putExtra("signUpId", signUpId)
                })
            }
        }

    }

    // Created lazily on first use, which is the observe calls in init(), so the provider is first
    // reached after onCreate has started.
    private val viewModel: TenderModel by lazy {
        ViewModelProvider(this).get(TenderModel::class.java)
    }

    private var noticeCode = ""
    // Null means a new sign-up; init() also turns the value "0" into null.
    private var signUpId: String? = null

    private lateinit var annexAdapter: PhotoAdapter
    private lateinit var marginCertificateAdapter: PhotoAdapter

    // Each upload lambda passes a tag; uploadCallback uses that tag to decide which grid receives
    // the uploaded images.
    private val annexUpload: (List<String>) -> Unit = { images ->
        uploadImages(this, "Annex", images, uploadCallback)
    }

    private val marginCertificateUpload: (List<String>) -> Unit = { images ->
        uploadImages(this, "MarginCertificate", images, uploadCallback)
    }

    // Failed uploads add nothing, and a tag other than the two listed is ignored; each successful
    // image is appended as its own PhotoBean.
    private val uploadCallback: (String, Boolean, List<String>) -> Unit = { tag, result, images ->
        if (result) {
            when(tag) {
                "Annex" -> images.forEach {
                    annexAdapter.addData(PhotoBean(it))
                }
                "MarginCertificate" -> images.forEach {
                    marginCertificateAdapter.addData(PhotoBean(it))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tender_sign_up)
        toolbar.setTitle("招投标报名")
        toolbar.setBackFinish()
        init()
    }

    private fun init() {
        // The observers are registered before the query at the end of init(), so the first detail
        // response is not missed.
        viewModel.tenderSignUpDetail.observe(this) {
            queryFirstSignUpSuccess(it)
        }
        viewModel.tenderSignUp.observe(this) {
            biddingSignUpSuccess(it)
        }
        viewModel.error.observe(this) {
            mShowToast(this, it.message)
        }
        noticeCode = intent.getStringExtra("noticeCode") ?: ""
        signUpId = intent.getStringExtra("signUpId")
        // A "0" id is handled like a missing one, so the reason label and current-node view are
        // hidden and the request carries null.
        if (signUpId == "0") {
            signUpId = null
        }
        if (signUpId.isNullOrBlank()) {
            setGone(tvReason, false)
            setGone(clCurrentNode, false)
        }

        UserCacheData.getRLogin()

        // Each grid allows up to 20 items, is editable, and starts with only the TAKE_PHOTO tile
        // as its first entry.
        annexAdapter = PhotoAdapter(20, true, annexUpload).apply {
            addData(PhotoAdapter.TAKE_PHOTO)
        }
        rvAnnex.apply {
            adapter = annexAdapter
            layoutManager = GridLayoutManager(this@TenderSignUpActivity, 4)
            // Four columns with 7dp spacing converted to pixels by getDp.
            addItemDecoration(GridSpacingItemDecoration(4, getDp(7), false))
        }

        marginCertificateAdapter = PhotoAdapter(20, true, marginCertificateUpload).apply {
            addData(PhotoAdapter.TAKE_PHOTO)
        }
        rvMarginCertificate.apply {
            adapter = marginCertificateAdapter
            layoutManager = GridLayoutManager(this@TenderSignUpActivity, 4)
            addItemDecoration(GridSpacingItemDecoration(4, getDp(7), false))
        }

        tvSubmit.setOnClickListener(this)

        // Sent for both new and existing sign-ups; the response drives queryFirstSignUpSuccess.
        viewModel.queryFirstSignUp(TenderSignUpDetailReq(noticeCode, signUpId))
    }

    private fun queryFirstSignUpSuccess(it: TenderSignUpDetailRes?) {
        // A null detail leaves the form in the editable state set up by init().
        if (it == null) return
        tvReason.text = "驳回原因：${it.rejectReason}"
        tvTitle.text = it.noticeName
        // "0" (pending) and "1" (approved) switch to the read-only view; "2" (rejected) keeps the
        // form editable and puts the sign-up end time into the submit button; any other value
        // hides the rejection reason.
        when (it.examineState) {

            // 待审核
            "0" -> {
                initDetailView()
                tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_ffa64e))
                tvStatus.text = "待审核"
            }

            // 审核通过
            "1" -> {
                initDetailView()
                tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_61af6d))
                tvStatus.text = "审核通过"
            }

            // 审核驳回
            "2" -> {
                tvSubmit.text = "重新报名(结束时间  ${it.signEndTime})"
                tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_ff5e1d))
                tvStatus.text = "审核驳回"
            }

            else -> {
                setGone(tvReason, false)
            }
        }

        etContactPerson.setText(it.contactPersonName)
        etContactNumber.setText(it.contactPersonMobile)
        etContactEmail.setText(it.contactPersonMailbox)

        // Runs after the when block, so in the read-only states the grids, cleared by
        // initDetailView, are refilled with the file URLs from the response.
        annexAdapter.setNewData(it.BiddingSignUpFilesBean1?.map {
            PhotoBean(it.fileUrl)
        }?.toMutableList())

        marginCertificateAdapter.setNewData(it.BiddingSignUpFilesBean2?.map {
            PhotoBean(it.fileUrl)
        }?.toMutableList())

    }

    /**
     * 查看详情：不可编辑
     */
    private fun initDetailView() {
        // Hides the required-field asterisks and the submit button and disables the three text
        // fields, so the screen can only display the data.
        setGone(tvReason, false)
        setGone(tvContactPersonAsterisk, false)
        etContactPerson.isEnabled = false
        etContactPerson.hint = ""
        setGone(tvContactNumberAsterisk, false)
        etContactNumber.isEnabled = false
        etContactNumber.hint = ""
        etContactEmail.isEnabled = false
        etContactEmail.hint = ""
        setGone(tvAnnexAsterisk, false)
        annexAdapter.editable = false
        // Clearing the list also drops the TAKE_PHOTO tile, so no add-photo entry stays in the
        // grid.
        annexAdapter.data.removeAll(annexAdapter.data)
        setGone(tvMarginCertificateAsterisk, false)
        marginCertificateAdapter.editable = false
        marginCertificateAdapter.data.removeAll(marginCertificateAdapter.data)
        setGone(tvSubmit, false)
    }

    /**
     * 报名成功
     */
    private fun biddingSignUpSuccess(it: TenderSignUpRes?) {
        // Shows the message from the response, which may be null, and closes the screen whatever
        // the message says.
        mShowToast(this, it?.msg)
        finish()
    }

    override fun onClick(v: View?) {
        when(v?.id) {

            // 提交
            R.id.tvSubmit -> {
                // true makes the check show a toast naming the first missing field.
                if (checkSubmit(true)) {
                    showSubmitDialog()
                }
            }

        }
    }

    // Fields are checked in order and the first failure stops the check: contact person, contact
    // number, attachments, margin certificate. Email is optional.
    private fun checkSubmit(isShowToast: Boolean = false): Boolean {
        if (etContactPerson.text.toString().isBlank()) {
            if (isShowToast) {
                mShowToast(this, "请填写联系人")
            }
            return false
        }
        if (etContactNumber.text.toString().isBlank()) {
            if (isShowToast) {
                mShowToast(this, "请填写联系电话")
            }
            return false
        }
        // A grid holding only the TAKE_PHOTO tile, or nothing at all, counts as empty, so
        // [TAKE_PHOTO] fails while [TAKE_PHOTO, photo] passes.
        if (annexAdapter.data.none { it != PhotoAdapter.TAKE_PHOTO }) {
            if (isShowToast) {
                mShowToast(this, "请上传附件")
            }
            return false
        }
        if (marginCertificateAdapter.data.none { it != PhotoAdapter.TAKE_PHOTO }) {
            if (isShowToast) {
                mShowToast(this, "请上传投标保证金凭证")
            }
            return false
        }
        return true
    }

    /**
     * 显示提交
     */
    private fun showSubmitDialog() {
        val fragment = CheckDialog.Builder(object : CheckDialog.CheckListener {
            override fun onDetermine() {
                // URLs are joined with commas; the camera tile is not a file.
                val fileUrl = annexAdapter.data.filter { it != PhotoAdapter.TAKE_PHOTO }.joinToString(separator = ",") {it.url ?: "" }
                // For example, urls "a" and "b" become "a,b"; a PhotoBean with a null url adds an
                // empty entry between the commas.
                val bondMoneyFileUrl = marginCertificateAdapter.data.filter { it != PhotoAdapter.TAKE_PHOTO }.joinToString(separator = ",") { it.url ?: "" }
                // signUpId is null for a new sign-up, and the value from the Intent is sent for a
                // resubmission.
                viewModel.biddingSignUp(TenderSignUpReq(noticeCode, signUpId,
                    etContactNumber.text.toString(),
                    etContactPerson.text.toString(),
                    etContactEmail.text.toString(),
                    fileUrl,
                    bondMoneyFileUrl
                    ))
            }

            override fun onCancel() {
                super.onCancel()
            }
        }, content = "是否确认提交？")
            .build()
        // The dialog is shown under the tag "signUp", and the request is sent only from
        // onDetermine.
        showDialogFragment(supportFragmentManager, fragment, "signUp")
    }

}
