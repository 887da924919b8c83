/*
 * Shows one tab of tender notices as a paged, pull-to-refresh list and sends taps on rows and row
 * buttons to the detail, sign-up and quote screens. After the view is created, init wires the view
 * model's tenderList and error streams and the list listeners. refresh then starts the list's auto
 * refresh, whose callback resets nowPage and calls request. Load-more advances nowPage before
 * requesting, and both observers read nowPage to decide between a first and a later page, or to
 * step back after a failure. The search keyword is read from the hosting TenderHomeActivity on
 * every request.
 */
package com.zalravo.dispatch.user.tender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.adapter.TenderAdapter
import com.zalravo.dispatch.user.tender.bean.TenderReq
import com.zalravo.dispatch.user.tender.bean.TenderRes
import com.zalravo.dispatch.user.tender.bean.showNoticeFlag
import com.zalravo.dispatch.user.tender.model.TenderModel
import com.zalravo.dispatch.util.getDp
import com.zalravo.dispatch.util.mShowToast
import com.zalravo.http.base.TPage
import com.zalravo.refresh.SwipeRefreshMoreLayout
import com.zalravo.ui.AbstractUIStyleFragment

class TenderFragment : AbstractUIStyleFragment<BaseViewModel>() {

    /**
     * 1-based page of the most recent request; both observers read it, so each response is judged
     * against the page asked for last.
     */
    private var nowPage: Int = 1
    private lateinit var viewModel: TenderModel
    private lateinit var root: View
    /**
     * Tab kind sent to the server as a string; it is set from the fragment arguments in init and
     * stays PROCESSING until then.
     */
    private var type = PROCESSING


    companion object {
        const val PROCESSING = 0 //进行中
        const val TO_START = 1 //待开始
        const val MINE = 2 //我的

        @JvmStatic
        fun newFragment(type_: Int): TenderFragment {
            val fragment = TenderFragment()
            val bundle = Bundle()
            bundle.putInt("type", type_)
            fragment.arguments = bundle
            return fragment

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        root = inflater.inflate(R.layout.fragment_tender, container, false)
        return root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first, because refresh relies on the loading listener and the view model
        // that init sets up.
        init()
        refresh()
    }

    private fun init() {
        viewModel = ViewModelProvider(this).get(TenderModel::class.java)
        viewModel.tenderList.observe(viewLifecycleOwner, Observer { queryNoticeListSuccess(it) })
        viewModel.error.observe(viewLifecycleOwner, Observer {
            // A failed load-more steps the page back and reopens load-more, so the same page is
            // asked for again.
            if (nowPage > 1) nowPage--
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onLoadMoreFail()
            mShowToast(it.message)
        })
        // Falls back to PROCESSING when no arguments were set.
        type = arguments?.getInt("type", PROCESSING) ?: PROCESSING
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).apply {
            setAdapter(TenderAdapter(), true)
            addItemDecorationSize(getDp(7))
            setOnItemClickListener(onItemClickListener)
            setOnItemChildClickListener(onItemChildClickListener)
            setOnLoadingListener(onLoadingListener)
        }
    }

    fun refresh() {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    private fun request() {
        // The hosting context must be TenderHomeActivity, since the search keyword is read from
        // it, and the cast fails otherwise; page and type go out as strings.
        viewModel.queryNoticeList(
            TenderReq(
                type = "$type",
                nowPage = "$nowPage",
                noticeName = (context as TenderHomeActivity).noticeName
            )
        )
    }

    private val onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val tenderRes = adapter?.getItem(position) as? TenderRes
            TenderDetailActivity.startContentUI(context, tenderRes?.noticeCode, tenderRes?.showNoticeFlag())

}
    private val onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val tenderRes = adapter?.getItem(position) as? TenderRes
            when (view?.id) {
                // Null fields become empty strings here and for button4, while button2, button3
                // and button5 pass nulls through unchanged.
                R.id.button1 -> TenderSignUpActivity.startContentUI(
                    context,
                    tenderRes?.noticeCode ?: "",
                    tenderRes?.signUpId ?: ""
                )
                R.id.button2 -> TenderQuoteActivity.startContentUI(
                    context, tenderRes?.noticeCode, tenderRes?.state
                )
                R.id.button3 -> {
                    val tenderText = view.findViewById<TextView>(R.id.button3)
                    val text = tenderText.text
                    // only quote-related labels open the quote page
                    when {
                        text == "第一轮报价"
                                || text == "第二轮报价"
                                || text == "第三轮报价"
                                || text == "报价"
                                || text == "调整第一轮报价"
                                || text == "调整第二轮报价"
                                || text == "调整第三轮报价"
                                || text == "调整报价"
                        -> TenderQuoteActivity.startContentUI(
                            context,
                            tenderRes?.noticeCode,
                            tenderRes?.state
                        )
                    }


                }
                R.id.button4 -> TenderSignUpDetailActivity.startContentUI(
                    context,
                    tenderRes?.noticeCode ?: "",
                    tenderRes?.signUpId ?: ""
                )
                // Sends the fixed state "5" instead of the row's own state.
                R.id.button5 -> TenderQuoteActivity.startContentUI(
                    context,
                    tenderRes?.noticeCode,
                    "5"
                )
            }

    }

    private val onLoadingListener = object : SwipeRefreshMoreLayout.OnLoadingListener {
            override fun onLoadMoreUI() {
                // The page is advanced before the request so the response counts as a later page;
                // the error observer undoes this on failure.
                nowPage++
                request()
            }

            override fun onRefreshUI() {
                // A refresh always restarts at page 1, so the next result is treated as the first
                // page.
                nowPage = 1
                request()
            }

        }

    /**
     * A null page is ignored and leaves the list as it was.
     */
    private fun queryNoticeListSuccess(res: TPage<TenderRes>?) {
        res?.run {
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).apply {
                // map returns the same objects, each stamped with the time this response arrived.
                rootArray.map {
                    it.androidSysMil = System.currentTimeMillis()
                    it
                }.run {
                    // The second argument tells the layout whether this is a later page (nowPage 2
                    // or more) or the first one.
                    onRefreshCompale(this, nowPage > 1)
                }
                // Ends load-more once the last page is reached, for example after page 3 when
                // totalPage is 3; a totalPage of 0 or 1 ends it on the first page.
                if (nowPage >= res.totalPage) {
                    onLoadAllCompale()
                }
            }
        }
    }

}
