/*
 * Shows the quote history for one tender. The launching intent carries bidNum and expectId.
 * onCreate wires up the toolbar, the list and the TenderModel observer, then asks the model for
 * the history once. Results arrive through the tenderQuoteHistoryListV1 LiveData and are flattened
 * into one adapter list, third round first. In that list a blank TenderQuoteHistoryRes that
 * carries only a title acts as a round header. The observer is registered before refresh runs,
 * because refresh needs the lateinit viewModel that initViewModel sets.
 */
package com.zalravo.dispatch.user.tender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.adapter.TenderQuoteHistoryAdapterV1
import com.zalravo.dispatch.user.tender.bean.TenderQuoteHistoryReq
import com.zalravo.dispatch.user.tender.bean.TenderQuoteHistoryRes
import com.zalravo.dispatch.user.tender.bean.TenderQuoteHistoryV1
import com.zalravo.dispatch.user.tender.model.TenderModel
import com.zalravo.ui.AbstractUIStyleActivity
import com.zalravo.ui.toolbar.BaseUIToolber

/**
 * @description 招标报价-报价记录页
 */
class TenderQuoteHistoryActivityV1 : AbstractUIStyleActivity<BaseViewModel>() {
    companion object {
        const val BID_NUM = "bidNum"
        const val EXPECT_ID ="expectId"

        @JvmStatic
        fun jumpPage(context: Context, bidNum: String, expectId: String) {
            val intent = Intent(context, TenderQuoteHistoryActivityV1::class.java)
            intent.putExtra(BID_NUM, bidNum)
            intent.putExtra(EXPECT_ID, expectId)
            context.startActivity(intent)
        }
    }

    private lateinit var viewModel: TenderModel
    /**
     * Read lazily from the launching intent; either value is null when the extra was never put,
     * for instance if the page was started without jumpPage.
     */
    private val bidNum: String? by lazy { intent.getStringExtra(BID_NUM) }
    private val expectId :String?  by lazy { intent.getStringExtra(EXPECT_ID)}

    private val mAdapter = TenderQuoteHistoryAdapterV1()

    private fun getLayout(): Int {
        return R.layout.activity_tender_quote_history_v1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        bindView()
        initData()
    }

    /**
     * This ends by calling initViewModel, so the view model exists before initData triggers
     * refresh later in onCreate.
     */
    private fun initView(){
        findViewById<BaseUIToolber>(R.id.toolbar).setTitle("历史报价")
        //初始化列表
        mAdapter.bindToRecyclerView(findViewById(R.id.swipeRefreshMoreLayout))
        findViewById<RecyclerView>(R.id.swipeRefreshMoreLayout).apply {
            adapter=mAdapter
            layoutManager=LinearLayoutManager(this@TenderQuoteHistoryActivityV1)
            addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(10f)))
        }

        initViewModel()
    }

    /**
     * 页面初始化
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(TenderModel::class.java)
        viewModel.tenderQuoteHistoryListV1.observe(this, Observer {
            onTenderRouteListSuccess(it)
        })
    }

    /**
     * 查询报价历史
     */
    private fun refresh() {
        // A null or empty expectId is sent as "0"; the other arguments, null, 10 and 1, are passed
        // as they stand on every call.
        val req = TenderQuoteHistoryReq(
            null,
            if (expectId.isNullOrEmpty()) "0" else expectId,
            10,
            1
        )
        viewModel.queryTenderQuoteHistoryListV1(req)
    }

    /**
     * A null result is ignored and leaves the list as it was, and an empty round gets no header.
     * Example: returnList3 with 2 entries, returnList2 empty, returnList1 with 3 entries and
     * bidNum "2" gives [第三轮 header, 2 rows, 第一轮 header, 3 rows], which is 7 items.
     */
    private fun onTenderRouteListSuccess(data: TenderQuoteHistoryV1?) {
        data?.let {
            val list = mutableListOf<TenderQuoteHistoryRes>()
            if (data.returnList3.size > 0) {
                val resHead = TenderQuoteHistoryRes()
                resHead.title = "第三轮"
                list.add(resHead)
                list.addAll(data.returnList3)
            }
            if (data.returnList2.size > 0) {
                val resHead = TenderQuoteHistoryRes()
                resHead.title = "第二轮"
                list.add(resHead)
                list.addAll(data.returnList2)
            }
            if (data.returnList1.size > 0) {
                val resHead = TenderQuoteHistoryRes()
                // When bidNum is "1" the first-round header is built but never added, so its rows
                // follow directly; the example above then gives 6 items. A null bidNum does not
                // equal "1", so it still gets the header.
                if(TextUtils.equals(bidNum,"1")){
                    resHead.title = ""
                }else{
                    resHead.title = "第一轮"
                    list.add(resHead)
                }

                list.addAll(data.returnList1)
            }
            // setNewData replaces whatever the adapter held, so each result redraws the whole
            // list.
            mAdapter.setNewData(list)
        }
    }

    private fun bindView() {
        initView()
    }

    private fun initData() {
        refresh()
    }
}
