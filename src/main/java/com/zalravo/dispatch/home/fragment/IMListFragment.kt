/*
 * Shows one status tab's paged list of cargo orders and handles what a dispatcher does on each
 * row: open details, claim, cancel a claim, offer, assign and contact the owner. Clicks send
 * requests through IMModel, and the LiveData observers set up in onViewCreated react to the
 * replies by opening the next dialog or screen. selectedItem is set on every child click and read
 * later by the bond-money and match callbacks, so those replies act on the last row clicked.
 * Reloads come from onResume, an RxBus search event and a successful cancel, and all of them go
 * through the refresh layout, whose listener sets nowPage before request builds the query.
 */
package com.zalravo.dispatch.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.ApplicationEntity
import com.zalravo.dispatch.R
import com.zalravo.dispatch.cargos.CargoBulkDetailActivity
import com.zalravo.dispatch.cargos.CargoBulkOfferActivity
import com.zalravo.dispatch.cargos.CargoDetailActivity
import com.zalravo.dispatch.cargos.CargoListAdapter
import com.zalravo.dispatch.cargos.CargosOfferActivity
import com.zalravo.dispatch.cargos.CargosQueryMoneyDialog
import com.zalravo.dispatch.cargos.ToClaimActivity
import com.zalravo.dispatch.home.bean.BondMoneyReq
import com.zalravo.dispatch.home.bean.CancelMatchReq
import com.zalravo.dispatch.home.bean.ConsultingOrderReq
import com.zalravo.dispatch.home.bean.IMReq
import com.zalravo.dispatch.home.bean.MatchOrderReq
import com.zalravo.dispatch.home.model.IMModel
import com.zalravo.dispatch.order.assign.AssignActivity
import com.zalravo.dispatch.util.callPhone
import com.zalravo.dispatch.util.mShowToast
import com.zalravo.dispatch.util.showDialogFragment
import com.zalravo.dispatch.wight.CheckDialog
import com.zalravo.dispatch.wight.OrderConsultDialog
import com.zalravo.dispatch.wight.OrderConsultDialogV2
import com.zalravo.dispatch.wight.OrderConsultDialogV3
import com.zalravo.http.base.RspTQueryMoney
import com.zalravo.http.base.TPage
import com.zalravo.http.base.TRspBase
import com.zalravo.http.server.ResponeHandleException
import com.zalravo.imgoods.CargoBean
import com.zalravo.match.MatchResult
import com.zalravo.mvp.IHttpResponseListener
import com.zalravo.order.AssignBean
import com.zalravo.pst.imcargos.IPstImCargos
import com.zalravo.refresh.SwipeRefreshMoreLayout
import com.zalravo.req.ReqCallVirtualTelephone
import com.zalravo.req.RspCallVirtualTelephone
import com.zalravo.server.UserCacheData
import com.zalravo.server.common.ICacheServer
import com.zalravo.util.UtilTool

import rx.functions.Action1

class IMListFragment : Fragment() {

    /**
     * Assigned in onViewCreated; every listener that uses it is attached there too, so it is set
     * before any click can reach it.
     */
    private lateinit var viewModel: IMModel

    var adapter = CargoListAdapter()
    /**
     * Stays null until a row child is clicked; if it is still null when a reply arrives, the order
     * and dispatch ids sent become "".
     */
    internal var selectedItem: CargoBean? = null // 本次操作获取和缓存Params
    /**
     * Starts at 1. A refresh resets it to 1, a load-more adds 1 before the request, and a failed
     * load takes it back by 1.
     */
    private var nowPage = 1//当前页
    /**
     * Both filters are overwritten by each RxBus search event. An event with a null
     * relationTabType sets it to "", not back to the default "2".
     */
    var searchString = ""
    private var relationTabType = "2"

