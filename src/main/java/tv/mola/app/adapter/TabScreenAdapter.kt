/*
 * Feeds a fixed list of prebuilt fragments into ViewPager2, one page per entry, by position.
 */
package tv.mola.app.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabScreenAdapter(
    context: Fragment,
    val screenList: List<Fragment>
): FragmentStateAdapter(context){

    override fun getItemCount(): Int = screenList.size

    override fun createFragment(position: Int): Fragment =  screenList[position]
}
