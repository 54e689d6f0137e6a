/*
 * Hosts a single-page play list screen: a ViewPager fed by a title adapter holds one
 * PlayListFragment, and the tab strip is wired to it but hidden. The tvCancel view doubles as an
 * edit-mode switch, showing a delete icon with empty text outside edit mode and a cancel label
 * inside it. Its empty text is what the back handlers treat as "not editing". Page actions go
 * through runOnCurrentFragmentOrDefault, which dispatches to either a DeleteFragmentService page
 * or a plain fragment.
 */
package com.alnora.mobile.mine

import android.os.Bundle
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
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.mobile.provider.DeleteFragmentService
import app.viewmodel.HistoryViewModel
import app.databinding2.TabViewPagerBinding
import notification.FavouritesVideoFragment

@Route(path = "/mobile_mine/FavouritesActivity")
class PlayListActivity : BaseVMActivity<HistoryViewModel, TabViewPagerBinding>() {

    /**
     * Pages and their tab titles, kept in step by index; both lists are created in setupViewPager
     * and filled only by initFragments.
     */
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var titleList: ArrayList<String>
    private lateinit var homepageAdapter: FragmentPagerTitleAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.play_list))
        setupViewPager()
        dataBinding.tvCancel.setOnClickListener { onCancelClicked(it) }
        dataBinding.back.clickDelay {
            // Empty text means the delete icon is showing, so back leaves the screen; otherwise
            // the page's edit state is restored and performClick toggles tvCancel back to its
            // icon.
            if (dataBinding.tvCancel.text.isEmpty()) {
                super.onBackPressed()
            } else {
                runOnCurrentFragmentOrDefault(
                    { fragment -> fragment.resumeEditState() },
                    { fragment ->
                        if (fragment is PlayListFragment) {
                            fragment.dismissEditBar()
                        }
                    }
                )
                dataBinding.tvCancel.performClick()
            }
        }
    }

    /**
     * The back key is always consumed: empty tvCancel text finishes the activity, otherwise it
     * ends edit mode as the toolbar back button does, with non-service pages having their edit bar
     * hidden by the fragment-type branches.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (dataBinding.tvCancel.text.isEmpty()) {
                    // 处理退出事件
                    finish()
                } else {
                    runOnCurrentFragmentOrDefault(
                        { fragment -> fragment.resumeEditState() },
                        { fragment ->
                            when (fragment) {
                                is FavouritesVideoFragment -> fragment.hideEditBarIfShown()
                                is FavoritesVideoFragment -> fragment.hideEditBar()
                            }
                        }
                    )
                    dataBinding.tvCancel.performClick()
                }
                return true
            }

            else -> return super.onKeyDown(keyCode, event)
        }
    }

    override fun provideContentViewId(): Int = R.layout.activity_favorites

    /**
     * Adds the single page; its empty-state callback keeps tvCancel hidden while the list has no
     * items.
     */
    private fun initFragments() {
        // 处于获取数据泪诶都不需要展示这个
        dataBinding.tabLayout.gone()
        val videoFragment =
            PlayListFragment.newInstance("vod")
        titleList.add(getString(R.string.search_category_vod_all_caps))
        fragmentList.add(videoFragment)
        videoFragment.setOnEmptyStateChangedListener { isListEmpty -> setCancelVisibility(isListEmpty) }
    }

    override fun initVM(): HistoryViewModel {
        return ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun startObserve() {
        // A null or empty contents list hides tvCancel.
        viewModel.favoritesLiveData.observe(this) { favoritesData ->
            val isListEmpty = favoritesData.contents.isNullOrEmpty()
            setCancelVisibility(isListEmpty)
        }

        // After a delete, visibility is re-read from the current page, then tvCancel is toggled
        // from its current text, e.g. a showing cancel label (non-empty) turns back into the
        // delete icon.
        viewModel.favoritesDeleted.observe(this) {
            runOnCurrentFragmentOrDefault(
                { service -> setCancelVisibility(service.listIsEmpty()) }
            )
            updateCancelText(dataBinding.tvCancel.text.isEmpty())
        }
    }

    private fun setupViewPager() {
        titleList = ArrayList()
        fragmentList = ArrayList()
        // initFragments fills the lists before the adapter is built from them.
        initFragments()
        homepageAdapter = FragmentPagerTitleAdapter(
            supportFragmentManager, fragmentList,
            titleList
        )
        dataBinding.viewPager.adapter = homepageAdapter
        // With one page this is 1, so every page stays attached.
        dataBinding.viewPager.offscreenPageLimit = fragmentList.size
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Resets tvCancel to the icon, then for a service page re-derives it: an empty
                // list hides tvCancel and sets the cancel label, a non-empty one shows it with the
                // icon.
                updateCancelText(false)
                val currentFragment = fragmentList[tab.position]
                if (currentFragment is DeleteFragmentService) {
                    setCancelVisibility(currentFragment.listIsEmpty())
                    updateCancelText(currentFragment.listIsEmpty())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    // Runs onService if the current page is a DeleteFragmentService, otherwise onFragment.
    private fun runOnCurrentFragmentOrDefault(
        onService: ((DeleteFragmentService) -> Unit)?,
        onFragment: ((Fragment) -> Unit)? = null,
    ) {
        // Indexes fragmentList by pager position; both share positions because the adapter is
        // built from fragmentList.
        val currentFragment = fragmentList[dataBinding.viewPager.currentItem]
        if (currentFragment is DeleteFragmentService) {
            onService?.invoke(currentFragment)
        } else {
            // When onFragment is left null, a non-service page gets no action.
            onFragment?.invoke(currentFragment)
        }
    }

    private fun onCancelClicked(view: View) {
        // Toggle: empty text (icon shown) passes true and turns on the cancel label; a showing
        // label passes false and restores the icon, before the page's own onCancelClick runs.
        updateCancelText(dataBinding.tvCancel.text.isEmpty())
        runOnCurrentFragmentOrDefault(
            { fragment -> fragment.onCancelClick() },
            { fragment ->
                if (fragment is PlayListFragment) fragment.onCancelClick()
            }
        )
    }

    private fun setCancelVisibility(isListEmpty: Boolean) {
        // Visible only when the list has items.
        dataBinding.tvCancel.visibilityState(!isListEmpty)
    }

    /**
     * true sets the cancel label and removes drawables; false clears the text and puts ic_delete
     * on the left, the state the rest of the class reads as not editing.
     */
    fun updateCancelText(isListEmpty: Boolean) {
        if (!isListEmpty) {
            dataBinding.tvCancel.text = ""
            val cancelIcon =
                ContextCompat.getDrawable(this, R.drawable.ic_delete)
            dataBinding.tvCancel.setCompoundDrawablesWithIntrinsicBounds(
                /* left = */  cancelIcon, /* top = */ null,
                /* right = */ null, /* bottom = */ null
            )
        } else {
            dataBinding.tvCancel.setText(R.string.dialog_cancel)
            dataBinding.tvCancel.drawableNull()
        }
    }

}
