/*
 * Shows two cargo lists for one route, outbound and return, as pages of a ViewPager kept in step
 * with a two-segment tab bar. newInstance starts the activity with the route id as an extra, and
 * onCreate reads that extra lazily when the two fragments are first built. Tapping a tab moves the
 * pager, and swiping a page moves the tab, so either control drives the other. The back image
 * finishes the activity.
 */
package com.zalravo.dispatch.home.convection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.home.fragment.ConvectionSourceFragment
import com.zalravo.mvp.IPresenter
import com.zalravo.ui.AbstractUIMVPActivity

/**
 * 功能描述：货源页，分去程货源，返程货源
 */
class ConvectionSourceActivity : AbstractUIMVPActivity<BaseViewModel>(){

    companion object {
        /**
         * Does nothing when context is null. Otherwise the route id travels under the "routeId"
         * key, which is the same key the routeId property reads back.
         */
        @JvmStatic
        fun newInstance(context: Context?, routeId: String) {
            if (context == null) return
            val intent = Intent(context, ConvectionSourceActivity::class.java)
            intent.putExtra("routeId", routeId)
            context?.startActivity(intent)
        }
    }

    /**
     * These titles share their order with mFragments: index 0 is outbound cargo and index 1 is
     * return cargo. MyPagerAdapter takes its page titles from here by position.
     */
    private val mTitles = arrayOf("去程货", "返程货")
    private val mFragments = ArrayList<Fragment>()
    /**
     * Lazy, so routeId is read from the intent only when onCreate adds this fragment. The second
     * argument, 1 here and 2 for the return fragment, is what tells the two lists apart.
     */
    private val goSourceFragment: ConvectionSourceFragment by lazy { ConvectionSourceFragment.newInstance(routeId,1) }
    private val returnSourceFragment: ConvectionSourceFragment by lazy { ConvectionSourceFragment.newInstance(routeId,2) }
    private val ivBack: ImageView? by lazy { findViewById<ImageView>(R.id.iv_back)}

    private val viewPager: ViewPager?  by lazy { findViewById(R.id.view_pager) }
    private val segmentTabLayout: SegmentTabLayout by lazy { findViewById(R.id.segmentTabLayout) }
    /**
     * Null when the activity was started without the "routeId" extra.
     */
    private val routeId: String? by lazy { intent.getStringExtra("routeId") }

    override fun createPresenter(): IPresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_convection_source)
        // getCount reads this list, so both fragments are added before the adapter is attached.
        mFragments.add(goSourceFragment)
        mFragments.add(returnSourceFragment)
        viewPager?.adapter = MyPagerAdapter(supportFragmentManager)
        segmentTabLayout.setTabData(mTitles)
        // The tab listener and the page listener update each other by position. The indices line
        // up only because mTitles and mFragments keep the same order.
        segmentTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewPager?.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                segmentTabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        ivBack?.setOnClickListener {
            finish()
        }
    }


    /**
     * getItem returns the instances already held in mFragments rather than building new ones, so
     * each position always maps to the same fragment object.
     */
    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }
}
