/*
 * Lists ship cargo orders page by page, 20 at a time, with pull-to-refresh, load-more, a title
 * search and a filter returned from another screen. Every query path first resets or advances
 * nowPage and then calls request. request builds the query from searchString and shipHighFilterReq
 * and hands it to OrderShipModel, and queryOrderListResult feeds the result into the
 * SwipeRefreshMoreLayout. Claiming an order is a chain: the item button queries the bond money,
 * the confirm dialog sends the claim, and a successful claim reloads the list and opens
 * AssignShipActivity for the order kept in selectedItem.
 */
package com.zalravo.dispatch.home.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.LiveDataMatch
import com.zalravo.dispatch.R
import com.zalravo.dispatch.cargos.ShipCargoListAdapter
import com.zalravo.dispatch.home.ShipOrderWebActivity
import com.zalravo.dispatch.home.datafetch.req.ClaimShipOrderReq
import com.zalravo.dispatch.home.datafetch.req.OrderShipQueryOrdersReq
import com.zalravo.dispatch.home.datafetch.req.QueryShipBondMoneyReq
import com.zalravo.dispatch.home.datafetch.resp.ClaimShipOrderResp
import com.zalravo.dispatch.home.datafetch.resp.QueryShipBondMoneyResp
import com.zalravo.dispatch.order.assign.AssignShipActivity
import com.zalravo.dispatch.order.shipdatafetch.model.OrderShipModel
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipRespItem
import com.zalravo.dispatch.util.JsonUtil
import com.zalravo.dispatch.util.mShowToast
import com.zalravo.home.ShipHighFilterReq
import com.zalravo.http.HttpApplication
import com.zalravo.http.base.TPage
import com.zalravo.http.base.TRspBase
import com.zalravo.http.server.ResponeHandleException
import com.zalravo.mvp.IHttpResponseListener
import com.zalravo.refresh.SwipeRefreshMoreLayout
import com.zalravo.server.common.ICacheServer
import com.zalravo.ui.AbstractUIStyleFragment
import com.zalravo.ui.AlertTemple

open class ShipIMListFragment: AbstractUIStyleFragment<OrderShipModel>() {
    private var adapter = ShipCargoListAdapter()
    /**
     * This is a 1-based page index shared by request and queryOrderListResult. It is reset to 1 on
     * refresh, search and a new filter, incremented on load-more, and stepped back when a later
     * page fails.
     */
    private var nowPage = 1
    /**
     * Starts as an empty filter, so until one comes back, every filter field in the request comes
     * from a fresh ShipHighFilterReq.
     */
    private var shipHighFilterReq: ShipHighFilterReq = ShipHighFilterReq()
    var searchString = ""
    private var relationTabType = "2"
    /**
     * Set on each item-button tap, then read again when the dialog is confirmed and when the claim
     * succeeds. Those steps therefore act on the last row tapped.
     */
    private var selectedItem: OrderShipRespItem? = null

