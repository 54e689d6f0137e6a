package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager of the home screens (phone and tablet): one page per fragment of the given list, which the
 * home fills from the server menus and then calls notifyDataSetChanged.
 */
class FragmentListPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    // Pages are rebuilt whenever the menu list changes.
    override fun getItemPosition(item: Any) = POSITION_NONE
}
