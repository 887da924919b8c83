/*
 * Shows a paged, filterable list of freeze and release records, with pages loaded through an
 * IPstFreedAccount presenter. Its flow matches the bond account list: refresh, load-more and
 * refreshFilterData build a ReqWisdomFreedAccount from a page number plus the filter in mData,
 * then call queryList. Answers arrive through onQueryListSuccess or onQueryListError. nowPage
 * records the page last returned, and load-more asks for the one after it. While iPstFreedAccount
 * is null, every query call does nothing.
 */
package com.zalravo.dispatch.wisdom.bond.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.wisdom.bond.adapter.WisdomFreedListAdapter
import com.zalravo.dispatch.wisdom.bond.widget.WisdomBondSearchWidget
import com.zalravo.http.base.TPage
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.pstwisdom.IPstFreedAccount
import com.zalravo.refresh.SwipeRefreshMoreLayout
import com.zalravo.ui.AbstractUIMVPFragment
import com.zalravo.wisdom.ReqWisdomFreedAccount
import com.zalravo.wisdom.RspWisdomFreedAccount
import kotlinx.android.synthetic.main.wisdom_freed_list_fragment.view.*

class WisdomFreedAccountFragment : AbstractUIMVPFragment<BaseViewModel>(),IPstFreedAccount.IViewFreedAccountView  {

    // Built once by createPresenter and reused on later calls.
    private var iPstFreedAccount:IPstFreedAccount? = null

    // The filter last set through refreshFilterData. Until it is set, requests carry only the page
    // number.
    private var mData:WisdomBondSearchWidget.FilterData? = null

    // Begins at 1 and is replaced by the nowPage of every successful response.
    private var nowPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.wisdom_freed_list_fragment,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataView(view)
    }

    private fun initDataView(view: View){
        view.swipe_refresh_more_layout.setAdapter(WisdomFreedListAdapter(),true)
        view.swipe_refresh_more_layout.setOnLoadingListener(object :SwipeRefreshMoreLayout.OnLoadingListener{
            override fun onLoadMoreUI() {
                val req = ReqWisdomFreedAccount()
                // The page after nowPage is requested, so after page 2 this requests page 3.
                req.nowPage = nowPage + 1
                mData?.let {
                    req.startMoney = it.startMoney
                    req.endMoney = it.endMoney
                    req.freezeDateS = it.freezeDateS
                    req.freezeDateE = it.freezeDateE
                    req.orderId = it.orderId
                }
                iPstFreedAccount?.queryList(req)
            }

            override fun onRefreshUI() {
                val req = ReqWisdomFreedAccount()
                // Resetting to 1 matters only until the response arrives, because
                // onQueryListSuccess overwrites nowPage.
                nowPage = 1
                req.nowPage = nowPage
                mData?.let {
                    req.startMoney = it.startMoney
                    req.endMoney = it.endMoney
                    req.freezeDateS = it.freezeDateS
                    req.freezeDateE = it.freezeDateE
                    req.orderId = it.orderId
                }
                iPstFreedAccount?.queryList(req)
            }
        })
        // Triggers the first load as soon as the listener is installed, with no filter yet.
        view.swipe_refresh_more_layout.onAutoRefresh()
    }

    // Keeps the filter for later refresh and load-more calls and immediately requests page 1 with
    // it.
    fun refreshFilterData(data:WisdomBondSearchWidget.FilterData){
        mData = data
        val req = ReqWisdomFreedAccount()
        req.nowPage = 1
        mData?.let {
            req.startMoney = it.startMoney
            req.endMoney = it.endMoney
            req.freezeDateS = it.freezeDateS
            req.freezeDateE = it.freezeDateE
            req.orderId = it.orderId
        }
        iPstFreedAccount?.queryList(req)
    }

    override fun createPresenter(): IPresenter<*>? {
        if (iPstFreedAccount == null)iPstFreedAccount = IPstFreedAccount.Builder.build()
        return iPstFreedAccount
    }

    override fun onQueryListSuccess(data: TPage<RspWisdomFreedAccount>) {
        // Follows the page number the server reports, not the one that was requested.
        nowPage = data.nowPage
        // The flag passed with the rows is true only when the page is past the first: false for
        // page 1, true for page 2.
        view!!.swipe_refresh_more_layout.onRefreshCompale(data.rootArray,data.nowPage>1)
        // Once nowPage is at or beyond totalPage, for example page 3 of 3, no more pages are
        // offered. A totalPage of 0 leaves load-more open.
        if (nowPage>=data.totalPage && data.totalPage>0){
            view!!.swipe_refresh_more_layout.onLoadAllCompale()
        }
    }

    // The error text is discarded. The layout is told that a load-more failed, whichever request
    // failed.
    override fun onQueryListError(msg: String) {
        view!!.swipe_refresh_more_layout.onLoadMoreFail()
    }
}
