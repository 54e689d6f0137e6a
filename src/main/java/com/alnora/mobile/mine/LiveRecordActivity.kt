/*
 * Hosts three record lists in a tabbed ViewPager and turns the toolbar title text into a
 * delete/cancel toggle that drives edit mode in whichever list is showing. Edit mode is tracked
 * only by the title text: empty means not editing, non-empty means editing, and the back handlers,
 * the click handler and updateCancelButton all read or write that state. Actions reach the current
 * page through performOnCurrentFragment, which prefers the DeleteFragmentService interface and
 * falls back to the concrete fragment types. Each fragment reports emptiness through a callback,
 * and a tab change leaves edit mode and re-reads the new page's emptiness.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding2.TabViewPagerBinding2
import app.viewmodel.LiveViewModel
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.drawableNull
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.mobile.provider.DeleteFragmentService

class LiveRecordActivity: BaseVMActivity<LiveViewModel, TabViewPagerBinding2>() {
    private lateinit var viewpagerAdapter: FragmentPagerTitleAdapter

    /**
     * Parallel lists: index i of fragments and titles is tab i, and viewPager.currentItem indexes
     * fragments directly.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private val titles: MutableList<String> = ArrayList()

    private fun onCancelButtonClick(view: View) {
        // Toggles the mode: empty text passes true and switches to the cancel text, while the
        // cancel text passes false and restores the icon; the current page gets onCancelClick in
        // both cases.
        updateCancelButton(dataBinding.titleText.text.isEmpty())
        performOnCurrentFragment({ it.onCancelClick() }) {
            when (it) {
                is NpvrRecordFragment -> it.onCancelClick()
                is NpvrRecordFragment2 -> it.onCancelClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.live_record_activity_title)
        dataBinding.titleText.setOnClickListener { onCancelButtonClick(it) }
        dataBinding.toolbarBinding.back.clickDelay {
            // Outside edit mode back leaves the screen; inside it, the page first restores its
            // state, then the simulated title click runs onCancelButtonClick, which sees non-empty
            // text, drops edit mode and calls onCancelClick on the page.
            if (dataBinding.titleText.text.isEmpty()) {
                super.onBackPressed()
            } else {
                performOnCurrentFragment({ it.resumeEditState() }) {
                    when (it) {
                        is NpvrRecordFragment -> it.resumeEditState()
                        is NpvrRecordFragment2 -> it.resumeEditState()
                    }
                }
                dataBinding.titleText.performClick()
            }
        }

        val recordedFragment = NpvrRecordFragment.newInstance(showSpinner = true).apply {
            // Acts only when this fragment is the visible page, so a hidden page's list change
            // never alters the button; it also drops edit mode.
            setOnEmptyCallback { isEmpty ->
                if (isCurrentPage(this@apply)) {
                    setCancelButtonVisible(isEmpty)
                    updateCancelButton(false)
                }
            }
        }
        val recordingFragment = NpvrRecordFragment2.newInstance("RECORDING,FAILED", isShowSpinner = true).apply {
            setEmptyStateCallback { isEmpty ->
                if (isCurrentPage(this@apply)) {
                    setCancelButtonVisible(isEmpty)
                    updateCancelButton(false)
                }
            }
        }
        val scheduledFragment = NpvrRecordFragment2.newInstance("SCHEDULED", isShowSpinner = true).apply {
            setEmptyStateCallback { isEmpty ->
                if (isCurrentPage(this@apply)) {
                    setCancelButtonVisible(isEmpty)
                    updateCancelButton(false)
                }
            }
        }
        titles.add(getString(R.string.npvr_state_recorded))
        titles.add(getString(R.string.npvr_state_recordings))
        titles.add(getString(R.string.npvr_state_scheduled))
        fragments.add(recordedFragment)
        fragments.add(recordingFragment)
        fragments.add(scheduledFragment)

        viewpagerAdapter = FragmentPagerTitleAdapter(supportFragmentManager, fragments, titles)
        dataBinding.viewPager.adapter = viewpagerAdapter
        // A limit equal to the page count keeps all three fragments alive, so their state and
        // empty callbacks survive tab switches.
        dataBinding.viewPager.offscreenPageLimit = fragments.size
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateCancelButton(false)
                // Tab positions match fragment indexes because the tabs come from the same adapter
                // built over this list.
                fragments[tab!!.position].let {
                    if (it is DeleteFragmentService) {
                        setCancelButtonVisible(it.listIsEmpty())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dataBinding.titleText.text.isEmpty()) {
                // Same flow as the toolbar back button but closes with finish(); returning true
                // consumes the key so the superclass does not handle it too.
                finish()
            } else {
                performOnCurrentFragment({ it.resumeEditState() }) {
                    when (it) {
                        is NpvrRecordFragment -> it.resumeEditState()
                        is NpvrRecordFragment2 -> it.resumeEditState()
                    }
                }
                dataBinding.titleText.performClick()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_live_record
    }

    override fun initVM(): LiveViewModel {
        return ViewModelProvider(this).get(LiveViewModel::class.java)
    }

    override fun startObserve() {
    }

    private fun performOnCurrentFragment(onService: ((DeleteFragmentService) -> Unit)?, onFragment: ((Fragment) -> Unit)?) {
        // A page that implements DeleteFragmentService gets only the service call, never the
        // fragment-type fallback.
        fragments[dataBinding.viewPager.currentItem].let {
            if (it is DeleteFragmentService) {
                onService?.invoke(it)
            } else {
                onFragment?.invoke(it)
            }
        }
    }

    private fun isCurrentPage(fragment: Fragment): Boolean {
        // getOrNull turns an out-of-range index into null, so the check yields false instead of
        // throwing; === compares identity, not equality.
        return fragments.getOrNull(dataBinding.viewPager.currentItem) === fragment
    }

    private fun setCancelButtonVisible(visible: Boolean) {
        // The flag is negated before reaching visibilityState, so passing isEmpty = true gives
        // visibilityState(false).
        dataBinding.titleText.visibilityState(!visible)
    }

    // Edit mode shows the "cancel" text; otherwise the button shows only the delete icon.
    private fun updateCancelButton(isEdit: Boolean) {
        if (!isEdit) {
            // Clearing the text is what every other method reads as being out of edit mode.
            dataBinding.titleText.text = ""
            dataBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_delete), null, null, null)
        } else {
            dataBinding.titleText.setText(R.string.dialog_cancel)
            dataBinding.titleText.drawableNull()
        }
    }
}
