/*
 * Phone home screen that builds its pages from the menus HomeViewModel loads. onCreate sets a
 * pager adapter over the fragment list and requests the menus. The menuData observer then caches
 * the data, refills that list with one fragment per menu, refreshes the adapter and hands the
 * menus and pager to the navigation bar. The list is mutated in place, so the adapter shows the
 * new pages only after notifyDataSetChanged.
 */
package com.zalsaro.ott

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding3.HomeBindingBase
import app.shortvideo.ui.ShortVideoFragment
import app.viewmodel.HomeViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.expand.viewExpand.newFragmentInstance
import com.zalsaro.common.mobile.fragment.EmptyFragment
import com.zalsaro.common.router.RouterPath
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.ott.liveEvent.LiveEventScheduleFragment
import pager.FragmentListPagerAdapter

/**
 * 手机首页：按服务端菜单生成底部导航和各页 Fragment
 */
@Route(path = RouterPath.MOBILE_HOME)
class HomeActivity : BaseVMActivity<HomeViewModel, HomeBindingBase>() {

    private val fragments: MutableList<Fragment> = ArrayList()

    override fun initVM(): HomeViewModel {
        return ViewModelProvider(this)[HomeViewModel::class.java]
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_home
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.viewPager.adapter = FragmentListPagerAdapter(supportFragmentManager, fragments)
        dataBinding.homeSearch.setOnClickListener { open(RouterPath.MOBILE_SEARCH) }
        viewModel.loadMenuData(true)
    }

    override fun startObserve() {
        viewModel.menuData.observe(this) { data ->
            if (data == null) {
                return@observe
            }
            UserInfoUtils.saveMenuCache(data)
            // Clearing first keeps pages from piling up when menu data arrives again.
            fragments.clear()
            data.menus.forEach { fragments.add(menuFragment(it)) }
            dataBinding.viewPager.adapter?.notifyDataSetChanged()
            dataBinding.navigationBar.setData(data.menus, false, dataBinding.viewPager)
        }
    }

    /**
     * Picks one menu's page by its type. For example, a "vr" menu with no child menus gets a
     * VodFragment with its category id as a string and the VR flag true, and one with children
     * gets ClickGuard. Unknown types, and a user page whose router lookup returns null, fall back
     * to an empty fragment.
     */
    private fun menuFragment(menu: HomeMenuData.Menu): Fragment = when (menu.type) {
        "vod", "vr" -> if (menu.childMenus.isEmpty()) {
            VodFragment.newInstance(menu.menuId, menu.categoryId.toString(), false, menu.type == "vr")
        } else {
            ClickGuard.newInstance(menu.menuId, menu.type == "vr")
        }
        "live" -> LiveParentFragment.newInstance(ArrayList(menu.childMenus))
        "liveevent" -> LiveEventScheduleFragment.newInstance(menu.categoryId, menu.menuId)
        "wemedia" -> ShortVideoFragment.createInstance(menu.categoryId.toString())
        "user" -> newFragmentInstance(RouterPath.MOBILE_MINE_ME_FRAGMENT) ?: EmptyFragment.newInstance()
        else -> EmptyFragment.newInstance()
    }
}
