/*
 * Serves a fixed list of tender fragments with their tab titles. Under
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.zalravo.dispatch.user.tender.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalravo.dispatch.user.tender.TenderFragment

class TenderPagerAdapter constructor(
    fm: FragmentManager,
    private val fragmentList: List<TenderFragment>,
    private val fragmentTitle: List<String>,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): TenderFragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        // Uses the shorter list. For example, 3 fragments and 2 titles give 2 pages, so
        // getPageTitle never indexes past the titles.
        return fragmentList.size.coerceAtMost(fragmentTitle.size)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitle[position]
    }
}
