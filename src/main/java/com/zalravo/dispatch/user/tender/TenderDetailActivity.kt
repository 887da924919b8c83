/*
 * Shows the detail screen for one tender notice, keyed by the notice code passed in the launching
 * intent. A TenderModel ViewModel holds the LiveData. init registers its observers and asks for
 * the clarification-notice detail once, and onResume asks again for the tender detail and its
 * attachment list each time the screen comes back. The detail observer fills every section and
 * builds the bottom button's label from buttonType, buttonStatus and the flag helpers. The same
 * fields decide which screen a tap opens. noticeShown is saved with the instance state so the
 * notice popup opens at most once, even after the activity is recreated.
 */
package com.zalravo.dispatch.user.tender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.dispatch.AppContext
import com.zalravo.dispatch.R
import com.zalravo.dispatch.home.WebActivity
import com.zalravo.dispatch.look.LookBuiler
import com.zalravo.dispatch.user.tender.adapter.TenderContactAdapter
import com.zalravo.dispatch.user.tender.adapter.TenderVehicleAdapter
import com.zalravo.dispatch.user.tender.bean.NoticeFilesBeans
import com.zalravo.dispatch.user.tender.bean.ReqTenderNoticeDetail
import com.zalravo.dispatch.user.tender.bean.TenderDetailReq
import com.zalravo.dispatch.user.tender.bean.TenderDetailRes
import com.zalravo.dispatch.user.tender.bean.TenderNoticeFilesReq
import com.zalravo.dispatch.user.tender.bean.bidNumV1
import com.zalravo.dispatch.user.tender.bean.inquiryPriceFlagV1
import com.zalravo.dispatch.user.tender.bean.isChangeFlagV1
import com.zalravo.dispatch.user.tender.bean.showNotice
import com.zalravo.dispatch.user.tender.bean.showNoticeList
import com.zalravo.dispatch.user.tender.model.TenderModel
import com.zalravo.dispatch.user.tender.notice.TenderNoticeActivity
import com.zalravo.dispatch.user.tender.widget.TenderDetailChooseBidTime
import com.zalravo.dispatch.user.tender.widget.TenderDetailDQuotesTime
import com.zalravo.dispatch.util.getDp
import com.zalravo.dispatch.util.isVisible
import com.zalravo.dispatch.util.mShowToast
import com.zalravo.dispatch.util.setGone
import com.zalravo.dispatch.wight.MenuDialogV1
import com.zalravo.http.HttpConfig
import com.zalravo.http.server.ResponeHandleException
import com.zalravo.mvp.IHttpResponseListener
import com.zalravo.pst.certification.FileDownServer
import com.zalravo.refresh.SwipeRefreshMoreLayout
import com.zalravo.ui.AbstractUIStyleActivity
import com.zalravo.ui.FileWebviewActivity
import com.zalravo.ui.toolbar.BaseUIToolber
import java.io.File

/**
 * 招投标详情界面
 */
class TenderDetailActivity : AbstractUIStyleActivity<BaseViewModel>(), View.OnClickListener {

    private val tenderVehicleAdapter = TenderVehicleAdapter() // 车辆要求
    private val tenderContactAdapter = TenderContactAdapter() // 联系人

    /**
     * Request key for the notice-detail, tender-detail and file queries. It stays empty when the
     * intent carries no "noticeCode" extra.
     */
    private var noticeCode = ""//公告编码

    /**
     * Created in init and shared by the observers and the onResume refresh; null only before init
     * runs.
     */
    private var viewModel: TenderModel? = null

