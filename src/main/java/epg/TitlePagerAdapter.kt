/*
 * Fragment pager adapter that takes page titles from a string list by position; a position past
 * the list throws.
 */
package epg

import androidx.fragment.app.FragmentManager
import com.zalsaro.common.base.BaseFragmentPagerAdapter

class TitlePagerAdapter(fm: FragmentManager, private var titleList: List<String>) :
    BaseFragmentPagerAdapter(fm) {

    override fun getPageTitle(position: Int): String {
        return titleList[position]
    }
}
