/*
 * A search screen that lists budget income records matching the text typed in its edit box,
 * fetched through an IPstWisdomBudget presenter. Each text change is copied into searchKey and
 * shows or hides the clear icon. Enter or the 搜索 button first checks that key, then sends a
 * first-page request to the presenter, whose onSuccess or onError updates the
 * SwipeRefreshMoreLayout. queryType is set once in onCreate from the launch extra and goes out as
 * the finance type on every request. Tapping a row opens one of three detail screens, chosen by
 * its ordType.
 */
package com.zalravo.dispatch.wisdom.budget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.wisdom.budget.adapter.WisdomBudgetAllAdapter
import com.zalravo.http.base.TPage
import com.zalravo.pst.wisdom.IPstWisdomBudget
import com.zalravo.refresh.SwipeRefreshMoreLayout
import com.zalravo.req.ReqQueryBudget
import com.zalravo.rsp.RspBudgetIncome
import com.zalravo.ui.AbstractUIMVPActivity

class WisdomBudgetSearchActivity : AbstractUIMVPActivity<BaseViewModel>(), IPstWisdomBudget.IVWisdomBudget, View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context, index: Int) {
            val intent = Intent(context, WisdomBudgetSearchActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

    /**
     * createPresenter fills this once and reuses it; queryFirstPage sends nothing while it is
     * still null.
     */
    private var pstWisdomBudget: IPstWisdomBudget? = null


    /**
     * Each view is looked up on first access, so none of them may be touched before setContentView
     * in onCreate has run.
     */
    private val imgback: ImageView by lazy {
        findViewById<ImageView>(R.id.img_back)
    }
    private val edSearch:EditText by lazy {
        findViewById<EditText>(R.id.ed_search)
    }
    private val imgSearchClear:ImageView by lazy {
        findViewById<ImageView>(R.id.img_search_clear)
    }
    private val btnSearch:TextView by lazy {
        findViewById<TextView>(R.id.btn_search)
    }
    private val refreshMoreLayout: SwipeRefreshMoreLayout by lazy {
        findViewById<SwipeRefreshMoreLayout>(com.zalravo.comm.widget.R.id.swipe_refresh_more_layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_budget_search_activity)
        imgback.setOnClickListener(this)
        btnSearch.setOnClickListener(this)
        imgSearchClear.setOnClickListener(this)
        edSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Clearing the box, by hand or with the clear icon, empties searchKey and hides the
            // icon again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNullOrEmpty()) {
                    imgSearchClear.visibility = View.GONE
                }else {
                    imgSearchClear.visibility = View.VISIBLE
                }

                searchKey = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // This is read once per creation, and the resulting string is sent as financeType by
        // queryFirstPage.
        queryType = when (intent.getIntExtra("index", 0)) {
            1 -> "1"
            2 -> "2"
            else -> ""
        }
        edSearch.setOnKeyListener(object :View.OnKeyListener{
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only the key release starts a search, so one Enter press sends one request, not
                // one for the press and one for the release.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.action == KeyEvent.ACTION_UP) {
                    if (searchKey.isNullOrEmpty()) {
                        showToast("请输入搜索运单号")
                        // Returning false leaves the Enter event unconsumed when there is no text.
                        return false
                    }
                    // The keyboard is hidden only if the input method reports itself active.
                    val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE)  as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                    }

                    queryFirstPage()
                    return true
                }
                return false
            }

        })
        refreshMoreLayout?.let {
            val adapter = WisdomBudgetAllAdapter()
            val emptyView = CommEmptyView.creatorDef(it.context)
            it.setAdapter(adapter, true)
            it.setEmptyView(emptyView)
            // 搜索 reloads through here: the first page for the typed text, as Enter asks
            it.setOnLoadingListener(object : SwipeRefreshMoreLayout.OnLoadingListener {
                override fun onRefreshUI() = queryFirstPage()

                override fun onLoadMoreUI() {}
            })
            // ordType 1 opens the recharge detail and 2 the cash detail; any other value,
            // including null, opens the order detail, which also receives fundMode.
            it.setOnItemClickListener { adapter, view, position ->
                val ordType = (adapter.data[position] as RspBudgetIncome).ordType
                val recordId = (adapter.data[position] as RspBudgetIncome).recordId
                if(TextUtils.equals("1",ordType)){//充值
                    WisdomRechargeDetailActivity.startContentUI(it.context,recordId,ordType)
                }else if(TextUtils.equals("2",ordType)){//提现
                    WisdomCashDetailActivity.startContentUI(it.context,recordId,ordType)
                }else{//订单
                    WisdomBudgetDetailActivity.startContentUI(it.context,recordId,ordType,fundMode)
                }
            }
        }
    }

    override fun onSuccess(data: TPage<RspBudgetIncome>) {
        // A page number of 0 is treated as 1, so the flag below is false for it. Only a reply for
        // page 2 or later passes true; for example, nowPage 3 gives 3 > 1.
        if (data.nowPage == 0) {
            data.nowPage = 1
        }
        refreshMoreLayout.onRefreshCompale(data.rootArray, data.nowPage > 1)
    }

    override fun onError(error: String?) {
        // Every failure shows a toast and is then passed to the layout as a load-more failure,
        // whichever request caused it.
        showToast(error)
        refreshMoreLayout.onLoadMoreFail()
    }

    override fun createPresenter(): IPstWisdomBudget {
        // The presenter is built on the first call only; later calls return the same instance.
        if (pstWisdomBudget == null) {
            pstWisdomBudget = IPstWisdomBudget.Builder.build()
        }
        return pstWisdomBudget!!
    }

    // Enter and 搜索 always ask for the first page of 10 rows. It filters by the
    // edit box text under the plate number field.
    private fun queryFirstPage() {
        var reqQueryBudget = ReqQueryBudget()
        reqQueryBudget.nowPage = 1
        reqQueryBudget.pageSize = 10
        reqQueryBudget.financeType = queryType
        reqQueryBudget.plateNumber = edSearch.text.toString()
        pstWisdomBudget?.queryData(reqQueryBudget)
    }

    /**
     * This is assigned only in onCreate, from the launch extra, and holds "1", "2" or an empty
     * string.
     */
    private var queryType: String = ""
    /**
     * Nothing in this class changes it from its empty default; whatever it holds when a row is
     * tapped goes to WisdomBudgetDetailActivity for order rows.
     */
    internal var fundMode: String = ""
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_back -> {
                finish()
            }
            R.id.btn_search -> {
                // The check uses searchKey, which the TextWatcher keeps equal to the box text.
                if (searchKey.isNullOrEmpty()) {
                    showToast("请输入运单号搜索")
                    return
                }
                refreshMoreLayout.onAutoRefresh()

            }
            R.id.img_search_clear -> {
                // Setting empty text fires onTextChanged, which hides this icon and empties
                // searchKey.
                edSearch.setText("")
            }


        }
    }

    /**
     * This is used only for the empty checks; requests read the edit box directly.
     */
    private var searchKey = ""
}
