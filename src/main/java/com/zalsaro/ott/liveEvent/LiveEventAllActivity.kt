/*
 * Shows a category's live events between two dates (offsets -10 and 10 from today), split into day
 * sections, and scrolls to the day passed in at launch. Pull-to-refresh, each resume after data
 * has arrived and each time-change callback from the receiver all call getLiveEventList with the
 * same arguments. The observer in startObserve marks subscribed events, groups them by a formatted
 * day label and hands the sections to TimelineAdapter. TimelineAdapter builds a ProgramAdapter for
 * each section, whose checkbox taps go through subscribeHandler to the view model and to
 * LiveEventReminder.
 */
package com.zalsaro.ott.liveEvent

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.EasyCheckItemBaseBinding
import app.databinding3.RefreshListBinding
import app.databinding3.TextRecyclerBinding
import app.viewmodel.LiveEventViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.tellato.elrefen.weight.EasyCheckbox
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.isSucceed
import com.zalsaro.common.broadcast.LiveEventReceiver
import com.zalsaro.common.expand.checkLoginState
import com.zalsaro.common.expand.viewExpand.drawableEmpty
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.loadImageGif
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.AppLanguageUtils
import com.zalsaro.common.util.EpgTimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.network.bean.liveEvent.LiveEventCurrentList
import com.zalsaro.ott.R
import reminder.LiveEventReminder
import java.text.SimpleDateFormat
import java.util.Date

class LiveEventAllActivity : BaseVMActivity<LiveEventViewModel, RefreshListBinding>() {
    /**
     * Sent as the page number with every request and never reassigned here, so each reload asks
     * for the same page.
     */
    private var pageNum = 0
    private val receiver by lazy { LiveEventReceiver(this) }
    /**
     * Each extra falls back to an empty string when absent; categoryName and categoryPoster are
     * drawn on every event row.
     */
    private val title: String by lazy { intent.getStringExtra("title") ?: "" }
    private val categoryId by lazy { intent.getStringExtra("categoryId") ?: "" }
    private val categoryPoster by lazy { intent.getStringExtra("categoryPoster") ?: "" }
    private val categoryName by lazy { intent.getStringExtra("categoryName") ?: "" }
    /**
     * Must be in yyyy-MM-dd form: the scroll step parses it with that pattern, and a parse failure
     * throws once there is at least one section.
     */
    private val date by lazy { intent.getStringExtra("date") ?: "" }
    /**
     * Lazy, so both bounds are fixed on first use; later reloads, including those from the
     * time-change callback, reuse the same window.
     */
    private val starTime by lazy { EpgTimeUtils.getFetureDate(-10, "yyyy-MM-dd") }
    private val endTime by lazy { EpgTimeUtils.getFetureDate(10, "yyyy-MM-dd") }
    private val timelineAdapter by lazy { TimelineAdapter() }
    private val pageSize = -1

