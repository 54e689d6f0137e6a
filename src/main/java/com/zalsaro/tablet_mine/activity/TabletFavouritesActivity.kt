/*
 * Shows the user's favourites as tabs of fragments in a view pager, with one action button shared
 * by all tabs for edit mode. initFragments fills the title and fragment lists, setupViewPager
 * hands both to the pager adapter, and tab positions then index straight into fragmentList. Each
 * fragment reports its edit state through a callback. The back arrow, the back key and the action
 * button all act on whichever fragment is current. Leaving a tab resets that tab's edit state, so
 * a page that is not shown does not stay in edit mode.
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
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.MainTabBinding
import favourites.FavouritesCommonFragment
import app.tablet.favourites.WatchHistoryFragment as FavouritesNewsFragment
import app.tablet.favourites.WatchHistoryFragment2 as FavouritesVideosFragment
import app.viewmodel.HistoryViewModel
import app.network.FeatureFlags
import calbefen.ActionTracker
import pager.TitledFragmentPagerAdapter as HistoryPagerAdapter

@Route(path = "/tablet_mine/TabletFavouritesActivity")
class TabletFavouritesActivity : BaseVMActivity<HistoryViewModel, MainTabBinding>() {

    /**
     * Pages in tab order: index i is the page for tab i, so it must be filled in the same order as
     * titleList.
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

    override fun startObserve() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.favourites))
        // The back arrow ends edit mode on the selected tab before it ever closes the page. Edit
        // mode is read from the action text, which updateCancelButtonState fills with the cancel
        // label only while editing.
        dataBinding.backButton.clickDelay {
            // A non-empty cancel label means edit mode: leave it instead of closing the page
            if (dataBinding.actionText.text.isNotEmpty()) {
                // selectedTabPosition matches the pager index because setupViewPager links the tab
                // layout to the pager.
                val tabIndex = dataBinding.tabLayout.selectedTabPosition
                if (fragmentList[tabIndex] is FavouritesCommonFragment) (fragmentList[tabIndex] as FavouritesCommonFragment).hideBottomMenu()
                if (fragmentList[tabIndex] is FavouritesNewsFragment) (fragmentList[tabIndex] as FavouritesNewsFragment).hideBottomMenu()
                if (fragmentList[tabIndex] is FavouritesVideosFragment) (fragmentList[tabIndex] as FavouritesVideosFragment).hideBottomMenu()
            } else {
                finish()
            }
        }
        dataBinding.actionText.setOnClickListener {
            onCancelButtonClick(it)
        }
        setupViewPager()
        ActionTracker.getInstance().recordActivityEvent("user_favorites_page")
    }

    private fun setupViewPager() {
        titleList = ArrayList()
        fragmentList = ArrayList()
        // initFragments must run before the adapter is built, since the adapter is given these two
        // lists.
        initFragments()
        historyAdapter = HistoryPagerAdapter(supportFragmentManager, fragmentList, titleList)
        dataBinding.viewPager.adapter = historyAdapter
        // Links the tabs to the pager, so selecting a tab changes the page and the current tab
        // follows the pager.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            // The page being left drops out of edit mode. Each fragment type uses its own reset
            // method.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val index = tab.position
                    val fragment: Fragment = fragmentList[index]
                    if (fragment is FavouritesCommonFragment) {
                        fragment.resetEditState()
                    }
                    if (fragment is FavouritesNewsFragment) fragment.cancelEdit()
                    if (fragment is FavouritesVideosFragment) fragment.hideBottomMenu()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun initFragments() {
        val newsFragment = FavouritesNewsFragment()
        val videoFragment = FavouritesVideosFragment()
        // When isOttOnly is true, only the two common tabs exist, at positions 0 (vod) and 1
        // (liveevent). Otherwise news and videos take 0 and 1, and the common tabs move to 2 and
        // 3.
        val isOnlyOtt = FeatureFlags.isOttOnly()
        if (!isOnlyOtt) {
            titleList.add(getString(R.string.search_category_news))
            titleList.add(getString(R.string.search_category_videos))
            fragmentList.add(newsFragment)
            fragmentList.add(videoFragment)
            // Every page reports its edit state through this callback; only the shown page changes
            // the shared cancel button.
            videoFragment.setCallback { if (fragmentList[dataBinding.viewPager.currentItem] === videoFragment) setCancelButtonVisible(it) }
            newsFragment.setCallback { if (fragmentList[dataBinding.viewPager.currentItem] === newsFragment) setCancelButtonVisible(it) }
        }
        titleList.add(getString(R.string.watch_history_vod))
        titleList.add(getString(R.string.watch_history_live_event))
        // One fragment class serves both tabs, told apart by the type string passed to
        // newInstance.
        val vodFragment = FavouritesCommonFragment.newInstance("vod")
        val liveEventFragment = FavouritesCommonFragment.newInstance("liveevent")
        vodFragment.setCallback { if (fragmentList[dataBinding.viewPager.currentItem] === vodFragment) setCancelButtonVisible(it) }
        liveEventFragment.setCallback { if (fragmentList[dataBinding.viewPager.currentItem] === liveEventFragment) setCancelButtonVisible(it) }
        fragmentList.add(vodFragment)
        fragmentList.add(liveEventFragment)
    }

    private fun setCancelButtonVisible(isEdit: Boolean) {
        dataBinding.actionText.visibility = if (isEdit) View.GONE else View.VISIBLE
    }

    private fun onCancelButtonClick(view: View) {
        // The action button acts on the pager's current page, and the page type decides which
        // onCancelClick runs.
        val tabIndex = dataBinding.viewPager.currentItem
        val currentFragment: Fragment = fragmentList[tabIndex]
        if (currentFragment is FavouritesCommonFragment) currentFragment.onCancelClick()
        if (currentFragment is FavouritesNewsFragment) currentFragment.onCancelClick()
        if (currentFragment is FavouritesVideosFragment) currentFragment.onCancelClick()
    }

    /**
     * Switches the action button between its two looks. Outside edit mode it has no text and shows
     * a delete icon. In edit mode it shows the cancel label and no icon. The back handlers read
     * the empty text as not editing.
     */
    fun updateCancelButtonState(isEdit: Boolean) {
        if (!isEdit) {
            dataBinding.actionText.text = ""
            dataBinding.actionText.setCompoundDrawablesWithIntrinsicBounds(
                resources?.getDrawable(R.drawable.ic_delete, null), null, null, null
            )
        } else {
            dataBinding.actionText.setText(R.string.dialog_cancel)
            dataBinding.actionText.drawableNull()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key follows the same rule as the back arrow and is always consumed: it either
        // ends edit mode on the selected tab or finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dataBinding.actionText.text.isNotEmpty()) {
                val tabIndex = dataBinding.tabLayout.selectedTabPosition
                if (fragmentList[tabIndex] is FavouritesCommonFragment) (fragmentList[tabIndex] as FavouritesCommonFragment).hideBottomMenu()
                if (fragmentList[tabIndex] is FavouritesNewsFragment) (fragmentList[tabIndex] as FavouritesNewsFragment).hideBottomMenu()
                if (fragmentList[tabIndex] is FavouritesVideosFragment) (fragmentList[tabIndex] as FavouritesVideosFragment).hideBottomMenu()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
