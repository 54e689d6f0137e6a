/*
 * Shows one day's live events on a tablet page: a horizontal row of categories, and a vertical
 * list of status groups (live, upcoming, ended), each holding a horizontal row of programs. The
 * day offset and category id come from the arguments, and
 * `LiveEventViewModel.getCurrentLiveEventList` is called on pull-to-refresh, on resume when a list
 * is already shown, and on time-change broadcasts for the offset-0 page. When `StringViewModel`
 * text changes, the category id is rebuilt and the refresh layout is restarted. The
 * `currentLiveEventData` observer splits events into buckets by status, sorts each bucket and
 * fills both adapters. Subscribe toggles on upcoming programs call the view model and add or
 * remove a local reminder.
 */
package com.zalsaro.fragment.liveEvent

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventListBindingBase
import app.databinding.LiveBaseBinding
import app.databinding.RecyclerPairBinding
import app.databinding.TitleBindingBase
import app.viewmodel.LiveEventViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.tellato.elrefen.weight.EasyCheckbox
import com.zalsaro.activity.TabletLiveEventAllActivity
import com.zalsaro.activity.TabletLiveEventDetailActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.base.isSucceed
import com.zalsaro.common.broadcast.LiveEventReceiver
import com.zalsaro.common.expand.viewExpand.drawableEmpty
import com.zalsaro.common.expand.viewExpand.ensureArguments
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.loadImageGif
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.EpgTimeUtils
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.common.views.adapterItemDecoration.SpaceItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.EpgTimeData
import com.zalsaro.network.bean.liveEvent.LiveEventCurrentList
import common.viewmodel.StringViewModel
import java.text.SimpleDateFormat
import reminder.LiveEventReminder

class TabletTimelineFragment : BaseVMFragment<LiveEventViewModel, RecyclerPairBinding>() {

    companion object {
        /**
         * Stores the day data under "EpgTimeData" and the category id under "CategoryId";
         * `initView` and `startObserve` read them back with the same keys, so a key renamed here
         * must be renamed there too.
         */
        fun newInstance(epgTimeData: EpgTimeData, categoryId: String): TabletTimelineFragment {

            val args = Bundle()
            return TabletTimelineFragment().apply {
                arguments = args.apply {
                    putParcelable("EpgTimeData", epgTimeData)
                    putString("CategoryId", categoryId)
                }
            }
        }
    }

    /**
     * Lazy, so `requireContext` runs only after the fragment is attached; it is registered as a
     * lifecycle observer only for the offset-0 page in `initView`.
     */
    private val liveEventReceiver by lazy { LiveEventReceiver(requireContext()) }

    private val categoryAdapter by lazy { CategoryAdapter() }
    /**
     * Null when the argument is missing; the date then uses offset 0, but the `offset == 0` check
     * fails on null, so no time-change listener is set up.
     */
    private val epgTimeData: EpgTimeData? by lazy {
        ensureArguments().getParcelable("EpgTimeData")
    }

    /**
     * Starts as the argument value; `startObserve` replaces it with the argument, a comma and the
     * shared text, e.g. "12" and "34" give "12,34". While it is empty, refresh and time-change
     * handlers clear the list instead of requesting data.
     */
    private var categoryId: String = ""

    private val timeLineAdapter by lazy { TimeLineAdapter() }
    private val stringViewModel by lazy {
        ViewModelProvider(requireActivity()).get(StringViewModel::class.java)
    }
    /**
     * Day string in yyyy-MM-dd form, derived once in `initView` from the `epgTimeData` offset and
     * sent with every list request.
     */
    private var date: String = ""

    override fun createViewLayoutId(): Int = R.layout.tablet_fragment_live_event_time_line

