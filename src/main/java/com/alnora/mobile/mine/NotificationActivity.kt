/*
 * Shows the notification screen as a tabbed pager that can be opened by its route path. onCreate
 * sets the toolbar, builds the pages, then records a page visit. setupViewPager uses the OTT flag
 * and the fromHome extra to decide whether an interactive tab comes before the notification tab.
 * titleList and fragmentList must be filled in the same order, because the adapter pairs them by
 * position. startObserve sends two counts from MessageViewModel to tab badge positions 0 and 1.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding2.TabPagerBinding
import app.network.FeatureFlags
import app.viewmodel.NotificationViewModel
import calbefen.ActionTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.common.expand.viewExpand.gone
import notification.InteractiveFragment
import notification.MessageViewModel
import notification.NotificationFragment

@Route(path = "/mobile_mine/NotificationActivity")
class NotificationActivity : BaseVMActivity<NotificationViewModel, TabPagerBinding>(){

    /**
     * Created lazily from this activity's ViewModelProvider, so it is separate from the
     * NotificationViewModel returned by initVM.
     */
    private val messageViewModel by lazy { ViewModelProvider(this).get(MessageViewModel::class.java) }

    private lateinit var titleList: ArrayList<String>
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var homepageAdapter: FragmentPagerTitleAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(getString(R.string.notification_title))

        setupViewPager()

        //统计页面访问
        ActionTracker.getInstance().recordActivityEvent("user_message_page")

    }

    private fun setupViewPager()   {
        // Defaults to false when the extra is absent, which gives the two-tab layout unless the
        // OTT flag is set.
        val fromHome = intent.getBooleanExtra("fromHome", false)
        titleList = ArrayList()
        fragmentList = ArrayList()

        // OTT-only hides the tab bar and leaves one page. Otherwise, not fromHome adds the
        // interactive page first and clears in-app notifications, while fromHome hides the tab bar
        // with one page.
        if (FeatureFlags.isOttOnly()) {
            dataBinding.tabLayout.gone()
        } else {
            if (!fromHome) {
                titleList.add(getString(R.string.news_message_activity))
                fragmentList.add(InteractiveFragment())
                //进入该页面清除所有互动小红点
                viewModel.clearAllInAppNotification()
            } else {
                dataBinding.tabLayout.gone()
            }
        }
        // Added last, so it is page 0 in the one-page cases and page 1 in the two-page case.
        titleList.add(getString(R.string.news_message))
        fragmentList.add(NotificationFragment())

        homepageAdapter = FragmentPagerTitleAdapter(
            supportFragmentManager,
            fragmentList,
            titleList
        )

         with(dataBinding){
             viewPager.offscreenPageLimit = 0
             viewPager.adapter = homepageAdapter
             tabLayout.setupWithViewPager(viewPager)
         }

    }

    override fun provideContentViewId(): Int = R.layout.activity_notification

    override fun startObserve() {
        messageViewModel.messageCount.observe(this, Observer {
            // A null count is shown as 0 on the badge.
            dataBinding.tabLayout.updateNotifyPoint(0, it?:0)
        })
        messageViewModel.unreadCount.observe(this, Observer {
            dataBinding.tabLayout.updateNotifyPoint(1, it?:0)
        })
    }

    override fun initVM(): NotificationViewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)
}