    companion object {
        /**
         * The status stored here is read back in request; values other than 0, 1 and 2, or a
         * missing argument, become -1.
         */
        @JvmStatic
        fun newInstance(status: Int) = IMListFragment().apply {
            val bundle = Bundle()
            bundle.putInt("status", status)
            this.arguments = bundle
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_im_fragment, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model is scoped to the fragment, but the observers use viewLifecycleOwner, so a
        // recreated view registers fresh observers and the old ones are dropped.
        viewModel = ViewModelProvider(this).get(IMModel::class.java)
        viewModel.bondMoney.observe(viewLifecycleOwner, Observer { this@IMListFragment.queryDispatcherBondMoneySuccess(it) })
        viewModel.callVirtualPhone.observe(viewLifecycleOwner, Observer { this@IMListFragment.onCallVirtualTelephone(it) })
        viewModel.cargoList.observe(viewLifecycleOwner, Observer { this@IMListFragment.dispatchOrderListSuccess(it) })
        viewModel.matchOrder.observe(viewLifecycleOwner, Observer { this@IMListFragment.dispatcherMatchOrderSuccess(it) })
        viewModel.cancelMatch.observe(viewLifecycleOwner, Observer { this@IMListFragment.dispatcherCancelMatchSuccess(it) })
        viewModel.error.observe(viewLifecycleOwner, Observer { this@IMListFragment.mShowToast(it.message) })

        val iRefreshMore = view.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
        iRefreshMore.setAdapter(this.adapter, true)
        iRefreshMore.setOnItemClickListener(onItemClickListener)
        iRefreshMore.setOnItemChildClickListener(onItemChildClickListener)
        iRefreshMore.setOnLoadingListener(onLoadingListener)
        iRefreshMore.setPadding(0, 0, 0, 0)

        // A null event is ignored; a null search text becomes "" before the list reloads.
        ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstImCargos.RIntentData::class.java,
            Action1 {
                it ?: return@Action1
                searchString = it.searchStr ?: ""
                relationTabType = it.relationTabType ?: ""
                refresh()
            }
        )
    }

