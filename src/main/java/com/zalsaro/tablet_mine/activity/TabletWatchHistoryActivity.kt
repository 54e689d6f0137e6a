/*
 * Runs the watch-history screen: a tab bar over a pager of history fragments, plus a title view
 * that also serves as the edit-mode control. initFragments chooses the pages. When
 * FeatureFlags.isOttOnly() is false there are four tabs (news, videos, vod, live event); otherwise
 * there are only the last two. The activity keeps no edit flag of its own and reads edit mode from
 * the title text instead, which updateCancelButton empties or fills. The back key, the back
 * button, title taps and tab changes are all forwarded to the page at the current position,
 * matched by fragment type.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.drawableNull
import com.zalsaro.tablet_mine.R
import calbefen.ActionTracker
import app.history.WatchHistoryFragment as WatchHistoryCommonFragment
import app.history.WatchHistoryFragment2 as WatchHistoryNewsFragment
import app.history.WatchHistoryFragment3 as WatchHistoryVideosFragment
import app.network.FeatureFlags
import app.viewmodel.HistoryViewModel
import pager.TitledFragmentPagerAdapter as HistoryPagerAdapter
import tablet.mine.binding.MainTabBinding as ActivityWatchHistoryBinding

/**
 * 观看历史
 */
@Route(path = "/tablet_mine/TabletWatchHistoryActivity")
class TabletWatchHistoryActivity : BaseVMActivity<HistoryViewModel, ActivityWatchHistoryBinding>() {
    /**
     * Filled in setupViewPager. Listeners and callbacks index it by pager or tab position, so its
     * order must match titleList and the tabs.
     */
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var titleList: ArrayList<String>
    private lateinit var historyAdapter: HistoryPagerAdapter

    override fun initVM(): HistoryViewModel {
        // Taken from ViewModelProvider, so the model is scoped to this activity.
        return ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_watch_history
    }

    override fun startObserve() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(getString(R.string.watch_history))
        // Follows the same rule as the hardware back key in onKeyDown. An empty title means the
        // screen is not in edit mode, so it closes; otherwise only the selected page's bottom menu
        // is hidden.
        dataBinding.backButton.clickDelay{
            if (dataBinding.title.text.isEmpty()) {
                finish()
            } else {
                // Pages of any other fragment type fall through the when and nothing happens.
                when (val item = fragmentList[dataBinding.tabLayout.selectedTabPosition]) {
                    is WatchHistoryCommonFragment -> item.hideBottomMenu()
                    is WatchHistoryNewsFragment -> item.hideBottomMenu()
                    is WatchHistoryVideosFragment -> item.hideBottomMenu()
                }
            }
        }
        // A title tap is forwarded as a cancel to the page at the pager's current item.
        dataBinding.title.setOnClickListener {
            when (val item = fragmentList[dataBinding.viewPager.currentItem]) {
                is WatchHistoryCommonFragment -> item.onCancelClick()
                is WatchHistoryNewsFragment -> item.onCancelClick()
                is WatchHistoryVideosFragment -> item.onCancelClick()
                }
        }

        // fragmentList is assigned here, after the listeners above are attached. Those listeners
        // only read it when they fire, which happens after onCreate returns.
        setupViewPager()

        // Records a page event named user_history_page each time the screen is created.
        ActionTracker.getInstance().recordActivityEvent("user_history_page")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dataBinding.title.text.isEmpty()) {
                finish()
            } else {
                when (val item = fragmentList[dataBinding.tabLayout.selectedTabPosition]) {
                    is WatchHistoryCommonFragment -> item.hideBottomMenu()
                    is WatchHistoryNewsFragment -> item.hideBottomMenu()
                    is WatchHistoryVideosFragment -> item.hideBottomMenu()
                }
            }
            // Back is consumed in both branches, so the default handling never runs for it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun setupViewPager() {
        titleList = ArrayList()
        fragmentList = ArrayList()

        initFragments()

        historyAdapter = HistoryPagerAdapter(supportFragmentManager, fragmentList, titleList)
        dataBinding.viewPager.adapter = historyAdapter
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)

        // Only unselection has work to do; the other two callbacks stay empty.
        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

                // Leaving a page turns off its edit mode and calls updateCancelButton(false),
                // which empties the title so that back closes the screen again. For example,
                // switching away from the vod tab while editing makes the vod page exit edit mode.
                tab?.position?.let {
                    when (val item = fragmentList[it]) {
                        is WatchHistoryCommonFragment -> {
                            item.exitEditMode()
                            updateCancelButton(false)
                        }
                        is WatchHistoryNewsFragment -> {
                            item.exitEditMode()
                            updateCancelButton(false)
                        }
                        is WatchHistoryVideosFragment -> {
                            item.exitEditMode()
                            updateCancelButton(false)
                        }
                    }
                }
            }
        })
    }

    private fun initFragments() {
        // OTT-only builds skip the news and videos pages. With the flag false, positions 0 to 3
        // are news, videos, vod and live; with it true, vod is 0 and live is 1.
        if (!FeatureFlags.isOttOnly()) {
            val newsFrag = WatchHistoryNewsFragment().apply {
                // Inside apply, this is the fragment itself, so isCurrentPage compares it with the
                // page now shown. Reports from pages in the background are dropped.
                setCallback {
                    if (isCurrentPage(this)) setCancelVisibility(it)
                }
            }

            val reelFrag = WatchHistoryVideosFragment().apply {
                // The videos page reports through setEmptyStateCallback, but the value goes to the
                // same visibility setter.
                setEmptyStateCallback {
                    if (isCurrentPage(this)) setCancelVisibility(it)
                }
            }

            titleList.add(getString(R.string.search_category_news))
            titleList.add(getString(R.string.search_category_videos))
            fragmentList.add(newsFrag)
            fragmentList.add(reelFrag)
        }

        // 观看记录 - 视频
        val videoFrag = WatchHistoryCommonFragment.newInstance("vod").apply {
            setCallback { if (isCurrentPage(this)) setCancelVisibility(it) }
        }

        // The type string given to the second shared fragment; the first one gets "vod".
        val useLiveFlag = "liveevent"
        val liveFrag = WatchHistoryCommonFragment.newInstance(useLiveFlag).apply {
            setCallback { if (isCurrentPage(this)) setCancelVisibility(it) }
        }

        // 添加标题
        titleList.add(getString(R.string.watch_history_vod))
        titleList.add(getString(R.string.watch_history_live_event))

        // 添加Fragment
        fragmentList.add(videoFrag)
        fragmentList.add(liveFrag)
    }


    /**
     * Uses reference equality, so a page matches only as the exact instance stored in
     * fragmentList.
     */
    private fun isCurrentPage(fragment: Fragment): Boolean {
        return fragmentList[dataBinding.viewPager.currentItem] === fragment
    }

    /**
     * true hides the cancel view and false shows it. The shown page's callback drives this.
     */
    private fun setCancelVisibility(visible: Boolean) {
        dataBinding.title.visibility = if (visible) View.GONE else View.VISIBLE
    }


    /**
     * false empties the title text and shows the delete icon; that empty text is what both back
     * handlers read as not editing. true shows the cancel string with no icon.
     */
    fun updateCancelButton(isCancel: Boolean) {
        if (!isCancel) {
            dataBinding.title.text = ""
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_delete)
            dataBinding.title.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        } else {
            dataBinding.title.setText(R.string.dialog_cancel)
            dataBinding.title.drawableNull()
        }
    }

}
