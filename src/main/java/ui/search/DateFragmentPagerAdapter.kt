/*
 * Serves a fixed list of fragments as pager pages, titled from dateList by the same index;
 * behavior 1 resumes only the current page, and the empty destroyItem leaves off-screen pages in
 * place.
 */
package ui.search

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class DateFragmentPagerAdapter(
    fm: FragmentManager,
    private val list: List<Fragment>,
    private val dateList: List<String>
) : FragmentPagerAdapter(fm, 1 /* resume only the current fragment */) {

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * dateList needs at least as many entries as list, which sets the count.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return dateList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Pages are kept, nothing is destroyed
    }
}
