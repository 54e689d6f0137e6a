/*
 * Hosts a tabbed ViewPager of history pages. populateFragments fills fragmentList and titleList in
 * matching order, and the adapter reads those lists. cancelText in the toolbar switches between
 * two modes. In the first it has empty text with a delete icon. In the second it shows the cancel
 * string, and the current page is in edit mode. Back handling, tab changes and deletion results
 * all read or flip that mode. They use invokeOnCurrentFragment to reach the page that is currently
 * visible.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.drawableNull
import com.zalsaro.common.expand.viewExpand.newFragmentInstance
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.mobile.fragment.EmptyFragment
import com.zalsaro.common.mobile.provider.DeleteFragmentService
import calbefen.ActionTracker
import app.databinding2.BaseSearchToolbarBinding
import app.network.FeatureFlags
import app.viewmodel.HistoryViewModel
import notification.HistoryShortVideoFragment
import androidx.core.content.ContextCompat

class HistoryActivity : BaseVMActivity<HistoryViewModel, BaseSearchToolbarBinding>() {

    private lateinit var titleList: ArrayList<String>
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var homepageAdapter: FragmentPagerTitleAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.watch_history)
        initViewPager()
        dataBinding.cancelText.setOnClickListener {
            onSearchClearClick(it)
        }
        // Empty text means no edit is in progress, so back leaves the screen. Otherwise the
        // current page leaves edit mode, and clicking cancelText flips the toolbar back through
        // onSearchClearClick.
        dataBinding.backButton.clickDelay {
            if (dataBinding.cancelText.text.isEmpty()) {
                super.onBackPressed()
            } else {
                invokeOnCurrentFragment({ it.resumeEditState() }, {
                    when (it) {
                        is HistoryShortVideoFragment -> {
                            it.hideEditBar()
                        }
                        is WatchHistoryFragment -> {
                            it.hideBottomMenu()
                        }
                    }
                })
                dataBinding.cancelText.performClick()
            }
        }
        ActionTracker.getInstance().recordActivityEvent("user_history_page")
    }

    /**
     * Same rules as the toolbar back button, except that it calls finish directly. Returning true
     * stops the system from also handling this back press.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dataBinding.cancelText.text.isEmpty()) {
                finish()
            } else {
                invokeOnCurrentFragment({ it.resumeEditState() }, {
                    when (it) {
                        is HistoryShortVideoFragment -> {
                            it.hideEditBar()
                        }
                        is WatchHistoryFragment -> {
                            it.hideBottomMenu()
                        }
                    }
                })
                dataBinding.cancelText.performClick()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initVM(): HistoryViewModel {
        // Obtained through ViewModelProvider, so the view model is scoped to this activity and
        // outlives configuration changes.
        return ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_history
    }

    private fun populateFragments() {
        // News and videos tabs are added only when not OTT-only. That gives either two or four
        // pages, and later code indexes fragmentList by pager position, so the two lists must stay
        // in step.
        if (!FeatureFlags.isOttOnly()) {
            val videoFragment = HistoryShortVideoFragment()
            // Falls back to EmptyFragment when nothing is registered at that route, so the tab
            // still exists.
            val graphicsFragment = (newFragmentInstance("/mobile_graphics/HistoryGraphicsFragment")
                ?: EmptyFragment.newInstance());
            titleList.apply {
                add(getString(R.string.search_category_news))
                add(getString(R.string.search_category_videos))
            }
            fragmentList.run {
                add(graphicsFragment)
                add(videoFragment)
            }
            videoFragment.setEmptyCallback {
                // Pages are kept alive off screen, so a page that is not visible can still call
                // back. The identity check lets only the visible page change the cancel button.
                if (fragmentList[dataBinding.viewPager.currentItem] === videoFragment) setCancelButtonHidden(it)
            }
        }

        val vodFragment = WatchHistoryFragment.newInstance("vod")
        val liveEventFragment = WatchHistoryFragment.newInstance("liveevent")
        titleList.apply {
            add(getString(R.string.search_category_vod_all_caps))
            add(getString(R.string.search_category_live_event))
        }
        fragmentList.apply {
            add(vodFragment)
            add(liveEventFragment)
        }
        vodFragment.setCallback {
            if (fragmentList[dataBinding.viewPager.currentItem] === vodFragment) setCancelButtonHidden(it)
        }
        liveEventFragment.setCallback {
            if (fragmentList[dataBinding.viewPager.currentItem] === liveEventFragment) setCancelButtonHidden(it)
        }
    }

    private fun initViewPager() {
        titleList = ArrayList()
        fragmentList = ArrayList()
        populateFragments()
        homepageAdapter = FragmentPagerTitleAdapter(supportFragmentManager, fragmentList, titleList)
        dataBinding.viewPager.adapter = homepageAdapter
        // A limit equal to the page count keeps every page within the offscreen range, so
        // switching tabs does not destroy page state or its callbacks.
        dataBinding.viewPager.offscreenPageLimit = fragmentList.size
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Passing false empties the text and shows the delete icon, so every tab switch
                // starts outside edit mode.
                updateSearchButton(false)
                val fragment = fragmentList[tab!!.position]
                // Only pages implementing DeleteFragmentService decide the button's visibility.
                // With other pages the button keeps its previous visibility.
                if (fragment is DeleteFragmentService) {
                    setCancelButtonVisible(fragment.listIsEmpty())
                    setCancelButtonHidden((fragment).listIsEmpty())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun startObserve() {
        viewModel.weMediaHistoryLiveData.observe(this) {
            // The button visibility follows whether the browse list is null or empty.
            setCancelButtonVisible(it.browseList.isNullOrEmpty())
        }
        viewModel.historyDeleted.observe(this) {
            // After a delete, the button visibility is recomputed from the current page's list.
            invokeOnCurrentFragment({
                setCancelButtonVisible(it.listIsEmpty())
            })
            // Passes whether the text is empty, which flips the toolbar mode. If it showed cancel,
            // it returns to the delete icon.
            updateSearchButton(dataBinding.cancelText.text.isEmpty())
        }
    }

    // Runs onService when the current page is a DeleteFragmentService, otherwise onFragment
    private fun invokeOnCurrentFragment(onService: ((DeleteFragmentService) -> Unit)?, onFragment: ((Fragment) -> Unit)? = null) {
        // The pager position is used as an index into fragmentList, which matches the adapter
        // order built in populateFragments.
        val fragment = fragmentList[dataBinding.viewPager.currentItem]
        when (fragment) {
            is DeleteFragmentService -> {
                onService?.invoke(fragment)
            }
            else -> {
                onFragment?.invoke(fragment)
            }
        }
    }

    /**
     * false means empty text plus the ic_delete icon. true means the cancel string with no icon.
     * Other code treats empty text as "not editing".
     */
    fun updateSearchButton(keywordIsEmpty: Boolean) {
        if (!keywordIsEmpty) {
            dataBinding.cancelText.text = ""
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_delete)
            dataBinding.cancelText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else {
            dataBinding.cancelText.setText(R.string.dialog_cancel)
            dataBinding.cancelText.drawableNull()
        }
    }

    private fun onSearchClearClick(view: View) {
        // Toggles the mode. If the text is empty it becomes cancel, and if it shows cancel it goes
        // back to empty with the icon. The current page is then told through onCancelClick.
        updateSearchButton(dataBinding.cancelText.text.isEmpty())
        invokeOnCurrentFragment({ it.onCancelClick() }, {
            when (it) {
                is HistoryShortVideoFragment -> it.onCancelClick()
                is WatchHistoryFragment -> it.onCancelClick()
            }
        })
    }

    private fun setCancelButtonVisible(keywordIsEmpty: Boolean) {
        // Visibility is handed to visibilityState, with the flag negated.
        dataBinding.cancelText.visibilityState(!keywordIsEmpty)
    }

    private fun setCancelButtonHidden(keywordIsEmpty: Boolean) {
        // Empty means GONE, otherwise VISIBLE.
        dataBinding.cancelText.visibility = if (keywordIsEmpty) View.GONE else View.VISIBLE
    }
}
