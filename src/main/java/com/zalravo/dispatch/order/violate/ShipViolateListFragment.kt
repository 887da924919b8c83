/*
 * Shows a paged, pull-to-refresh list of breach applications and lets the user agree to or reject
 * one from its row. initData wires the adapter and listeners into the SwipeRefreshMoreLayout and
 * fires the first request. Refresh, load-more and a successful agree or reject all go through
 * request(), which asks ShipViolateModel for 20 rows at the current nowPage. Results come back
 * through the @LiveDataMatch handlers: the list handler passes rows on and marks the end of the
 * data, while the agree and reject handlers toast the outcome and reload page 1 on success.
 * Tapping a row opens the detail screen.
 */
package com.zalravo.dispatch.order.violate

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.LiveDataMatch
import com.zalravo.dispatch.R
import com.zalravo.dispatch.order.violate.model.ShipViolateModel
import com.zalravo.dispatch.order.violate.req.ApplyShipViolateReq
import com.zalravo.dispatch.order.violate.req.QueryShipViolateListReq
import com.zalravo.dispatch.order.violate.req.RejectShipViolateReq
import com.zalravo.dispatch.order.violate.resp.ApplyShipViolateResp
import com.zalravo.dispatch.order.violate.resp.QueryShipViolateListItem
import com.zalravo.dispatch.order.violate.resp.RejectShipViolateResp
import com.zalravo.http.base.TPage
import com.zalravo.refresh.SwipeRefreshMoreLayout
import com.zalravo.ui.AbstractUIStyleFragment
import com.zalravo.ui.AlertTemple

open class ShipViolateListFragment : AbstractUIStyleFragment<ShipViolateModel>() {

    private var adapter = ShipViolateAdapter()

