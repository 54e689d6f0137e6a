/*
 * A pager adapter over a mutable list of fragments. Null fragments are dropped when the list is
 * built and when one is added. Each add, and each removal that found its fragment, calls
 * notifyDataSetChanged.
 */
package com.zalsaro.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages of fragments that can be added and removed; autoRefresh makes the pager rebuild its pages on each change.
 */
open class BaseFragmentPagerAdapter @JvmOverloads constructor(
    fm: FragmentManager?,
    list: List<Fragment?> = emptyList(),
    private val autoRefresh: Boolean = false
) : FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments: MutableList<Fragment> = list.filterNotNull().toMutableList()

    fun addFragment(fragment: Fragment?) {
        fragments.add(fragment ?: return)
        notifyDataSetChanged()
    }

    fun removeFragment(fragment: Fragment?) {
        if (fragments.remove(fragment)) notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * POSITION_NONE makes the pager drop and recreate that page. With autoRefresh every page is
     * rebuilt. Otherwise only removed fragments are, and kept ones report their new index; for
     * example, after index 0 is removed, the old index 1 reports 0.
     */
    override fun getItemPosition(obj: Any): Int =
        if (autoRefresh || obj !in fragments) POSITION_NONE else fragments.indexOf(obj)
}
