/*
 * Shows one day's live events as a horizontal strip of categories above a vertical timeline split
 * into live, upcoming and ended sections. The category id and EpgTimeData come from the arguments,
 * and the offset becomes a yyyy-MM-dd date. LiveEventViewModel.getCurrentLiveEventList is called
 * for that id and date on pull-to-refresh, on resume when rows are already shown, and, for offset
 * 0, on each LiveEventReceiver time change. The currentLiveEventData observer marks subscribed
 * events, groups them by status into sorted sections and fills both adapters. A shared
 * StringViewModel text rewrites the category id and starts a refresh.
 */
package com.zalsaro.ott.liveEvent

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.tellato.elrefen.weight.EasyCheckbox
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.base.isSucceed
import com.zalsaro.common.broadcast.LiveEventReceiver
import com.zalsaro.common.expand.viewExpand.checkLoginState
import com.zalsaro.common.expand.viewExpand.drawableEmpty
import com.zalsaro.common.expand.viewExpand.ensureArguments
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.loadImageGif
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.EpgTimeUtils
import com.zalsaro.common.views.adapterItemDecoration.SpaceItemDecoration
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.network.bean.EpgTimeData
import com.zalsaro.network.bean.liveEvent.LiveEventCurrentList
import com.zalsaro.ott.R
import app.databinding3.EasyCheckItemBaseBinding
import app.databinding3.RefreshListBaseBinding
import app.databinding3.SingleTextBaseBinding
import app.databinding3.TextRecyclerBinding
import app.shortvideo.model.StringViewModel
import app.viewmodel.LiveEventViewModel
import java.text.SimpleDateFormat
import reminder.LiveEventReminder

