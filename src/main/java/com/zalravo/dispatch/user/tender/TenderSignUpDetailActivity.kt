/*
 * Shows a tender sign-up's detail screen: it reads a notice code and sign-up id from the launching
 * intent, asks TenderModel for any existing sign-up, and fills the contact fields and two photo
 * grids (annex and margin certificate) from the reply. Each grid's adapter hands picked images to
 * uploadImages through its own lambda, and one shared callback sends the returned images back to
 * the grid named by the tag. Pending or approved sign-ups lock the form and empty both grids
 * before the server's files are applied. The adapters must exist before the query runs, because
 * the result handler writes to them.
 */
package com.zalravo.dispatch.user.tender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.adapter.PhotoAdapter
import com.zalravo.dispatch.user.tender.bean.PhotoBean
import com.zalravo.dispatch.user.tender.bean.TenderSignUpDetailReq
import com.zalravo.dispatch.user.tender.bean.TenderSignUpDetailRes
import com.zalravo.dispatch.user.tender.bean.TenderSignUpRes
import com.zalravo.dispatch.user.tender.model.TenderModel
import com.zalravo.dispatch.util.dp
import com.zalravo.dispatch.util.mShowToast
import com.zalravo.dispatch.util.setGone
import com.zalravo.dispatch.util.uploadImages
import com.zalravo.dispatch.wisdom.widget.GridSpacingItemDecoration
import com.zalravo.server.UserCacheData
import com.zalravo.ui.AbstractUIStyleActivity
import kotlinx.android.synthetic.main.activity_tender_sign_up_detail.*
import kotlin.jvm.JvmStatic

class TenderSignUpDetailActivity : AbstractUIStyleActivity<BaseViewModel>() {

    /**
     * Set from the intent extra; a missing extra becomes an empty string.
     */
    private var noticeCode = ""

    /**
     * 报名ID
     */
    private var signUpId: String? = null

    private lateinit var viewModel: TenderModel

    private lateinit var annexAdapter: PhotoAdapter
    private lateinit var marginCertificateAdapter: PhotoAdapter

