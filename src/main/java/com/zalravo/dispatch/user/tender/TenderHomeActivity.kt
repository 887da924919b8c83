/*
 * Hosts the three tender tabs in a swipeable pager with a sliding tab strip, and holds the search
 * keyword that every tab reads on each request. The toolbar search icon opens the search screen
 * with the current keyword. When that screen returns an OK result for SEARCH, the keyword is
 * replaced and only the tab on screen reloads.
 */
package com.zalravo.dispatch.user.tender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.user.tender.adapter.TenderPagerAdapter
import com.zalravo.ui.AbstractUIStyleActivity
import com.zalravo.ui.toolbar.BaseUIToolber

class TenderHomeActivity : AbstractUIStyleActivity<BaseViewModel>() {

    /**
     * Read by each TenderFragment when it builds a request, so a change reaches a tab only on that
     * tab's next load.
     */
    var noticeName = ""
    private var pagerAdapter: TenderPagerAdapter? = null


    companion object {
        const val SEARCH = 1
        @JvmStatic
        fun startContentUI(context: Context?) {
            context?.apply {
                context.startActivity(Intent(this, TenderHomeActivity::class.java))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tender)
        findViewById<BaseUIToolber>(R.id.toolbar).setTitle("招投标")
        findViewById<BaseUIToolber>(R.id.toolbar).setBackFinish()
        findViewById<BaseUIToolber>(R.id.toolbar).setRightIconAndOnClick(R.mipmap.search) { TenderSearchActivity.startContentUI(this@TenderHomeActivity,noticeName, SEARCH) }
        init()
    }

    private fun init() {
        val title = listOf("进行中", "待开始", "我的")
        // Positions 0, 1 and 2 match PROCESSING, TO_START and MINE, and line up with the titles
        // above.
        val fragments = listOf(TenderFragment.newFragment(0), TenderFragment.newFragment(1), TenderFragment.newFragment(2))
        pagerAdapter = TenderPagerAdapter(supportFragmentManager, fragments, title)
        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(findViewById<ViewPager>(R.id.viewPager))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode==RESULT_OK&&requestCode== SEARCH){
            // A missing extra resets the keyword to an empty string.
            noticeName=data?.getStringExtra("noticeName")?:""
            // Only the visible tab reloads here; the other tabs keep their old rows until they
            // next load.
            pagerAdapter?.getItem(findViewById<ViewPager>(R.id.viewPager).currentItem)?.refresh()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
