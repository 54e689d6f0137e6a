/*
 * Fragment pager adapter that titles each page with the string at the same index in titles,
 * passing autoRefresh straight to the base class.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zalsaro.common.base.BaseFragmentPagerAdapter

class StringPagerAdapter(
    manager: FragmentManager?, list: List<Fragment?>,
    dateList: List<String>, autoRefresh: Boolean
) : BaseFragmentPagerAdapter(manager, list, autoRefresh) {

    var titles: List<String>? = null

    init {
        titles = dateList;
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles!![position];
    }


}
