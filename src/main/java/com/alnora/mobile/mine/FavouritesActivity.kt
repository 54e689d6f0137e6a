/*
 * Hosts the favourites screen as a tabbed pager and drives one shared delete/cancel control for
 * whichever tab is showing. Tabs are built once at creation: News and Videos are added only when
 * the OTT-only flag is off, and VOD and Live Event are added in both cases. The cancel view also
 * holds edit-mode state. Empty text with the delete icon means browsing, and the cancel text means
 * editing. Taps, the back arrow, the back key, tab switches and view-model updates all go through
 * dispatchToCurrentFragment and updateCancelLabel, so the label and the current page's edit state
 * move together.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.drawableNull
import com.zalsaro.common.expand.viewExpand.newFragmentInstance
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.mobile.fragment.EmptyFragment
import com.zalsaro.common.mobile.provider.DeleteFragmentService
import com.zalsaro.network.bean.FavoritesData
import calbefen.ActionTracker
import app.databinding2.TabViewPagerBinding
import app.network.FeatureFlags
import app.viewmodel.HistoryViewModel
import notification.FavouritesVideoFragment

@Route(path = "/mobile_mine/FavouritesActivity")
class FavouritesActivity : BaseVMActivity<HistoryViewModel, TabViewPagerBinding>() {

    /**
     * Pages in tab order. Index i pairs with titleList[i] in the adapter and with the ViewPager's
     * currentItem.
     */
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var titleList: ArrayList<String>
    private lateinit var homepageAdapter: FragmentPagerTitleAdapter
    /**
     * Last hide flag reported by each fragment's callback, keyed by fragment instance. It is read
     * on a tab switch for pages that are not DeleteFragmentService, and a page with no entry yet
     * leaves the button as it is.
     */
    private val tabListStates = HashMap<Fragment, Boolean>()

    override fun initVM(): HistoryViewModel {
        return ViewModelProvider(this)[HistoryViewModel::class.java]
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_favorites
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(getString(R.string.favourites))

        // Must run before any listener reads fragmentList, because it initialises the lateinit
        // lists.
        setupViewPager()

        dataBinding.tvCancel.setOnClickListener {
            onCancelButtonClick(it)
        }

        dataBinding.back.clickDelay {
            // If in editing mode, exit edit mode instead of going back
            val tvCancel = dataBinding.tvCancel
            // Non-empty text means edit mode is on: updateCancelLabel(true) sets the cancel text
            // and updateCancelLabel(false) clears it.
            if(!TextUtils.isEmpty(tvCancel.text)) {
                // Exit edit mode for current fragment
                dispatchToCurrentFragment(
                    serviceAction = { it.resumeEditState() },
                    fragmentAction = { fragment ->
                        when (fragment) {
                            is FavouritesVideoFragment -> fragment.hideEditBarIfShown()
                            is FavoritesVideoFragment -> fragment.hideEditBar()
                        }
                    }
                )
                // The click runs onCancelButtonClick, which flips the label back to the delete
                // icon and sends onCancelClick to the same page after its edit state was restored.
                tvCancel.performClick()
            } else {
                // Not editing, perform normal back
                super.onBackPressed()
            }
        }

        // Record favorites page visit
        ActionTracker.getInstance().recordActivityEvent("user_favorites_page")
    }

    /**
     * Toggles edit mode. With empty text (browsing) it passes true and shows the cancel label, and
     * with the cancel text it passes false and restores the icon. The current page is then told of
     * the click.
     */
    private fun onCancelButtonClick(view: View) {
        updateCancelLabel(TextUtils.isEmpty(dataBinding.tvCancel.text))
        // Call current fragment's onCancelClick method
        dispatchToCurrentFragment(
            serviceAction = { it.onCancelClick() },
            fragmentAction = { fragment ->
                when (fragment) {
                    is FavouritesVideoFragment -> fragment.onCancelClick()
                    is FavoritesVideoFragment-> fragment.onCancelClick()
                }
            }
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Mirrors the back-arrow handler but ends with finish(). Returning true consumes the key
        // in both branches, so default back handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Check if editing, if so, exit edit mode instead of going back
            val tvCancel = dataBinding.tvCancel
            if (!TextUtils.isEmpty(tvCancel.text)) {
                // Restore edit state
                dispatchToCurrentFragment(
                    serviceAction = { it.resumeEditState() },
                    fragmentAction = { fragment ->
                        when (fragment) {
                            is FavouritesVideoFragment -> fragment.hideEditBarIfShown()
                            is FavoritesVideoFragment -> fragment.hideEditBar()
                        }
                    }
                )
                // Exit edit mode
                tvCancel.performClick()
            } else {
                // Back key exits normally
                finish()
            }
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun startObserve() {
        // Listen to favorites data load state
        viewModel.favoritesLiveData.observe(this) { favoritesData: FavoritesData ->
            val empty = favoritesData.contents.isNullOrEmpty()
            // Null or empty contents hide the button, since setCancelButtonVisible treats its
            // argument as a hide flag.
            setCancelButtonVisible(empty)
        }
        viewModel.favoritesDeleted.observe(this) { isDeleted ->
            dispatchToCurrentFragment(
                serviceAction = { service ->
                    setCancelButtonVisible(service.listIsEmpty())
                }
            )
            // Passing whether the text is empty flips the label: a cancel label goes back to the
            // delete icon, and an empty one becomes the cancel label.
            updateCancelLabel(dataBinding.tvCancel.text.isEmpty())
        }
    }

    private fun setupViewPager() {
        titleList = ArrayList<String>()
        fragmentList = ArrayList<Fragment>()
        initFragments()

        homepageAdapter = FragmentPagerTitleAdapter(
            this.supportFragmentManager, fragmentList, titleList
        )
        dataBinding.viewPager.adapter = homepageAdapter
        // A limit equal to the page count (2 or 4) keeps every page retained, so fragments and the
        // callbacks set in initFragments stay alive across tab switches.
        dataBinding.viewPager.offscreenPageLimit = fragmentList.size

        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Resets to the icon first so a newly selected tab does not open in edit mode. For
                // a DeleteFragmentService page, the label is then set again from listIsEmpty.
                updateCancelLabel(false)
                val fragment = fragmentList[tab.position]
                if (fragment is DeleteFragmentService) {
                    this@FavouritesActivity.setCancelButtonVisible(fragment.listIsEmpty())
                    this@FavouritesActivity.updateCancelLabel(fragment.listIsEmpty())
                } else {
                    // Other pages fall back to the flag cached by onTabListState. With no entry,
                    // visibility is left unchanged.
                    this@FavouritesActivity.tabListStates[fragment]?.let {
                        this@FavouritesActivity.setCancelButtonVisible(it)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun initFragments() {
        // When OTT-only, only VOD and Live Event tabs are shown
        val isOTTOnly = FeatureFlags.isOttOnly()

        // Titles and fragments are appended in the same sequence, giving 0 News, 1 Videos, 2 VOD,
        // 3 Live Event, or 0 VOD and 1 Live Event when OTT-only.
        if (!isOTTOnly) {
            // News tab
            val graphicFragment = newFragmentInstance("/mobile_graphics/FavourGraphicsFragment") ?: EmptyFragment.newInstance()
            // Videos tab
            val videoAudioFragment = FavouritesVideoFragment()

            // Add News and Videos tabs only when not OTT-only
            titleList.add(getString(R.string.search_category_news))
            titleList.add(getString(R.string.search_category_videos))
            videoAudioFragment.setSelectionCallback{ hasSelection ->
                onTabListState(videoAudioFragment, hasSelection)
            }

            // EmptyFragment fills the News slot when the route lookup yields null, so each title
            // still has a page.
            fragmentList.add(graphicFragment)
            fragmentList.add(videoAudioFragment)
        }

        // VOD tab
        val vodFragment = FavoritesVideoFragment.newInstance("vod")
        // Live Event tab
        val liveEventFragment = FavoritesVideoFragment.newInstance("liveevent")

        titleList.add(getString(R.string.search_category_vod_all_caps))
        titleList.add(getString(R.string.search_category_live_event))

        fragmentList.add(vodFragment)
        fragmentList.add(liveEventFragment)
        // Each callback records its flag through onTabListState, keyed by that exact instance.
        vodFragment.setCallback { hasSelection ->
            onTabListState(vodFragment, hasSelection)
        }
        liveEventFragment.setCallback { hasSelection ->
            onTabListState(liveEventFragment, hasSelection)
        }
    }

    private fun onTabListState(fragment: Fragment, hide: Boolean) {
        tabListStates[fragment] = hide
        // Reference equality means only the visible page changes the button. For example, if Live
        // Event reports true while VOD is shown, the map gets the entry but the button is
        // untouched until that tab is selected.
        if (fragmentList[dataBinding.viewPager.currentItem] === fragment) {
            setCancelButtonVisible(hide)
        }
    }

    /**
     * Dispatch operation to current fragment
     * @param serviceAction Action if fragment implements DeleteFragmentService
     * @param fragmentAction Action if fragment is other type (can be null)
     */
    private fun dispatchToCurrentFragment(
        serviceAction: ((DeleteFragmentService) -> Unit)?,
        fragmentAction: ((Fragment) -> Unit)? = null
    ) {
        // currentItem indexes fragmentList directly, which relies on the adapter being built from
        // this same list. A null action for the matching branch does nothing.
        val fragment = fragmentList[dataBinding.viewPager.currentItem]
        when (fragment) {
            is DeleteFragmentService -> serviceAction?.invoke(fragment)
            else -> fragmentAction?.invoke(fragment)
        }
    }

    /**
     * Set cancel button visibility, hidden when list is empty
     */
    private fun setCancelButtonVisible(hide: Boolean) {
        // Inverts the flag: true hides the view, false shows it.
        visibilityState(dataBinding.tvCancel, !hide)
    }

    /**
     * Manually set list cancel and delete operation
     * @param isDelete Whether it's in delete operation status
     */
    fun updateCancelLabel(isDelete: Boolean) {
        // With false, it clears the text and shows the delete icon on the left (browsing). With
        // true, it shows the cancel string and removes drawables (editing). The text set here is
        // what the other handlers test to detect edit mode.
        if (!isDelete) {
            dataBinding.tvCancel.text = ""
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_delete)
            dataBinding.tvCancel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else {
            // Show delete state
            dataBinding.tvCancel.setText(R.string.dialog_cancel)
            dataBinding.tvCancel.drawableNull()
        }
    }
}
