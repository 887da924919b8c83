/*
 * Shows one tender notice's routes so a carrier can enter and submit quotes for them. init
 * registers observers on TenderModel and requests the notice detail.
 * queryBiddingCarrierExpectDetailSuccess then fills the header, sorts the routes and hands them to
 * TenderOfferAdapter. While the carrier edits, the adapter's chooseListener feeds changed routes
 * into filterOfferedView, which keeps offeredList as the set of routes that have both price and
 * weight. Keyword search and lookup results are passed through filterOffered so quotes already
 * entered stay visible. Submitting runs checkSubmit first, then showSubmitCheckDialog builds a
 * TenderQuoteReq from offeredList, and a success response closes the screen.
 */
package com.zalravo.dispatch.user.tender

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.adapter.PhotoAdapter
import com.zalravo.dispatch.user.tender.adapter.TenderOfferAdapter
import com.zalravo.dispatch.user.tender.bean.PhotoBean
import com.zalravo.dispatch.user.tender.bean.TenderQuoteBean
import com.zalravo.dispatch.user.tender.bean.TenderQuoteDetailReq
import com.zalravo.dispatch.user.tender.bean.TenderQuoteDetailRes
import com.zalravo.dispatch.user.tender.bean.TenderQuoteReq
import com.zalravo.dispatch.user.tender.bean.TenderQuoteRes
import com.zalravo.dispatch.user.tender.bean.TenderQuoteRouteInfo
import com.zalravo.dispatch.user.tender.bean.bidNumV1
import com.zalravo.dispatch.user.tender.bean.routeList
import com.zalravo.dispatch.user.tender.model.TenderModel
import com.zalravo.dispatch.util.getDp
import com.zalravo.dispatch.util.mShowToast
import com.zalravo.dispatch.util.setGone
import com.zalravo.refresh.SwipeRefreshMoreLayout
import com.zalravo.ui.AbstractUIStyleActivity
import com.zalravo.ui.toolbar.BaseUIToolber

class TenderQuoteActivity : AbstractUIStyleActivity<BaseViewModel>(), View.OnClickListener {

    companion object {

        /**
         * Does nothing when context is null; the two extras are read back in init, where a missing
         * value becomes an empty string.
         */
        @JvmStatic
        fun startContentUI(context: Context?, noticeCode: String?, state: String?) {
            context?.apply {
                val intent = Intent(this, TenderQuoteActivity::class.java)
                intent.putExtra("noticeCode", noticeCode)
                intent.putExtra("state", state)
                startActivity(intent)
            }
        }

    }

    private lateinit var offerAdapter: TenderOfferAdapter

    private lateinit var annexAdapter: PhotoAdapter

    /**
     * Last detail response, null until the first result arrives; search, the history screens,
     * ivLook and submission all read header values from it.
     */
    private var tenderQuoteDetailRes: TenderQuoteDetailRes? = null

    private var viewModel: TenderModel? = null

    /**
     * Routes of the loaded notice, sorted by routeNumber; the lookup screen receives this list,
     * which is empty before the detail loads.
     */
    private var bEDtoList = arrayListOf<TenderQuoteRouteInfo>()

