/*
 * Lets the user pick tender routes from a list handed in by the caller, and hands the picks back
 * as an activity result. The caller's ArrayList of TenderQuoteRouteInfo arrives under
 * ROUTE_LINE_DATA and fills the adapter, which keeps the checked state. A route is marked either
 * by a child-view click on its row or by the route detail page returning it. Pressing tvRight
 * returns getCheckedData() under CHECKED_DATA, which callers read back with obtainData.
 */
package com.zalravo.dispatch.user.tender

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.widget.AppToolber
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.adapter.TenderQuoteRouteSelectAdapter
import com.zalravo.dispatch.user.tender.bean.TenderQuoteRouteInfo
import com.zalravo.dispatch.util.setVisible
import com.zalravo.ui.AbstractUIStyleActivity

class TenderQuoteRouteSelectActivity : AbstractUIStyleActivity<BaseViewModel>(),
    View.OnClickListener {
    companion object {
        const val ROUTE_LINE_DATA = "routeLineData" //列表数据
        const val CHECKED_DATA = "checkedData" //选中数据
        /**
         * Used only for the route detail page opened from this screen, so its result can be told
         * apart in onActivityResult; the caller's own request code is whatever it passes to
         * jumpPage.
         */
        const val ROUTE_REQUEST_CODE = 33

        @JvmStatic
        fun jumpPage(
            activity: Activity,
            list: ArrayList<TenderQuoteRouteInfo>,
            requestCode: Int
        ) {
            val intent = Intent(activity, TenderQuoteRouteSelectActivity::class.java)
            intent.putExtra(ROUTE_LINE_DATA, list)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun obtainData(intent: Intent?): ArrayList<TenderQuoteRouteInfo>? {
            return intent?.getParcelableArrayListExtra(CHECKED_DATA)
        }
    }

    private val tenderQuoteRouteSelectAdapter = TenderQuoteRouteSelectAdapter()
    private val routeLineData by lazy {
        intent.getParcelableArrayListExtra<TenderQuoteRouteInfo>(ROUTE_LINE_DATA)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tender_quote_route_select)
        initView()
    }

    private fun initView() {
        findViewById<AppToolber>(R.id.toolbar).setTitle("招标线路")
        tenderQuoteRouteSelectAdapter.bindToRecyclerView(findViewById(R.id.recyclerView))
        // A click on a row's child view marks that position through setChecked. A click on the row
        // itself opens the detail page instead.
        tenderQuoteRouteSelectAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
                tenderQuoteRouteSelectAdapter.setChecked(position)
            }
        tenderQuoteRouteSelectAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->

            val tenderQuoteRouteInfo =
                tenderQuoteRouteSelectAdapter.getItem(position) as TenderQuoteRouteInfo
            //启动线路信息查询
            TenderBiddingRouteDetailActivity.jumpPage(
                this,
                tenderQuoteRouteInfo.routeId,
                true,
                ROUTE_REQUEST_CODE
            )
        }
        tenderQuoteRouteSelectAdapter.setNewData(routeLineData)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = tenderQuoteRouteSelectAdapter
            layoutManager = LinearLayoutManager(this@TenderQuoteRouteSelectActivity)
        }
        findViewById<TextView>(R.id.tvSearch).setOnClickListener(this)
        findViewById<TextView>(R.id.tvLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRight).setOnClickListener(this)
        // The bottom bar holding tvLeft and tvRight is shown only when there is at least one route
        // to pick from.
        if (routeLineData.size > 0) {
            findViewById<LinearLayout>(R.id.llBottom).setVisible(true)
        } else {
            findViewById<LinearLayout>(R.id.llBottom).setVisible(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ROUTE_REQUEST_CODE -> {
                    //线路信息页选中了线路
                    val tenderQuoteRouteInfo = TenderBiddingRouteDetailActivity.obtainData(intent)?:return
                    tenderQuoteRouteSelectAdapter.setCheckV1(tenderQuoteRouteInfo)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSearch -> {

            }
            R.id.tvLeft -> {
                this.finish()
            }
            R.id.tvRight -> {
                // The result is put into the launching intent, so the returned intent still
                // carries the full ROUTE_LINE_DATA list alongside CHECKED_DATA.
                intent.putParcelableArrayListExtra(
                    CHECKED_DATA,
                    tenderQuoteRouteSelectAdapter.getCheckedData()
                )
                setResult(Activity.RESULT_OK, intent)
                this.finish()
            }
        }
    }
}
