/*
 * Shows one menu as a row of tabs over a pager. initView reads the menu id and VR flag from the
 * arguments and asks the view model to load that menu. Each value that menuData emits rebuilds the
 * title and child-fragment lists through populateTabs and then rewires the tab layout through
 * setupTabs. Every menu entry becomes a VodFragment page. Selecting a tab both restyles its title
 * and records a menu click through ActionTracker.
 */
package com.zalsaro.ott

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import app.viewmodel.HomeViewModel
import app.databinding3.SuperTabPagerBinding
import calbefen.ActionTracker
import java.util.ArrayList

class ClickGuard : BaseVMFragment<HomeViewModel, SuperTabPagerBinding>() {

    /**
     * Read from the arguments in initView. It is sent to loadMenuData and, as a string, recorded
     * with every menu click.
     */
    private var menuId = 0
    /**
     * Set from the arguments in initView before any data arrives, so every VodFragment built in
     * populateTabs gets the passed-in flag.
     */
    var isVR: Boolean = false
    /**
     * titles and fragments are parallel lists: index i of both belongs to menu entry i. The pager
     * adapter and trackMenuClick depend on that pairing.
     */
    private var titles: MutableList<String> = ArrayList()
    private var fragments: MutableList<Fragment> = ArrayList()
    /**
     * Holds the listener added by the last setupTabs so the next call can remove it. Without this,
     * each reload would stack one more listener.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    companion object {
        /**
         * The "menuId" and "isVR" keys must match the ones initView reads.
         */
        fun newInstance(menuId: Int, isVR: Boolean = false): ClickGuard {
            val args = Bundle()
            args.putInt("menuId", menuId)
            args.putBoolean("isVR", isVR)
            val fragment = ClickGuard()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewLayoutId(): Int = R.layout.fragment_vod_parent

    private fun populateTabs(data: HomeMenuData) {

        // Clearing first makes each emission replace the pages instead of appending to them. A
        // second load of 3 menus leaves 3 tabs, not 6.
        titles.clear()
        fragments.clear()

        data.menus.forEach {
            titles.add(it.menuName)
            fragments.add(VodFragment.newInstance(it.menuId, it.categoryId.toString(), true, isVR))
        }

    }

    private fun setupTabs() {

        // A new adapter is built on every emission over the same two list objects.
        val adapter = FragmentPagerTitleAdapter(childFragmentManager, fragments, titles)
        dataBinding.viewPager.adapter = adapter
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        // The position given here indexes both titles and the loaded menus in trackMenuClick.
        dataBinding.tabLayout.setTabletSelectListener { position ->

            trackMenuClick(position)
        }
        tabSelectedListener?.let { dataBinding.tabLayout.removeOnTabSelectedListener(it) }
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    try {
                        // customView!! throws when a tab has no custom view. The catch prints the
                        // error and leaves that title unstyled.
                        customView!!.findViewById<TextView>(com.zalsaro.common.R.id.tv_title).apply {
                            setTextAppearance(this@ClickGuard.context, R.style.Tab_Layout_Text)
                            isAllCaps = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    try {
                        customView!!.findViewById<TextView>(com.zalsaro.common.R.id.tv_title).apply {
                            setTextAppearance(
                                this@ClickGuard.context,
                                com.zalsaro.common.R.style.Menu_Unselected_Text_Style
                            )
                            isAllCaps = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }
        tabSelectedListener = listener
        dataBinding.tabLayout.addOnTabSelectedListener(listener)
        // Selects the first tab after the listener is attached. When there are no tabs, getTabAt
        // returns null and nothing happens.
        dataBinding.tabLayout.getTabAt(0)?.select()

    }

    override fun initVM(): HomeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

    override fun initView() {

        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from newInstance.
        menuId = requireArguments().getInt("menuId")
        isVR = requireArguments().getBoolean("isVR")
        viewModel.loadMenuData(true, menuId)
    }

    override fun startObserve() {
        // The observer is bound to the view lifecycle, and it!! throws if menuData emits null.
        viewModel.menuData.observe(viewLifecycleOwner) {
            populateTabs(it!!)
            setupTabs()
        }
    }

    private fun trackMenuClick(position : Int){
        // Records the position, that position's menu id, its title, the menu count and the parent
        // menuId. The id and the count fall back to 0 when menuData holds no value yet.
        ActionTracker.getInstance().recordMenuClick(position, viewModel.menuData.value?.menus?.get(position)?.menuId?:0 ,titles[position] , viewModel.menuData.value?.menus?.size?:0 , menuId.toString())
    }
}
