/*
 * Builds the tablet live-event screen: a recommendation banner, a strip of 21 date tabs, and a
 * category filter popup. The date tabs run from ten days before today to ten days after, and each
 * tab is tied to one page of a view pager holding per-day timeline fragments. The category list
 * from the view model fills the popup and publishes the chosen ids, joined by commas, into an
 * activity-scoped string view model. Toggling popup entries publishes the list again. Tapping a
 * tab moves the pager to that day, and the arrow buttons move the strip to its start, to today or
 * to its end.
 */
package com.zalsaro.fragment.liveEvent

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding
import app.databinding.TabBannerBinding
import app.databinding.TabDateBinding
import app.viewmodel.LiveEventViewModel
import banner.BannerPagerAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.activity.TabletLiveEventDetailActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.drawableNull
import com.zalsaro.common.expand.viewExpand.drawableRight
import com.zalsaro.common.expand.viewExpand.ensureArguments
import com.zalsaro.common.expand.viewExpand.dpInt
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.util.EpgTimeUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.Category
import com.zalsaro.network.bean.EpgTimeData
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zhpan.bannerview.BannerViewPager
import common.viewmodel.StringViewModel
import epg.EpgPagerAdapter

class TabletLiveEventFragment : BaseVMFragment<LiveEventViewModel, TabBannerBinding>() {
    /**
     * Activity-scoped holder whose text carries the comma-joined category ids. Both the
     * category-list observer and the filter popup write to it.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity())[StringViewModel::class.java]
    }

    /**
     * Entry n of timelineFragments is the page for entry n of epgTimeDataList. Both lists are
     * cleared and rebuilt together in initDates.
     */
    private var timelineFragments = arrayListOf<TabletTimelineFragment>()
    private var epgTimeDataList: MutableList<EpgTimeData> = arrayListOf()
    private val scheduleAdapter by lazy { ScheduleMenuAdapter() }
    /**
     * Falls back to 0 when newInstance got a null id, because the argument is then never written.
     */
    private val categoryId by lazy { ensureArguments().getInt("categoryId", 0) }
    private val menuId by lazy { ensureArguments().getInt("menuId", 0) }
    private val categories: ArrayList<Category> = arrayListOf()

    private val spinnerAdapter by lazy { SpinnerAdapter() }