    /**
     * Reloads the list every time the fragment returns to the foreground, so changes made in the
     * screens it opened are shown.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        // Does nothing when the view is not created, for example when an RxBus event arrives after
        // the view is destroyed.
        view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.onAutoRefresh()
    }

    //======================================================联系货主===========================================================

    //联系货主点击事件触发
    internal fun handleAdvisory(item: CargoBean) {
        // Picks the contact flow from delistShowPhone; any value other than "1", "2" or "3" does
        // nothing.
        when (item.delistShowPhone) {
            "1" -> {//固定400电话咨询
                // Logs the consultation with the logged-in mobile, then dials
                // delistShowPhoneNumber at once, without waiting for the reply.
                val orderId = item.orderId ?: ""
                val phoneNumber = UserCacheData.getRLogin().mobile
                viewModel.consultingOrder(ConsultingOrderReq(orderId, phoneNumber))
                // 去拨打400电话
                callPhone(context, item.delistShowPhoneNumber)

            }
            "2" -> {//原联系电话
                var straLocalPhone = ""
                // Normalises the device number: a leading +86 is removed, then only the last 11
                // characters are kept. For example, "+8613812345678" becomes "13812345678". Any
                // exception is printed, and the number keeps whatever value it had reached.
                try {
                    straLocalPhone = UtilTool.getNativePhoneNumber(context)
                    if (straLocalPhone!!.startsWith("+86")) {
                        straLocalPhone = straLocalPhone.replaceFirst("\\+86".toRegex(), "")
                    }
                    if (straLocalPhone.length > 11) {
                        straLocalPhone = straLocalPhone.substring(straLocalPhone.length - 11).toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // With no usable device number, the logged-in account's mobile is offered instead.
                if (straLocalPhone.isBlank()) {
                    val loginBean = UserCacheData.getRLogin()
                    getConsultDialog(loginBean.mobile, item)
                } else {
                    getConsultDialog(straLocalPhone, item)
                }
            }
            "3" -> {//留电预约400电话咨询,可选择号码
                var straLocalPhone = ""
                try {
                    straLocalPhone = UtilTool.getNativePhoneNumber(context)
                    if (straLocalPhone.startsWith("+86")) {
                        straLocalPhone = straLocalPhone.replaceFirst("\\+86".toRegex(), "")
                    }
                    if (straLocalPhone.length > 11) {
                        straLocalPhone = straLocalPhone.substring(straLocalPhone.length - 11).toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The dialog is filled with the device number, which may be blank. On commit, the
                // consultation is logged with the number the user chose, and then the displayed
                // number is dialled.
                OrderConsultDialogV3().apply {
                    this.num = straLocalPhone
                    setCommit {
                        viewModel.consultingOrder(ConsultingOrderReq(item.orderId ?: "", mobile = it))
                        callPhone(this@IMListFragment.context, item.delistShowPhoneNumber)
                    }
                }.show(this)
            }
        }
    }


    //点击原电话/输入电话电话弹框
    internal fun getConsultDialog(localPhone: String, item: CargoBean) {
        // onCall asks the model for a virtual number for localPhone; the reply reaches
        // onCallVirtualTelephone, which dials it. onChangeNum opens an input dialog whose commit
        // reopens this dialog with the new number, so the user can change it any number of times.
        OrderConsultDialogV2().apply {
            this.num = localPhone
            this.onCall = {
                viewModel.callVirtualTelephone(ReqCallVirtualTelephone(item.orderId ?: "", mobile = localPhone))
            }
            this.onChangeNum = {
                OrderConsultDialog().apply {
                    setCommit {
                        getConsultDialog(it, item)
                    }
                }.show(this@IMListFragment)
            }
        }.show(this)
    }


    private val onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
            // The row is treated as a CargoBean. orderType "1" opens the less-than-truckload
            // detail and "2" the bulk detail; other types do nothing.
            val bean = adapter?.getItem(position) as CargoBean
            when (bean.orderType) {
                "1" -> { // 零担
                    CargoDetailActivity.startUI(context, bean)
                }
                "2" -> { // 大宗
                    CargoBulkDetailActivity.startUI(context, bean)
                }
            }


        }
    }


    private val onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
            val bean = adapter?.getItem(position) as CargoBean
            // Stored before branching because the bond-money, match and cancel replies arrive
            // later and need this row.
            selectedItem = bean
            when (view?.id) {
                R.id.toRenling -> {
                    // A bulk claim ("2") only asks for confirmation and then opens the claim
                    // screen. A less-than-truckload claim ("1") first queries the bond money, and
                    // the reply is handled in queryDispatcherBondMoneySuccess.
                    when (bean.orderType) {
                        "2" -> {
                            val dialog = CheckDialog(CheckDialog.Builder(object : CheckDialog.CheckListener {
                                override fun onCancel() {
                                    super.onCancel()
                                }

                                override fun onDetermine() {
                                    ToClaimActivity.startUI(activity, bean.orderId, bean)
                                }
                            }, content = "确认认领吗？")
                            )
                            showDialogFragment(this@IMListFragment.parentFragmentManager, dialog, "check")
                        }
                        "1" -> viewModel.queryDispatcherBondMoney(BondMoneyReq(bean.orderId ?: "", "0", "1"))
                    }

                }
                R.id.toSelect -> {
                    AssignActivity.startContentUI(context, AssignBean.getAssignBean(bean))
                }
                R.id.toOffer -> {
                    when (bean.orderType) {
                        "2" -> CargoBulkOfferActivity.startActivity(activity, bean.orderId, bean.freightType, bean.cargoCategory, bean.haveInvoice, bean.expectId, "0")
                        "1" -> CargosOfferActivity.startActivity(activity, bean.orderId, "", bean.freightType, bean.blockMoney)
                    }
                }
                R.id.ivAdvisory -> handleAdvisory(bean)
                // 取消认领
                R.id.cancleCuohe -> {
                    val dialog = CheckDialog(CheckDialog.Builder(object : CheckDialog.CheckListener {
                        override fun onCancel() {
                            super.onCancel()
                        }

                        override fun onDetermine() {
                            // The cancel goes through the bond-money query with dispatcherType
                            // "2". That reply's dispatcherType decides whether the release prompt
                            // or the payment dialog appears.
                            viewModel.queryDispatcherBondMoney(BondMoneyReq(bean.orderId ?: "", dispatcherType = "2"))
                        }
                    }, content = "确认取消认领吗？"))
                    showDialogFragment(this@IMListFragment.parentFragmentManager, dialog, "check")
                }
            }
        }
    }


    //更新 刷新控件
    private val onLoadingListener = object : SwipeRefreshMoreLayout.OnLoadingListener {
        // A refresh always restarts from page 1.
        override fun onRefreshUI() {//刷新
            nowPage = 1
            request()
        }

        override fun onLoadMoreUI() {//加载更多
            // The page is advanced before the request; if that load fails,
            // dispatchOrderListSuccess steps it back.
            nowPage++
            request()
        }
    }


    // 列表请求
    private fun request() {
        // The time request runs alongside the list request and does not hold it back; its success
        // only redraws the rows.
        initTime()// 设置请求时间
        // Turns the stored status into the tab code. For example, status 1 gives IMReq(search,
        // tab, "1", null, page). Only status 0 sends "1" as the fourth argument, and an unknown
        // status sends "" as the status code.
        var statusCode: Int? = arguments?.getInt("status", -1) ?: -1
        statusCode = when (statusCode) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> -1
        }

        val req = IMReq(searchString, relationTabType, when (statusCode
            ) {
                0 ->"0"
                1 ->"1"
                2 ->"2"
            else -> ""
            }, if (statusCode == 0) ((1)).toString() else null, nowPage.toString())
        viewModel.dispatchOrderList(req)
    }

    private fun initTime() {
        ICacheServer.Builder.build().getTime(object : IHttpResponseListener<TRspBase<Long>> {
            override fun onSuccess(result: TRspBase<Long>) {
                if (result.isSuccess()) {
                    // The redraw is posted to the refresh layout, so it runs on the view's message
                    // queue after the current pass. Errors from the time call are ignored.
                    view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.post(Runnable { adapter.notifyDataSetChanged() })
                } else {
                    this@IMListFragment.mShowToast(result.getMsg(), 1)
                }
            }

            override fun onError(e: ResponeHandleException) {
            }
        })
    }

    ///列表返回数据
    private fun dispatchOrderListSuccess(res: TPage<CargoBean>?) {
        // A null response or a null rootArray is reported as a failed load, and nowPage steps back
        // to the last loaded page.
        if (res == null || res.rootArray == null) {
            if (nowPage > 1) nowPage--
            view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.onLoadMoreFail()
        } else {
            // Passes true for any page other than 1, so the layout can tell a first page from an
            // added one.
            view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.onRefreshCompale(res.rootArray, (res.nowPage) != 1)
            // Marks the list as fully loaded once nowPage reaches totalPage. For example, with
            // totalPage 3 this happens after page 3 loads; a totalPage of 0 marks it at once.
            if (nowPage >= res.totalPage) view?.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.onLoadAllCompale()
        }
    }

    // 是否支付金额
    private fun queryDispatcherBondMoneySuccess(res: RspTQueryMoney<String>?) {
        // A null or failed reply is dropped without any message.
        if (res != null && res.isSuccess) {
            if (res.dispatcherType == "2") {
                val dialog = CheckDialog(CheckDialog.Builder(object : CheckDialog.CheckListener {
                    override fun onCancel() {
                        super.onCancel()
                    }

                    override fun onDetermine() {
                        // Cancels the match for the last clicked row after the user accepts
                        // releasing the amount in res.data.
                        viewModel.dispatcherCancelMatch(CancelMatchReq(selectedItem?.orderId
                                ?: "", selectedItem?.dispatchId ?: ""))
                    }
                }, content = "根据交易规则系统需要释放您风险诚意金" + res.data + "元，确认继续吗？"))
                showDialogFragment(parentFragmentManager, dialog, "check")
            } else {
                // Builds the payment prompt from res.msg. When isCycle is "1", it adds a line
                // saying settlement is due within res.cycle days after unloading.
                val builder = SpannableStringBuilder()
                val orderDetail = SpannableString(res.msg)
                if (TextUtils.equals(res.isCycle, "1")) {
                    val statusDetail = SpannableString("\n此运单预计卸货完成后" + res.cycle + "天内结款")
                    statusDetail.setSpan(ForegroundColorSpan(Color.parseColor("#ff602e")), 0, statusDetail.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(orderDetail).append(statusDetail)
                } else builder.append(orderDetail)
                val dialog = CargosQueryMoneyDialog(context, builder.toString(), res.hyperlinks)
                dialog.setSubmitClickedListener(object : CargosQueryMoneyDialog.ISubmitListener {
                    override fun onButtonClicled() {
                        // Confirming sends the match request with res.data as the amount, or ""
                        // when it is null.
                        viewModel.dispatcherMatchOrder(MatchOrderReq(selectedItem?.orderId ?: "", selectedItem?.dispatchId ?: "", res.data ?: ""))
                    }
                })
                dialog.show()
            }
        }
    }

    private fun onCallVirtualTelephone(res: RspCallVirtualTelephone?) {
        // A null reply passes a null number to callPhone.
        callPhone(context, res?.virtualNumber)
    }

    // 再确认弹框处理
    private fun dispatcherMatchOrderSuccess(res: MatchResult?) {
        // Copies the match flag onto the selected row, then opens assignment for it. A null result
        // opens assignment with the row unchanged, and a null selectedItem does nothing.
        selectedItem?.let {
            res?.let { result -> it.dispatcherMatch = result.isDispatcherMatch }
            AssignActivity.startContentUI(context, AssignBean.getAssignBean(it))
        }
    }

    // 取消认领成功回调
    private fun dispatcherCancelMatchSuccess(res: Any?) {
        // The reply body is ignored; the list reloads to drop or update the cancelled claim.
        refresh()// 直接刷新列表
    }
}
