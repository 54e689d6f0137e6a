/*
 * Shows one channel's programme guide for a single day, chosen by a day offset from today, and
 * links row taps to playback, catch-up and reminders. The EPG is fetched through the fragment's
 * own LiveViewModel, and when it arrives the list is filled. For today, the airing programme is
 * then posted to an activity-wide EpgViewModel. Sibling fragments and the player share that model,
 * and every posted EpgItem carries this fragment's offset first, so each fragment only highlights
 * rows for its own day. Only today's page registers a minute/date receiver that keeps the
 * selection on the live programme, and it must be unregistered in onDestroy.
 */
package com.zalsaro.fragment.newLive

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.AbstractRecyclerBinding
import app.viewmodel.LiveViewModel

import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.ScheduleReminderData
import com.zalsaro.common.broadcast.RefreshReceiver
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.dialog.ReminderDialog
import com.zalsaro.common.util.EpgTimeUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.ChannelEpgListData

import epg.schedule.DayType
import epg.schedule.EpgItem
import epg.schedule.EpgViewModel
import epg.schedule.PlayState

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.litepal.LitePal

class EpgCatchUpFragment : BaseVMFragment<LiveViewModel, AbstractRecyclerBinding>() {
    companion object {
        /**
         * The argument keys here must match those read back in initView; scheduleId is stored and
         * read but the shown code does not use it further.
         */
        fun newInstance(
            channelId: String, scheduleId: String, offset: Int
        ): EpgCatchUpFragment {
            val args = Bundle()
            args.putString("channelId", channelId)
            args.putInt("offset", offset)
            args.putString("scheduleId", scheduleId)
            val fragment = EpgCatchUpFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the activity rather than the fragment, so every day page and the host share the
     * same selection and refresh streams.
     */
    private val sharedVm by lazy {
        ViewModelProvider(requireActivity()).get(EpgViewModel::class.java)
    }

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_fragment_live_catch_up
    }

    override fun initView() {
        channelId = requireArguments().getString("channelId", "")
        scheduleId = requireArguments().getString("scheduleId", "")
        offset = requireArguments().getInt("offset", 0)
        // Offset 0 gives Today, 1 gives After and -1 gives Before; this decides click handling,
        // highlighting and whether the time receiver is registered.
        dayType = getDayType(offset)
        adapter.setDateState(dayType)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(dataBinding.recyclerView.context)
        dataBinding.recyclerView.adapter = adapter
        // Taps are first filtered by ClickGuard, then routed by the page's day type.
        adapter.setOnItemClickListener { adapter1, view, position ->
            if (ClickGuard.isAllowed()) {
                val data = adapter.data[position]
                // On today's page a tapped row counts as future unless it is the programme now
                // airing, so catch-up rows are posted with isFuture true and the live row with
                // false.
                val isFuture = !isScheduleNow(data)
                when (dayType) {
                    DayType.Today -> {
                        // Programmes that have not started can only be reserved or un-reserved;
                        // reserveStatus 1 means a reminder already exists.
                        if (adapter.isEarly(data)) {
                            if (adapter.getItem(position).reserveStatus == 1) {
                                showCancelDialog(position)
                            } else {
                                showReminderDialog(position)
                            }
                        } else if (adapter.isCatchUpAvailable(data)) {
                            sharedVm.scheduleLiveData.postValue(
                                EpgItem(
                                    offset, position, isFuture, data
                                )
                            )
                        } else if (adapter.isLive(data)) {
                            sharedVm.scheduleLiveData.postValue(
                                EpgItem(
                                    offset, position, isFuture, data
                                )
                            )
                        }
                    }

                    // Past days post every tapped row for playback with isFuture fixed to true,
                    // without checking catch-up availability.
                    DayType.Before -> {
                        sharedVm.scheduleLiveData.postValue(EpgItem(offset, position, true, data))
                    }

                    // Future days only offer reminders; no row is posted for playback.
                    DayType.After -> {
                        if (adapter.getItem(position).reserveStatus == 1) {
                            showCancelDialog(position)
                        } else {
                            showReminderDialog(position)
                        }
                    }

                    else -> {}
                }
            }

        }
        // Registered before the fetch starts; the listener copes with an empty EPG because it
        // reads the cached value with a null check.
        registerTimeReceiver()
        viewModel.fetchChannelEpg(channelId, offset)
    }

    override fun startObserve() {
        sharedVm.refreshLiveData.observe(this) {
            onLiveDataChanged(it)
        }
        // The first EpgItem argument is the sender's day offset, so a selection from another day
        // clears this page's highlight (-1). After pages never highlight.
        sharedVm.scheduleLiveData.observe(this) {
            if (dayType == DayType.Today
                || dayType == DayType.Before
            ) {
                if (offset == it.channelPosition) {
                    adapter.selectPosition(it.programPosition)
                } else {
                    adapter.selectPosition(-1)
                }
            }
        }
        viewModel.channelEpg.observe(this) {
            if (it?.schedules.isNullOrEmpty()) {
                // An empty or missing schedule list still posts an item, with null data and no row
                // selected, so that observers of the shared model are told. Its day is today's, so
                // the minute tick still follows the airing programme.
                sharedVm.scheduleLiveData.postValue(
                    EpgItem(
                        0, -1, false, null
                    )
                )
            } else if (it != null) {
                adapter.setList(it.schedules)
                updateCurrentSchedule(it)
            }
        }
    }

    /**
     * The signal itself is ignored; the cached EPG is rescanned to re-post the airing programme.
     */
    private fun onLiveDataChanged(signal: Any?) {
        viewModel.channelEpg.value?.let {
            updateCurrentSchedule(it)
        }
    }

    /**
     * Each airing match posts and scrolls in turn, so if several rows qualify the last one is the
     * final selection; other days do nothing.
     */
    private fun updateCurrentSchedule(them: ChannelEpgListData) {
        if (dayType == DayType.Today) {
            for ((index, data) in them.schedules.withIndex()) {
                if (isScheduleNow(data)) {
                    sharedVm.scheduleLiveData.postValue(EpgItem(offset, index, false, data))
                    dataBinding.recyclerView.smoothScrollToPosition(index)
                }
            }
        }
    }

    private fun showCancelDialog(position: Int) {
        val data = adapter.data[position]
        PopTipsDialog.Builder(requireContext()).setMessage(getString(R.string.dialog_npvr_reminder_title))
            .setOkClickListener {
                // The row is updated locally first, then the server call is made, then the stored
                // reminders for this row's programme are deleted.
                data.reserveStatus = 0
                adapter.notifyItemChanged(position)
                viewModel.liveReminder(data.scheduleId, channelId, "cancel")
                // Deletes every stored reminder whose epgId equals this row's scheduleId; if none
                // match, nothing is deleted.
                val reminders = LitePal.where("epgId=?", data.scheduleId)
                    .find(ScheduleReminderData::class.java)
                for (reminder in reminders) {
                    reminder.delete()
                }
                PopTipsDialog.Builder(requireContext())
                    .setMessage(getString(R.string.dialog_npvr_remove_success))
                    .setSingleButton(getString(R.string.dialog_ok)) {

                    }.create().show()
            }.create().show()
    }

    private fun showReminderDialog(position: Int) {
        val data = adapter.data[position]
        ReminderDialog.Builder(requireContext())
            .setMessage(getString(R.string.dialog_reminder_select_time_title))
            .setTitle(getString(R.string.dialog_reminder_options))
            .setonTimeChangeListener {
                // The dialog passes the chosen lead time in minutes; a result of 0 means the
                // reminder moment is already past.
                val time = reserveTimeOf(offset, data.startTime, it)
                if (time > 0) {
                    data.reserveStatus = 1
                    adapter.notifyItemChanged(position)
                    viewModel.liveReminder(data.scheduleId, channelId, "reserve", time)
                    val reminder = ScheduleReminderData(
                        data.scheduleId,
                        channelId,
                        data.scheduleId,
                        data.scheduleName,
                        time
                    )
                    reminder.save()
                    PopTipsDialog.Builder(requireContext())
                        .setMessage(getString(R.string.dialog_reminder_success))
                        .setSingleButton(getString(R.string.dialog_ok)) {

                        }.create().show()
                } else {
                    // The too-late case only shows a centred custom toast; row state, server and
                    // database are left untouched.
                    val toastLayout =
                        LayoutInflater.from(context).inflate(R.layout.common_view_toast_tips, null)
                    val toast = Toast(context)
                    toast.view = toastLayout
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show()
                }

            }.create().show()
    }

    private val receiver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RefreshReceiver()
    }

