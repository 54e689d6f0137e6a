/*
 * Pager adapter that serves a replaceable fragment list with optional titles, and keeps only the
 * current page resumed.
 */
package com.zalsaro.common.comm.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zalsaro.common.base.BaseFragment

class FragmentPagerTitleAdapter(
    var fm: FragmentManager, list: List<Fragment>,
    var titleList: List<String>? = null
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  var fragmentList: List<Fragment> = list

  override fun getCount() = fragmentList.size

  override fun getItem(position: Int): Fragment = fragmentList[position]

  override fun getPageTitle(position: Int): CharSequence? {
    // Titles are read at the same position as fragments, so a non-null title list must be at least
    // as long as the fragment list.
    return titleList?.get(position)
  }

  fun setFragments(list: List<Fragment>) {
    // Drop the previously attached BaseFragments before swapping in the new list
    fm.run {
      val ft = beginTransaction()
      // Every BaseFragment the manager holds is removed, not only this pager's pages, before the
      // new list is set and the adapter is notified.
      this.fragments.forEach {
        if (it is BaseFragment) {
          ft.remove(it)
        }
      }
      ft.commit()
    }

    fragmentList = list
    notifyDataSetChanged()
  }
}
