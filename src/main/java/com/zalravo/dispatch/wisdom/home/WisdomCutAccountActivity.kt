/*
 * Lets the user pick another sub-account to switch to. The launcher passes the current
 * subsidiaryId, and initData sends it in a ReqWisdomCutAccount through the presenter's
 * queryOtherAccounts. The presenter answers in onCutAccountSuccess, which replaces the adapter's
 * list. Item taps go to the adapter's reFreshItem, and confirming reads the adapter's chosen
 * account back. If that account has a subsidiaryId, it is posted on the UI RxBus and the screen
 * closes. bindView runs before initData, so the list is wired up before any result can arrive.
 */
package com.zalravo.dispatch.wisdom.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.ApplicationEntity
import com.zalravo.dispatch.R
import com.zalravo.dispatch.wisdom.Utils.dp2px
import com.zalravo.dispatch.wisdom.home.adapter.WisdomCutAccountAdapter
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.wisdom.IPstWisdomCutAccount
import com.zalravo.refresh.SwipeRefreshMoreLayout
import com.zalravo.req.ReqWisdomCutAccount
import com.zalravo.req.RspWisdomCutAccount
import com.zalravo.rsp.PageArrayList
import com.zalravo.ui.AbstractUIMVPActivity

class WisdomCutAccountActivity : AbstractUIMVPActivity<BaseViewModel>(), IPstWisdomCutAccount.IVWisdomCutAccountView,View.OnClickListener {

    private val tvClose by lazy { findViewById<TextView>(R.id.tvClose) }
    private val tvSure by lazy { findViewById<TextView>(R.id.tvSure) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    /**
     * Holds both the listed accounts and the selection that tvSure reads.
     */
    private val mAdapter = WisdomCutAccountAdapter()
    /**
     * Built once and returned from createPresenter, so the presenter given to the base activity is
     * the same one initData queries.
     */
    private val iPstCutAccout = IPstWisdomCutAccount.Builder.build()

    override fun onCutAccountSuccess(data: PageArrayList<RspWisdomCutAccount>) {
        // Only the page's arrayList is used, and it replaces any earlier rows instead of appending
        // to them.
        mAdapter.setNewData(data.arrayList)
    }

    override fun createPresenter(): IPresenter<*> {
        return iPstCutAccout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_cut_account_activity)
        bindView()
        initData()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tvClose -> {
                finish()
            }
            R.id.tvSure -> {
                //判断是否选择的账户
                val rspWisdomCutAccount = mAdapter.getRspWisdomCutAccount()
                // If nothing is chosen, or the choice has no subsidiaryId, the tap is ignored and
                // the screen stays open.
                if (TextUtils.isEmpty(rspWisdomCutAccount.subsidiaryId)) {
                    return
                }
                // The account object itself is the bus event, so subscribers listening for
                // RspWisdomCutAccount receive the choice.
                ApplicationEntity.getRxBusEvent().rxBusPostUI(rspWisdomCutAccount)
                finish()
            }
        }
    }

    private fun bindView(){
        mAdapter.bindToRecyclerView(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        // Spacing between items is 14dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(SwipeRefreshMoreLayout.SpaceItemDecoration(14f.dp2px()))
        // Only the tapped position matters; reFreshItem records the selection and redraws the
        // list.
        mAdapter.setOnItemClickListener { _, view, i ->
            mAdapter.reFreshItem(i)
        }
        tvClose.setOnClickListener(this)
        tvSure.setOnClickListener(this)
    }

    private fun initData(){
        // getStringExtra returns null when the extra is absent.
        var subsidiaryId = intent.getStringExtra("subsidiaryId")
        // Both null and empty become "", so the request always carries a non-null id. Example: a
        // launch without the extra sends "".
        if (TextUtils.isEmpty(subsidiaryId)) {
            subsidiaryId = ""
        }
        iPstCutAccout.queryOtherAccounts(ReqWisdomCutAccount().apply {
            this.subsidiaryId = subsidiaryId
        })
    }

    companion object {
        /**
         * @param subsidiaryId 子账户id
         * 剔除当前使用子账户
         */
        fun startContentUI(activity: FragmentActivity, subsidiaryId: String){
            // The id is stored under "subsidiaryId", the key initData reads.
            val intent = Intent(activity,WisdomCutAccountActivity::class.java)
            intent.putExtra("subsidiaryId", subsidiaryId)
            activity.startActivity(intent)
        }
    }

}