    // 已填写报价的线路
    private var offeredList = arrayListOf<TenderQuoteRouteInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tender_quote)

        findViewById<BaseUIToolber>(R.id.toolbar).apply {
            setTitle("招投标")
            // Request code 33 brings the lookup result back through onActivityResult.
            setRightTitleAndOnClick("按序号查找", View.OnClickListener {
                TenderLookUpActivity.jumpPage(
                    this@TenderQuoteActivity, bEDtoList, 33
                )
            })
        }
        findViewById<BaseUIToolber>(R.id.toolbar).setBackFinish()
        // Matches the trimmed keyword as a substring of routeName; an empty keyword matches every
        // route, and a null routeList or a missing response shows an empty list.
        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            val kw = findViewById<EditTextCloseView>(R.id.etSearch).text.toString().trim()
            val searchList = arrayListOf<TenderQuoteRouteInfo>()
            tenderQuoteDetailRes?.let { res ->
                routeList(res)?.forEach { routeInfo ->
                    if (routeInfo.routeName.contains(kw)) { // 以专线名称 条件查询
                        searchList.add(routeInfo)
                    }
                }
            }
            val showList = filterOffered(searchList)
            offerAdapter.setNewData(showList)
        }
        init()
    }

    /**
     * Copies the list, then swaps each route whose attributeId matches an entry in offeredList for
     * that entry at the same index, so typed-in quotes survive a new search; e.g. [A, B, C] with
     * an offered B' sharing B's id gives [A, B', C].
     */
    private fun filterOffered(searchList: ArrayList<TenderQuoteRouteInfo>): ArrayList<TenderQuoteRouteInfo> {
        var showList = arrayListOf<TenderQuoteRouteInfo>()
        showList.addAll(searchList)
        searchList.forEachIndexed { i, item ->
            offeredList.forEach { offered ->
                if (offered.attributeId == item.attributeId) { // 唯一id相同, 替换原来的内容
                    // Removing and then inserting at i keeps the list size and the route's
                    // position unchanged.
                    showList.remove(item)
                    showList.add(i, offered)
                }
            }
        }
        return showList
    }

    private fun init() {
        val noticeCode = intent.getStringExtra("noticeCode") ?: ""
        val state = intent.getStringExtra("state") ?: ""
        // Observers are registered before the detail request below, so its result is delivered to
        // queryBiddingCarrierExpectDetailSuccess.
        viewModel = ViewModelProvider(this).get(TenderModel::class.java)
        viewModel?.tenderQuoteDetail?.observe(this, Observer {
            queryBiddingCarrierExpectDetailSuccess(it)
        })

        viewModel?.tenderQuote?.observe(this, Observer {
            carrierBiddingExpectSuccess(it)
        })
        viewModel?.error?.observe(this, Observer {
            mShowToast(this@TenderQuoteActivity, it.message)
        })

        // Starts with only the TAKE_PHOTO entry; the detail result replaces the whole list with
        // the attachment URLs.
        annexAdapter = PhotoAdapter(8, false).apply {
            addData(PhotoAdapter.TAKE_PHOTO)
        }

        offerAdapter = TenderOfferAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                val item = offerAdapter.getItem(position) as TenderQuoteRouteInfo
                when (view?.id) {
                    R.id.tvHistoryQuotation -> {
                        // showHistoryQuote picks the newer history screen keyed by route code;
                        // otherwise the older screen gets the notice's bidNum, or an empty string
                        // before the detail loads.
                        if (offerAdapter.showHistoryQuote()) { // 新版历史报价
                            TenderQuoteHistoryActivity.jumpPage(
                                this@TenderQuoteActivity, item.noticeRouteCode, item.expectId ?: ""
                            )
                        } else {
                            var bidNumV1 = this@TenderQuoteActivity.tenderQuoteDetailRes?.bidNum ?: ""
                            TenderQuoteHistoryActivityV1.jumpPage(
                                this@TenderQuoteActivity, bidNumV1, item.expectId ?: ""
                            )
                        }
                    }
                    R.id.tvOfferMsg -> { // 查看投标报价
                        TenderBiddingRouteDetailActivity.jumpPage(
                            this@TenderQuoteActivity, item.routeId, false, 33
                        )
                    }
                }
            }

            // The adapter calls isOffer with the routes the carrier edited; these are merged into
            // offeredList.
            chooseListener = object : TenderOfferAdapter.TenderOfferListener {
                override fun isOffer(routeInfo: List<TenderQuoteRouteInfo>) {
                    filterOfferedView(routeInfo)
                }
            }
        }

        findViewById<RecyclerView>(R.id.rvOffer).apply {
            adapter = offerAdapter
            layoutManager = LinearLayoutManager(this@TenderQuoteActivity)
            addItemDecoration(SwipeRefreshMoreLayout.SpaceItemDecoration(1.getDp()))
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivLook).setOnClickListener(this)

        viewModel?.queryBiddingCarrierExpectDetail(TenderQuoteDetailReq(noticeCode, state))
    }

    /**
     * Reported routes come first, then older offeredList entries whose attributeId is not among
     * them, so a new report overrides the stored one. Routes lacking price or weight are dropped;
     * e.g. stored X(id1), Y(id2) plus reported X'(id1, no price), Z(id3) gives [X', Z, Y],
     * filtered to [Z, Y], count 2.
     */
    private fun filterOfferedView(routeInfo: List<TenderQuoteRouteInfo>) {
        val temp = arrayListOf<TenderQuoteRouteInfo>()
        temp.addAll(routeInfo)
        offeredList.filter {
            if (temp.none { item ->
                    item.attributeId == it.attributeId
                }) true else false
        }.let {
            temp.addAll(it)
        }
        // 过滤下数据, 过滤掉未投标的线路数据
        temp.filter {
            // Both carrierTaxUnitMoney and transportWeight must be non-empty for a route to count
            // as quoted.
            !TextUtils.isEmpty(it.carrierTaxUnitMoney) && !TextUtils.isEmpty(it.transportWeight)
        }.run {
            // 新一轮options保存历史选中数据
            offeredList.clear()
            offeredList.addAll(this)
            setRouteNumSelectView(offeredList.size.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the current list untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Code 33 is also given to the route-detail screen, so its OK results reach this
            // branch; only a non-null list from obtainData changes what is shown.
            33 -> {
                val searchList = TenderLookUpActivity.obtainData(data)
                searchList?.let {
                    val showList = filterOffered(it)
                    offerAdapter.setNewData(showList)
                }
            }
        }
    }

    private fun setRouteNumAllView(data: String) {
        val state = SpannableStringBuilder()
        val msg1 = SpannableString("线路总数：")
        val msg2 = SpannableString(data)
        // The colour span covers only the number, e.g. data "12" spans indices 0 to 2 between the
        // fixed label and suffix.
        msg2.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@TenderQuoteActivity, R.color.color_ff5e1d
                )
            ), 0, data.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val msg3 = SpannableString("条")
        state.append(msg1).append(msg2).append(msg3)
        findViewById<TextView>(R.id.tvRouteAll).text = state
    }

    private fun setRouteNumSelectView(data: String) {
        val state = SpannableStringBuilder()
        val msg1 = SpannableString("已报价线路数：")
        val msg2 = SpannableString(data)
        // Same layout as the total-count label, applied to the number of quoted routes.
        msg2.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@TenderQuoteActivity, R.color.color_ff5e1d
                )
            ), 0, data.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val msg3 = SpannableString("条")
        state.append(msg1).append(msg2).append(msg3)
        findViewById<TextView>(R.id.tvRouted).text = state
    }

    private fun queryBiddingCarrierExpectDetailSuccess(res: TenderQuoteDetailRes?) {
        // Stored even when null, which clears header values used later by submission and
        // navigation.
        this.tenderQuoteDetailRes = res
        res?.apply {
            findViewById<TextView>(R.id.tvTitle).text = noticeName
            // When bidNumV1 holds, the notice has a single quote stage labelled by node "4" versus
            // any other value; otherwise nodes 1 to 3 name the round and any unknown node leaves
            // the label empty.
            if (bidNumV1(this)) {
                findViewById<TextView>(R.id.tvQuotationState).text =
                    if (biddingExpecNode == "4") "评标" else "报价"
            } else {
                findViewById<TextView>(R.id.tvQuotationState).text = when (biddingExpecNode) {
                    "1" -> "第一轮报价"
                    "2" -> "第二轮报价"
                    "3" -> "第三轮报价"
                    "4" -> "评标"
                    else -> ""
                }
            }
            // Inside apply this refers to the response's own route list, not the activity field,
            // which is assigned below.
            setRouteNumAllView(bEDtoList.size.toString())
            annexAdapter.setNewData(bSUpFBeanList.map { PhotoBean(it.fileUrl) }
                .toMutableList())

            // The field takes the same list object, so the in-place sort below is also seen
            // through the field.
            this@TenderQuoteActivity.bEDtoList = bEDtoList
            offerAdapter.isOperated = isOperated ?: ""
            offerAdapter.inquiryPriceFlag = inquiryPriceFlag ?: ""
            offerAdapter.biddingExpecNode = biddingExpecNode

            bEDtoList.apply {
                if (this.size > 1) {
                    // Empty routeNumber sorts as 0; others compare numerically, e.g. "10", "", "3"
                    // becomes "", "3", "10". A non-numeric value makes toInt throw.
                    sortBy {
                        if (TextUtils.isEmpty(it.routeNumber)) {
                            0
                        } else {
                            it.routeNumber.toInt()
                        }
                    }
                }
            }

            offerAdapter.setNewData(bEDtoList)
            offerAdapter.refreshListNum()
            // With the inquiry flag and commit flag both true, setGone always gets true; in every
            // other case the argument follows isOperated == "0".
            if (StringUtil.isTrue(res.inquiryPriceFlag)) {
                if (StringUtil.isTrue(res.isCommitFlag)) {
                    findViewById<TextView>(R.id.tvSubmit).setGone(true)
                } else {
                    findViewById<TextView>(R.id.tvSubmit).setGone(res.isOperated == "0")
                }
            } else {
                findViewById<TextView>(R.id.tvSubmit).setGone(res.isOperated == "0")
            }
        }
    }

    /**
     * The response body is not inspected; any emission on tenderQuote shows the success toast and
     * closes the screen.
     */
    private fun carrierBiddingExpectSuccess(res: TenderQuoteRes?) {
        mShowToast(this, "报价成功")
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSubmit -> { // 提交报价
                if (checkSubmit()) {
                    showSubmitCheckDialog()
                }
            }
            R.id.ivLook -> {
                // Before the detail loads, both identifiers fall back to empty strings.
                TenderSignUpDetailActivity.startContentUI(
                    this@TenderQuoteActivity,
                    tenderQuoteDetailRes?.noticeCode ?: "",
                    tenderQuoteDetailRes?.signUpId ?: ""
                )
            }
        }
    }

    private fun getEmptyTenderQuoteRouteInfoFirst(lists: List<TenderQuoteRouteInfo>): TenderQuoteRouteInfo {
        return lists[0]
    }

    private fun getEmptyTenderQuoteRouteInfo(): TenderQuoteRouteInfo {
        return TenderQuoteRouteInfo()
    }

    /**
     * Uses the same filter as showSubmitCheckDialog, so a true result means the request will carry
     * at least one route; the two filters must change together.
     */
    private fun checkSubmit(): Boolean {
        val list = offeredList.filter {
            val inquiryPriceFlag = tenderQuoteDetailRes?.inquiryPriceFlag
            if (inquiryPriceFlag != null && StringUtil.isTrue(inquiryPriceFlag)) {
                // With the inquiry flag true, each route's own isOperated decides; otherwise the
                // notice-level isOperated applies to all routes. Routes with selectedBidFlag "1"
                // or "2" are always excluded.
                it.selectedBidFlag != "2" && it.selectedBidFlag != "1" && it.isOperated == "0" // 过滤掉已经中标 和 为中标的数据
            } else {
                it.selectedBidFlag != "2" && it.selectedBidFlag != "1" && tenderQuoteDetailRes?.isOperated == "0" // 过滤掉已经中标 和 为中标的数据
            }
        }.map {
            TenderQuoteRouteInfo(
                carrierTaxUnitMoney = it.carrierTaxUnitMoney,
                transportWeight = it.transportWeight,
                routeName = it.routeName,
                routeCargoWeight = it.routeCargoWeight,
                routeId = it.routeId,
                attributeId = it.attributeId,
                blockMoney = it.blockMoney,
                noticeRouteCode = it.noticeRouteCode,
                expectId = it.expectId ?: ""
            )
        }
        // Empty covers both "nothing quoted" and "every quoted route is excluded by the filter
        // above".
        if (list.isEmpty()) {
            mShowToast(this@TenderQuoteActivity, "当前报价无有效数据，请重新处理")
            return false
        }
        return true
    }

    private fun checkHasSelectedBidFlag(selectedBidFlag: String): Boolean {
        return arrayOf("1", "2").contains(selectedBidFlag)
    }

    private fun showSubmitCheckDialog() {
        // Sorts offeredList in place by the same routeNumber rule as the route list, so routes go
        // into the request in route-number order.
        offeredList.apply {
            if (this.size > 1) {
                sortBy {
                    if (TextUtils.isEmpty(it.routeNumber)) {
                        0
                    } else {
                        it.routeNumber.toInt()
                    }
                }
            }
        }
        // This filter must match checkSubmit, otherwise a passed check could still send an empty
        // route list.
        offeredList.filter {
            val inquiryPriceFlag = tenderQuoteDetailRes?.inquiryPriceFlag
            if (inquiryPriceFlag != null && StringUtil.isTrue(inquiryPriceFlag)) {
                it.selectedBidFlag != "2" && it.selectedBidFlag != "1" && it.isOperated == "0" // 过滤掉已经中标 和 为中标的数据
            } else {
                it.selectedBidFlag != "2" && it.selectedBidFlag != "1" && tenderQuoteDetailRes?.isOperated == "0" // 过滤掉已经中标 和 为中标的数据
            }
        }.map {
            TenderQuoteBean(
                it.routeId,
                it.attributeId,
                it.routeName,
                it.blockMoney,
                it.noticeRouteCode,
                it.carrierTaxUnitMoney,
                it.transportWeight,
                it.expectId
            )
        }.let {
            // Header fields fall back to empty strings when no detail has been loaded; the
            // response is handled by carrierBiddingExpectSuccess through the tenderQuote observer.
            val req = TenderQuoteReq(
                tenderQuoteDetailRes?.noticeCode ?: "",
                tenderQuoteDetailRes?.noticeName ?: "",
                tenderQuoteDetailRes?.signUpId ?: "",
                tenderQuoteDetailRes?.biddingExpecNode ?: "",
                it
            )
            viewModel?.carrierBiddingExpect(req)
        }
    }
}
