/*
 * Pages through a fixed fragment list with matching titles, resuming only the visible page.
 */
package com.zalravo.dispatch.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseFragmentPagerAdapter<T : Fragment>(
        fm: FragmentManager,
        private val fragmentList: List<T>,
        private val fragmentTitle: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int) = fragmentList[position]

    /**
     * Using the shorter list keeps getPageTitle in range; for example, 3 fragments and 2 titles
     * give 2 pages.
     */
    override fun getCount() = fragmentList.size.coerceAtMost(fragmentTitle.size)

    override fun getPageTitle(position: Int) = fragmentTitle[position]

}
