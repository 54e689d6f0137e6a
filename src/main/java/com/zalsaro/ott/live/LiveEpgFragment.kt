/*
 * Shows a seven-day programme pager centred on today, with one catch-up page per day from three
 * days back to three days ahead. setupViewPager builds two parallel lists, pages and date labels,
 * for day offsets -3 to +3, hands both to the pager adapter and lets the tab strip create one tab
 * per page. setupTabs then swaps each tab's content for a custom weekday/date view and keeps
 * selected and normal text styles in step with the selection. The channel and schedule ids travel
 * through fragment arguments and must be read before the pages are built.
 */
package com.zalsaro.ott.live

import app.adapter.EpgDatePagerAdapter
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.util.EpgTimeUtils
import com.zalsaro.network.bean.EpgTimeData
import com.zalsaro.ott.R
import app.databinding3.TabPagerBinding
import app.viewmodel.LiveViewModel

class LiveEpgFragment : BaseVMFragment<LiveViewModel, TabPagerBinding>() {
    /**
     * Index i here and in epgDataList describe the same day, so both lists are cleared and filled
     * together.
     */
    private val fragments = arrayListOf<LiveCatchUpFragment>()
    private val epgDataList = arrayListOf<EpgTimeData>()

    private var scheduleId = ""
    private var channelId = ""

    private fun setupTabs() {
        // Tab index 3 is day offset 0 (3 - 3), which is today.
        for (index in 0..6) {
            val currentTab = dataBinding.tabLayout.getTabAt(index)
            currentTab?.setCustomView(R.layout.item_program_schdule_menu)
            val weekText = currentTab?.customView?.findViewById<TextView>(R.id.tab_week)
            val dateText = currentTab?.customView?.findViewById<TextView>(R.id.tab_date)
            weekText?.setText(epgDataList[index].week)
            dateText?.setText(epgDataList[index].date)

            // Today's tab is styled by hand because the listener is only added after select()
            // below, so it does not see that first selection.
            if (index == 3) {
                weekText?.setTextAppearance(context, R.style.Text_Tab_Week_Title_Selected)
                dateText?.setTextAppearance(context, R.style.Text_Tab_Date_Title_Selected)
            } else {
                weekText?.setTextAppearance(context, R.style.Text_Tab_Week_Title_Normal)
                dateText?.setTextAppearance(context, R.style.Text_Tab_Date_Title_Normal)
            }
        }

        dataBinding.tabLayout.getTabAt(3)?.select() // 默认选中当天

        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only the text appearance changes; the pager switch itself is handled by
            // setupWithViewPager.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val weekText = tab?.customView?.findViewById<TextView>(R.id.tab_week)
                val dateText = tab?.customView?.findViewById<TextView>(R.id.tab_date)
                weekText?.setTextAppearance(context, R.style.Text_Tab_Week_Title_Selected)
                dateText?.setTextAppearance(context, R.style.Text_Tab_Date_Title_Selected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val weekText = tab?.customView?.findViewById<TextView>(R.id.tab_week)
                val dateText = tab?.customView?.findViewById<TextView>(R.id.tab_date)
                weekText?.setTextAppearance(context, R.style.Text_Tab_Week_Title_Normal)
                dateText?.setTextAppearance(context, R.style.Text_Tab_Date_Title_Normal)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    companion object {
        /**
         * The keys written here are the ones initView reads back.
         */
        fun newInstance(channelId: String, scheduled: String): LiveEpgFragment {
            val args = Bundle().apply {
                putString("channelId", channelId)
                putString("scheduleId", scheduled)
                putString("scheduleId", scheduled)
            }
            return LiveEpgFragment().apply {
                arguments = args
            }
        }
    }

    override fun initVM(): LiveViewModel {
        // Scoped to the hosting activity, so fragments of the same activity get the same instance.
        return ViewModelProvider(requireActivity()).get(LiveViewModel::class.java)
    }

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_live_epg_container
    }

    private fun setupViewPager() {
        fragments.clear()
        epgDataList.clear()
        for (offset in 0..6) {
            // Loop offset 0 gives day offset -3 (three days ago) and offset 6 gives +3. The label
            // uses the "dd/M" pattern, and the weekday is worked out from a "yyyy-MM-dd" date
            // string.
            val epgData = EpgTimeData(
                EpgTimeUtils.getFetureDate(offset - 3, "dd/M")!!,
                EpgTimeUtils.dateToWeek(EpgTimeUtils.getFetureDate(offset - 3, "yyyy-MM-dd"), context)!!,
                offset - 3
            )
            val fragment =
                LiveCatchUpFragment.Companion.newInstance(channelId, scheduleId, offset - 3)
            fragments.add(fragment)
            epgDataList.add(epgData)
        }
        val adapter = EpgDatePagerAdapter(childFragmentManager, fragments, epgDataList)
        // Seven covers every page, so none is destroyed while swiping between days.
        dataBinding.viewPager.offscreenPageLimit = 7//缓存页面
        dataBinding.viewPager.adapter = adapter
        // This rebuilds the tabs from the adapter, which is why setupTabs runs afterwards.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
    }

    override fun initView() {
        // A missing key gives an empty string rather than null.
        channelId = requireArguments().getString("channelId", "")
        scheduleId = requireArguments().getString("scheduleId", "")

        setupViewPager()
        setupTabs()
    }

    override fun startObserve() {

    }
}
