/*
 * Builds a seven-day program guide for one channel: a ViewPager of EpgCatchUpFragment pages, one
 * per day from three days before today to three days after, tied to a TabLayout whose custom tabs
 * show the weekday and the date. initView reads channelId and scheduleId from the arguments that
 * newInstance stores, then calls setupViewPager before setupTabs. That order matters because the
 * tabs only exist once setupWithViewPager has run, and setupTabs indexes into the epgTimes list
 * that setupViewPager fills. The LiveViewModel is scoped to the hosting activity.
 */
package com.zalsaro.fragment.newLive

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.databinding.TabPagerBinding3
import app.viewmodel.LiveViewModel
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.util.EpgTimeUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.EpgTimeData
import epg.EpgPagerAdapter

class LiveEpgFragment : BaseVMFragment<LiveViewModel, TabPagerBinding3>() {

    companion object Factory {
        /**
         * Puts the channel and schedule ids in the arguments bundle under the keys initView reads
         * back; arguments are restored when the system recreates the fragment, unlike constructor
         * parameters.
         */
        fun newInstance(
            channelId: String,
            scheduled: String
        ): LiveEpgFragment {
            val bundle = Bundle()
            bundle.putString("channelId", channelId)
            bundle.putString("scheduleId", scheduled)

            bundle.putString("scheduleId", scheduled)
            val fragment = LiveEpgFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * setupViewPager rebuilds fragments and epgTimes together so they stay index-aligned: position
     * i holds the page and the label for day offset i - 3.
     */
    var fragments = ArrayList<EpgCatchUpFragment>()
    var epgTimes: MutableList<EpgTimeData> = ArrayList()
    var scheduleId = ""
    var channelId = ""

    override fun initVM(): LiveViewModel {
        // Scoped to requireActivity(), so fragments in the same activity share one LiveViewModel;
        // this throws if the fragment is not attached.
        return ViewModelProvider(requireActivity()).get(LiveViewModel::class.java)
    }

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_fragment_live_epg_container
    }

    fun setupViewPager(){
        // Clearing first stops a repeated call from appending a second set of pages.
        fragments.clear()
        epgTimes.clear()
        // Seven days, from three days back to three days ahead
        for (i in 0 until 7) {
            // Offsets run from -3 to 3: i = 0 gives -3, three days ago, and i = 3 gives 0, today.
            // The same offset gives a short "dd/M" tab label and a full "yyyy-MM-dd" date, which
            // dateToWeek turns into the weekday name.
            val fetureDate = EpgTimeUtils.getFetureDate(i - 3, "dd/M")
            val week = EpgTimeUtils.dateToWeek(EpgTimeUtils.getFetureDate(i-3, "yyyy-MM-dd"), context)
            var timeData = EpgTimeData(fetureDate, week, i - 3)
            val bundle = Bundle()
            bundle.putInt("offset",timeData.offset)
            bundle.putString("channelId", channelId)
            bundle.putString("scheduleId", scheduleId)
            // Each page gets its own day offset so it loads that day's catch-up programs.
            var fragment = EpgCatchUpFragment.newInstance(channelId, scheduleId, i - 3)
            fragments.add(fragment)
            epgTimes.add(timeData)
        }
        val viewPagerAdapter = EpgPagerAdapter(childFragmentManager, fragments, epgTimes)
        // A limit of 7 covers every page, so the pager keeps all seven day fragments alive instead
        // of destroying those away from the current one.
        dataBinding.viewPager.offscreenPageLimit = 7
        dataBinding.viewPager.adapter = viewPagerAdapter
        // Creates one tab per adapter page; setupTabs depends on these tabs existing.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)

    }

    /**
     * Gives each tab a custom layout with weekday and date text. The fixed count of 7 must match
     * the page count from setupViewPager, or getTabAt returns null or epgTimes[index] throws.
     */
    fun setupTabs() {
        dataBinding.tabLayout.background;
        for (index in 0 until  7) {
            val tab = dataBinding.tabLayout.getTabAt(index)
            tab?.setCustomView(R.layout.tablet_item_program_schdule_menu)
            val tvWeek = tab?.customView?.findViewById<TextView>(R.id.tab_week)
            val tvDate = tab?.customView?.findViewById<TextView>(R.id.tab_date)
            tvWeek?.text = epgTimes[index].week
            tvDate?.text = epgTimes[index].date
            // Index 3 is offset 0, today, so it gets the selected style from the start.
            if (index == 3){
                tvWeek?.setTextAppearance(context, com.zalsaro.home.R.style.Text_Tab_Week_Title_Selected)
                tvDate?.setTextAppearance(context, com.zalsaro.home.R.style.Text_Tab_Date_Title_Selected)
            }else{
                tvWeek?.setTextAppearance(context, com.zalsaro.home.R.style.Text_Tab_Week_Title_Normal)
                tvDate?.setTextAppearance(context, com.zalsaro.home.R.style.Text_Tab_Date_Title_Normal)
            }
        }
        val tab = dataBinding.tabLayout.getTabAt(3)
        // Selecting today moves the pager to the middle page. The listener is added after this
        // call and so does not see it, which is why the loop above sets the first styles itself.
        tab?.select()

        dataBinding.tabLayout.addOnTabSelectedListener( object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Later selections restyle the new tab as selected while onTabUnselected restores the
            // previous one, so exactly one tab looks selected.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvWeek = tab?.customView?.findViewById<TextView>(R.id.tab_week)
                val tvDate = tab?.customView?.findViewById<TextView>(R.id.tab_date)
                tvWeek?.setTextAppearance(context, com.zalsaro.home.R.style.Text_Tab_Week_Title_Selected)
                tvDate?.setTextAppearance(context, com.zalsaro.home.R.style.Text_Tab_Date_Title_Selected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvWeek = tab?.customView?.findViewById<TextView>(R.id.tab_week)
                val tvDate = tab?.customView?.findViewById<TextView>(R.id.tab_date)
                tvWeek?.setTextAppearance(context, com.zalsaro.home.R.style.Text_Tab_Week_Title_Normal)
                tvDate?.setTextAppearance(context, com.zalsaro.home.R.style.Text_Tab_Date_Title_Normal)
            }

        })

    }

    override fun initView() {
        // A missing key falls back to an empty string, so the pages are still built without the
        // ids.
        channelId = requireArguments().getString("channelId","")
        scheduleId = requireArguments().getString("scheduleId","")
        setupViewPager()
        setupTabs()

    }

    override fun startObserve() {

    }
}