    /**
     * The popup is built on the first toggle, after filterText has been laid out. Its width
     * therefore gives the popup and its content the same width as the filter label. Touching
     * outside the popup dismisses it.
     */
    private val filterPopup by lazy {
        PopupWindow(requireContext()).also {
            val contentView: View = layoutInflater.inflate(R.layout.tablet_item_live_event_filter, null, false)
            contentView.layoutParams = RecyclerView.LayoutParams(dataBinding.filterText.width, RecyclerView.LayoutParams.WRAP_CONTENT)
            contentView.findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = spinnerAdapter
            }
            it.contentView = contentView
            it.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.skin_edit_bg))
            it.width = dataBinding.filterText.width
            it.isOutsideTouchable = true
        }
    }

    companion object {
        fun newInstance(categoryId: Int?, menuId: Int?): TabletLiveEventFragment {
            return TabletLiveEventFragment().apply {
                categoryId?.let { ensureArguments().putInt("categoryId", it) }
                menuId?.let { ensureArguments().putInt("menuId", it) }
            }
        }
    }

    /**
     * Starts at 1 because the strip first centres item 10, today's page.
     */
    private var currentPage = 1

    // 日期栏按页滚动：0 为开头，1 为今天，2 为末尾
    fun scrollToPage(page: Int) {
        // Clamps the request to 0..2. From page 1 the before button asks for 0 and moves to the
        // first date; asking again gives -1, which stays at 0. Any value in between is 1 and
        // recentres on today's item. Every move is an animated, centring scroll because of
        // CenterLayoutManager. If an exception is thrown, it is printed and currentPage keeps its
        // old value.
        try {
            when {
                page >= 2 -> {
                    dataBinding.tabRecycler.scrollToPosition(21)
                    currentPage = 2
                }

                page <= 0 -> {
                    dataBinding.tabRecycler.scrollToPosition(0)
                    currentPage = 0
                }

                else -> {
                    dataBinding.tabRecycler.scrollToPosition(10)
                    currentPage = page
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun createViewLayoutId(): Int = R.layout.tablet_fragment_live_event

    override fun initView() {
        initDates()

        setupDateList()
        // Posted so the pager has a measured width before setupBanner derives the reveal width
        // from it.
        dataBinding.bannerPager.post {
            setupBanner(
                dataBinding.bannerPager as BannerViewPager<HomeMenuRecommend.Menu.Recommend.RContent, BannerPagerAdapter.BannerViewHolder>,
                this@TabletLiveEventFragment,
                dataBinding
            )
        }
        dataBinding.filterText.setOnClickListener {
            onFilterToggle()
        }


        // Results arrive through the observers registered in startObserve.
        viewModel.getCategoryList(categoryId.toString())
        viewModel.getMenuRecommend(menuId)
    }

    private fun onFilterToggle() {
        if (filterPopup.isShowing) {
            filterPopup.dismiss()
        } else {
            filterPopup.showAsDropDown(dataBinding.filterText, 0, 0)
        }
    }

    private fun setupBanner(pager: BannerViewPager<HomeMenuRecommend.Menu.Recommend.RContent, BannerPagerAdapter.BannerViewHolder>, fragment: TabletLiveEventFragment, binding: TabBannerBinding) {
        val adapter = BannerPagerAdapter()
        pager.setAutoPlay(true)
        pager.stopLoopWhenDetachedFromWindow(true)
        pager.registerLifecycleObserver(fragment.lifecycle)
        pager.setAdapter(adapter)

        pager.setPageMargin(12f.dpInt)
        pager.setInterval(2500) // 滚动间隔
        // Peek width on each side that centres a 480dp page. With a 2000px pager at density 2, the
        // result is (2000 - 960) / 2 - 24 = 496px.
        pager.setRevealWidth((fragment.dataBinding.bannerPager.width - 480f.dpInt) / 2 - 12f.dpInt)
        pager.setScrollDuration(1000)
        pager.setIndicatorVisibility(View.GONE)
        pager.setIndicatorStyle(4)
        pager.setIndicatorHeight(DensityUtils.dp2px(pager.context, 4f))
        pager.setIndicatorSliderWidth(
            DensityUtils.dp2px(pager.context, 4f),
            DensityUtils.dp2px(pager.context, 8f)
        )
        pager.setIndicatorSliderColor(
            ContextCompat.getColor(pager.context, R.color.secondary_text_color),
            ContextCompat.getColor(pager.context, R.color.main_text_color)
        )
        pager.registerOnPageChangeCallback(PageChangeCallback())
        // create() is chained last, so it runs after every setting above has been applied.
        pager.setOnPageClickListener { v, position ->
            onBannerClick(binding, pager, v, position)
        }.create()
    }

    /**
     * banner 点击事件
     *
     * @param v 当前view
     * @param position 当前位置
     */
    private fun onBannerClick(binding: TabBannerBinding, pager: BannerViewPager<HomeMenuRecommend.Menu.Recommend.RContent, BannerPagerAdapter.BannerViewHolder>, v: View?, position: Int) {
        // The position indexes the data given to refreshData in startObserve. The entry's url
        // opens the detail screen.
        val recommend = binding.bannerPager.data[position] as HomeMenuRecommend.Menu.Recommend.RContent
        TabletLiveEventDetailActivity.start(pager.context, recommend.url)
    }

    override fun startObserve() {
        // Fills the filter popup and publishes every category id as the starting selection. A null
        // list leaves the popup untouched.
        viewModel.categoryListData.observe(viewLifecycleOwner, FunctionObserver {
            it.categorys?.let {
                spinnerAdapter.setList(it)
            }
            val categoryIdList = StringBuilder()
            it.categorys?.forEach {
                categoryIdList.append(it.categoryId).append(",")
            }
            // Drops the trailing separator: ids 3, 5 and 8 build "3,5,8," and end as "3,5,8".
            if (categoryIdList.contains(",")) {
                categoryIdList.deleteCharAt(categoryIdList.lastIndexOf(","))
            }
            activityViewModel.text.value = categoryIdList.toString()
        })
        viewModel.menuRecommendData.observe(viewLifecycleOwner, FunctionObserver {
            // Only the first menu's recommendations feed the banner. A null or empty result leaves
            // the banner unchanged.
            if (!it.isNullOrEmpty()) {
                val recommends = it[0].rContent
                dataBinding.bannerPager.refreshData(recommends)
            }
        })
    }

    /**
     * 初始化日期
     */
    private fun initDates() {
        timelineFragments.clear()
        epgTimeDataList.clear()
        // Offsets run from -10 to +10 days from today. Index 0 is ten days back, and index 10 is
        // today, whose date label is replaced by "Today".
        for (index in 0 until 21) {
            val i = index - 10
            // 日期
            var date = EpgTimeUtils.getFetureDate(i, "dd/M")
            // 星期
            val week = EpgTimeUtils.dateToWeek(EpgTimeUtils.getFetureDate(i, "yyyy-MM-dd"), context)
            if (index == 10) date = "Today"
            // The !! operators throw if either date helper returns null.
            val epgTimeData = EpgTimeData(date!!, week!!, i)
            // Pages are created in the same order as the date list, so a pager index and a tab
            // index point to the same day.
            timelineFragments.add(TabletTimelineFragment.newInstance(epgTimeData, categoryId.toString()))
            epgTimeDataList.add(epgTimeData)
        }
        // 设置 viewpager
        val epgPagerAdapter = EpgPagerAdapter(childFragmentManager, timelineFragments, epgTimeDataList)
        dataBinding.viewPager.offscreenPageLimit = 7
        dataBinding.viewPager.adapter = epgPagerAdapter
        viewModel.getCategoryList(categoryId.toString())
    }

    override fun initVM(): LiveEventViewModel {
        // Scoped to the activity, so any other caller in that activity gets the same instance, and
        // it outlives this fragment's view.
        return ViewModelProvider(requireActivity())[LiveEventViewModel::class.java]
    }

    private fun setupDateList() {
        // This layout manager turns every scrollToPosition on the strip into an animated scroll
        // that centres the target.
        dataBinding.tabRecycler.layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL)
        scheduleAdapter.setOnItemClickListener { _, _, position ->
            scheduleAdapter.setSelectPosition(position)
        }
        dataBinding.tabRecycler.adapter = scheduleAdapter

        scheduleAdapter.data.clear()
        // Reads epgTimeDataList, so initDates must already have filled its 21 entries or the
        // indexing fails.
        for (index in 0 until 21) {
            scheduleAdapter.addData(EpgData(week = epgTimeDataList[index].week, date = epgTimeDataList[index].date))
        }
        // Runs after layout, so centring and tab widths use the measured strip. Selecting index 10
        // also switches the pager to today's page.
        dataBinding.tabRecycler.post {
            // 滑动到当前日期 条目的位置
            dataBinding.tabRecycler.scrollToPosition(10)
            scheduleAdapter.setSelectPosition(10)
        }

        dataBinding.beforeImage.setOnClickListener {
            scrollToPage(currentPage - 1)

        }

        dataBinding.afterImage.setOnClickListener {
            scrollToPage(currentPage + 1)
        }
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Returns the distance from the view's centre to the box's centre and ignores
            // snapPreference. For a box of 0..700 and a view of 900..1000, the result is 350 - 950
            // = -600, which moves the view left until its centre sits at 350.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }

    private class CenterLayoutManager(private val context: Context?, @RecyclerView.Orientation orientation: Int) : LinearLayoutManager(context, orientation, false) {

        /**
         * Replaces the default jump with an animated, centring scroll. If context is null, the
         * call does nothing.
         */
        override fun scrollToPosition(position: Int) {
            if (this.context != null) {
                val linearSmoothScroller = CenterSmoothScroller(context)
                linearSmoothScroller.targetPosition = position
                startSmoothScroll(linearSmoothScroller)
            }
        }

        override fun smoothScrollToPosition(
            recyclerView: RecyclerView,
            state: RecyclerView.State,
            position: Int
        ) {
            val linearSmoothScroller = CenterSmoothScroller(recyclerView.context)
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }
    }


    /**
     * The pair of labels shown by one date tab.
     */
    data class EpgData(val week: String, val date: String)

    inner class SpinnerAdapter : BaseQuickAdapter<Category, BaseDataBindingHolder<SingleTextBinding>>(R.layout.tablet_item_live_event_spinner_open) {
        /**
         * Categories the user has toggled off. They show no right drawable and are left out of the
         * published id list.
         */
        private val selectedItems = arrayListOf<Any>()

        init {
            addChildClickViewIds(R.id.name)
        }

        override fun convert(holder: BaseDataBindingHolder<SingleTextBinding>, item: Category) {
            holder.dataBinding?.apply {
                this.textView.text = item.categoryName
                this.textView.apply {
                    if (selectedItems.contains(item)) {
                        this.drawableNull()
                    } else {
                        this.drawableRight(R.drawable.ic_live_event_filter_select)
                    }
                }

                // Each tap flips the item's membership, redraws that row and publishes the ids of
                // every category not toggled off. With ids 3, 5 and 8 and a tap on 5, the text
                // becomes "3,8".
                this.textView.setOnClickListener {
                    if (selectedItems.contains(item).not()) {
                        selectedItems.add(item)
                    } else {
                        selectedItems.remove(item)
                    }
                    notifyItemChanged(holder.bindingAdapterPosition)
                    val stringBuilder = StringBuilder()

                    data.forEachIndexed { _, category ->
                        if (selectedItems.contains(category).not()) {
                            stringBuilder.append(category.categoryId).append(",")
                        }
                    }
                    if (stringBuilder.contains(",")) {
                        stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","))
                    }
                    activityViewModel.text.postValue(stringBuilder.toString())
                }
            }
        }
    }

    inner class ScheduleMenuAdapter : BaseQuickAdapter<EpgData, BaseDataBindingHolder<TabDateBinding>>(R.layout.tablet_item_program_schdule_menu) {
        /**
         * Stays 0 until the posted step in setupDateList selects today at 10.
         */
        private var selectPosition = 0

        override fun convert(holder: BaseDataBindingHolder<TabDateBinding>, item: EpgData) {
            holder.dataBinding?.run {
                holder.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    // Each tab is a seventh of recyclerView's width, so a 1400px strip gives 200px
                    // per tab.
                    width = recyclerView.width / 7
                }

                // The highlight is chosen by position: both labels of the tab at selectPosition
                // render as selected, and the labels of every other tab do not.
                val isSelected = holder.bindingAdapterPosition == selectPosition
                tabDate.isSelected = isSelected
                tabWeek.isSelected = isSelected

                tabDate.text = item.date
                tabWeek.text = item.week
            }
        }

        /**
         * Moves the pager to the same index as the tab, then rebinds every row so the old
         * highlight clears.
         */
        fun setSelectPosition(position: Int) {
            selectPosition = position
            dataBinding.viewPager.currentItem = selectPosition
            notifyDataSetChanged()
        }
    }
}
