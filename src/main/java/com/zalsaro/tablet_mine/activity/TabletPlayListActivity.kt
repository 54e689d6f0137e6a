/*
 * Shows a play-list screen as a view pager of PlayListFragment pages. Only one page, for "vod", is
 * added, and the tab strip is hidden. The text of actionText acts as a mode flag: empty text with
 * a delete icon means normal browsing, and the cancel string means the fragment is in selection
 * mode. updateCancelButton switches between the two. Back presses, from the toolbar button or the
 * hardware key, either finish the activity or ask the current fragment to hide its bottom menu,
 * depending on that flag. Taps on actionText are forwarded to the fragment's onCancelClick.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.drawableNull
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.fragment.PlayListFragment
import app.viewmodel.HistoryViewModel
import pager.TitledFragmentPagerAdapter as HistoryPagerAdapter
import tablet.mine.binding.MainTabBinding

@Route(path = "/tablet_mine/TabletFavouritesActivity")
class TabletPlayListActivity : BaseVMActivity<HistoryViewModel, MainTabBinding>() {

    /**
     * fragmentList and titleList are parallel lists: index i of both describes the same pager
     * page. Both are filled by addHistoryFragment before the adapter is built, and tab and pager
     * positions index straight into fragmentList.
     */
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var titleList: ArrayList<String>
    private lateinit var historyAdapter: HistoryPagerAdapter


    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_watch_history
    }

    override fun initVM(): HistoryViewModel {
        return ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.play_list))
        // Empty actionText means no selection mode is active, so back leaves the screen; otherwise
        // back only closes the current fragment's bottom menu. onKeyDown repeats this rule for the
        // hardware key.
        dataBinding.backButton.clickDelay {
            if (dataBinding.actionText.text.isEmpty()) {
                finish()
            } else {
                when (fragmentList[dataBinding.tabLayout.selectedTabPosition]) {
                    is PlayListFragment -> {
                        (fragmentList[dataBinding.tabLayout.selectedTabPosition] as PlayListFragment).hideBottomMenu()
                    }
                }
            }
        }
        // Forwards the cancel or delete tap to the fragment on the current pager page; pages of
        // any other type ignore it.
        dataBinding.actionText.setOnClickListener {
            when (val fragment = fragmentList[dataBinding.viewPager.currentItem]) {
                is PlayListFragment -> {
                    fragment.onCancelClick()
                }
            }
        }

        setupViewPager()

    }

    override fun startObserve() {}

    /**
     * Back is always consumed by returning true, even when it only hides the menu; every other key
     * goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (dataBinding.actionText.text.isEmpty()) {
                    finish()
                } else {
                    when (fragmentList[dataBinding.tabLayout.selectedTabPosition]) {
                        is PlayListFragment -> {
                            (fragmentList[dataBinding.tabLayout.selectedTabPosition] as PlayListFragment).hideBottomMenu()
                        }
                    }
                }
                true
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }


    /**
     * 隐藏/显示 取消
     */
    private fun setCancelVisibility(visible: Boolean) {
        // A true argument hides actionText and false shows it; the fragment's empty callback
        // passes its flag in directly.
        dataBinding.actionText.visibility =
            if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Runs from onCreate before any click can arrive, since the click handlers read the lateinit
     * fragmentList.
     */
    private fun setupViewPager() {

        titleList = ArrayList()
        fragmentList = ArrayList()

        addHistoryFragment()

        historyAdapter =
            HistoryPagerAdapter(supportFragmentManager, fragmentList, titleList)
        dataBinding.viewPager.adapter = historyAdapter
        // setupWithViewPager builds tabs from the adapter's titles, so tab positions equal
        // fragmentList indices even though the strip is hidden.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)

        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) { // 处理Tab选中事件
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) { // 处理Tab未选中事件
                // When the user leaves a page, that page is told to handle its empty selection
                // state.
                tab?.let {
                    val position = it.position
                    when (fragmentList[position]) {
                        is PlayListFragment -> {
                            (fragmentList[position] as PlayListFragment).handleEmptySelection()
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) { // 处理Tab重选事件
            }
        })

    }

    /**
     * With canRemove false the text is cleared and only the delete icon shows, which also makes
     * back finish the activity. With canRemove true it shows the cancel string without an icon,
     * and back then hides the fragment's menu instead.
     */
    fun updateCancelButton(canRemove: Boolean) {
        if (!canRemove) {
            dataBinding.actionText.text = ""
            dataBinding.actionText.setCompoundDrawablesWithIntrinsicBounds(
                resources?.getDrawable(
                    R.drawable.ic_delete,
                    null
                ), null, null, null
            )
        } else {
            dataBinding.actionText.setText(R.string.dialog_cancel)
            dataBinding.actionText.drawableNull()
        }
    }

    private fun addHistoryFragment() {

        // Only one page exists, so the tab strip is hidden.
        dataBinding.tabLayout.gone()

        titleList.add(getString(R.string.watch_history_vod))
        val historyFragment = PlayListFragment.newInstance("vod")
        // The fragment reports its empty state here, which drives the visibility of actionText.
        historyFragment.setEmptyCallback {
            setCancelVisibility(it)
        }
        fragmentList.add(historyFragment)
    }

}
