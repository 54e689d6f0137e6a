/*
 * Fragment pager adapter that titles each page with the date field of the EpgTimeData at the same
 * index.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zalsaro.common.base.BaseFragmentPagerAdapter
import com.zalsaro.network.bean.EpgTimeData

class EpgDatePagerAdapter(
    manager: FragmentManager?, list: List<Fragment>,
    dateList: List<EpgTimeData>
) : BaseFragmentPagerAdapter(manager, list, true) {

    var dates: List<EpgTimeData>? = null

    init {
        dates = dateList;
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Needs one date per page; a shorter list throws on lookup.
        return dates!![position].date;
    }

}
