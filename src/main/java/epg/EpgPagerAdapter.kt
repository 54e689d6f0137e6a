/*
 * Fragment pager adapter whose page titles are the dates of a parallel EpgTimeData list; it passes
 * true as the third base argument.
 */
package epg

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalsaro.common.base.BaseFragmentPagerAdapter
import com.zalsaro.network.bean.EpgTimeData

class EpgPagerAdapter(
    fm: FragmentManager?,
    list: List<Fragment>,
    private var dateList: List<EpgTimeData>
) : BaseFragmentPagerAdapter(fm, list, true) {
    /**
     * Each page position must have a date entry; a shorter date list throws.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return dateList[position].date
    }
}