    override fun initVM(): LiveEventViewModel {
        return ViewModelProvider(this)[LiveEventViewModel::class.java]
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_live_event_all
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(title)

        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = timelineAdapter

        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                viewModel.getLiveEventList(categoryId, starTime, endTime, pageNum, pageSize)
            }
        })
        // Fires the listener above, which makes the first load.
        dataBinding.swipeRefresh.startRefresh()

        lifecycle.addObserver(receiver)
        // Reloads the same window and page when the receiver reports a time change, so event
        // states can move on.
        receiver.onTimeChangeListener = (object : LiveEventReceiver.OnTimeChangeListener {
            override fun onTimeChange() {
                viewModel.getLiveEventList(categoryId, starTime, endTime, pageNum, pageSize)
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Skipped while the list is empty, so the resume right after onCreate does not repeat the
        // load started by startRefresh.
        if (timelineAdapter.data.isNotEmpty() == true) {
            viewModel.getLiveEventList(categoryId, starTime, endTime, pageNum, pageSize)
        }
    }

    /**
     * One timeline section: a "dd MMM" label and the events whose start time formats to it.
     */
    data class LiveEventGroupData(
        val date: String,
        val data: List<LiveEventCurrentList.Data.LiveEvent>
    )

    @SuppressLint("SimpleDateFormat")
    override fun startObserve() {
        viewModel.allLiveEventData.observe(this) { response ->
            dataBinding.swipeRefresh.finishRefreshing()
            val liveEventsArray = ArrayList<LiveEventGroupData>()
            response.apply {
                if (this.isSucceed()) {
                    // 将已经订阅的直播事件，加上订阅标识
                    this.data?.liveEvents?.forEach { item ->
                        viewModel.getSubscribedLiveEvents().forEach {
                            if (item.assetId == it.assetId) {
                                item.isSubscribe = true
                            }
                        }
                    }
                    // groupBy keeps first-seen key order and the response order inside each group.
                    // startTime is read as epoch milliseconds and formatted in the user's
                    // language, so events at 09:00 and 21:00 on the same day share one label and
                    // one section.
                    this.data?.liveEvents?.groupBy {
                        val data = Date(it.startTime)
                        val dateStr = SimpleDateFormat(
                            "dd MMM",
                            AppLanguageUtils.getLocaleByLanguage(UserInfoUtils.getUserLanguage())
                        ).format(data)
                        return@groupBy dateStr
                    }?.forEach { item ->
                        liveEventsArray.add(LiveEventGroupData(item.key, item.value))
                    }
                    // Replaces the whole list rather than appending to it.
                    timelineAdapter.setList(liveEventsArray)
                    // 滚到对应天数的顶部
                    for ((index, value) in liveEventsArray.withIndex()) {
                        // Inside this initializer the new local is not yet in scope, so date on
                        // the right is the launch extra.
                        val date = SimpleDateFormat("yyyy-MM-dd").parse(date)
                        val dateStr = SimpleDateFormat(
                            "dd MMM",
                            AppLanguageUtils.getLocaleByLanguage(UserInfoUtils.getUserLanguage())
                        ).format(date.time)
                        if (dateStr == value.date) {
                            dataBinding.recyclerView.smoothScrollToPosition(index)
                            break
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * date must be yyyy-MM-dd; the other values are shown as passed.
         */
        fun launch(
            context: Context,
            title: String,
            categoryId: String,
            date: String,
            categoryName: String,
            categoryPoster: String,
        ) {
            val intent = Intent(context, LiveEventAllActivity::class.java).apply {
                this.putExtra("title", title)
                this.putExtra("categoryId", categoryId)
                this.putExtra("date", date)
                this.putExtra("categoryPoster", categoryPoster)
                this.putExtra("categoryName", categoryName)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Inner so it can read categoryName, categoryPoster and viewModel from the activity.
     */
    inner class TimelineAdapter :
        BaseQuickAdapter<LiveEventGroupData, BaseDataBindingHolder<TextRecyclerBinding>>(
            R.layout.item_live_event_time_line
        ) {
        inner class ProgramAdapter :
            BaseQuickAdapter<LiveEventCurrentList.Data.LiveEvent, BaseDataBindingHolder<EasyCheckItemBaseBinding>>(
                R.layout.item_live_event_program
            ) {
            /**
             * Receives the bound event, the flag the checkbox reported and the checkbox itself;
             * set per section by TimelineAdapter.
             */
            var subscribeHandler: ((LiveEventCurrentList.Data.LiveEvent, Boolean, EasyCheckbox) -> Unit)? =
                null

            @SuppressLint("SetTextI18n", "SimpleDateFormat")
            override fun convert(
                holder: BaseDataBindingHolder<EasyCheckItemBaseBinding>,
                item: LiveEventCurrentList.Data.LiveEvent
            ) {
                val itemBinding = holder.dataBinding
                itemBinding?.let {
                    // Reinstalled on every bind so a recycled row reports the event it currently
                    // shows.
                    it.checkbox.setOnCheckedChangeListener(object :
                        EasyCheckbox.OnCheckedChangeListener {
                        override fun onCheckedChanged(
                            easyCheckbox: EasyCheckbox?,
                            isChecked: Boolean
                        ) {
                            subscribeHandler?.invoke(item, isChecked, easyCheckbox!!)
                        }

                    })
                    // Hours and minutes of the epoch-millisecond start time, in the device's
                    // default time zone.
                    val startTime = SimpleDateFormat("HH:mm").format(item.startTime)
                    it.status?.text = startTime
                    it.subtitleView?.text = item.name
                    it.titleView.text = categoryName
                    it.coverImage.loadImage(context, categoryPoster, R.drawable.placeholder_448x448)
                    it.avatarImage?.loadImage(context, item.poster)
                    // 0 upcoming shows the subscribe checkbox, 1 live shows the animated icon, 2
                    // ended hides both; any other value changes nothing, so a recycled view keeps
                    // what it showed before.
                    when (item.status) {
                        0 -> {
                            it.duration?.text =
                                context.getString(R.string.live_event_state_upcoming)
                            it.duration?.drawableEmpty()
                            it.contentLayout.background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.common_sp_rect_live_event_coming
                                )
                            // Restores the checkbox from the item's flag, which the observer and
                            // the subscribe handler keep current.
                            it.checkbox.isChecked = item.isSubscribe
                            it.checkbox.visible()
                            it.checkIcon.gone()
                        }

                        1 -> {
                            it.checkbox.gone()
                            it.duration?.text = context.getString(R.string.live_event_state_live)
                            // Only the live state sets padding for the compound drawable; the
                            // other states clear the drawables instead.
                            it.duration?.compoundDrawablePadding = (4f).getDpInt()
                            it.checkIcon.loadImageGif(context, R.drawable.ic_live_event_live_gif)
                            it.checkIcon.visible()
                            it.contentLayout.background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.common_sp_rect_live_event_live
                                )

                        }

                        2 -> {
                            it.checkIcon.gone()
                            it.checkbox.gone()
                            it.duration?.drawableEmpty()
                            it.duration?.text = context.getString(R.string.live_event_state_ended)
                            it.contentLayout.background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.common_sp_rect_live_event_end
                                )
                        }
                    }
                }
            }
        }

        /**
         * Builds a new ProgramAdapter and layout manager on each bind of a section.
         */
        override fun convert(
            holder: BaseDataBindingHolder<TextRecyclerBinding>,
            item: LiveEventGroupData
        ) {
            val binding = holder.dataBinding
            binding?.apply {
                this.textView.text = item.date
                val childAdapter =
                    ProgramAdapter().apply {
                        // position indexes this section's child list, so the assetId belongs to
                        // the tapped event.
                        setOnItemClickListener { adapter, view, position ->
                            LiveEventDetailActivity.launch(
                                this@TimelineAdapter.context,
                                this.data[position].assetId
                            )
                        }
                        // Runs only when checkLoginState() returns false. Every step uses the
                        // inverse of the reported flag: a report of true sends false to the view
                        // model, unchecks the box, clears isSubscribe and removes the reminder; a
                        // report of false does the opposite.
                        this.subscribeHandler = { item, isSubscribeState, checkbox ->
                            if (!this@LiveEventAllActivity.checkLoginState()) {
                                viewModel.addOrRemoveSubscribe(
                                    item.assetId,
                                    !isSubscribeState,
                                    item.startTime,
                                    "liveevent"
                                )
                                checkbox.isChecked = !isSubscribeState
                                // Changes the local item so a later rebind shows the new state
                                // without waiting for a reload; the request's result is not
                                // checked.
                                item.isSubscribe = !isSubscribeState
                                if (isSubscribeState) {
                                    LiveEventReminder().removeReminder(
                                        this@LiveEventAllActivity,
                                        item.assetId,
                                        item.name,
                                        item.startTime
                                    )
                                } else {
                                    LiveEventReminder().addReminder(
                                        this@LiveEventAllActivity,
                                        item.assetId,
                                        item.name,
                                        item.startTime
                                    )
                                }
                            }
                        }
                    }
                this.recyclerView.layoutManager = LinearLayoutManager(context)
                this.recyclerView.adapter = childAdapter
                childAdapter.setList(item.data)
                // The holder's RecyclerView is reused across binds, so this check keeps
                // decorations from stacking up.
                if (this.recyclerView.itemDecorationCount == 0) {
                    this.recyclerView.addItemDecoration(
                        VerticalItemDecoration(
                            (14f).getDpInt(),
                            false
                        )
                    )
                }
            }
        }
    }
}