    private var offset = 0

    private var adapter = EpgAdapter()

    private var dayType = DayType.Before

    private var scheduleId: String = ""
    private var channelId: String = ""

    // Start time on the offset day minus the chosen minutes; 0 if that moment has already passed.
    private fun reserveTimeOf(dayOfLong: Int, time: String, minutes: Int): Long {
        // Only the date part of this calendar is used; the hour, minute and second come from the
        // programme's start string.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, dayOfLong)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val dayOfCalendar = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("$dayOfCalendar $time:00")
        // Example: offset 1, time "20:30", 15 minutes gives tomorrow 20:30:00 minus 900000 ms,
        // that is tomorrow at 20:15, kept only if still ahead of now.
        val returnTime = dateTime.time - minutes * 60 * 1000
        if (returnTime > Date().time) {
            return returnTime
        }
        return 0

    }

    private fun getDayType(diff: Int): DayType {
        return when {
            diff == 0 -> DayType.Today
            diff > 0 -> DayType.After
            diff < 0 -> DayType.Before
            else -> DayType.After
        }
    }

    private fun registerTimeReceiver() {
        if (dayType == DayType.Today) {
            val filter = IntentFilter().apply {
                // ACTION_TIME_TICK arrives once a minute, so the live highlight follows programme
                // changes minute by minute; date changes are caught as well.
                addAction(Intent.ACTION_TIME_TICK)
                addAction(Intent.ACTION_DATE_CHANGED)
            }
            activity?.registerReceiver(receiver, filter)
            receiver.onTimeChangeListener = object : RefreshReceiver.OnTimeChangeListener { override fun onTimeChange() {
                // The highlight moves only when nothing is selected yet, or when today's page owns
                // the selection and the adapter is playing live or nothing, so a running catch-up
                // selection is not disturbed.
                if ((sharedVm.scheduleLiveData.value == null ||
                            (sharedVm.scheduleLiveData.value!!.channelPosition == offset && (adapter.getPlayState() == PlayState.PlayLive || adapter.getPlayState() == PlayState.PlayNothing)))
                ) {
                    // indexOfLast returns -1 when no programme is airing, which clears the
                    // highlight; scrolling happens only for a real index.
                    viewModel.channelEpg.value?.schedules?.let { schedules ->
                        val index = schedules.indexOfLast { isScheduleNow(it) }
                        adapter.selectPosition(index)
                        if (index >= 0) {
                            dataBinding.recyclerView.smoothScrollToPosition(index)
                        }
                    }
                }
            } }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterTimeReceiver()
    }

    /**
     * Throughout the fragment a true result is treated as "this programme is on air now"; the
     * check is delegated to EpgTimeUtils.compareLate.
     */
    private fun isScheduleNow(schedule: ChannelEpgListData.Schedule): Boolean {
        return EpgTimeUtils.compareLate(schedule.startTime, schedule.endTime)
    }

    private fun unregisterTimeReceiver() {
        // Mirrors registerTimeReceiver, which registers only for Today, so other pages never try
        // to unregister.
        if (receiver != null && dayType == DayType.Today) {
            activity?.unregisterReceiver(receiver)
        }
    }

    override fun initVM(): LiveViewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
}
