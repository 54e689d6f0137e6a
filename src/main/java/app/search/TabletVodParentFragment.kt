/*
 * Builds a tabbed pager of short-video categories from HomeViewModel's menu data. Each menu entry
 * gives a tab title and a ShortVideoFragment for its category id. Every menuData emission rebuilds
 * both lists and a new pager adapter, then selects the first tab. A tab listener restyles the
 * selected and unselected titles, and user tab picks are reported to ActionTracker.
 */
package app.search

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.databinding.AbstractTabPagerBinding
import app.shortvideo.ui.ShortVideoFragment
import app.viewmodel.HomeViewModel
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.home.R
import calbefen.ActionTracker
import pager.TitledFragmentPagerAdapter

class TabletVodParentFragment : BaseVMFragment<HomeViewModel, AbstractTabPagerBinding>() {

    private val selectedIndex: MutableLiveData<Int> = MutableLiveData()

    /**
     * menuNames and menuFragments are index-aligned: entry i of each belongs to menu i.
     */
    private val menuNames: MutableList<String> = ArrayList()
    private val menuFragments: MutableList<Fragment> = ArrayList()

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_fragment_vod_parent
    }

    override fun startObserve() {
        // The fragment's view is the lifecycle owner here, so updates arrive only while this
        // fragment's view exists. Null menu data throws.
        viewModel.menuData.observe(viewLifecycleOwner) { data ->
            updateMenus(data!!)
            setupViewPager()
        }
    }

    private fun updateMenus(data: HomeMenuData) {
        // Clearing first makes a new emission replace the tabs instead of appending to them.
        menuNames.clear()
        menuFragments.clear()

        data.menus.forEach {
            menuNames.add(it.menuName)
            // The category id is passed as a string. Each emission creates new page fragments.
            menuFragments.add(ShortVideoFragment.createInstance(it.categoryId.toString()))
        }
    }

    private fun setupViewPager() {
        // childFragmentManager makes the pages children of this fragment.
        val menuAdapter = TitledFragmentPagerAdapter(childFragmentManager!!, menuFragments, menuNames)
        dataBinding.viewPager.setAdapter(menuAdapter)
        // Creates one tab per adapter page, titled from menuNames.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)

        dataBinding.tabLayout.setTabletSelectListener { index ->
            setTabSelectedByUser(true)
            reportMenuSelected(index)
        }

        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    try {
                        // A tab without a custom view makes the !! throw, and the catch below
                        // absorbs that, so such tabs keep their default style.
                        val currentTab = it.customView!!.findViewById<TextView>(com.zalsaro.common.R.id.tv_title)
                        currentTab.setTextAppearance(context, com.zalsaro.common.R.style.Tablet_Tab_Layout_Text)
                        currentTab.isAllCaps = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    try {
                        val currentTab = it.customView!!.findViewById<TextView>(com.zalsaro.common.R.id.tv_title)
                        currentTab.setTextAppearance(context, com.zalsaro.common.R.style.Tablet_Menu_Unselected_Text_Style)
                        currentTab.isAllCaps = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })

        // Selecting the first tab triggers onTabSelected so it gets the selected style. With no
        // menus getTabAt returns null and nothing happens.
        val tab = dataBinding.tabLayout.getTabAt(0)
        tab?.select()
    }

    private var tabSelectedByUser = false

    override fun initVM(): HomeViewModel {
        // The HomeViewModel is constructed directly, not through ViewModelProvider, so it is not
        // stored in any ViewModelStore.
        return HomeViewModel()
    }

    override fun initView() {
        // Menu data is requested only when an index is stored in selectedIndex. With no value
        // nothing loads and no tabs appear.
        selectedIndex.value?.let { viewModel.loadMenuData(true, it) }
    }

    fun getSelectedIndex() = selectedIndex

    fun setTabSelectedByUser(value: Boolean) {
        tabSelectedByUser = value
    }

    /**
     * The index must be valid for both menus and menuNames, or the lookups throw. The !! also
     * throws if menuData, menus or menuId is null. Example: index 1 of 4 menus sends 1, that
     * menu's id, its name, 4, and the stored index as text, or "null" if none is set.
     */
    private fun reportMenuSelected(index: Int) {
        ActionTracker.getInstance().recordMenuClick(
            index,
            viewModel.menuData.value?.menus?.get(index)?.menuId!!,
            menuNames[index],
            viewModel.menuData.value?.menus?.size!!,
            selectedIndex.value.toString()
        )
    }
}
