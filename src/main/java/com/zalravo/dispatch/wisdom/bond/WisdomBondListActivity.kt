/*
 * Shows two fragment tabs of bond account records with a drop-down filter panel above them. A tap
 * on tvSearch or ivDown toggles the panel and flips the expand flag that tracks whether it is
 * open. Saving in the panel closes it and resets the flag. It also colours the search label and
 * arrow blue when any filter value is set, and passes the filter to the fragment on the current
 * tab only. tvSearchV1 opens WisdomBondSearchListActivity instead, which has its own tabs.
 */
package com.zalravo.dispatch.wisdom.bond

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.util.setVisible
import com.zalravo.dispatch.wisdom.bond.fragment.WisdomBondAccountFragment
import com.zalravo.dispatch.wisdom.bond.fragment.WisdomFreedAccountFragment
import com.zalravo.dispatch.wisdom.bond.widget.WisdomBondSearchWidget
import com.zalravo.mvp.IPresenter
import com.zalravo.ui.AbstractUIMVPActivity
import kotlinx.android.synthetic.main.wisdom_bond_list_activity.*

class WisdomBondListActivity : AbstractUIMVPActivity<BaseViewModel>(), View.OnClickListener {
    // Tab titles, matched by position to the fragments added in initView.
    private val mTitles = arrayOf("冻结余额明细", "冻结/释放记录")
    companion object{
        @JvmStatic
        fun jumpPage (context: Context){
            // Starts the activity with no extras, so callers pass only a context.
            context.startActivity(Intent(context,WisdomBondListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_bond_list_activity)
        initView()
    }

    private fun initView(){
        var list = arrayListOf<Fragment>()
        val fragment1 = WisdomBondAccountFragment()
        val fragment2 = WisdomFreedAccountFragment()
        list.add(fragment1)
        list.add(fragment2)
        // The list order fixes the tab indices: 0 is the bond account fragment and 1 the freed
        // account fragment, and the filter listener depends on this order.
        tab_layout.setViewPager(viwepager,mTitles,this,list)
        tvSearchV1.setOnClickListener(this)
        tvSearch.setOnClickListener(this)
        ivDown.setOnClickListener(this)
        ivBack.setOnClickListener(this)
        //v1筛选
        filterView.listenerV1 = object : WisdomBondSearchWidget.Listener{
            override fun onSaveListener(
                data: WisdomBondSearchWidget.FilterData,
                view: View,
                setEmptyValue: Boolean
            ) {
                // Closing the panel here must also clear expand. Otherwise the next tap on
                // tvSearch or ivDown would try to close a panel that is already hidden.
                view.setVisible(false)
                expand = false
                // A blue label and arrow mark an active filter. An all-empty filter returns them
                // to the grey look.
                if (data.allEmpty()){
                    ivDown.setImageResource(R.drawable.base_gray_arrow_down)
                    tvSearch.setTextColor(ContextCompat.getColor(this@WisdomBondListActivity,R.color.text_33))
                }else{
                    tvSearch.setTextColor(ContextCompat.getColor(this@WisdomBondListActivity,R.color.text_blue))
                    ivDown.setImageResource(R.drawable.base_blue_arrow_down)
                }
                // Only the visible tab's fragment receives the new filter, and the other tab keeps
                // the filter it had.
                if(tab_layout.currentTab == 0){
                    fragment1.refreshFilterData(data)
                }else{
                    fragment2.refreshFilterData(data)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSearchV1-> WisdomBondSearchListActivity.jumpPage(this)
            R.id.ivBack-> this.finish()
            // tvSearch and ivDown run this same toggle. The arrow points up while the panel is
            // open and down while it is closed.
            R.id.tvSearch-> if (expand) {
                expand = false
                ivDown.setImageResource(R.drawable.base_gray_arrow_down)
                tvSearch.setTextColor(ContextCompat.getColor(this,R.color.text_33))
                filterView.setVisible(false)
            } else {
                expand = true
                ivDown.setImageResource(R.drawable.base_gray_arrow_up)
                tvSearch.setTextColor(ContextCompat.getColor(this,R.color.text_33))
                filterView.setVisible(true)
            }
            R.id.ivDown-> if (expand) {
                expand = false
                ivDown.setImageResource(R.drawable.base_gray_arrow_down)
                tvSearch.setTextColor(ContextCompat.getColor(this,R.color.text_33))
                filterView.setVisible(false)
            } else {
                expand = true
                ivDown.setImageResource(R.drawable.base_gray_arrow_up)
                tvSearch.setTextColor(ContextCompat.getColor(this,R.color.text_33))
                filterView.setVisible(true)
            }
        }
    }

    // True while filterView is open. The toggle sets it, and saving a filter clears it.
    private var expand = false

    // This screen creates no presenter.
    override fun createPresenter(): IPresenter<*>? {
        return null
    }
}
