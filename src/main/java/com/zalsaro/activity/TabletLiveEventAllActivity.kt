/*
 * Shows the live events of one category for a window of days around today, grouped by day into a
 * vertical list whose rows each hold a horizontal list of event cards. A fetch through the view
 * model is started by pull-to-refresh (kicked off once in onCreate), by a time-change broadcast,
 * and by onResume once data exists. Results arrive in startObserve, which flags subscribed events,
 * groups them by a "dd MMM" day label, hands the groups to TimeLineAdapter and scrolls to the
 * group for the requested date. Each row builds a ProgramAdapter whose checkbox callback sends
 * subscribe changes back to the view model and sets or clears a reminder. Callers open the screen
 * through start, which writes the intent extras the lazy properties read.
 */
package com.zalsaro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventListBindingBase
import app.databinding.LiveBaseBinding
import app.databinding.RefreshRecyclerBinding
import app.viewmodel.LiveEventViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.tellato.elrefen.weight.EasyCheckbox
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.isSucceed
import com.zalsaro.common.broadcast.LiveEventReceiver
import com.zalsaro.common.expand.viewExpand.drawableEmpty
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.loadImageGif
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.AppLanguageUtils
import com.zalsaro.common.util.EpgTimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.liveEvent.LiveEventCurrentList
import java.text.SimpleDateFormat
import java.util.Date
import reminder.LiveEventReminder

class TabletLiveEventAllActivity : BaseVMActivity<LiveEventViewModel, RefreshRecyclerBinding>() {
    private val timeLineAdapter by lazy {
        TimeLineAdapter()
    }

    /**
     * Each intent extra falls back to an empty string when missing, so the properties are never
     * null.
     */
    private val categoryId by lazy {
        intent.getStringExtra("categoryId") ?: ""
    }

    private val categoryPoster by lazy {
        intent.getStringExtra("categoryPoster") ?: ""
    }

    private val categoryName by lazy {
        intent.getStringExtra("categoryName") ?: ""
    }

    /**
     * Parsed later with the pattern "yyyy-MM-dd", so start must be given a date in that form or
     * SimpleDateFormat.parse throws.
     */
    private val date by lazy {
        intent.getStringExtra("date") ?: ""
    }
    /**
     * Lazy, so the window is computed once: 10 days before and 10 days after the day of first
     * access, and refetches on a time change reuse the same bounds.
     */
    private val startTime by lazy {
        EpgTimeUtils.getFetureDate(-10, "yyyy-MM-dd")
    }

    private val endTime by lazy {
        EpgTimeUtils.getFetureDate(10, "yyyy-MM-dd")
    }

    /**
     * Nothing shown reassigns this, so every request asks for page 0.
     */
    private var pageIndex = 0

    private val pageSize = -1