    override fun initView() {
        categoryId = ensureArguments().getString("CategoryId") ?: ""
        date = EpgTimeUtils.getFetureDate(epgTimeData?.offset ?: 0, "yyyy-MM-dd")
        // Only the page at offset 0 listens for time changes; each change either reloads the list
        // or, with no category id, empties it.
        if (epgTimeData?.offset == 0) {
            lifecycle.addObserver(liveEventReceiver)
            liveEventReceiver.onTimeChangeListener = (object :
                LiveEventReceiver.OnTimeChangeListener {
                override fun onTimeChange() {
                    if (categoryId.isEmpty()){
                        timeLineAdapter.data.clear()
                        timeLineAdapter.notifyDataSetChanged()
                        // No request is sent in this branch, so the spinner is stopped here;
                        // otherwise the data observer stops it.
                        dataBinding.swipeRefresh2.finishRefreshing()
                    }else{
                        viewModel.getCurrentLiveEventList(categoryId, date)
                    }
                }
            })
        }
        dataBinding.apply {
            recyclerView.adapter = categoryAdapter
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // Guards against stacking a second decoration, and doubling the spacing, if `initView`
            // runs again on the same RecyclerView.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(TimelineSpaceDecoration())
            }
            // Opens the all-events screen for the tapped category, passing its name and poster
            // together with this page's date.
            categoryAdapter.setOnItemClickListener { _, _, position ->
                categoryAdapter.data[position].apply {
                    TabletLiveEventAllActivity.start(
                        recyclerView.context,
                        categoryId.toString(), date, categoryName, categoryPoster
                    )
                }
            }

            categoryRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // Gives 15dp spacing between the status groups.
                addItemDecoration(LinerItemDecoration(15F.getDpInt(), false))
                adapter = timeLineAdapter
            }

