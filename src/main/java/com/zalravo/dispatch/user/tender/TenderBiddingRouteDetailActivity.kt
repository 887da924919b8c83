/*
 * Shows one tender route's details and, when opened with showCheckView true, lets the user confirm
 * that route and hand its id back to the caller. jumpPage starts the screen for a result with the
 * route id and the flag. onCreate sets the layout, wires the toolbar and the confirm button, then
 * has TenderModel load the detail. The loaded detail fills the text views, and obtainData reads
 * the confirmed id from the returned intent.
 */
package com.zalravo.dispatch.user.tender

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.bean.TenderBiddingRouteDetailReq
import com.zalravo.dispatch.user.tender.bean.TenderBiddingRouteDetailRes
import com.zalravo.dispatch.user.tender.model.TenderModel
import com.zalravo.dispatch.util.setVisible
import com.zalravo.ui.AbstractUIStyleActivity
import kotlinx.android.synthetic.main.activity_tender_bidding_route_detail.*

/**
 * 包名 com.zalravo.dispatch.user.tender
 * 类名 TenderBiddingRouteDetailActivity
 * 简述 线路详情界面
 **/
class TenderBiddingRouteDetailActivity : AbstractUIStyleActivity<BaseViewModel>() {
    // Read lazily on first use, by which point the launching intent exists; jumpPage always puts
    // this extra.
    private val routeId: String by lazy { intent.getStringExtra(ROUTE_ID) }
    private val showCheckView: Boolean by lazy { intent.getBooleanExtra(SHOW_CHECK_VIEW, false) }

    private lateinit var viewModel: TenderModel

    private val layout: Int
        get() = R.layout.activity_tender_bidding_route_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)
        bindView(savedInstanceState)
        initData()
    }

    private fun bindView(savedInstanceState: Bundle?) {
        toolbar.setBackFinish()
        toolbar.setTitle("线路详情")
        if (showCheckView) {
            tvSubmit.setVisible(true)
            tvSubmit.setOnClickListener {
                // Reuses the launching intent as the result, so the caller also gets back ROUTE_ID
                // and SHOW_CHECK_VIEW beside ATTRIBUTE_ID.
                intent.putExtra(ATTRIBUTE_ID, routeId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else {
            tvSubmit.setVisible(false)
        }
    }

    private fun initData() {
        viewModel = ViewModelProvider(this).get(TenderModel::class.java)
        // Lifecycle-bound, so updates reach the views only while this activity is active.
        viewModel.tenderRouteDetail.observe(this, Observer {
            onTenderRouteListSuccess(it)
        })
        viewModel.queryNoticeBiddingDetail(TenderBiddingRouteDetailReq(routeId))
    }

    private fun onTenderRouteListSuccess(tenderBiddingRouteDetailRes: TenderBiddingRouteDetailRes?) {
        // A null response leaves every view as laid out in the layout.
        if (tenderBiddingRouteDetailRes != null) {
            tvTitleLabel.text = tenderBiddingRouteDetailRes.routeName
            tv1.text = tenderBiddingRouteDetailRes.routeType
            tv2.text = tenderBiddingRouteDetailRes.despatchPro
            tv3.text = tenderBiddingRouteDetailRes.despatchCity
            tv4.text = tenderBiddingRouteDetailRes.deliverPro
            tv5.text = tenderBiddingRouteDetailRes.deliverCity
            // The unit is appended to the raw string, e.g. distance "120" shows as "120公里".
            tv6.text = tenderBiddingRouteDetailRes.distance + "公里"
            tv7.text = tenderBiddingRouteDetailRes.estimatedDuration + "小时"
            tv8.text = tenderBiddingRouteDetailRes.routeBewrite
        }

    }

    companion object {
        const val ROUTE_ID: String = "routeId"
        const val SHOW_CHECK_VIEW: String = "showCheckView"
        const val ATTRIBUTE_ID: String = "attributeId"
        const val ROUTE_REQUEST_CODE: Int = 33

        @JvmStatic
        fun jumpPage(activity: Activity, routeId: String, showCheckView: Boolean, requestCode: Int) {
            val intent = Intent(activity, TenderBiddingRouteDetailActivity::class.java)
            intent.putExtra(ROUTE_ID, routeId)
            intent.putExtra(SHOW_CHECK_VIEW, showCheckView)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun obtainData(intent: Intent?): String? {
            return intent?.getStringExtra(ATTRIBUTE_ID)
        }
    }
}