class LiveEventTimeLineFragment :
    BaseVMFragment<LiveEventViewModel, RefreshListBaseBinding>() {

    companion object {
        /**
         * Stores the two values under the keys that epgTimeData and initView read back, so the
         * keys here and there must stay identical.
         */
        fun newInstance(epgTimeData: EpgTimeData, categoryId: String): LiveEventTimeLineFragment {
            return LiveEventTimeLineFragment().apply {

                arguments = Bundle().apply {
                    putParcelable("EpgTimeData", epgTimeData)
                    putString("CategoryId", categoryId)
                }
            }
        }
    }

    /**
     * Category strip adapter; its list is replaced by the whole result data on every successful
     * load, including categories with no events.
     */
    private val categoryAdapter by lazy { CategoryAdapter2() }
    /**
     * Lazily read from arguments and nullable; callers fall back with ?. so a missing value does
     * not throw here.
     */
    private val epgTimeData by lazy {
        ensureArguments().getParcelable<EpgTimeData>("EpgTimeData")
    }

    /**
     * Set from the argument in initView and later rebuilt by startObserve; an empty value makes
     * refreshes clear the timeline instead of requesting data.
     */
    private var categoryId: String = ""

    private val timeLineAdapter by lazy { TimeLineAdapter() }
    /**
     * Scoped to the activity, so every fragment in that activity reading StringViewModel shares
     * the same text LiveData.
     */
    private val sharedViewModel: StringViewModel by lazy {
        ViewModelProvider(requireActivity()).get(StringViewModel::class.java)
    }

    /**
     * Request date, computed once in initView and used both for list requests and for the
     * all-events screen.
     */
    private var date: String = ""

    /**
     * Lazy so requireContext is first called from initView, when the fragment is attached.
     */
    private val liveEventReceiver by lazy {
        LiveEventReceiver(requireContext())
    }


    private fun onCategoryClick(
        rv: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position indexes categoryAdapter.data directly; the date passed on is this fragment's
        // date, so the opened screen covers the same day.
        val data = categoryAdapter.data[position]
        // 跳转全部
        LiveEventAllActivity.launch(
            rv.context,
            data.categoryName,
            data.categoryId.toString(),
            date,
            data.categoryName,
            data.categoryPoster,
        )
    }

    override fun initView() {
        categoryId = ensureArguments().getString("CategoryId") ?: ""

        // The offset falls back to 0 when epgTimeData is null, so a missing argument still yields
        // a date.
        date = EpgTimeUtils.getFetureDate(epgTimeData?.offset ?: 0, "yyyy-MM-dd")

        // Only offset 0 registers the time receiver; a null epgTimeData compares unequal to 0
        // here, so it gets a date but no time updates.
        if (epgTimeData?.offset == 0) {
            // Registered as a lifecycle observer so the receiver is driven by this fragment's
            // lifecycle.
            lifecycle.addObserver(liveEventReceiver)
            // 直播时间
            liveEventReceiver.onTimeChangeListener = (object :
                LiveEventReceiver.OnTimeChangeListener {
                override fun onTimeChange() {
                    // With no category no request is sent, so no result would reach the observer
                    // that calls finishRefreshing; the rows are cleared and the indicator stopped
                    // here instead.
                    if (categoryId.isEmpty()) {
                        timeLineAdapter.data.clear()
                        timeLineAdapter.notifyDataSetChanged()
                        dataBinding.swipeRefresh.finishRefreshing()
                        return
                    }
                    // 刷新
                    viewModel.getCurrentLiveEventList(categoryId, date)
                }
            })
        }

        dataBinding.run {
            primaryList.apply {
                adapter = categoryAdapter
                layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                // Guard keeps a repeat call on the same RecyclerView from stacking a second
                // decoration and doubling the gaps.
                if (itemDecorationCount == 0) {
                    addItemDecoration(object : SpaceItemDecoration() {
                        override fun getItemOffset(
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State,
                            position: Int,
                            count: Int,
                            spanCount: Int,
                            column: Int,
                            direction: SpaceItemDecoration.Direction
                        ): Int {
                            // Worked offsets: item 0 gets 16dp on the left, every item gets 10dp
                            // right and 14dp top, all other sides 0, so the first card sits 16dp
                            // from the edge and cards are 10dp apart.
                            return when {
                                direction == SpaceItemDecoration.Direction.LEFT && position == 0 -> getDpInt(16f)
                                direction == SpaceItemDecoration.Direction.RIGHT -> getDpInt(10f)
                                direction == SpaceItemDecoration.Direction.TOP -> getDpInt(14f)
                                else -> 0
                            }
                        }
                    })
                }
            }
            categoryAdapter.setOnItemClickListener { adapter, view, position ->
                onCategoryClick(primaryList, adapter, view, position)
            }

            secondaryList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = timeLineAdapter
                if (itemDecorationCount == 0) {
                    // Puts 16dp of vertical space between the timeline sections.
                    addItemDecoration(VerticalItemDecoration(getDpInt(16f), true))
                }
            }
            // The single place that sends the request; startObserve reaches it through
            // startRefresh.
            swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(layout: TwinklingRefreshLayout) {
                    // Same empty-category handling as the time-change callback, for the same
                    // reason: nothing else would stop the refresh indicator.
                    if (categoryId.isEmpty()) {
                        timeLineAdapter.data.clear()
                        timeLineAdapter.notifyDataSetChanged()
                        swipeRefresh.finishRefreshing()
                        return
                    }
                    // 刷新
                    viewModel.getCurrentLiveEventList(categoryId, date)
                }
            })
        }
    }

    override fun initVM(): LiveEventViewModel {
        return ViewModelProvider(this)[LiveEventViewModel::class.java]
    }

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_live_event_time_line
    }

    /**
     * Reloads only when rows are already shown, refreshing statuses and subscription marks on
     * return; an empty timeline is left to the refresh paths.
     */
    override fun onResume() {
        super.onResume()
        if (timeLineAdapter.data.isNotEmpty()) {
            viewModel.getCurrentLiveEventList(categoryId, date)
        }
    }

    override fun startObserve() {
        sharedViewModel.text.observe(viewLifecycleOwner) {
            // The id is rebuilt from the argument each time, so values do not pile up; for
            // argument "12" and text "5" it becomes "12,5". startRefresh then fires onRefresh,
            // which sends the request.
            categoryId = "${ensureArguments().getString("CategoryId") ?: ""},${it}"
            dataBinding.swipeRefresh.startRefresh()
        }

        viewModel.currentLiveEventData.observe(viewLifecycleOwner) { result ->
            dataBinding.swipeRefresh.finishRefreshing()
            if (!result.isSucceed()) {
                return@observe
            }
            // 状态反显
            result.data?.forEach {
                // An event whose assetId matches any subscribed event gets isSubscribe = true;
                // unmatched events keep whatever value they already had, since nothing here sets
                // false.
                it.liveEvents?.forEach { liveEvent ->
                    viewModel.getSubscribedLiveEvents().forEach subscribeEach@{ subEvent ->
                        if (liveEvent.assetId == subEvent.assetId) {
                            liveEvent.isSubscribe = true
                            // Labelled return ends only the current subscribed-event lambda call,
                            // so the scan carries on through the remaining subscribed events.
                            return@subscribeEach
                        }
                    }
                }
            }
            // 按时间轴排序,即时间轴索引的顺序
            val timeLineList = mutableListOf<NewLiveEventData>()
            // One bucket per status code: 1 live, 2 ended, 0 upcoming.
            val listLiveForwarding = mutableListOf<LiveEventCurrentList.Data.NewLiveEvent>()
            val listEnd = mutableListOf<LiveEventCurrentList.Data.NewLiveEvent>()
            val listStart = mutableListOf<LiveEventCurrentList.Data.NewLiveEvent>()
            // Each event is wrapped with its category name and poster so rows keep category
            // details after categories are flattened; statuses other than 0, 1 and 2 are dropped.
            result.data?.forEach {
                it.liveEvents?.forEach { liveEvent ->
                    when (liveEvent.status) {
                        //未开始
                        0 -> {
                            listStart.add(
                                LiveEventCurrentList.Data.NewLiveEvent(
                                    liveEvent,
                                    it.categoryName,
                                    it.categoryPoster
                                )
                            )
                        }
                        //直播结束
                        2 -> {
                            listEnd.add(
                                LiveEventCurrentList.Data.NewLiveEvent(
                                    liveEvent,
                                    it.categoryName,
                                    it.categoryPoster
                                )
                            )
                        }

                        //直播进行时
                        1 -> {
                            listLiveForwarding.add(
                                LiveEventCurrentList.Data.NewLiveEvent(
                                    liveEvent,
                                    it.categoryName,
                                    it.categoryPoster
                                )
                            )
                        }

                        else -> {

                        }
                    }
                }
            }

            // Live events sort by startTime ascending, ties by name; two live events starting
            // together named B and A show A first.
            val listLiveForwardingSorted = listLiveForwarding
                .sortedWith(
                    compareBy<LiveEventCurrentList.Data.NewLiveEvent> { liveEvent ->
                        liveEvent.liveEvent.startTime
                    }.thenBy { liveEvent ->
                        liveEvent.liveEvent.name
                    }
                ).toList()

            // Ended events sort by endTime ascending, so the one that finished earliest comes
            // first.
            val listEndSorted = listEnd
                .sortedWith(
                    compareBy<LiveEventCurrentList.Data.NewLiveEvent> { liveEvent ->
                        liveEvent.liveEvent.endTime
                    }.thenBy { liveEvent ->
                        liveEvent.liveEvent.name
                    }
                ).toList()

            // Upcoming events sort like live ones, soonest start first.
            val listStartSorted = listStart
                .sortedWith(
                    compareBy<LiveEventCurrentList.Data.NewLiveEvent> { liveEvent ->
                        liveEvent.liveEvent.startTime
                    }.thenBy { liveEvent ->
                        liveEvent.liveEvent.name
                    }
                ).toList()

            // Sections are appended live, upcoming, ended in that order, and an empty group adds
            // no section, so no header is shown without rows.
            if (listLiveForwardingSorted.isNotEmpty()) {
                timeLineList.add(
                    NewLiveEventData(
                        1,
                        listLiveForwardingSorted
                    )
                )
            }
            if (listStartSorted.isNotEmpty()) {
                timeLineList.add(
                    NewLiveEventData(
                        0,
                        listStartSorted
                    )
                )
            }
            if (listEndSorted.isNotEmpty()) {
                timeLineList.add(
                    NewLiveEventData(
                        2,
                        listEndSorted
                    )
                )
            }
            // Both adapters are replaced together so the strip and timeline come from the same
            // result.
            categoryAdapter.setList(result.data)
            timeLineAdapter.setList(timeLineList)
        }
    }

    inner class CategoryAdapter2 :
        BaseQuickAdapter<LiveEventCurrentList.Data, BaseDataBindingHolder<SingleTextBaseBinding>>(
            R.layout.item_live_event_category
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<SingleTextBaseBinding>,
            item: LiveEventCurrentList.Data
        ) {
            holder.dataBinding?.text?.text = item.categoryName
        }

    }

    /**
     * state uses the same codes as the event status: 0 upcoming, 1 live, 2 ended.
     */
    data class NewLiveEventData(
        val state: Int,
        val liveEventList: List<LiveEventCurrentList.Data.NewLiveEvent>
    )

    /**
     * 三段时间轴的适配器（即时间轴的索引）
     */
    inner class TimeLineAdapter :
        BaseQuickAdapter<NewLiveEventData, BaseDataBindingHolder<TextRecyclerBinding>>(R.layout.item_live_event_time_line) {
        override fun convert(
            holder: BaseDataBindingHolder<TextRecyclerBinding>,
            item: NewLiveEventData
        ) {
            holder.run {
                dataBinding?.run {
                    // Section header comes from state; an unknown code gives empty text.
                    textView.text = when (item.state) {
                        //未开始
                        0 -> context.getString(R.string.live_event_state_upcoming)
                        //直播行
                        1 -> context.getString(R.string.live_event_state_live)
                        // 播放结束
                        2 -> context.getString(R.string.live_event_state_ended)
                        else -> ""
                    }


                    // A new program adapter is built on every bind, so its callbacks close over
                    // this section's item.
                    val adapter = LiveEventProgramAdapter().apply {
                        // The callback works with the inverse of the reported state: that inverse
                        // is sent to addOrRemoveSubscribe, set back on the checkbox, stored in
                        // isSubscribe, and decides between adding and removing the reminder.
                        onCheckedChange = { liveEvent, checked, compoundView ->
                            if (!checkLoginState()) {
                                viewModel.addOrRemoveSubscribe(
                                    liveEvent.assetId,
                                    !checked,
                                    liveEvent.startTime,
                                    "liveevent"
                                )
                                // 改变状态
                                compoundView.isChecked = !checked
                                liveEvent.isSubscribe = !checked
                                // 添加提醒
                                if (!checked) {
                                    LiveEventReminder().addReminder(
                                        requireActivity(),
                                        liveEvent.assetId,
                                        liveEvent.name,
                                        liveEvent.startTime
                                    )
                                } else {
                                    LiveEventReminder().removeReminder(
                                        requireContext(),
                                        liveEvent.assetId,
                                        liveEvent.name,
                                        liveEvent.startTime
                                    )
                                }
                            }
                        }
                    }
                    // position indexes this section's liveEventList, the same list set into the
                    // adapter below.
                    adapter.setOnItemClickListener { _, _, position ->
                        val item = item.liveEventList[position];
                        LiveEventDetailActivity.launch(
                            requireContext(),
                            item.liveEvent.assetId
                        )
                    }
                    // Layout manager and adapter are set on every bind because the holder's view
                    // may be reused from another section.
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    recyclerView.adapter = adapter
                    adapter.setList(item.liveEventList)

                    // Guard keeps a reused holder from gaining another 14dp decoration on each
                    // bind.
                    if (recyclerView.itemDecorationCount == 0) {
                        recyclerView.addItemDecoration(VerticalItemDecoration(getDpInt(14f), false))
                    }
                }
            }
        }

        /**
         *
         * 直播顺序，注意直播，预约，结束流程，只用一个adapter就可以了
         *
         */
        inner class LiveEventProgramAdapter :
            BaseQuickAdapter<LiveEventCurrentList.Data.NewLiveEvent, BaseDataBindingHolder<EasyCheckItemBaseBinding>>(
                R.layout.item_live_event_program
            ) {
            /**
             * Set by TimeLineAdapter; receives the underlying event, the checkbox state and the
             * checkbox itself.
             */
            var onCheckedChange: ((LiveEventCurrentList.Data.LiveEvent, Boolean, EasyCheckbox) -> Unit)? =
                null
            override fun convert(
                holder: BaseDataBindingHolder<EasyCheckItemBaseBinding>,
                item: LiveEventCurrentList.Data.NewLiveEvent
            ) {
                holder.run {
                    dataBinding?.run {
                        // The listener is attached before checkbox.isChecked is assigned in the
                        // upcoming branch, so that assignment during bind also reaches
                        // onCheckedChange when it changes the state.
                        checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                            onCheckedChange?.invoke(
                                item.liveEvent,
                                isChecked,
                                buttonView!!
                            )
                        }
                        //时间
                        val hour = SimpleDateFormat("HH:mm").format(item.liveEvent.startTime)
                        // Title and cover come from the category stored in the wrapper, not from
                        // the event.
                        titleView.text = item.categoryName
                        coverImage.loadImage(context, item.categoryPoster)
                        // Shows the start time as HH:mm, e.g. a start at five past two in the
                        // afternoon shows 14:05.
                        status?.text = hour
                        subtitleView?.text = item.liveEvent.name
                        avatarImage?.loadImage(
                            this@LiveEventTimeLineFragment.requireContext(),
                            item.liveEvent.poster
                        )
                        //状态
                        when (item.liveEvent.status) {
                            //未开始
                            0 -> {
                                // Upcoming rows show the checkbox with the stored subscription
                                // state and hide the live icon.
                                duration?.text =
                                    context.getString(R.string.live_event_state_upcoming)
                                duration?.drawableEmpty()
                                contentLayout.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.common_sp_rect_live_event_coming
                                )
                                checkbox.isChecked = item.liveEvent.isSubscribe
                                checkbox.visible()
                                checkIcon.gone()
                            }

                            //直播行
                            1 -> {
                                // Live rows hide the checkbox and show the animated live icon with
                                // 4dp padding before the label.
                                checkbox.gone()
                                duration?.text = context.getString(R.string.live_event_state_live)
                                duration?.compoundDrawablePadding = getDpInt(4f)
                                checkIcon.loadImageGif(
                                    context,
                                    R.drawable.ic_live_event_live_gif
                                )
                                checkIcon.visible()
                                contentLayout.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.common_sp_rect_live_event_live
                                )
                            }

                            // 播放结束
                            2 -> {
                                // Ended rows hide both the checkbox and the live icon and clear
                                // the label drawables.
                                checkIcon.gone()
                                checkbox.gone()
                                duration?.drawableEmpty()
                                duration?.text = context.getString(R.string.live_event_state_ended)
                                contentLayout.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.common_sp_rect_live_event_end
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