    companion object {
        @JvmStatic
        fun newInstance(status: Int): ShipIMListFragment {
            val bundle = Bundle()
            bundle.putInt("status", status)
            val fragment = ShipIMListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for REQUEST_HIGH_SEARCH is handled. Its filter arrives as JSON under
        // "extra_result_data".
        if (MainFragment.REQUEST_HIGH_SEARCH == requestCode && Activity.RESULT_OK == resultCode) {
            // Starts as an empty filter, so an OK result with no JSON clears any earlier filter.
            // If JSON is present but toJsonObject yields null, the old filter and page are kept
            // and no request is sent.
            var shipHighFilterReq: ShipHighFilterReq? = ShipHighFilterReq()
            if (!TextUtils.isEmpty(data?.getStringExtra("extra_result_data"))) {
                shipHighFilterReq = data?.getStringExtra("extra_result_data")
                    ?.let { it1 -> JsonUtil.toJsonObject(it1, ShipHighFilterReq::class.java) }
            }
            if (null != shipHighFilterReq) {
                this.shipHighFilterReq = shipHighFilterReq
                nowPage = 1
                request()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.home_im_fragment
    }

    override fun initData(view: View) {
        super.initData(view)
        val swipeOrder =
            view.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
        // The list, its listeners and the loading callbacks are wired first. After that, initTime
        // and the first page request both start here.
        swipeOrder.setAdapter(adapter, true)
        swipeOrder.setOnItemClickListener(onItemClickListener)
        swipeOrder.setOnItemChildClickListener(onItemChildClickListener)
        swipeOrder.setOnLoadingListener(onLoadingListener)
        swipeOrder.setPadding(0,0,0,0)
        initTime()
        request()
    }

    /**
     * Takes new search text, keeps the current filter and restarts from page 1.
     */
    fun refreshData(searchValue: String) {
        searchString = searchValue
        nowPage = 1
        request()
    }

    private val onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
        val bean: OrderShipRespItem = adapter.getItem(position) as OrderShipRespItem
        // The _t parameter carries the current time in milliseconds, so each open builds a
        // different URL. The order id follows the hash route.
        ShipOrderWebActivity.startContentUI(activity!!, "", "${HttpApplication.config.apiTender}ship-app/page/h5jmylDetail/index.html?_t=${System.currentTimeMillis()}"
                + "#/orderDetail?type=1&orderId="
                + bean.orderId, true,0, true)
    }

    private val onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
        selectedItem = adapter.getItem(position) as OrderShipRespItem
        val id = view?.id
        // Only the toRenling child starts a claim. It first asks for the bond money, whose result
        // arrives in queryBondMoneySuccess.
        if (id == R.id.toRenling) {
            getViewModel(OrderShipModel::class.java).queryBondMoney(
                QueryShipBondMoneyReq(
                    selectedItem?.orderId
                )
            )
        }
    }

    private fun request() {
        var shipQueryOrderReq: OrderShipQueryOrdersReq = OrderShipQueryOrdersReq()
        // The page size is fixed at 20 and title is the search text. The remaining fields are
        // copied one by one from the current filter.
        shipQueryOrderReq.pageSize = 20
        shipQueryOrderReq.nowPage = nowPage
        shipQueryOrderReq.title = searchString
        shipQueryOrderReq.startTime = shipHighFilterReq.startTime
        shipQueryOrderReq.endTime = shipHighFilterReq.endTime
        shipQueryOrderReq.cargoName = shipHighFilterReq.cargoName
        shipQueryOrderReq.orderId = shipHighFilterReq.orderId
        shipQueryOrderReq.deliverProvince = shipHighFilterReq.deliverProvince
        shipQueryOrderReq.deliverPort = shipHighFilterReq.deliverPort
        shipQueryOrderReq.deliverWharf = shipHighFilterReq.deliverWharf
        shipQueryOrderReq.despatchProvince = shipHighFilterReq.despatchProvince
        shipQueryOrderReq.despatchPort = shipHighFilterReq.despatchPort
        shipQueryOrderReq.despatchWharf = shipHighFilterReq.despatchWharf
        getViewModel(OrderShipModel::class.java).queryOrderList(shipQueryOrderReq)
    }

    @LiveDataMatch
    fun queryOrderListResult(res: TPage<OrderShipRespItem>?) {
        // A null page or a null list counts as failure, and nowPage steps back so the next
        // load-more asks for the same page again. For example, a failed page 3 drops nowPage to 2,
        // and the next load-more requests 3 again. Page 1 is never lowered.
        if (null == res || null == res.rootArray) {
            if (nowPage > 1) {
                nowPage--
            }
            view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.onLoadMoreFail()
            return
        }
        // The second argument is false only when the server reports page 1.
        view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.onRefreshCompale(res.rootArray, res.nowPage != 1)
        // Compares the local page with the server's totalPage. For example, nowPage 3 with
        // totalPage 3 marks everything loaded, while 2 of 3 calls onLoadMoreFail, the same call
        // the failure branch uses.
        if (nowPage >= res.totalPage) {
            view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.onLoadAllCompale()
        } else {
            view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.onLoadMoreFail()
        }
    }

    private fun initTime() {
        // Asks the cache server for the time. On success, an adapter redraw is posted to the list
        // layout; on failure, the server message is toasted; onError does nothing.
        ICacheServer.Builder.build().getTime(object : IHttpResponseListener<TRspBase<Long>> {
            override fun onSuccess(p0: TRspBase<Long>) {
                if (p0.isSuccess) {
                    val view = view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
                    view?.post(object : Runnable {
                        override fun run() {
                            adapter.notifyDataSetChanged()
                        }
                    })
                } else {
                    mShowToast(this@ShipIMListFragment, p0.msg, 1)
                }
            }

            override fun onError(p0: ResponeHandleException) {
            }
        })
    }

    @LiveDataMatch
    fun queryBondMoneySuccess(res: QueryShipBondMoneyResp?) {
        // A null result, or any result code other than "0000", shows the failure toast and stops
        // the chain before the dialog.
        if (null == res || "0000" != res.resultCode) {
            showToast("获取诚意金失败: " + res?.resultMsg)
            return
        }
        // Only the right button sends the claim. It uses selectedItem as it stands at click time,
        // and the dialog is dismissed after the claim is handed to the view model.
        showDialog(AlertTemple.Builder()
            .setTitle("提示")
            .setMessage("根据交易规则系统需要冻结您风险诚意金${res.money}元，确认继续吗？")
            .setRightClick(object: DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, _i: Int) {
                    val req = ClaimShipOrderReq()
                    req.orderId = selectedItem?.orderId
                    getViewModel(OrderShipModel::class.java).claimOrder(req)
                    dialogInterface.dismiss()
                }
            }).build(), true)
    }

    @LiveDataMatch
    fun queryBondMoneyError() {
    }

    @LiveDataMatch
    fun claimOrderResult(res: ClaimShipOrderResp?) {
        // The same "0000" check applies here. On success, the list is requested again at the
        // current nowPage without resetting it, and then AssignShipActivity opens for the claimed
        // order with "dispatch".
        if (null == res || "0000" != res.resultCode) {
            showToast("认领失败: " + res?.resultMsg)
            return
        }
        showToast("认领成功")
        request()
        AssignShipActivity.startContentUI(this@ShipIMListFragment.context, selectedItem?.orderId, "dispatch")
    }

    private val onLoadingListener = object :
        SwipeRefreshMoreLayout.OnLoadingListener {
        override fun onRefreshUI() {
            // Refresh always restarts at page 1.
            nowPage = 1
            request()
        }

        override fun onLoadMoreUI() {
            // Advances before requesting. If that page fails, queryOrderListResult undoes the
            // step.
            nowPage++
            request()
        }
    }
}
