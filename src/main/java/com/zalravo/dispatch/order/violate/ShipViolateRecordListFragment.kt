/*
 * Shows violation records as a paged list with pull-to-refresh and load-more. initData wires the
 * refresh layout to the adapter and listeners, then asks for page 1. The refresh listener resets
 * the page counter and the load-more listener advances it, and both call request, which sends the
 * current page to ShipViolateModel. The result handler hands the rows back to the same layout. It
 * also rolls the counter back on failure and stops paging once the last page is reached. The
 * counter nowPage is shared by the listeners, request and the result handler.
 */
package com.zalravo.dispatch.order.violate

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.LiveDataMatch
import com.zalravo.dispatch.R
import com.zalravo.dispatch.order.shipdatafetch.model.OrderShipModel
import com.zalravo.dispatch.order.violate.model.ShipViolateModel
import com.zalravo.dispatch.order.violate.req.QueryShipViolateRecordListReq
import com.zalravo.dispatch.order.violate.resp.QueryShipViolateListItem
import com.zalravo.dispatch.order.violate.resp.QueryShipViolateRecordListItem
import com.zalravo.http.base.TPage
import com.zalravo.refresh.SwipeRefreshMoreLayout
import com.zalravo.ui.AbstractUIStyleFragment

open class ShipViolateRecordListFragment : AbstractUIStyleFragment<OrderShipModel>() {

    companion object {
        /**
         * Stores the status int in the arguments under the key "status".
         */
        @JvmStatic
        fun newInstance(status: Int): ShipViolateRecordListFragment {
            val fragment = ShipViolateRecordListFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int = R.layout.home_im_fragment

    /**
     * The adapter is created with the fragment and given to the refresh layout in initData.
     */
    private var adapter = ShipViolateRecordAdapter()

    private var nowPage = 1

    /**
     * Rows are cast to QueryShipViolateRecordListItem, and the breachId of the tapped row is
     * passed with mode 2 to open the detail screen.
     */
    private val onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
        val item = adapter.getItem(i) as QueryShipViolateRecordListItem
        ShipViolateDetailActivity.startUI(activity, item.breachId, 2)
    }

    private val onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->

    }

    private val onLoadingListener = object : SwipeRefreshMoreLayout.OnLoadingListener {
        override fun onRefreshUI() {
            // Refresh always starts over from page 1.
            nowPage = 1
            request()
        }

        override fun onLoadMoreUI() {
            // The counter moves forward before the request. If that page fails, the result handler
            // moves it back, so a failed page 3 leaves nowPage at 2 and the next load-more asks
            // for 3 again.
            nowPage += 1
            request()
        }
    }

    override fun initData(view: View) {
        super.initData(view)
        view.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).also {
            it.setAdapter(adapter, true)
            it.setOnItemClickListener(onItemClickListener)
            it.setOnItemChildClickListener(onItemChildClickListener)
            it.setOnLoadingListener(onLoadingListener)
            it.setPadding(0, 0, 0, 0)
        }
        // nowPage starts at 1, so the first load fetches page 1.
        request()
    }

    private fun request() {
        QueryShipViolateRecordListReq().also {
            // Pages are fixed at 20 rows each.
            it.pageSize = 20
            it.nowPage = nowPage
            getViewModel(ShipViolateModel::class.java).queryShipViolateRecordList(it)
        }
    }

    @LiveDataMatch(from = "")
    open fun queryShipViolateRecordListResult(result: TPage<QueryShipViolateListItem>?) {
        // A null result or a null rootArray both count as a failed load. Each view lookup is
        // skipped when the fragment has no view.
        if (result == null || result.rootArray == null) {
            if (nowPage > 1) nowPage -= 1
            view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.onLoadMoreFail()
            return
        }
        // The second argument is true for any page the server reports other than page 1.
        view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.onRefreshCompale(result.rootArray, result.nowPage != 1)
        // For example, with totalPage 3 the end is marked once nowPage is 3. A totalPage of 0 also
        // marks the end at page 1.
        if (nowPage >= result.totalPage) {
            view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.onLoadAllCompale()
        }
    }
}
