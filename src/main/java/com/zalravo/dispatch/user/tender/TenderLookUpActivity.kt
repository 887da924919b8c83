/*
 * Shows a list of tender routes passed in by the caller in a six-column grid, lets the user check
 * some or all of them, and returns the checked ones to the caller. A caller starts it with
 * jumpPage and reads the reply with obtainData. onCreate reads the passed list, sorts it and hands
 * it to the adapter. The adapter holds the check state, which both the per-item clicks and the
 * select-all checkbox change. Tapping an item body opens that route's detail page.
 */
package com.zalravo.dispatch.user.tender

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.adapter.TenderLookUpAdapter
import com.zalravo.dispatch.user.tender.bean.TenderQuoteRouteInfo
import com.zalravo.mvp.IPresenter
import com.zalravo.ui.AbstractUIMVPActivity
import kotlinx.android.synthetic.main.activity_tender_look_up.*

class TenderLookUpActivity : AbstractUIMVPActivity<BaseViewModel>(), View.OnClickListener {

    companion object {
        const val ROUTE_LINE_DATA = "routeLineData"
        const val CHECKED_DATA = "checkedData"
        const val ROUTE_REQUEST_CODE = 33

        @JvmStatic
        fun jumpPage(
            activity: Activity,
            list: ArrayList<TenderQuoteRouteInfo>,
            requestCode: Int
        ) {
            val intent = Intent(activity, TenderLookUpActivity::class.java)
            // The list is read back in onCreate under ROUTE_LINE_DATA, and the checked subset
            // comes back under CHECKED_DATA.
            intent.putExtra(ROUTE_LINE_DATA, list)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun obtainData(intent: Intent?): ArrayList<TenderQuoteRouteInfo>? {
            // Returns null when the result intent is null or carries no CHECKED_DATA, for example
            // when the user left through tvLeft.
            return intent?.getParcelableArrayListExtra(CHECKED_DATA)
        }
    }

    private val tenderLookUpAdapter = TenderLookUpAdapter()
    // Holds the routes passed in by the caller; initView sorts it in place before giving it to the
    // adapter.
    private var routeLineData: ArrayList<TenderQuoteRouteInfo> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        routeLineData = intent.getParcelableArrayListExtra<TenderQuoteRouteInfo>(ROUTE_LINE_DATA)
        initView()
    }


    private fun initView() {
        toolbar.setTitle("按序号查找")
        tenderLookUpAdapter.bindToRecyclerView(recyclerView)
        tenderLookUpAdapter.setOnItemChildClickListener { _, _, position ->
            tenderLookUpAdapter.setChecked(position)
            val checkedData = tenderLookUpAdapter.getCheckedData()
            // After each item toggle, the select-all box is selected only when every item is
            // checked, so unchecking one item clears it.
            checkbox.isSelected = checkedData.size == tenderLookUpAdapter.data.size
        }
        tenderLookUpAdapter.setOnItemClickListener { _, _, position ->
            var appointRouteItemInfo: TenderQuoteRouteInfo =
                tenderLookUpAdapter.getItem(position) as TenderQuoteRouteInfo
            // The item's child views toggle its check state, while a tap on the item itself opens
            // the route detail for its routeId.
            TenderBiddingRouteDetailActivity.jumpPage(
                this,
                appointRouteItemInfo.routeId,
                true,
                33
            )
        }
        // Sorts by routeNumber as a number, so routes numbered 10, 2 and 9 are shown as 2, 9, 10.
        if (routeLineData.size > 1) {
            routeLineData.sortBy {
                it.routeNumber.toInt()
            }
        }

        tenderLookUpAdapter.setNewData(routeLineData)
        recyclerView.adapter = tenderLookUpAdapter
        recyclerView.layoutManager = GridLayoutManager(this, 6)
        recyclerView.addItemDecoration(
            CommItemDecoration.createVertical(
                recyclerView.context,
                ResUtil.getResColor(R.color.white),
                ResUtil.dp2px(16f)
            )
        )

        tvLeft.setOnClickListener(this)
        tvRight.setOnClickListener(this)
        checkbox.setOnClickListener {
            // The checkbox's selected flag serves as its checked state, and flipping it checks or
            // unchecks every adapter item to match.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                tenderLookUpAdapter.checkedAll()
            } else {
                tenderLookUpAdapter.unCheckedAll()
            }
        }

        // The bottom bar with the select-all, cancel and confirm controls is hidden when no routes
        // were passed in.
        if (routeLineData.size > 0) {
            ViewUtil.setVisible(llBottom, true)
        } else {
            ViewUtil.setVisible(llBottom, false)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvLeft ->
                finish()
            R.id.tvRight -> {
                // Writes the checked routes onto this activity's own launch intent and returns
                // that intent, so the caller receives them under CHECKED_DATA.
                intent.putParcelableArrayListExtra(CHECKED_DATA, tenderLookUpAdapter.getCheckedData())
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }

    override fun createPresenter(): IPresenter<*>? {
        return null
    }

    fun getLayout(): Int {
        return R.layout.activity_tender_look_up
    }

}
