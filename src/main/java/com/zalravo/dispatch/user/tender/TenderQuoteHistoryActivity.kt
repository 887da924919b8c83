/*
 * Shows a paged list of historical tender quotes for one notice route, with pull-to-refresh and
 * load-more. jumpPage passes the route code and an expect id, which are read lazily from the
 * intent. Both loading callbacks build a request and ask the view model for a page. A single
 * observer feeds each returned page back into the refresh layout. nowPage tracks which page was
 * last requested.
 */
package com.zalravo.dispatch.user.tender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.adapter.TenderQuoteHistoryAdapter
import com.zalravo.dispatch.user.tender.bean.TenderQuoteHistoryReq
import com.zalravo.dispatch.user.tender.bean.TenderQuoteHistoryRes
import com.zalravo.dispatch.user.tender.model.TenderModel
import com.zalravo.dispatch.wisdom.Utils.dp2px
import com.zalravo.http.base.TPage
import com.zalravo.refresh.SwipeRefreshMoreLayout
import com.zalravo.ui.AbstractUIStyleActivity
import kotlinx.android.synthetic.main.activity_tender_quote_history.*

class TenderQuoteHistoryActivity : AbstractUIStyleActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun jumpPage(context: Context,
                     noticeRouteCode:String,
                     expectId:String
        ){
            val intent = Intent(context,TenderQuoteHistoryActivity::class.java)
            intent.putExtra(NOTICE_ROUTE_CODE,noticeRouteCode)
            intent.putExtra(EXPECT_ID,expectId)
            context.startActivity(intent)
        }

        const val NOTICE_ROUTE_CODE = "noticeRouteCode"
        const val EXPECT_ID = "expectId"
    }

    private lateinit var viewModel: TenderModel
    // Read on first use, which is inside a loading callback after the activity has its intent.
    private val noticeRouteCode by lazy {
        intent.getStringExtra(NOTICE_ROUTE_CODE)
    }
    private val expectId by lazy {
        intent.getStringExtra(EXPECT_ID)
    }

    // Page last requested: reset to 1 on refresh and advanced before each load-more request.
    private var nowPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tender_quote_history)
        initView()
        initViewModel()
    }

    private fun initView() {
        toolbar.setBackFinish()
        toolbar.setTitle("历史报价")

        val spaceHeight = dp2px(7f)
        swipeRefreshMoreLayout.apply {
            setAdapter(TenderQuoteHistoryAdapter(), true)
            addItemDecorationSize(spaceHeight)
            setOnItemClickListener { _, _, _ ->

            }
            setOnLoadingListener(object : SwipeRefreshMoreLayout.OnLoadingListener {
                override fun onRefreshUI() {
                    nowPage = 1
                    // A missing or empty expectId is sent as "0". The last argument is the page
                    // number, always 1 on refresh.
                    val req = TenderQuoteHistoryReq(noticeRouteCode,if(TextUtils.isEmpty(expectId)) "0" else expectId,10,1)
                    viewModel.queryTenderQuoteHistoryList(req)
                }

                override fun onLoadMoreUI() {
                    val req =
                        TenderQuoteHistoryReq(noticeRouteCode,if(TextUtils.isEmpty(expectId)) "0" else expectId,10, (++nowPage))
                    viewModel.queryTenderQuoteHistoryList(req)
                }
            })
            // Starts the first load without the user pulling, which goes through onRefreshUI.
            onAutoRefresh()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(TenderModel::class.java)
        // One observer serves both refresh and load-more results, telling them apart by the page
        // number in the response.
        viewModel.tenderQuoteHistoryList.observe(this, Observer { data ->
            onTenderRouteListSuccess(data)
        })
    }

    private fun onTenderRouteListSuccess(data: TPage<TenderQuoteHistoryRes>?) {
        data?.let {
            // A response page above 1 is handled as a load-more result and anything else as a
            // refresh, as the second argument shows.
            swipeRefreshMoreLayout.onRefreshCompale(data.rootArray, data.nowPage > 1)
            // Once the returned page reaches the total, for example page 3 of 3, the layout is
            // told that everything is loaded.
            if (data.nowPage >= data.totalPage) {
                swipeRefreshMoreLayout.onLoadAllCompale()
            }
        }
    }
}
