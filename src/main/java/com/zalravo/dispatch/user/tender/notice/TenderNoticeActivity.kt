/*
 * Shows the clarification notices for one tender notice code as a refreshable list, and opens each
 * notice's H5 page in a web screen. The code comes in as an Intent extra set by start. onCreate
 * builds the activity-scoped TenderModel, sets up the list, then subscribes to the model's
 * LiveData. Every refresh or load-more calls queryBiddingExtraNoticeList with the same code, and
 * the list or error observers finish the list state.
 */
package com.zalravo.dispatch.user.tender.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.home.WebActivity
import com.zalravo.dispatch.user.tender.adapter.TenderNoticeAdapter
import com.zalravo.dispatch.user.tender.bean.RspTenderNotice
import com.zalravo.dispatch.user.tender.model.TenderModel
import com.zalravo.dispatch.wisdom.Utils.dp2px
import com.zalravo.dispatch.wisdom.budget.CommEmptyView
import com.zalravo.http.HttpApplication
import com.zalravo.refresh.SwipeRefreshMoreLayout
import com.zalravo.ui.AbstractUIStyleActivity
import com.zalravo.ui.toolbar.BaseUIToolber

class TenderNoticeActivity : AbstractUIStyleActivity<BaseViewModel>() {

    companion object {
        private const val NOTICE_CODE = "NOTICE_CODE"

        fun start(context: Context, noticeCode: String) {
            val intent = Intent(context, TenderNoticeActivity::class.java)
            intent.putExtra(NOTICE_CODE, noticeCode)
            context.startActivity(intent)
        }

        /**
         * Falls back to "" when the intent or the extra is missing, so callers never get null.
         */
        fun obtainNoticeCode(intent: Intent?) = intent?.getStringExtra(NOTICE_CODE) ?: ""
    }

    private var viewModel: TenderModel? = null

    private var mAdapter = TenderNoticeAdapter()

    private val swipeRefreshMoreLayout by lazy {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
    }

    /**
     * Read lazily, so the intent extra is looked up only on first use, after the activity has its
     * intent.
     */
    private val noticeCode: String by lazy {
        obtainNoticeCode(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tender_notice_activity)
        // ViewModelProvider ties the model to this activity, so it outlives configuration changes.
        viewModel = ViewModelProvider(this)[TenderModel::class.java]
        initView()
        initModel()
    }

    private fun initView() {
        findViewById<BaseUIToolber>(R.id.appToolber).setTitle("澄清公告")
        findViewById<BaseUIToolber>(R.id.appToolber).setBackFinish()

        swipeRefreshMoreLayout?.apply {
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(this@TenderNoticeActivity))
            addItemDecorationSize(dp2px(7f))
            setOnLoadingListener(object : SwipeRefreshMoreLayout.OnLoadingListener {
                override fun onRefreshUI() {
                    viewModel?.queryBiddingExtraNoticeList(noticeCode)
                }

                // Load-more sends exactly the same unpaged request as refresh, with no page
                // argument.
                override fun onLoadMoreUI() {
                    viewModel?.queryBiddingExtraNoticeList(noticeCode)
                }

            })
            setOnItemChildClickListener { adapter, view, position ->
                when (view?.id) {
                    R.id.tvNoticeLook -> {
                        // The cast assumes every adapter item is an RspTenderNotice.
                        val item = adapter.getItem(position) as RspTenderNotice
                        // The _t timestamp makes each opened URL different; id and noticeCode
                        // select the notice on the H5 page.
                        WebActivity.startContentUI(
                            this@TenderNoticeActivity, "澄清公告",
                            HttpApplication.config.apiTender +
                                    "form_h5/bidding/index.html?_t=${System.currentTimeMillis()}#/clearNotice?id=${item.id}&noticeCode=${noticeCode}"
                        )
                    }
                }
            }
            // Starts the first load before initModel subscribes; LiveData gives a new observer its
            // latest value, so an early result is still shown.
            onAutoRefresh()
        }
    }

    private fun initModel() {
        viewModel?.apply {
            // the whole list arrives in one response, so loading is marked complete right away
            tenderNoticeList.observe(this@TenderNoticeActivity, Observer {
                swipeRefreshMoreLayout?.onRefreshCompale(it?.list, false)
                swipeRefreshMoreLayout?.onLoadAllCompale()
            })
            // Any error is reported through onLoadMoreFail, whether it came from a refresh or a
            // load-more.
            error.observe(this@TenderNoticeActivity, Observer {
                swipeRefreshMoreLayout?.onLoadMoreFail()
            })
        }
    }

}