    override fun initVM(): LiveEventViewModel {
        return ViewModelProvider(this)[LiveEventViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(categoryName)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = timeLineAdapter
        // The refresh listener is the single place the first load comes from; startRefresh below
        // fires it, and the observer stops the spinner.
        dataBinding.refreshLayout.setOnRefreshListener(
            object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    viewModel.getLiveEventList(categoryId, startTime, endTime, pageIndex, pageSize)
                }
            },
        )
        dataBinding.refreshLayout.startRefresh()
        // Registering the receiver with the lifecycle also creates it, since this is the first
        // access to the lazy property.
        lifecycle.addObserver(liveEventReceiver)
        liveEventReceiver.onTimeChangeListener = object : LiveEventReceiver.OnTimeChangeListener {
            override fun onTimeChange() {
                viewModel.getLiveEventList(categoryId, startTime, endTime, pageIndex, pageSize)
            }
        }
    }

    val liveEventReceiver by lazy { LiveEventReceiver(this) }

    override fun onResume() {
        super.onResume()
        // The first onResume runs before any result has arrived; the emptiness check keeps it from
        // sending a second request alongside the one startRefresh started.
        if (timeLineAdapter.data.isNotEmpty()) {
            viewModel.getLiveEventList(
                categoryId,
                startTime,
                endTime,
                pageIndex,
                pageSize,
            )
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_live_event_all
    }

    override fun startObserve() {
        viewModel.allLiveEventData.observe(this) {
            // Called before the success check so the spinner stops on failures too; a failed
            // result leaves the adapter's previous list in place.
            dataBinding.refreshLayout.finishRefreshing()
            val timeLineList = mutableListOf<LiveEventGroup>()
            // Each event whose assetId matches a stored subscription is flagged, then groupBy keys
            // events by the day of their startTime millis in the user's language; groupBy keeps
            // keys in first-seen order, so groups follow the order of events in the response.
            if (it.isSucceed()) {
                it.data?.liveEvents?.forEach { event ->
                    viewModel.getSubscribedLiveEvents()
                        .forEach {
                            if (event.assetId == it.assetId) {
                                event.isSubscribe = true
                            }
                        }
                }
                // 按照时间分组
                it.data?.liveEvents?.let { events ->
                    events.groupBy { event ->
                        SimpleDateFormat(
                            "dd MMM", AppLanguageUtils.getLocaleByLanguage(
                                UserInfoUtils.getUserLanguage(),
                            ),
                        ).format(Date(event.startTime))
                    }.forEach { (time, events) ->
                        timeLineList.add(LiveEventGroup(time, events))
                    }
                }
                timeLineList.forEachIndexed { index, group -> }
                // setList replaces the whole list, so no stale groups from an earlier fetch
                // remain.
                timeLineAdapter.setList(timeLineList)
                // Scroll to the group of the requested date
                timeLineList.forEachIndexed { index, group ->
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd").parse(date)
                    // The requested date is formatted with the same "dd MMM" pattern and locale as
                    // the group keys, so a plain string comparison finds its group.
                    val locale = AppLanguageUtils.getLocaleByLanguage(UserInfoUtils.getUserLanguage())
                    val format = SimpleDateFormat("dd MMM", locale).format(simpleDateFormat.time)
                    if (format == group.date) {
                        // Only the first matching group is scrolled to, and return@observe ends
                        // the observer there; if no group matches, the list stays at the top.
                        dataBinding.recyclerView.smoothScrollToPosition(index)
                        return@observe
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The extra keys written here must match the keys the lazy properties read.
         */
        fun start(
            context: Context,
            categoryId: String,
            date: String,
            categoryName: String,
            categoryPoster: String,
        ) {
            val intent = Intent(context, TabletLiveEventAllActivity::class.java)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("categoryPoster", categoryPoster)
            intent.putExtra("categoryName", categoryName)
            intent.putExtra("date", date)
            context.startActivity(intent)
        }
    }

    /**
     * Binds one day group per row: the header shows the day label and a nested horizontal
     * RecyclerView shows that day's events.
     */
    inner class TimeLineAdapter :
        BaseQuickAdapter<LiveEventGroup, BaseDataBindingHolder<EventListBindingBase>>(R.layout.tablet_item_live_event_time_line) {
        override fun convert(holder: BaseDataBindingHolder<EventListBindingBase>, item: LiveEventGroup) {
            holder.dataBinding?.apply {
                eventState.text = item.date
                // A fresh ProgramAdapter per bind means its callback and data always belong to the
                // group being bound, even when the row view is recycled.
                val programAdapter = ProgramAdapter()
                // The code treats the reported flag as the state before the toggle: the new
                // subscribed value is !isChecked, and it goes to the view model, the checkbox, the
                // event's flag and the choice between adding and removing a reminder. For example,
                // a reported false subscribes, checks the box and adds a reminder. When the user
                // is not signed in nothing changes.
                programAdapter.subscribeListener = { event, isChecked, view ->
                    if (this@TabletLiveEventAllActivity.isSignIn()) {
                        this@TabletLiveEventAllActivity.viewModel.addOrRemoveSubscribe(
                            event.assetId,
                            !isChecked,
                            event.startTime,
                            "liveevent",
                        )
                        view.isChecked = !isChecked
                        event.isSubscribe = !isChecked
                        if (!isChecked) {
                            LiveEventReminder().addReminder(
                                this@TabletLiveEventAllActivity,
                                event.assetId,
                                event.name,
                                event.startTime,
                            )
                        } else {
                            LiveEventReminder().removeReminder(
                                this@TabletLiveEventAllActivity,
                                event.assetId,
                                event.name,
                                event.startTime,
                            )
                        }
                    }
                }
                // Opens the detail screen for the tapped event's assetId.
                programAdapter.setOnItemClickListener { _, _, position ->
                    TabletLiveEventDetailActivity.start(
                        context,
                        programAdapter.data[position].assetId,
                    )
                }
                recyclerView.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                recyclerView.adapter = programAdapter
                programAdapter.setList(item.events)
                // Recycled rows keep their decorations, so the 16 dp spacing is added only on the
                // first bind; without the check each rebind would add another gap.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        LinerItemDecoration(
                            getDpInt(16f),
                            false,
                        ),
                    )
                }
            }
        }

        inner class ProgramAdapter :
            BaseQuickAdapter<LiveEventCurrentList.Data.LiveEvent, BaseDataBindingHolder<LiveBaseBinding>>(R.layout.tablet_item_live_event_program) {
            /**
             * Set by TimeLineAdapter.convert; while it is null, checkbox changes are ignored.
             */
            var subscribeListener: ((LiveEventCurrentList.Data.LiveEvent, Boolean, EasyCheckbox) -> Unit)? =
                null

            override fun convert(holder: BaseDataBindingHolder<LiveBaseBinding>, item: LiveEventCurrentList.Data.LiveEvent) {
                holder.dataBinding?.apply {
                    // DateFormat.format accepts the startTime number as epoch millis and prints
                    // 24-hour time in the default locale.
                    val strTime = SimpleDateFormat("HH:mm").format(item.startTime)
                    // Every card repeats the category name and poster taken from the intent.
                    categoryName.text = this@TabletLiveEventAllActivity.categoryName
                    categoryIcon.loadImage(context, categoryPoster)
                    time.text = strTime
                    name.text = item.name
                    poster.loadImage(context, item.poster)

                    // Status 0 is upcoming, 1 live and 2 ended; any other value changes none of
                    // these views.
                    when (item.status) {
                        0 -> {
                            programState.text = context.getString(R.string.live_event_state_upcoming)
                            programState.drawableEmpty()
                            liveStateParent.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                                context,
                                R.drawable.common_sp_rect_live_event_coming,
                            )
                            // Restores the checkbox from the flag set in startObserve or by an
                            // earlier toggle. Only upcoming events get a subscribe checkbox.
                            notify.isChecked = item.isSubscribe
                            notify.visible()
                            liveIcon.gone()
                            notify.setOnCheckedChangeListener(
                                object : EasyCheckbox.OnCheckedChangeListener {
                                    override fun onCheckedChanged(
                                        view: EasyCheckbox?,
                                        isChecked: Boolean,
                                    ) {
                                        // The checkbox view is force-unwrapped because the
                                        // subscribe callback needs it to update its checked state.
                                        subscribeListener?.invoke(item, isChecked, view!!)
                                    }
                                })
                        }

                        // A live event hides the checkbox and shows an animated icon with 4 dp
                        // padding next to the state text.
                        1 -> {
                            notify.gone()
                            programState.text = context.getString(R.string.live_event_state_live)
                            programState.compoundDrawablePadding = getDpInt(4f)
                            liveIcon.loadImageGif(context, R.drawable.ic_live_event_live_gif)
                            liveIcon.visible()
                            liveStateParent.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                                context,
                                R.drawable.common_sp_rect_live_event_live,
                            )
                        }

                        // An ended event shows neither the checkbox nor the live icon.
                        2 -> {
                            liveIcon.gone()
                            notify.gone()
                            programState.drawableEmpty()
                            programState.text = context.getString(R.string.live_event_state_ended)
                            liveStateParent.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                                context,
                                R.drawable.common_sp_rect_live_event_end,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * One day's events, keyed by the "dd MMM" label that is both the row header and the scroll
     * target.
     */
    data class LiveEventGroup(val date: String, val events: List<LiveEventCurrentList.Data.LiveEvent>) {
        override fun toString(): String = "LiveEventGroupData(date=$date, data=$events)"
    }
}