            swipeRefresh2.setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    // With no category id there is nothing to request, so the list is cleared and
                    // the refresh ends at once; otherwise the `currentLiveEventData` observer ends
                    // it when the result arrives.
                    if (categoryId.isEmpty()){
                        timeLineAdapter.data.clear()
                        timeLineAdapter.notifyDataSetChanged()
                        swipeRefresh2.finishRefreshing()
                        return
                    }
                    viewModel.getCurrentLiveEventList(categoryId, date)
                }
            })
        }
    }

    override fun initVM(): LiveEventViewModel =
        ViewModelProvider(this).get(LiveEventViewModel::class.java)

    override fun onResume() {
        super.onResume()
        // Reloads on return only when a list is already shown, so an empty page stays empty until
        // a refresh or a text update fills it.
        if (timeLineAdapter.data.isNotEmpty()) {
            viewModel.getCurrentLiveEventList(categoryId, date)
        }
    }

    override fun startObserve() {
        stringViewModel.text.observe(viewLifecycleOwner) {
            // Always rebuilds from the argument rather than the current field, so repeated updates
            // replace the suffix instead of appending more ids.
            categoryId = "${ensureArguments().getString("CategoryId") ?: ""},$it"
            dataBinding.swipeRefresh2.finishRefreshing()
            // Any running refresh is finished first, then a new one is started, which goes through
            // the `onRefresh` listener and requests with the new id.
            dataBinding.swipeRefresh2.startRefresh()
        }

        viewModel.currentLiveEventData.observe(viewLifecycleOwner) { it ->
            dataBinding.swipeRefresh2.finishRefreshing()
            // The spinner is already stopped above, so a failed result ends the refresh but leaves
            // both adapters showing their previous data.
            if (it.isSucceed().not()) return@observe
            val newDataList = arrayListOf<NewLiveEventData>()
            val liveList = arrayListOf<LiveEventCurrentList.Data.NewLiveEvent>()
            val endList = arrayListOf<LiveEventCurrentList.Data.NewLiveEvent>()
            val upComingList = arrayListOf<LiveEventCurrentList.Data.NewLiveEvent>()

            // Flattens every category's events into three buckets by status, copying the category
            // name and poster onto each `NewLiveEvent` so program cells can show them; statuses
            // other than 0, 1 and 2 are dropped.
            it.data?.forEach { e ->
                e.liveEvents?.forEach { liveEvent ->
                    when (liveEvent.status) {
                        0 -> {
                            upComingList.add(
                                LiveEventCurrentList.Data.NewLiveEvent(
                                    liveEvent = liveEvent,
                                    categoryName = e.categoryName,
                                    categoryPoster = e.categoryPoster
                                )
                            )
                        }
                        1 -> {
                            liveList.add(
                                LiveEventCurrentList.Data.NewLiveEvent(
                                    liveEvent = liveEvent,
                                    categoryName = e.categoryName,
                                    categoryPoster = e.categoryPoster
                                )
                            )
                        }
                        2 -> {
                            endList.add(
                                LiveEventCurrentList.Data.NewLiveEvent(
                                    liveEvent = liveEvent,
                                    categoryName = e.categoryName,
                                    categoryPoster = e.categoryPoster
                                )
                            )
                        }
                    }

                }
            }
            // Live and upcoming events sort by `startTime` and then by name, while ended events
            // sort by `endTime` and then by name; for example, two live events starting at the
            // same time named "B" and "A" show "A" first.
            val listLiveEvent = liveList.sortedWith(compareBy({ it.liveEvent.startTime }, { it.liveEvent.name })).toMutableList()

            val endEvent = endList.sortedWith(
                compareBy({ it.liveEvent.endTime }, { it.liveEvent.name })
            ).toMutableList()

            val coming = upComingList.sortedWith(compareBy({ it.liveEvent.startTime }, { it.liveEvent.name })).toMutableList()

            // Groups are added in the order live, upcoming, ended, and an empty bucket adds no
            // group; the state codes match the labels in `TimeLineAdapter.convert`.
            if (listLiveEvent.isNotEmpty()){
                newDataList.add(NewLiveEventData(1, listLiveEvent))
            }
            if (coming.isNotEmpty()){
                newDataList.add(NewLiveEventData(0, coming))
            }
            if (endEvent.isNotEmpty()){
                newDataList.add(NewLiveEventData(2, endEvent))
            }

            // The category row gets the raw category list, so it can include categories that have
            // no events in any bucket.
            categoryAdapter.setList(it.data)
            timeLineAdapter.setList(newDataList)
        }

    }

    /**
     * Spacing for the category row: 14dp above and 10dp to the right of each item, nothing on the
     * other sides.
     */
    private class TimelineSpaceDecoration : SpaceItemDecoration() {
        override fun getItemOffset(
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
            position: Int,
            count: Int,
            spanCount: Int,
            spanIndex: Int,
            direction: Direction,
        ): Int {
            return when (direction) {
                Direction.TOP -> 14f.getDpInt()
                Direction.RIGHT -> 10f.getDpInt()
                else -> 0
            }
        }
    }


    /**
     * Each category cell shows only the category name; tap handling is set in `initView`.
     */
    private inner class CategoryAdapter :
        BaseQuickAdapter<LiveEventCurrentList.Data, BaseDataBindingHolder<TitleBindingBase>>(R.layout.tablet_item_live_event_category) {
        override fun convert(
            holder: BaseDataBindingHolder<TitleBindingBase>,
            item: LiveEventCurrentList.Data,
        ) {
            holder.dataBinding?.apply {
                titleView.text = item.categoryName
            }
        }
    }

    /**
     * One row per status group; `convert` builds a new `ProgramAdapter` on every bind, so a
     * recycled row gets its listeners and data replaced along with the adapter.
     */
    private inner class TimeLineAdapter :
        BaseQuickAdapter<NewLiveEventData, BaseDataBindingHolder<EventListBindingBase>>(R.layout.tablet_item_live_event_time_line) {

        override fun convert(
            holder: BaseDataBindingHolder<EventListBindingBase>,
            item: NewLiveEventData,
        ) {
            holder.dataBinding?.apply {
               // Maps the group's state code to its label; an unknown code leaves the label empty.
               eventState.text = when (item.state) {
                    0 -> {
                        context.getString(R.string.live_event_state_upcoming)
                    }
                    1 -> {
                        context.getString(R.string.live_event_state_live)
                    }
                    2 -> {
                        context.getString(R.string.live_event_state_ended)
                    }
                   else -> ""
               }

                val programAdapter = ProgramAdapter()

                recyclerView.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                recyclerView.adapter = programAdapter
                // Runs only when signed in. It sends `subed` as the inverse of the flag reported
                // by the checkbox, sets both the checkbox and `isSubscribe` to that inverse, and
                // then adds a reminder when it is true or removes one when it is false. It does
                // not wait for the view model's result before updating the UI.
                programAdapter.checkedChangeListener = { t, u, v ->
                    if (isSignIn()) {
                        viewModel.addOrRemoveSubscribe(
                            id = t.assetId,
                            subed = u.not(),
                            reservationTime = t.startTime,
                            type = "liveevent"
                        )
                        v.isChecked = u.not()
                        t.isSubscribe = u.not()
                        if (u.not()) {
                            LiveEventReminder().addReminder(
                                requireActivity(), t.assetId, t.name, t.startTime
                            )
                        } else {
                            LiveEventReminder().removeReminder(
                                requireContext(), t.assetId, t.name, t.startTime
                            )
                        }
                    }
                }
                // Indexes `item.liveEventList`, the same list given to `setList` below, so the
                // tapped position maps to the matching event.
                programAdapter.setOnItemClickListener { adapter, view, position ->
                    TabletLiveEventDetailActivity.start(context,item.liveEventList[position].liveEvent.assetId)
                }
                programAdapter.setList(item.liveEventList)
                // Same guard as the category row: it keeps recycled rows from collecting extra
                // 16dp decorations on rebind.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        LinerItemDecoration(
                            16f.getDpInt(),
                            false
                        )
                    )
                }
            }
        }

        inner class ProgramAdapter :
            BaseQuickAdapter<LiveEventCurrentList.Data.NewLiveEvent, BaseDataBindingHolder<LiveBaseBinding>>(R.layout.tablet_item_live_event_program) {
            /**
             * Set by `TimeLineAdapter`; it receives the event, the checked flag reported by the
             * checkbox, and the checkbox view.
             */
            var checkedChangeListener: ((LiveEventCurrentList.Data.LiveEvent, Boolean, EasyCheckbox) -> Unit)? =
                null

            override fun convert(
                holder: BaseDataBindingHolder<LiveBaseBinding>,
                item: LiveEventCurrentList.Data.NewLiveEvent,
            ) {
                holder.dataBinding?.apply {
                    // Formats the start time as 24-hour HH:mm using `SimpleDateFormat` with the
                    // device's default time zone and locale.
                    val times = SimpleDateFormat("HH:mm").format(item.liveEvent.startTime)
                    categoryName.text = item.categoryName
                    categoryIcon.loadImage(context, item.categoryPoster)
                    time.text = times
                    name.text = item.liveEvent.name
                    poster.loadImage(context, item.liveEvent.poster)
                    // Each branch sets the visibility of both `notify` and `liveIcon`, so a
                    // recycled cell does not keep the checkbox or live icon from another status:
                    // upcoming shows the checkbox, live shows the icon, and ended hides both.
                    when (item.liveEvent.status) {
                        0 -> {
                            programState.text = context.getString(R.string.live_event_state_upcoming)
                            programState.drawableEmpty()
                            liveStateParent.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.common_sp_rect_live_event_coming
                            )
                            // The checkbox mirrors the stored `isSubscribe` flag; only upcoming
                            // events get a subscribe toggle.
                            notify.isChecked = item.liveEvent.isSubscribe
                            notify.visible()
                            liveIcon.gone()
                            notify.setOnCheckedChangeListener(
                                object : EasyCheckbox.OnCheckedChangeListener {
                                    override fun onCheckedChanged(view: EasyCheckbox?, isChecked: Boolean) {
                                        checkedChangeListener?.invoke(
                                            item.liveEvent, isChecked, view!!
                                        )
                                    }
                                })
                        }
                        1 -> {
                            notify.gone()
                            programState.text = context.getString(R.string.live_event_state_live)
                            // Live events show an animated gif with 4dp padding before the label.
                            programState.compoundDrawablePadding = 4f.getDpInt()
                            liveIcon.loadImageGif(context, R.drawable.ic_live_event_live_gif)
                            liveIcon.visible()
                            liveStateParent.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.common_sp_rect_live_event_live
                            )
                        }
                        2 -> {
                            liveIcon.gone()
                            notify.gone()
                            // Clears any compound drawable left on the label by an earlier bind.
                            programState.drawableEmpty()
                            programState.text = context.getString(R.string.live_event_state_ended)
                            liveStateParent.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.common_sp_rect_live_event_end
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * One status group for `TimeLineAdapter`: `state` uses the event status codes 0 upcoming, 1
     * live and 2 ended, and `liveEventList` holds that group's sorted events.
     */
    data class NewLiveEventData(
        val state :Int,
        val liveEventList:MutableList<LiveEventCurrentList.Data.NewLiveEvent>
    )
}