    /**
     * The tag passed here must match a branch in uploadCallback, or the uploaded images are
     * dropped.
     */
    private val annexUpload : (List<String>) -> Unit = { images ->
        uploadImages(this, "Annex", images, uploadCallback)
    }
    private val marginCertificateUpload : (List<String>) -> Unit = { images ->
        uploadImages(this, "MarginCertificate", images, uploadCallback)
    }
    /**
     * Only runs when the lambdas above are called, so uploadCallback is initialised by then even
     * though it is declared after them. Nothing is added on failure, and an unknown tag adds
     * nothing.
     */
    private val uploadCallback: (tag:String, isSuccess:Boolean, images: List<String>) -> Unit = { tag, isSuccess, images ->
        images.forEach {
            if (isSuccess) {
                when (tag) {
                    "Annex" -> {
                        // Each returned image string is appended as a new PhotoBean.
                        annexAdapter.addData(PhotoBean(it))
                    }

                    "MarginCertificate" -> {
                        marginCertificateAdapter.addData(PhotoBean(it))
                    }

                    else -> {

                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tender_sign_up_detail)
        toolbar.setTitle("招投标报名")
        toolbar.setBackFinish()
        init()
    }

    private fun init() {
        viewModel = ViewModelProvider(this).get(TenderModel::class.java)
        // 查询
        viewModel.tenderSignUpDetail.observe(this) { body ->
            queryFirstSignUpSuccess(body)
        }
        viewModel.tenderSignUp.observe(this) { body ->
            biddingSignUpSuccess(body)
        }
        viewModel.error.observe(this) { error ->
            mShowToast(error.message)
        }
        // Observers are registered before the extras are read, so the query result has a handler
        // when it arrives.
        noticeCode = intent.getStringExtra("noticeCode").orEmpty()
        signUpId = intent.getStringExtra("signUpId")
        // The id "0" is treated the same as no id, so the request below carries null for both.
        if (signUpId == "0") {
            signUpId = null
        }
        // A new sign-up has no review yet, so the reject reason and current-node views are hidden.
        if (signUpId.isNullOrBlank()) {
            tvReason.setGone(false)
            clCurrentNode.setGone(false)
        }
        UserCacheData.getRLogin()
        // Both grids start with the PhotoAdapter.TAKE_PHOTO entry before any photos are added.
        annexAdapter = PhotoAdapter(20, true, annexUpload).apply {
            addData(PhotoAdapter.TAKE_PHOTO)
        }
        rvAnnex.apply {
            adapter = annexAdapter
            // The four columns match the column count given to the spacing decoration.
            layoutManager = GridLayoutManager(this@TenderSignUpDetailActivity, 4)
            addItemDecoration(GridSpacingItemDecoration(4, 7.dp, false))
        }
        marginCertificateAdapter = PhotoAdapter(20, true, marginCertificateUpload).apply {
            addData(PhotoAdapter.TAKE_PHOTO)
        }
        rvMarginCertificate.apply {
            adapter = marginCertificateAdapter
            layoutManager = GridLayoutManager(this@TenderSignUpDetailActivity, 4)
            addItemDecoration(GridSpacingItemDecoration(4, 7.dp, false))
        }
        // Runs last because queryFirstSignUpSuccess uses both adapters.
        viewModel.queryFirstSignUp(TenderSignUpDetailReq(noticeCode, signUpId))

    }

    /**
     * A null body changes nothing and leaves the form as init set it.
     */
    private fun queryFirstSignUpSuccess(body: TenderSignUpDetailRes?) {
        body?.let {
            tvReason.text = "驳回原因：${body.rejectReason}"
            tvTitle.text = body.noticeName
            // State "0" (pending) and "1" (approved) lock the form. State "2" (rejected) keeps it
            // editable and shows the reason. Any other value only hides the reason.
            when(it.examineState){
                "0" -> {
                    initDetailView()
                    tvStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ffa64e))
                    tvStatus.text = "待审核"
                }
                "1" -> {
                    initDetailView()
                    tvStatus.setTextColor(ContextCompat.getColor(this,R.color.color_61af6d))
                    tvStatus.text = "审核通过"
                }
                "2" -> {
                    tvStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5e1d))
                    tvStatus.text = "审核驳回"
                }
                else -> { tvReason.setGone(false) }
            }

            etContactPerson.setText(body.contactPersonName)
            etContactNumber.setText(body.contactPersonMobile)
            etContactEmail.setText(body.contactPersonMailbox)
            // The server file list is mapped by fileUrl into a new list that replaces the adapter
            // data; a missing list is passed as null.
            annexAdapter.setNewData(body.BiddingSignUpFilesBean1?.map { PhotoBean(it.fileUrl) }?.toMutableList())
            marginCertificateAdapter.setNewData(body.BiddingSignUpFilesBean2?.map { PhotoBean(it.fileUrl) }?.toMutableList())
        }
    }

    /**
     * Makes the form read-only: it hides the required-field asterisks, disables the inputs and
     * clears their hints.
     */
    private fun initDetailView() {
        tvReason.setGone(false)
        tvContactPersonAsterisk.setGone(false)
        etContactPerson.isEnabled = false
        etContactPerson.hint = ""
        tvContactNumberAsterisk.setGone(false)
        etContactNumber.isEnabled = false
        etContactNumber.hint = ""
        etContactEmail.isEnabled = false
        etContactEmail.hint = ""
        tvAnnexAsterisk.setGone(false)
        annexAdapter.editable = false
        // Empties the adapter's own data list in place, removing the seeded entry along with any
        // photos.
        annexAdapter.data.let { it.removeAll(it) }
        tvMarginCertificateAsterisk.setGone(false)
        marginCertificateAdapter.editable = false
        marginCertificateAdapter.data.let { it.removeAll(it) }
    }

    /**
     * Shows the returned message (null if there is no body) and closes the screen.
     */
    private fun biddingSignUpSuccess(body: TenderSignUpRes?) {
        mShowToast(body?.msg)
        finish()
    }

    companion object {
        /**
         * 竞价报名
         * @param  noticeCode 公告ID
         * @param  signUpId 报名ID
         */
        @JvmStatic
        fun startContentUI(context: Context?, noticeCode: String, signUpId: String? = null) {
            // A null context starts nothing. A null signUpId is stored as a null extra and read
            // back as null in init.
            context?.startActivity(Intent(context, TenderSignUpDetailActivity::class.java).apply {
                putExtra("noticeCode", noticeCode)
                putExtra("signUpId", signUpId)
            })
        }
    }
}