    /**
     * Set just before the notice popup is launched and restored from saved state, so a recreated
     * activity whose LiveData delivers the same notice again does not reopen the popup.
     */
    private var noticeShown = false // 公告弹窗是否已打开


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tender_detail)
        noticeCode = intent.getStringExtra("noticeCode") ?: ""
        // A fresh launch has no bundle and starts with false; a recreated activity gets back the
        // value written in onSaveInstanceState.
        noticeShown = savedInstanceState?.getBoolean("noticeShown") ?: false

        //标题
        val toolber: BaseUIToolber = findViewById(R.id.toolbar)
        toolber.setTitle("招投标详情")
        toolber.setBackFinish()
        val tvRight = toolber.tvRight
        tvRight.text = "澄清公告"
        // The clarification-notice action starts hidden. The tenderNoticeDetail observer shows it
        // only when showNoticeList() is true for the loaded notice.
        tvRight.visibility = View.GONE
        toolber.tvRight.setOnClickListener {
            TenderNoticeActivity.start(this, noticeCode)
        }
        // Runs after setContentView, because init looks up views and observes LiveData that needs
        // this activity as lifecycle owner.
        this.init()
    }

    private fun init() {
        // Scoped to this activity through ViewModelProvider, so the same model and its last
        // LiveData values outlive a configuration change.
        this.viewModel = ViewModelProvider(this)[TenderModel::class.java]
        this.viewModel?.apply {
            tenderDetail.observe(this@TenderDetailActivity) {
                querySignUpDetailSuccess(it)
            }
            noticeFiles.observe(this@TenderDetailActivity) {
                queryNoticeFilesSuccess(it)
            }
            // Errors with an empty or null message are dropped silently; any other message is
            // shown as a toast.
            error.observe(this@TenderDetailActivity) {
                if (TextUtils.isEmpty(it.message)) return@observe
                this@TenderDetailActivity.mShowToast(it.message)
            }
            tenderNoticeDetail.observe(this@TenderDetailActivity){
                it?.apply {
                    // Both conditions must hold: the notice asks to be shown and this activity has
                    // not shown it yet. The flag is set before startContentUI, so a second
                    // delivery of the same value cannot start another popup.
                    if (showNotice() && !this@TenderDetailActivity.noticeShown){
                        this@TenderDetailActivity.noticeShown = true
                        TenderNoticeDialogActivity.startContentUI(this@TenderDetailActivity, extraNoticeDetail, id)
                    }
                    // Visibility follows every delivery, so a later notice detail can hide the
                    // action again.
                    if (showNoticeList()){
                        findViewById<BaseUIToolber>(R.id.toolbar).tvRight.visibility = View.VISIBLE
                    } else{
                        findViewById<BaseUIToolber>(R.id.toolbar).tvRight.visibility = View.GONE
                    }
                }
            }
            // Sent once from init rather than from onResume, so returning from another screen does
            // not fetch the notice again and has no chance to re-trigger the popup.
            queryBiddingExtraNoticeDetail(ReqTenderNoticeDetail(noticeCode))
        }

        //车辆要求
        val rvVehicleRequirements = findViewById<RecyclerView>(R.id.rvVehicleRequirements)
        rvVehicleRequirements.adapter = tenderVehicleAdapter
        // Adds an 8dp gap between vehicle items, converted through getDp. The contact list below
        // gets the same spacing.
        rvVehicleRequirements.addItemDecoration(
            SwipeRefreshMoreLayout.SpaceItemDecoration(
                getDp(
                    8
                )
            )
        )
        rvVehicleRequirements.layoutManager = LinearLayoutManager(this)


        //联系人
        val rvContactInformation = findViewById<RecyclerView>(R.id.rvContactInformation)
        rvContactInformation.adapter = tenderContactAdapter
        rvContactInformation.addItemDecoration(
            SwipeRefreshMoreLayout.SpaceItemDecoration(
                getDp(
                    8
                )
            )
        )
        rvContactInformation.layoutManager = LinearLayoutManager(this)

        // Tapping the bottom button does nothing until a detail has loaded, and nothing unless
        // buttonStatus is "0". Otherwise buttonType picks the screen: "1" and "8" open sign-up,
        // "2" to "6" open quoting with the detail's state, and "7" opens the sign-up detail. For
        // example, type "3" with status "0" opens TenderQuoteActivity.
        findViewById<TextView>(R.id.tvSignUp).setOnClickListener {
            tenderDetailRes?.apply {
                if (buttonStatus != "0") return@setOnClickListener
                when (buttonType) {
                    "1", "8" -> {
                        // The null notice and sign-up codes are passed on as empty strings.
                        TenderSignUpActivity.startContentUI(
                            this@TenderDetailActivity,
                            noticeCode ?: "",
                            signUpId ?: ""
                        )
                    }
                    "2", "3", "4", "5", "6" -> {
                        TenderQuoteActivity.startContentUI(
                            this@TenderDetailActivity,
                            noticeCode ?: "",
                            state
                        )
                    }
                    "7" -> {
                        TenderSignUpDetailActivity.startContentUI(
                            this@TenderDetailActivity,
                            noticeCode ?: "",
                            signUpId
                        )
                    }
                }
            }
        }
        // These three links are handled by onClick, through their view ids.
        findViewById<TextView>(R.id.tvIntroductionDetail).setOnClickListener(this)
        findViewById<TextView>(R.id.tvNoticeDetail).setOnClickListener(this)
        findViewById<TextView>(R.id.tvBiddingRouteDetail).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-queried on every resume, so the button label and sections refresh after a sign-up or
        // quote screen is closed.
        viewModel?.querySignUpDetail(TenderDetailReq(noticeCode))
        viewModel?.queryNoticeFiles(TenderNoticeFilesReq(noticeCode))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate so the popup state survives recreation.
        outState.putBoolean("noticeShown", noticeShown)
    }

    /**
     * Null until the first detail arrives. The button listener and the notice URL both read it and
     * fall back when it is null.
     */
    private var tenderDetailRes: TenderDetailRes? = null //详情

    private fun querySignUpDetailSuccess(res: TenderDetailRes?) {
        // Cached before the null check, so a null result also clears the previous detail and
        // disables button routing.
        tenderDetailRes = res
        res?.apply {
            findViewById<TextView>(R.id.tvTitle).text = noticeName //名称
            // The comparator code becomes a symbol: "1" gives "＞", "2" gives "≥", and any other
            // value is shown as it is. For example, state "2" with capital 500 displays "≥500万".
            // The registration-period line below follows the same rule with "年".
            findViewById<TextView>(R.id.tvRegisteredCapital).text =
                when (registeredCapitalComparedState) {
                    "1" -> "＞"
                    "2" -> "≥"
                    else -> registeredCapitalComparedState
                } + "${registeredCapital}万" //注册资金
            findViewById<TextView>(R.id.tvRegistrationPeriod).text =
                when (registrationPeriodComparedState) {
                    "1" -> "＞"
                    "2" -> "≥"
                    else -> registrationPeriodComparedState
                } + "${registrationPeriod}年"//注册年限
            findViewById<TextView>(R.id.tvOwnVehicles).text =
                "＞" + "${numberOfOwnVehicles}辆"//大于多少辆自有车
            // "1" means unlimited and "2" means limited. Other values show as they are, and null
            // shows blank.
            findViewById<TextView>(R.id.tvBiddingScope).text = when (rangeFlag) {
                "1" -> "不限"
                "2" -> "限定"
                else -> rangeFlag ?: ""
            }

            // A missing start or end time appears as "--" on its side of the range.
            findViewById<TextView>(R.id.tvRegistrationTime).text =
                "${signStartTimeStr ?: "--"} 至 ${signEndTimeStr ?: "--"}"
            // These custom widgets get the whole response and lay out the quote and bid-choice
            // times themselves.
            findViewById<TenderDetailDQuotesTime>(R.id.choose_quotes_time).setData(this)
            findViewById<TenderDetailChooseBidTime>(R.id.choose_bid_time).setData(this)
            // When routeNumber is null, the placeholder "--条" is shown instead of a count.
            findViewById<TextView>(R.id.tvBiddingRouteNum).text =
                routeNumber ?: "--条"  //投标线路数量
            findViewById<TextView>(R.id.tvBidEvaluationTime).text =
                "${selectBidStartTimeStr ?: "--"} 至 ${selectBidEndTimeStr ?: "--"}"

            // The bond section is shown only when inquiryPriceFlagV1() is false.
            findViewById<ConstraintLayout>(R.id.ivBidBondCl).setVisible(!inquiryPriceFlagV1())//保证金
            findViewById<TextView>(R.id.tvIntroduction).text = noticeIntroduction

            // The argument is true when noticeDetail has non-blank text. The proof-material and
            // vehicle sections below are driven the same way by their own content.
            findViewById<ConstraintLayout>(R.id.clNoticeDetail).setGone(!noticeDetail.isNullOrBlank())
            findViewById<ConstraintLayout>(R.id.clProofMaterialRequirements).setGone(
                !certificationMaterial.isNullOrBlank()
            )
            findViewById<TextView>(R.id.tvProofMaterialRequirements).text =
                certificationMaterial //证明材料要求
            findViewById<ConstraintLayout>(R.id.clVehicleRequirements).setGone(
                !biddingNoticeVehicleBeans.isNullOrEmpty()
            )
            // The vehicle and contact adapters are reloaded with the new lists on every detail
            // delivery.
            tenderVehicleAdapter.setNewData(biddingNoticeVehicleBeans)
            findViewById<TextView>(R.id.tvAmount).text = "$bondMoney" + "元"
            tenderContactAdapter.setNewData(noticeContactsBeans)//联系人
            // Enabled only for status "0", the same status the click listener demands.
            findViewById<TextView>(R.id.tvSignUp).isEnabled = buttonStatus == "0"
            // With no bid-selection status, the sign-up/quote button is used and the selection
            // label is hidden. With a status, only the selection label is updated, and this branch
            // leaves tvSignUp's visibility as it was.
            if (bidSelectionStatus.isNullOrEmpty()) {
                findViewById<TextView>(R.id.btnSelectionStatus).text = ""
                findViewById<TextView>(R.id.btnSelectionStatus).setVisible(false)
                // Status "2" hides the button. Any other status keeps it visible, but only "0"
                // leaves it enabled.
                findViewById<TextView>(R.id.tvSignUp).setVisible(buttonStatus != "2")
                findViewById<TextView>(R.id.tvSignUp).text = when (buttonType) {
                    "1" -> {
                        // Status "1" shows the start time and any other status shows the end time.
                        // The same split is used for each quoting round and for re-registration
                        // below.
                        if (buttonStatus == "1") {
                            "报名(开始时间  $signStartTimeStr)"
                        } else {
                            "报名(结束时间  $signEndTimeStr)"
                        }
                    }
                    "2" -> {
                        // When inquiryPriceFlagV1() or bidNumV1() is true, the label has no round
                        // number. Otherwise it names the first round. isChangeFlagV1() adds "调整"
                        // to the label. For example, type "2", status "0", both flags false and
                        // change flag true give "调整第一轮报价(结束时间  …)" with firstExpectEndTimeStr.
                        if (inquiryPriceFlagV1() || bidNumV1()) {
                            if (buttonStatus != "1") {
                                if (isChangeFlagV1()) {
                                    "调整报价(结束时间  $firstExpectEndTimeStr)"
                                } else {
                                    "报价(结束时间  $firstExpectEndTimeStr)"
                                }
                            } else {
                                "报价(开始时间  $firstExpectStartTimeStr)"
                            }
                        } else {
                            if (buttonStatus != "1") {
                                if (isChangeFlagV1()) {
                                    "调整第一轮报价(结束时间  $firstExpectEndTimeStr)"
                                } else {
                                    "第一轮报价(结束时间  $firstExpectEndTimeStr)"
                                }
                            } else {
                                "第一轮报价(开始时间  $firstExpectStartTimeStr)"
                            }
                        }
                    }
                    "3" -> {
                        // Second and third rounds use their own start and end times but follow the
                        // same start/end and adjust rules.
                        if (buttonStatus != "1") {
                            if (isChangeFlagV1()) {
                                "调整第二轮报价(结束时间  $secondExpectEndTimeStr)"
                            } else {
                                "第二轮报价(结束时间  $secondExpectEndTimeStr)"
                            }
                        } else {
                            "第二轮报价(开始时间  $secondExpectStartTimeStr)"
                        }
                    }
                    "4" -> {
                        if (buttonStatus != "1") {
                            if (isChangeFlagV1()) {
                                "调整第三轮报价(结束时间  $thirdExpectEndTimeStr)"
                            } else {
                                "第三轮报价(结束时间  $thirdExpectEndTimeStr)"
                            }
                        } else {
                            "第三轮报价(开始时间  $thirdExpectStartTimeStr)"
                        }
                    }
                    "5" -> "评标"
                    "6" -> "查看评标结果"
                    "7" -> "查看报名"
                    "8" -> {
                        if (buttonStatus != "1") {
                            "重新报名(结束时间  $signEndTimeStr)"
                        } else {
                            "重新报名(开始时间  $signStartTimeStr)"
                        }
                    }
                    else -> {
                        // An unknown buttonType hides the button and leaves its label empty.
                        findViewById<TextView>(R.id.tvSignUp).setVisible(false)
                        ""
                    }
                }
            } else {
                findViewById<TextView>(R.id.btnSelectionStatus).setVisible(true)
                // Odd codes 1, 3 and 5 mean waiting for a selection round and show its start time.
                // Even codes 2, 4 and 6 mean selection in progress and show its end time, for
                // rounds one to three in order. For example, "4" shows "择标中" with
                // secondChooseEndTimeStr. "7" shows the wait before evaluation.
                findViewById<TextView>(R.id.btnSelectionStatus).text = when (bidSelectionStatus) {
                    "1" -> "等待择标(开始时间$firstChooseStartTimeStr)"
                    "2" -> "择标中(结束时间$firstChooseEndTimeStr)"
                    "3" -> "等待择标(开始时间$secondChooseStartTimeStr)"
                    "4" -> "择标中(结束时间$secondChooseEndTimeStr)"
                    "5" -> "等待择标(开始时间$thirdChooseStartTimeStr)"
                    "6" -> "择标中(结束时间$thirdChooseEndTimeStr)"
                    "7" -> "等待评标(开始时间$selectBidStartTimeStr)"
                    "8" -> {
                        // With the inquiry-price flag set, evaluation shows no time. Otherwise
                        // status "1" shows the start time and any other status shows the end time.
                        if (inquiryPriceFlagV1()) {
                            "评标"
                        } else {
                            if (buttonStatus != "1") {
                                "评标(结束时间$selectBidEndTimeStr)"
                            } else {
                                "评标(开始时间$selectBidStartTimeStr)"
                            }
                        }
                    }
                    else -> {
                        // An unknown selection code hides the label as well.
                        findViewById<TextView>(R.id.btnSelectionStatus).setVisible(false)
                        ""
                    }
                }
            }
            // The bottom bar is hidden only when neither the selection label nor the sign-up
            // button is visible after the updates above, and shown in every other case.
            if (!findViewById<TextView>(R.id.btnSelectionStatus).isVisible() && !findViewById<TextView>(
                    R.id.tvSignUp
                ).isVisible()
            )
                findViewById<ConstraintLayout>(R.id.clBottom).setVisible(false)
            else
                findViewById<ConstraintLayout>(R.id.clBottom).setVisible(true)
        }

    }

    /**
     * Latest attachment list from the ViewModel. It stays null until the first file query returns,
     * and the attachment link reads it when tapped.
     */
    private var noticeFilesBeans: List<NoticeFilesBeans>? = null
    private fun queryNoticeFilesSuccess(res: List<NoticeFilesBeans>?) {
        noticeFilesBeans = res
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvBiddingRouteDetail -> {
                // Opens the bidding-route search for this notice, with the flag, empty list and
                // number exactly as written.
                TenderBiddingRouteSearchActivity.jumpPage(this, noticeCode, false, arrayListOf(), 33)
            }
            R.id.tvNoticeDetail -> {
                // The _t timestamp sits before the "#" and so goes into the query string, giving
                // each load a distinct URL. The code comes from the loaded detail, and before
                // loading it falls back to the code from the intent.
                val url =
                    "${HttpConfig.getConfig().verifyCodeUrl}form_h5/bidding/index.html?_t=${System.currentTimeMillis()}#/biddingNotice?noticeCode=${tenderDetailRes?.noticeCode ?: noticeCode}"
                // Logs the full URL before the web page opens.
                Log.i("NoticeDetail", url)
                WebActivity.startContentUI(this, "公告内容", url)
            }
            R.id.tvIntroductionDetail -> {
                // isNullOrEmpty covers both a list that has not loaded and an empty list, and
                // either case only shows the "无附件" toast.
                noticeFilesBeans.apply {
                    if (isNullOrEmpty()) {
                        this@TenderDetailActivity.mShowToast("无附件")
                    } else {
                        // Each entry is labelled by its name, or by its URL when the name is null,
                        // or by an empty string. Picking an entry that has no pictureUrl does
                        // nothing.
                        MenuDialogV1.instance(toMutableList())
                            .setFlatMap { it.pictureName ?: it.pictureUrl ?: "" }
                            .setTitle("请选择查看的附件")
                            .setClick { item, _ ->
                                val fileUrl = item.pictureUrl ?: return@setClick
                                Log.i("FileUrl", fileUrl)
                                // Images open in the viewer with the raw URL. Other files are
                                // downloaded from AppContext.getImageURL and the reader opens the local copy.
                                if (fileUrl.isImage()) {
                                    LookBuiler()
                                        .setTitle((item.pictureName ?: item.pictureUrl))
                                        .setImage(fileUrl)
                                        .setEdit(false)
                                        .setDel(false)
                                        .start(this@TenderDetailActivity)
                                } else {
                                    // The local file is named after the last path segment, so
                                    // "docs/2/rule.pdf" is saved as "rule.pdf". A URL with no '/'
                                    // uses the whole string.
                                    FileDownServer(fileUrl.substringAfterLast('/')).loadFile(
                                        AppContext.getImageURL(fileUrl),
                                        object : IHttpResponseListener<File> {
                                            // On success the reader gets the downloaded file's
                                            // absolute path and the entry's name or URL as its
                                            // title.
                                            override fun onSuccess(file: File) = FileWebviewActivity.startContentUI(
                                                this@TenderDetailActivity,
                                                file.absolutePath,
                                                item.pictureName ?: item.pictureUrl
                                            )

                                            // A failed download only shows the exception's message
                                            // as a toast.
                                            override fun onError(e: ResponeHandleException) =
                                                this@TenderDetailActivity.mShowToast(e.message)
                                        })
                                }
                            }
                            .show(this@TenderDetailActivity)
                    }
                }
            }
            R.id.tvSignUp -> {
                tenderDetailRes?.apply {
                    if (findViewById<TextView>(R.id.tvSignUp).text == "报名(结束时间  $signEndTimeStr)" || findViewById<TextView>(
                            R.id.tvSignUp
                        ).text == "重新报名(结束时间  $signEndTimeStr)"
                    ) {
                        TenderSignUpActivity.startContentUI(
                            this@TenderDetailActivity,
                            noticeCode ?: "",
                            signUpId ?: ""
                        )
                    } else if (findViewById<TextView>(R.id.tvSignUp).text == "调整报价(结束时间  $firstExpectEndTimeStr)" || findViewById<TextView>(
                            R.id.tvSignUp
                        ).text == "报价(结束时间  $firstExpectEndTimeStr)" || findViewById<TextView>(
                            R.id.tvSignUp
                        ).text == "调整第一轮报价(结束时间  $firstExpectEndTimeStr)" || findViewById<TextView>(
                            R.id.tvSignUp
                        ).text == "第一轮报价(结束时间  $firstExpectEndTimeStr)" || findViewById<TextView>(
                            R.id.tvSignUp
                        ).text == "第二轮报价" || findViewById<TextView>(
                            R.id.tvSignUp
                        ).text == "调整第二轮报价" || findViewById<TextView>(
                            R.id.tvSignUp
                        ).text == "第二轮报价(结束时间  $secondExpectEndTimeStr)" || findViewById<TextView>(
                            R.id.tvSignUp
                        ).text == "调整第二轮报价(结束时间  $secondExpectEndTimeStr)" || findViewById<TextView>(
                            R.id.tvSignUp
                        ).text == "第三轮报价" || findViewById<TextView>(R.id.tvSignUp).text == "调整第三轮报价" || findViewById<TextView>(
                            R.id.tvSignUp
                        ).text == "第三轮报价(结束时间  $thirdExpectEndTimeStr)" || findViewById<TextView>(
                            R.id.tvSignUp
                        ).text == "调整第三轮报价(结束时间  $thirdExpectEndTimeStr)" || findViewById<TextView>(
                            R.id.tvSignUp
                        ).text == "评标" || findViewById<TextView>(R.id.tvSignUp).text == "评标(结束时间$selectBidEndTimeStr)" || findViewById<TextView>(
                            R.id.tvSignUp
                        ).text == "查看评标结果"
                    ) {
                        TenderQuoteActivity.startContentUI(
                            this@TenderDetailActivity,
                            noticeCode ?: "",
                            state
                        )
                    } else if (findViewById<TextView>(R.id.tvSignUp).text == "查看报名") {
                        TenderSignUpDetailActivity.startContentUI(
                            this@TenderDetailActivity,
                            noticeCode ?: "", signUpId
                        )
                    }
                }
            }

        }
    }

    /**
     * Checks only the ending, ignoring case, for .jpg, .jpeg and .png. "scan.PNG" counts as an
     * image, but "a.gif", and a URL with text after the extension such as "a.jpg?x=1", do not.
     * Null is never an image.
     */
    private fun String?.isImage() = this != null && (this.endsWith(".jpg", ignoreCase = true)
            || this.endsWith(".jpeg", ignoreCase = true)
            || this.endsWith(".png", ignoreCase = true))


    companion object {
        // Starter for this screen. It puts the notice code and the showNotice flag into the intent
        // as extras.
        @JvmStatic
        fun startContentUI(
            context: Context?,
            noticeCode: String?,
            showNotice: Boolean?,
        ) {
            // A null context starts nothing.
            if (context != null) {
                val i = Intent(context, TenderDetailActivity::class.java)
                i.putExtra("noticeCode", noticeCode)
                i.putExtra("showNotice", showNotice)
                context.startActivity(i)
            }
        }
    }
}
