/*
 * Offers a text search by order ID over the same two tabs of bond records. tvDoSearch builds a new
 * FilterData holding only the typed text and passes it to the fragment on the current tab.
 * tvCancel closes the screen. The fragments here are new instances, separate from those in
 * WisdomBondListActivity.
 */
package com.zalravo.dispatch.wisdom.bond

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.dispatch.R
import com.zalravo.dispatch.wisdom.bond.fragment.WisdomBondAccountFragment
import com.zalravo.dispatch.wisdom.bond.fragment.WisdomFreedAccountFragment
import com.zalravo.dispatch.wisdom.bond.widget.WisdomBondSearchWidget
import kotlinx.android.synthetic.main.wisdom_bond_search_list_activity.*

class WisdomBondSearchListActivity : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {
    private val mTitles = arrayOf("冻结余额明细", "冻结/释放记录")
    companion object{
        @JvmStatic
        fun jumpPage(context: Context){
            context.startActivity(Intent(context,WisdomBondSearchListActivity::class.java))
        }
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvCancel-> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_bond_search_list_activity)
        initView()
    }

    private fun initView(){
        tvCancel.setOnClickListener(this)
        var list = arrayListOf<Fragment>()
        val fragment1 = WisdomBondAccountFragment()
        val fragment2 = WisdomFreedAccountFragment()
        list.add(fragment1)
        list.add(fragment2)
        // Each search starts from a new FilterData and sets only orderId, so an empty box sends
        // empty text. The fragment on the other tab is not refreshed.
        tvDoSearch.setOnClickListener(View.OnClickListener {
            val filterData = WisdomBondSearchWidget.FilterData()
            filterData.orderId = edtSearch.text.toString()
            if(tab_layout.currentTab == 0){
                fragment1.refreshFilterData(filterData)
            }else{
                fragment2.refreshFilterData(filterData)
            }
        })
        // Tab 0 is the bond account fragment and tab 1 the freed account fragment, matching
        // mTitles and the branch in the search listener.
        tab_layout.setViewPager(viwepager,mTitles,this,list)
    }
}
