/*
 * Shows the notification screen as tabs in a ViewPager. Unless FeatureFlags.isOttOnly is true, a
 * watch history tab comes first and all in-app notifications are cleared. In OTT-only mode the tab
 * strip is hidden and only the notification fragment is shown. setupTabs builds matching title and
 * fragment lists and hands them to the adapter, and a page event is recorded.
 */
package com.zalsaro.tablet_mine.activity

import calbefen.ActionTracker
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import tablet.mine.binding.TabPagerBindingBase
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.fragment.notification.TabletNotificationFragment
import app.network.FeatureFlags
import app.viewmodel.NotificationViewModel
import watchhistory.WatchHistoryFragment

class TabletNotificationActivity : BaseVMActivity<NotificationViewModel, TabPagerBindingBase>() {
    // fragment 集合
    lateinit var fragmentList: ArrayList<Fragment>

    // 标题集合
    lateinit var titleList: ArrayList<String>

    lateinit var homepageAdapter: NotificationPagerAdapter

    override fun initVM() =
        NotificationViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.notification_title))

        setupTabs()

        // PAGE RECORD
        ActionTracker.getInstance().recordActivityEvent("user_message_page")
    }

    fun setupTabs() {
        // Both lists are filled in the same order because the adapter pairs titles and fragments
        // by index.
        titleList = ArrayList()
        fragmentList = ArrayList()

        if (!FeatureFlags.isOttOnly()) {
            titleList.add(getString(R.string.news_message_activity))
            fragmentList.add(WatchHistoryFragment())
            // Clearing happens only when the watch history tab is shown.
            viewModel.clearAllInAppNotification()
        } else {
            dataBinding.tabLayout.gone()
        }

        // 信息通知
        titleList.add(getString(R.string.news_message))
        fragmentList.add(TabletNotificationFragment())

        homepageAdapter = NotificationPagerAdapter(supportFragmentManager, fragmentList, titleList)

        // There are at most two pages, so a limit of 2 keeps every page alive while swiping.
        dataBinding.viewPager.offscreenPageLimit = 2
        dataBinding.viewPager.adapter = homepageAdapter
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
    }

    override fun startObserve() {
    }

    override fun provideContentViewId() =
        R.layout.tablet_mine_activity_notification

    /**
     * Only the visible page is resumed (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), and fm is asserted
     * non-null. Page count comes from fragments, so titles needs at least as many entries or
     * getPageTitle fails on the index.
     */
    class NotificationPagerAdapter(
        fm: FragmentManager?,
        list: List<Fragment>,
        dateList: List<String>
    ) : FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        var fragments: List<Fragment> = list

        var titles: List<String> = dateList

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
