/*
 * Shows a paged, filterable list of bond account records in a pull-to-refresh layout, with pages
 * loaded through an IPstBondAccount presenter. Refresh, load-more and refreshFilterData each build
 * a ReqWisdomBondAccount from a page number and the filter held in mData, then call queryList.
 * Results come back through onQueryListSuccess or onQueryListError. nowPage holds the last page
 * the server returned, and the next load-more counts from it. Every query call uses ?., so it does
 * nothing while iPstBondAccount is null.
 */
package com.zalravo.dispatch.wisdom.bond.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.wisdom.bond.adapter.WisdomBondListAdapter
import com.zalravo.dispatch.wisdom.bond.widget.WisdomBondSearchWidget
import com.zalravo.http.base.TPage
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.pstwisdom.IPstBondAccount
import com.zalravo.refresh.SwipeRefreshMoreLayout
import com.zalravo.ui.AbstractUIMVPFragment
import com.zalravo.wisdom.ReqWisdomBondAccount
import com.zalravo.wisdom.RspWisdomBondAccount
import kotlinx.android.synthetic.main.wisdom_bond_list_fragment.view.*

class WisdomBondAccountFragment : AbstractUIMVPFragment<BaseViewModel>(), IPstBondAccount.IViewBondAccountView {

    // Set only by createPresenter, which builds it once and returns the same instance on later
    // calls.
    private var iPstBondAccount:IPstBondAccount? = null

    // The filter last given to refreshFilterData. While it is null, requests carry only the page
    // number.
    private var mData:WisdomBondSearchWidget.FilterData? = null

    // Starts at 1 and is overwritten by each successful response's nowPage.
    private var nowPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.wisdom_bond_list_fragment,container,false)
    }

    // Stores the filter so that later refresh and load-more requests reuse it, then asks for page
    // 1 directly. nowPage is not reset here; it follows the page number in the response instead.
    fun refreshFilterData(data:WisdomBondSearchWidget.FilterData){
        mData = data
        val req = ReqWisdomBondAccount()
        req.nowPage = 1
        mData?.let {
            req.startMoney = it.startMoney
            req.endMoney = it.endMoney
            req.freezeDateS = it.freezeDateS
            req.freezeDateE = it.freezeDateE
            req.orderId = it.orderId
        }
        iPstBondAccount?.queryList(req)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataView(view)
    }

    private fun initDataView(view: View){
        view.swipe_refresh_more_layout.setAdapter(WisdomBondListAdapter(),true)
        view.swipe_refresh_more_layout.setOnLoadingListener(object :SwipeRefreshMoreLayout.OnLoadingListener{
            override fun onLoadMoreUI() {
                val req = ReqWisdomBondAccount()
                // Asks for the page after nowPage, e.g. with page 2 shown this asks for page 3.
                req.nowPage = nowPage + 1
                mData?.let {
                    req.startMoney = it.startMoney
                    req.endMoney = it.endMoney
                    req.freezeDateS = it.freezeDateS
                    req.freezeDateE = it.freezeDateE
                    req.orderId = it.orderId
                }
                iPstBondAccount?.queryList(req)
            }

            override fun onRefreshUI() {
                val req = ReqWisdomBondAccount()
                nowPage = 1
                req.nowPage = nowPage
                mData?.let {
                    req.startMoney = it.startMoney
                    req.endMoney = it.endMoney
                    req.freezeDateS = it.freezeDateS
                    req.freezeDateE = it.freezeDateE
                    req.orderId = it.orderId
                }
                iPstBondAccount?.queryList(req)
            }
        })
        // Starts the first load as soon as the list is set up, before any filter has been applied.
        view.swipe_refresh_more_layout.onAutoRefresh()
    }

    override fun createPresenter(): IPresenter<*>? {
        if (iPstBondAccount == null)iPstBondAccount = IPstBondAccount.Builder.build()
        return iPstBondAccount
    }

    override fun onQueryListSuccess(data: TPage<RspWisdomBondAccount>) {
        // Taken from the response rather than the request, so a page the server adjusts still
        // drives the next load-more.
        nowPage = data.nowPage
        // The second argument is true only for pages after the first. Page 1 gives false, and page
        // 3 gives true.
        view!!.swipe_refresh_more_layout.onRefreshCompale(data.rootArray,data.nowPage>1)
        // Marks the list fully loaded once nowPage reaches totalPage, for example at page 4 of 4.
        // When totalPage is 0, this step is skipped.
        if (nowPage>=data.totalPage && data.totalPage>0){
            view!!.swipe_refresh_more_layout.onLoadAllCompale()
        }
    }

    // The message is not used. Every failure is reported to the layout as a failed load-more,
    // including a failed first-page refresh.
    override fun onQueryListError(msg: String) {
        view!!.swipe_refresh_more_layout.onLoadMoreFail()
    }
}
