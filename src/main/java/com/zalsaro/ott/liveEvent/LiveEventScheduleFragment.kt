/*
 * Shows a live-event schedule screen: a banner of recommended items above a 21-day date tab strip
 * whose pages are LiveEventTimeLineFragment instances, plus a category filter dialog. initView
 * builds the banner, then the pager, then the tabs, then requests data from the view model.
 * startObserve routes the category list into the filter dialog and into an activity-scoped
 * StringViewModel as a comma-joined id string, and routes menu recommendations into the banner.
 * Confirming the dialog writes to that same StringViewModel text, so the latest of the two writes
 * wins.
 */
package com.zalsaro.ott.liveEvent

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.dpInt
import com.zalsaro.common.expand.viewExpand.ensureArguments
import com.zalsaro.common.util.EpgTimeUtils
import com.zalsaro.network.bean.EpgTimeData
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.ott.R
import app.adapter.EpgDatePagerAdapter
import app.databinding3.BannerBaseBinding
import app.shortvideo.model.StringViewModel
import app.ui.home.HomeBannerAdapter
import app.viewmodel.LiveEventViewModel
import com.zalsaro.common.util.DensityUtils

class LiveEventScheduleFragment : BaseVMFragment<LiveEventViewModel, BannerBaseBinding>() {
    private val fragments = ArrayList<Fragment>()
    private val epgDays: MutableList<EpgTimeData> = ArrayList()
    /**
     * Scoped to the activity, so any fragment in the same activity that gets StringViewModel from
     * the activity sees the same text value.
     */
    private val sharedViewModel: StringViewModel by lazy {
        ViewModelProvider(requireActivity()).get(StringViewModel::class.java)
    }
    /**
     * A missing argument falls back to an empty string, and newInstance also stores an empty
     * string when given id 0.
     */
    private val categoryId: String by lazy {
        ensureArguments().getString("categoryId") ?: ""
    }
    private val menuId: Int by lazy {
        ensureArguments().getInt("menuId", 0)
    }
    /**
     * Created on first use, which may be the filter click or the first category result in
     * startObserve. Its confirm callback writes the chosen value into the shared text.
     */
    private val filterDialog: LiveEventFilterDialog by lazy {
        val dialog = LiveEventFilterDialog(requireContext())
        dialog.setOnConfirmListener {
            sharedViewModel.text.value = it
        }
        dialog
    }

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_live_event
    }

    /**
     * initTabs must run after initViewPager, because it reads epgDays and the tabs that
     * setupWithViewPager creates.
     */
    override fun initView() {
        initBanner()
        initViewPager()
        initTabs()
        dataBinding.filter.setOnClickListener {
            filterDialog.show()
        }
        viewModel.getMenuRecommend(menuId)
        viewModel.getCategoryList(categoryId)
    }

    private fun initTabs() {
        dataBinding.tabLayout.background
        // The loop assumes exactly 21 tabs and 21 epgDays entries, matching initViewPager. Index
        // 10 is today and gets the selected styles here, because the listener below is not yet
        // attached when tab 10 is selected.
        for (i in 0..20) {
            val tabAt = dataBinding.tabLayout.getTabAt(i)
            tabAt?.setCustomView(R.layout.item_program_schdule_menu)
            val tabTxt: TextView? = tabAt?.customView?.findViewById(R.id.tab_week)
            val tabTxtDate: TextView? = tabAt?.customView?.findViewById(R.id.tab_date)
            tabTxt?.text = epgDays[i].week
            tabTxtDate?.text = epgDays[i].date
            if (i == 10) {
                tabTxt?.setTextAppearance(context, R.style.Text_Tab_Week_Title_Selected)
                tabTxtDate?.setTextAppearance(context, R.style.Text_Tab_Date_Title_Selected)
            } else {
                tabTxt?.setTextAppearance(context, R.style.Text_Tab_Week_Title_Normal)
                tabTxtDate?.setTextAppearance(context, R.style.Text_Tab_Date_Title_Normal)
            }
        }
        dataBinding.tabLayout.getTabAt(10)?.select()
        // Restyles the custom tab views as the selection moves, so only the current tab shows the
        // selected appearance.
        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabTxt: TextView? = tab?.customView?.findViewById(R.id.tab_week)
                val tabTxtDate: TextView? = tab?.customView?.findViewById(R.id.tab_date)
                tabTxt?.setTextAppearance(context, R.style.Text_Tab_Week_Title_Selected)
                tabTxtDate?.setTextAppearance(context, R.style.Text_Tab_Date_Title_Selected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTxt: TextView? = tab?.customView?.findViewById(R.id.tab_week)
                val tabTxtDate: TextView? = tab?.customView?.findViewById(R.id.tab_date)
                tabTxt?.setTextAppearance(context, R.style.Text_Tab_Week_Title_Normal)
                tabTxtDate?.setTextAppearance(context, R.style.Text_Tab_Date_Title_Normal)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * Uses the activity as the owner, so this view model outlives the fragment and is shared with
     * anything in the activity that asks for it.
     */
    override fun initVM(): LiveEventViewModel {
        return ViewModelProvider(requireActivity()).get(LiveEventViewModel::class.java)
    }

    /**
     * Clears both lists first so that a repeat call does not append a second set of 21 days.
     */
    private fun initViewPager() {
        fragments.clear()
        epgDays.clear()
        // 21 days: ten before today, today at index 10, ten after
        for (i in 0..20) {
            // The day offset is i - 10: i = 0 gives ten days back, i = 10 gives today and i = 20
            // gives ten days ahead.
            val day = EpgTimeUtils.getFetureDate(i - 10, "dd/MM")
            val week = EpgTimeUtils.dateToWeek(EpgTimeUtils.getFetureDate(i - 10, "yyyy-MM-dd"), context);
            // Today's label is replaced by a string resource; every other day is shown as its
            // dd/MM date. The offset is passed on to the page fragment.
            val epgTimeData: EpgTimeData = EpgTimeData(if(i==10) resources.getString(R.string.live_event_toady) else day,week,i - 10);
            fragments.add(LiveEventTimeLineFragment.newInstance(epgTimeData, categoryId))
            epgDays.add(epgTimeData)
        }
        val adapter = EpgDatePagerAdapter(childFragmentManager, fragments, epgDays)
        // Keeps up to seven pages on each side of the current one alive.
        dataBinding.viewPager.offscreenPageLimit = 7
        dataBinding.viewPager.adapter = adapter
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        // Moves the pager to today's page after a 500 ms delay, posted on the tab layout.
        dataBinding.tabLayout.postDelayed({ dataBinding.viewPager.currentItem = 10 }, 500)
    }

    private fun initBanner() {
        dataBinding.banner.setIndicatorVisibility(View.GONE);
        val adapter = HomeBannerAdapter(false)
        dataBinding.banner.setAutoPlay(true);
        dataBinding.banner.stopLoopWhenDetachedFromWindow(true)
        dataBinding.banner.registerLifecycleObserver(lifecycle)
        dataBinding.banner.setPageStyle(8)
        dataBinding.banner.setAdapter(adapter)
        dataBinding.banner.setPageMargin(20f.dpInt);
        dataBinding.banner.setRevealWidth(
            DensityUtils.dp2px(
                dataBinding.banner.context,
                6f
            )
        );
        dataBinding.banner.setPageStyle(8);
        dataBinding.banner.setInterval(2500);
        dataBinding.banner.setScrollDuration(1000);
        dataBinding.banner.setIndicatorSliderWidth(
            DensityUtils.dp2px(
                dataBinding.banner.context,
                6f
            ),
            DensityUtils.dp2px(
                dataBinding.banner.context,
                8f
            )
        );
        // The cast assumes every banner item is an RContent, which is what refreshData is given in
        // startObserve.
        dataBinding.banner.setOnPageClickListener { position ->
            val rContent = dataBinding.banner.data[position] as HomeMenuRecommend.Menu.Recommend.RContent
            LiveEventDetailActivity.launch(dataBinding.banner.context, rContent.url);
        }
        dataBinding.banner.create()
    }

    override fun startObserve() {
        // Joins the category ids with commas and then drops the trailing one, for example ids 3
        // and 7 give "3,7," and then "3,7". A null or empty list publishes an empty string.
        viewModel.categoryListData.observe(this) { data ->
            data.categorys?.let { filterDialog.setCategories(it) }
            val id = StringBuilder()
            data.categorys?.forEach {
                id.append("${it.categoryId},")
            }
            if (id.endsWith(","))
                id.deleteCharAt(id.lastIndexOf(","))
            sharedViewModel.text.value = id.toString()
        }
        // Only the first entry's rContent feeds the banner. A null or empty result leaves the
        // current banner data unchanged.
        viewModel.menuRecommendData.observe(this) {
            if (!it.isNullOrEmpty()) {
                dataBinding.banner.refreshData(it[0].rContent)
            }
        }
    }

    companion object {
        /**
         * A categoryId of 0 is stored as an empty string instead of "0".
         */
        fun newInstance(categoryId: Int, menuId: Int): LiveEventScheduleFragment {
            val args = Bundle()
            val fragment = LiveEventScheduleFragment()
            args.putString("categoryId", if (categoryId == 0) "" else categoryId.toString())
            args.putInt("menuId", menuId)
            fragment.arguments = args
            return fragment
        }
    }
}
