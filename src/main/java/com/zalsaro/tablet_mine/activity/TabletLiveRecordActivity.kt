/*
 * Shows recorded, in-progress and scheduled recordings as three tabs of one fragment class in a
 * ViewPager under a TabLayout. An activity-scoped ToggleViewModel holds two flags. The toolbar's
 * cancel button flips `loading`, and observers swap that button between a cancel label and a
 * delete icon. `enabled` decides whether the button is shown. Back presses close the toggle first,
 * then the current tab's child back stack, and only then the activity.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import tablet.mine.binding.BaseTabPagerBinding
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.drawableNull
import com.zalsaro.tablet_mine.R
import mine.npvr.NpvrFragment
import mine.npvr.ToggleViewModel
import app.viewmodel.LiveViewModel

class TabletLiveRecordActivity : BaseVMActivity<LiveViewModel, BaseTabPagerBinding>() {

    /**
     * Lazy, so the first access in onCreate or startObserve creates it; ViewModelProvider hands
     * back the same instance for this activity afterwards.
     */
    private val toggleViewModel: ToggleViewModel by lazy {
        ViewModelProvider(this).get(ToggleViewModel::class.java)
    }

    /**
     * Parallel to titles: index i of each list is one tab, and onBackPressed reads fragments by
     * the pager's current position, so both lists must stay in tab order.
     */
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    lateinit var viewpagerAdapter: FragmentPagerTitleAdapter

    override fun initVM(): LiveViewModel =
        ViewModelProvider(this).get(LiveViewModel::class.java)

    override fun onBackPressed() {
        // A null value counts as not loading here.
        if (toggleViewModel.loading.value == true) {
            // Goes through the click listener, which flips loading from true to false instead of
            // leaving the screen.
            dataBinding.cancel.performClick()
        } else {
            val f = fragments[dataBinding.viewPager.currentItem]
            f.childFragmentManager.run {
                // Pops the current tab's own nested screens one at a time and finishes only when
                // that tab's stack is empty.
                if (backStackEntryCount == 0) super.onBackPressed() else popBackStack()
            }
        }
    }

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_live_record

    override fun startObserve() {
        toggleViewModel.enabled.observe(this) { enabled ->
            dataBinding.cancel.visibility = if (enabled!!) View.VISIBLE else View.GONE
        }
        toggleViewModel.loading.observe(this) { loading ->
            if (loading!!) {
                dataBinding.cancel.setText(R.string.dialog_cancel)
                dataBinding.cancel.drawableNull()
            } else {
                dataBinding.cancel.text = ""
                val left = ContextCompat.getDrawable(this, R.drawable.ic_delete)
                dataBinding.cancel.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.live_record_activity_title)

        /* Toggle */
        dataBinding.cancel.setOnClickListener {
            // Flips the flag, with null read as false so the first click posts true; postValue
            // delivers later on the main thread, where the loading observer redraws the button.
            toggleViewModel.loading.postValue(toggleViewModel.loading.value != true)
        }
        dataBinding.toolbarBinding.back.clickDelay { onBackPressed() }

        /* Tab */
        val recordedFragment = NpvrFragment.newInstance("COMPLETE")
        // Same fragment class per tab, differing only by the status argument; this tab passes two
        // values in one comma-separated string.
        val recordingsFragment = NpvrFragment.newInstance("RECORDING,FAILED")
        val scheduledFragment = NpvrFragment.newInstance("SCHEDULED")

        titles.add(getString(R.string.npvr_state_recorded))
        titles.add(getString(R.string.npvr_state_recordings))
        titles.add(getString(R.string.npvr_state_scheduled))
        fragments.add(recordedFragment)
        fragments.add(recordingsFragment)
        fragments.add(scheduledFragment)

        viewpagerAdapter = FragmentPagerTitleAdapter(supportFragmentManager, fragments, titles)

        dataBinding.viewPager.adapter = viewpagerAdapter
        // A limit of 3 with only three pages keeps every tab alive instead of recreating it on
        // swipe.
        dataBinding.viewPager.offscreenPageLimit = fragments.size
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Leaving a tab resets loading, so the toggle never carries over to the newly
                // selected page.
                toggleViewModel.loading.postValue(false)
            }
        })
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
    }
}
