/*
 * Shows a paged, searchable list of tender routes for one notice code, and can let the user check
 * a route and hand it back to the caller. Callers start it with jumpPage and read the returned
 * route with obtainCheckData. Refresh, load-more and search each send a
 * TenderBiddingRouteSearchReq for 10 rows through TenderModel. The tenderRouteList LiveData feeds
 * each page back to the list, and nowPage records the last page requested. Check mode swaps the
 * totals label for a bottom bar whose right button returns the checked route.
 */
package com.zalravo.dispatch.user.tender

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.adapter.TenderBiddingRouteSearchAdapter
import com.zalravo.dispatch.user.tender.bean.TenderBiddingRouteSearchReq
import com.zalravo.dispatch.user.tender.bean.TenderBiddingRouteSearchRes
import com.zalravo.dispatch.user.tender.bean.TenderPage
import com.zalravo.dispatch.user.tender.bean.TenderQuoteRouteInfo
import com.zalravo.dispatch.user.tender.model.TenderModel
import com.zalravo.dispatch.util.setVisible
import com.zalravo.refresh.SwipeRefreshMoreLayout
import com.zalravo.ui.AbstractUIStyleActivity
import kotlinx.android.synthetic.main.activity_tender_bidding_route_search.*

/**
 * @Description: 招标线路搜索页面
 */
class TenderBiddingRouteSearchActivity : AbstractUIStyleActivity<BaseViewModel>(), View.OnClickListener {
    // Read lazily from the launching intent, so it is null when the extra was not supplied.
    private val noticeCode by lazy { intent.getStringExtra(NOTICE_CODE) }
    // Defaults to false when the extra is absent, which gives the browse-only layout.
    private val showCheckView by lazy { intent.getBooleanExtra(SHOW_CHECK_VIEW, false) }
    private var tenderBiddingRouteSearchAdapter: TenderBiddingRouteSearchAdapter? = null

    // Refresh and search reset this to 1, and load-more pre-increments it, so the first load-more
    // after a refresh asks for page 2.
    private var nowPage = 1

    // Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
    private lateinit var viewModel: TenderModel

    companion object {

        const val NOTICE_CODE = "notice_code"
        const val SHOW_CHECK_VIEW = "showCheckView"
        const val ROUTE_REQUEST_CODE = 0x21
        const val CHECKED_DATA = "checkedData"

        @JvmStatic
        fun jumpPage(activity: Activity, noticeCode: String, showCheckView: Boolean, list: ArrayList<TenderQuoteRouteInfo>, requestCode: Int) {
            val intent = Intent(activity, TenderBiddingRouteSearchActivity::class.java).apply {
                putExtra(NOTICE_CODE, noticeCode)
                putExtra(SHOW_CHECK_VIEW, showCheckView)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun obtainCheckData(intent: Intent?): TenderBiddingRouteSearchRes? {
            // Returns null when the intent is null or has no CHECKED_DATA extra, for example after
            // the user leaves with tvLeft.
            return intent?.getParcelableExtra(CHECKED_DATA)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        bindView(savedInstanceState)
        initData()
    }

    private fun bindView(savedInstanceState: Bundle?) {

        toolbar.setBackFinish()
        toolbar.setTitle("招标线路")

        tenderBiddingRouteSearchAdapter = TenderBiddingRouteSearchAdapter(showCheckView)

        swipeRefreshMoreLayout.run {
            setAdapter(tenderBiddingRouteSearchAdapter!!, true)
            // In check mode the tapped row is marked before the detail page opens; a null routeId
            // is passed as an empty string.
            setOnItemClickListener { adapter, view, position ->
                if (showCheckView) tenderBiddingRouteSearchAdapter?.setChecked(position)
                val data = adapter.getItem(position) as TenderBiddingRouteSearchRes
                TenderBiddingRouteDetailActivity.jumpPage(this@TenderBiddingRouteSearchActivity, data.routeId
                        ?: "", showCheckView, ROUTE_REQUEST_CODE)
            }
            // Child-view taps only change the check state and do not open the detail page.
            setOnItemChildClickListener { adapter, view, position ->
                if (showCheckView) tenderBiddingRouteSearchAdapter?.setChecked(position)
            }
            setOnLoadingListener(object : SwipeRefreshMoreLayout.OnLoadingListener {
                override fun onRefreshUI() {
                    nowPage = 1
                    viewModel.queryNoticeBiddingRouteSearchList(TenderBiddingRouteSearchReq(noticeCode, etSearch.text.toString().trim(), 10, 1))
                }

                override fun onLoadMoreUI() {
                    // ++nowPage runs before the request is built, so the counter moves forward
                    // even if that request later fails.
                    viewModel.queryNoticeBiddingRouteSearchList(TenderBiddingRouteSearchReq(noticeCode, etSearch.text.toString().trim(), 10, ++nowPage))
                }
            })
            onAutoRefresh()
        }
        tvSearch.setOnClickListener(this)
        tvLeft.setOnClickListener(this)
        tvRight.setOnClickListener(this)
        // The bottom bar and the totals label are never shown together.
        if (showCheckView) {
            llBottom.setVisible(true)
            tvAllBidding.setVisible(false)
        } else {
            llBottom.setVisible(false)
            tvAllBidding.setVisible(true)
        }
    }

    private fun initData() {
        viewModel = ViewModelProvider(this).get(TenderModel::class.java)
        // Every page result from any of the three query paths arrives here.
        viewModel.tenderRouteList.observe(this, Observer { onTenderRouteListSuccess(it) })
    }

    private fun onTenderRouteListSuccess(data: TenderPage<TenderBiddingRouteSearchRes>?) {
        if (data == null) return
        tvAllBidding.text = "合计： 线路数${data.routeNumber}条   数量${data.weight}"
        // The second argument is true for any page after the first, so those rows are appended;
        // page 1 replaces the list.
        swipeRefreshMoreLayout.onRefreshCompale(data.rootArray, data.nowPage != 1)
        // With totalPage 3, the second load-more makes nowPage 3 and loading stops; an empty
        // result with totalPage 0 also stops, because 1 >= 0.
        if (nowPage >= data.totalPage) swipeRefreshMoreLayout.onLoadAllCompale()

    }

    private fun getLayout(): Int {
        return R.layout.activity_tender_bidding_route_search
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvLeft -> {
                finish()
            }
            R.id.tvRight -> {
                // Puts the checked row into this activity's own launching intent and returns that
                // intent as the result.
                intent.putExtra(CHECKED_DATA, tenderBiddingRouteSearchAdapter?.getCheckedData())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            R.id.tvSearch -> {
                // Unlike onRefreshUI, this sends the query directly; the results replace the list
                // because the page number is 1.
                nowPage = 1
                viewModel.queryNoticeBiddingRouteSearchList(TenderBiddingRouteSearchReq(noticeCode, etSearch.text.toString().trim(), 10, 1))
            }
        }
    }

}