    /**
     * One-based page index shared by request() and queryShipViolateListResult.
     */
    private var nowPage: Int = 1
    private val onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
        val item = adapter.getItem(i) as QueryShipViolateListItem
        // Opens the detail screen for the tapped row, keyed by its breachApplyId.
        ShipViolateDetailActivity.startUI(activity, item.breachApplyId, 1)
    }
    private val onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, i ->
        val item = adapter.getItem(i) as QueryShipViolateListItem
        // The tapped view's id picks the action. Agree and reject each open a confirmation dialog,
        // and only its right-hand button sends the request.
        when (view?.id) {
            R.id.txt_ship_violate_apply -> {
                // 同意
                val build = AlertTemple.Builder()
                    .setTitle("提示")
                    .setMessage("确定同意违约单么")
                    .setLeftText("取消")
                    .setLeftClick(DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                    .setRightText("同意")
                    .setRightClick(
                        DialogInterface.OnClickListener { dialog, which ->
                            val req = ApplyShipViolateReq()
                            // The request carries only the breachApplyId of the row captured when
                            // its button was tapped.
                            req.breachApplyId = item.breachApplyId
                            getViewModel(ShipViolateModel::class.java).applyShipViolate(req)
                            // The outcome arrives later, in applyShipViolateResult, not here.
                            dialog.dismiss()
                        }
                    ).build()
                showDialog(build, true)
            }
            R.id.txt_ship_violate_reject -> {
                val build = AlertTemple.Builder()
                    .setTitle("提示")
                    .setMessage("确定拒绝违约单么")
                    .setLeftText("取消")
                    .setLeftClick(DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                    .setRightText("拒绝")
                    .setRightClick(
                        DialogInterface.OnClickListener { dialog, which ->
                            val req = RejectShipViolateReq()
                            req.breachApplyId = item.breachApplyId
                            // The outcome arrives later, in rejectShipViolateResult.
                            getViewModel(ShipViolateModel::class.java).rejectShipViolate(req)
                            dialog.dismiss()
                        }
                    ).build()
                showDialog(build, true)
            }
            R.id.txt_ship_violate_cancel -> {
            }
        }

    }
    /**
     * Refresh restarts from page 1. Load more increments nowPage before requesting, and a failed
     * load steps it back, so nowPage names the last page loaded or being asked for.
     */
    private val onLoadingListener = object : SwipeRefreshMoreLayout.OnLoadingListener {
        override fun onRefreshUI() {
            nowPage = 1
            request()
        }

        override fun onLoadMoreUI() {
            nowPage++
            request()
        }

    }

    /**
     * The layout must contain a SwipeRefreshMoreLayout with id refresh_more_layout, because
     * initData and every result handler look it up by that id.
     */
    override fun getLayout() = R.layout.home_im_fragment

    override fun initData(view: View) {
        super.initData(view)
        view.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).let {
            it.setAdapter(adapter, true)
            it.setOnItemClickListener(onItemClickListener)
            it.setOnItemChildClickListener(onItemChildClickListener)
            it.setOnLoadingListener(onLoadingListener)
            it.setPadding(0, 0, 0, 0)
        }
        // The first load uses nowPage 1, set where the field is declared.
        request()
    }

    private fun request() {
        val req = QueryShipViolateListReq()
        // The page size is fixed at 20. Whether more pages remain is decided in the result handler
        // from the server's totalPage.
        req.pageSize = 20
        req.nowPage = nowPage
        getViewModel(ShipViolateModel::class.java).queryShipViolateList(req)
    }


    /**
     * The second argument to onRefreshCompale comes from the response's nowPage, not from the
     * field. If nowPage is 3 and totalPage is 3, the layout is told that everything has loaded
     * after the rows are passed on.
     */
    @LiveDataMatch(from = "")
    fun queryShipViolateListResult(res: TPage<QueryShipViolateListItem>?) {
        if (res != null && res.rootArray != null) {
            view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.let {
                it.onRefreshCompale(res.rootArray, res.nowPage != 1)
            }
            if (nowPage >= res.totalPage) {
                view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.onLoadAllCompale()
            }
        } else {
            // A null response or a null rootArray undoes the load-more increment. For example, a
            // failed request for page 3 leaves nowPage at 2. On page 1 the index stays at 1, but
            // the failure is still reported.
            if (nowPage > 1) {
                nowPage--
            }
            view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.let {
                it.onLoadMoreFail()
            }
        }
    }

    @LiveDataMatch(from = "同意违约结果")
    fun applyShipViolateResult(result: ApplyShipViolateResp?) {
        if (result != null) {
            // Only a resultCode of exactly "0000" counts as success. The list then reloads from
            // page 1.
            if (!TextUtils.isEmpty(result.resultCode) && "0000" == result.resultCode) {
                showToast("同意违约成功")
                nowPage = 1
                request()
            } else if (TextUtils.isEmpty(result.resultMsg)) {
                showToast("同意违约失败, 系统错误")
            } else {
                showToast("同意违约失败: ${result.resultMsg}")
            }
        } else {
            // A null response gets its own toast, separate from a failed code.
            showToast("同意违约失败, 系统异常")
        }

    }

    @LiveDataMatch(from = "拒绝违约结果")
    fun rejectShipViolateResult(result: RejectShipViolateResp?) {
        if (result != null) {
            if (!TextUtils.isEmpty(result.resultCode) && "0000" == result.resultCode) {
                showToast("拒绝违约成功")
                // As with agreeing, success resets nowPage and reloads the list from page 1.
                nowPage = 1
                request()
            } else if (TextUtils.isEmpty(result.resultMsg)) {
                showToast("拒绝违约失败, 系统错误")
            } else {
                showToast("拒绝违约失败: ${result.resultMsg}")
            }
        } else {
            showToast("拒绝违约失败, 系统异常")
        }

    }

    companion object {

        /**
         * Create a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance(status: Int): ShipViolateListFragment {
            return ShipViolateListFragment().apply {
                // The status is stored in the fragment arguments under the key "status", so it is
                // kept when the framework recreates the fragment.
                val bundle = Bundle()
                bundle.putInt("status", status)
                arguments = bundle
            }
        }

    }
}
