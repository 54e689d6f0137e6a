/*
 * Shows one channel's EPG for a single day, chosen by a day offset from today, and turns row taps
 * into reminders or into playback selections. The offset is read from the arguments and mapped to
 * a day type before anything else runs. LiveViewModel fetches the schedule list, and its observer
 * fills EpgAdapter. Selections are posted on scheduleLiveData of an activity-scoped
 * TabletEpgViewModel, and every instance in the activity highlights or clears rows by comparing
 * the posted offset with its own. For today only, a time-tick receiver moves the highlight to the
 * running programme; it is registered in initView and unregistered in onDestroy.
 */
package com.zalsaro.ott.live

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.RecyclerViewBinding
import com.zalsaro.fragment.newLive.ClickGuard
import epg.schedule.DayType
import epg.schedule.PlayState
import app.live.viewmodel.TabletEpgItem
import app.live.viewmodel.TabletEpgViewModel
import app.viewmodel.LiveViewModel
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.ScheduleReminderData
import com.zalsaro.common.broadcast.RefreshReceiver
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.dialog.ReminderDialog
import com.zalsaro.common.util.EpgTimeUtils
import com.zalsaro.network.bean.ChannelEpgListData
import com.zalsaro.ott.R
import org.litepal.LitePal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Lists the EPG schedules of one channel for one day.
 * */
class LiveCatchUpFragment : BaseVMFragment<LiveViewModel, RecyclerViewBinding>() {

    /**
     * Scoped to the activity, so every day fragment of the same activity shares this instance and
     * sees the same scheduleLiveData and refreshLiveData values.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabletEpgViewModel::class.java)
    }
    private val reminderViewModel: TabletEpgViewModel
        get() = sharedViewModel

    /**
     * Days relative to today: 0 is today, positive values are future days and negative values are
     * past days. It is also sent as the first TabletEpgItem argument, which observers read back as
     * channelPosition to tell which day's list posted.
     */
    private var offset = 0
    private val adapter = EpgAdapter()
    private var dayType = DayType.Before
    private var scheduleId = ""
    private var channelId = ""

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_live_catch_up
    }

    override fun initView() {
        channelId = requireArguments().getString("channelId", "")
        scheduleId = requireArguments().getString("scheduleId", "")
        offset = requireArguments().getInt("offset", 0)
        // dayType is fixed here; registerTimeReceiver and unregisterTimeReceiver both check it, so
        // they depend on this line having run first.
        dayType = resolveDayType(offset)
        adapter.setDateState(dayType)
        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LiveCatchUpFragment.adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (!ClickGuard.isAllowed()) {
                return@setOnItemClickListener
            }
            val item = adapter.data[position]
            // False when the tapped row is the one currently in progress, true for any other row.
            val isSelected = !isInProgress(item)
            when (dayType) {
                DayType.Today -> {
                    // On today's list, rows for which isBeforeNow holds get reminder dialogs;
                    // reserveStatus 1 marks a reminder that is already set, so the tap offers to
                    // cancel it instead.
                    if (adapter.isBeforeNow(item)) {
                        if (adapter.getItem(position).reserveStatus == 1) {
                            showCancelReminderDialog(position)
                        } else {
                            showReminderDialog(position)
                        }
                    } else if (adapter.isCatchUpAvailable(item)) {
                        // Catch-up and live rows are only posted; the scheduleLiveData observer in
                        // startObserve then does the actual row selection.
                        reminderViewModel.scheduleLiveData.postValue(TabletEpgItem(offset, position, isSelected, item))
                    } else if (adapter.isLiveNow(item)) {
                        reminderViewModel.scheduleLiveData.postValue(TabletEpgItem(offset, position, isSelected, item))
                    }
                }

                DayType.After -> {
                    if (adapter.getItem(position).reserveStatus == 1) {
                        showCancelReminderDialog(position)
                    } else {
                        showReminderDialog(position)
                    }
                }

                DayType.Before -> {
                    // Past-day rows are always posted with the selected flag true, without any
                    // in-progress check.
                    reminderViewModel.scheduleLiveData.postValue(TabletEpgItem(offset, position, true, item))
                }
                else -> {}
            }
        }
        registerTimeReceiver()
        // The result arrives asynchronously through the channelEpg observer set up in
        // startObserve.
        viewModel.fetchChannelEpg(channelId, offset)
    }

    /**
     * Only today has a running programme. Each in-progress row is posted and scrolled to; if
     * several match, the last post is the value left in scheduleLiveData.
     */
    private fun highlightCurrentSchedule(epg: ChannelEpgListData) {
        if (dayType != DayType.Today) return
        epg.schedules?.forEachIndexed { index, item ->
            if (isInProgress(item)) {
                reminderViewModel.scheduleLiveData.postValue(TabletEpgItem(offset, index, false, item))
                dataBinding.recyclerView.smoothScrollToPosition(index)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterTimeReceiver()
    }

    override fun initVM(): LiveViewModel {
        return ViewModelProvider(this).get(LiveViewModel::class.java)
    }

    /**
     * This is the single in-progress test used for the click flag, for highlighting and for time
     * ticks.
     */
    private fun isInProgress(item: ChannelEpgListData.Schedule): Boolean {
        return EpgTimeUtils.compareLate(item.startTime, item.endTime)
    }

    private val refreshReceiver: RefreshReceiver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RefreshReceiver()
    }

    private fun registerTimeReceiver() {
        // Past and future lists never change their highlight with the clock, so they register
        // nothing.
        if (dayType != DayType.Today) return
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_DATE_CHANGED)
        }
        activity?.registerReceiver(refreshReceiver, filter)
        refreshReceiver.onTimeChangeListener = (object : RefreshReceiver.OnTimeChangeListener {
            override fun onTimeChange() {
                val current = reminderViewModel.scheduleLiveData.value
                // follow the running programme unless another day or a catch-up item is playing
                if (current == null || current.channelPosition == offset &&
                    (adapter.playState == PlayState.PlayLive || adapter.playState == PlayState.PlayNothing)
                ) {
                    val epg = viewModel.channelEpg.value ?: return
                    epg.schedules?.let { schedules ->
                        val index = schedules.indexOfLast { isInProgress(it) }
                        adapter.selectPosition(index)
                        if (index >= 0) {
                            dataBinding.recyclerView.smoothScrollToPosition(index)
                        }
                    }
                }
            }
        })
    }

    private fun unregisterTimeReceiver() {
        // The same Today check as in registerTimeReceiver, so only a receiver that was registered
        // is unregistered.
        refreshReceiver?.let {
            if (dayType == DayType.Today) activity?.unregisterReceiver(it)
        }

    }

    override fun startObserve() {
        // A refresh signal re-highlights the running row from the already loaded list, without
        // fetching again.
        reminderViewModel.refreshLiveData.observe(this) {
            viewModel.channelEpg.value?.let {
                highlightCurrentSchedule(it)
            }
        }
        reminderViewModel.scheduleLiveData.observe(this) {
            // Future-day lists ignore selection posts and only show reminder state.
            if (dayType == DayType.Today || dayType == DayType.Before) {
                // Example: a fragment with offset -1 receives a post with channelPosition 0 and
                // calls selectPosition(-1), so only the posting day keeps a highlight.
                if (offset == it.channelPosition) {
                    adapter.selectPosition(it.programPosition)
                } else {
                    adapter.selectPosition(-1)
                }
            }
        }
        viewModel.channelEpg.observe(this) { it ->
            if (it?.schedules.isNullOrEmpty()) {
                // An empty or missing schedule list leaves the adapter untouched and posts an item
                // with offset 0, no row selected and no schedule.
                reminderViewModel.scheduleLiveData.postValue(TabletEpgItem(0, -1, false, null))
            } else {
                it?.let {
                    // The list must be set before highlighting, because highlightCurrentSchedule
                    // scrolls to adapter positions.
                    adapter.setList(it.schedules)
                    highlightCurrentSchedule(it)
                }
            }
        }
    }

    companion object {
        /**
         * The keys must match the ones read in initView; a missing key falls back to an empty
         * string or offset 0, which means today.
         */
        fun newInstance(channelId: String, scheduleId: String, offset: Int): LiveCatchUpFragment {
            val args = Bundle().apply {
                putString("channelId", channelId)
                putInt("offset", offset)
                putString("scheduleId", scheduleId)
            }
            return LiveCatchUpFragment().apply { arguments = args }
        }
    }

    private fun showCancelReminderDialog(position: Int) {
        // The row is captured before the dialog opens, so the OK handler acts on the row that was
        // tapped.
        val item = adapter.data[position]
        val dialog = PopTipsDialog.Builder(requireContext())
            .setMessage(getString(R.string.dialog_npvr_reminder_title))
            .setOkClickListener {
                // The row is marked and redrawn locally before the server cancel call, without
                // waiting for its result.
                item.reserveStatus = 0
                adapter?.notifyItemChanged(position)
                viewModel.liveReminder(item.scheduleId, channelId, "cancel")
                // Removes every locally stored reminder row whose epgId matches this row's
                // scheduleId.
                LitePal.where("epgId=?", item.scheduleId).find(ScheduleReminderData::class.java).let {
                    for (index in it) {
                        index.delete()
                    }
                }
                PopTipsDialog.Builder(requireContext()).setMessage(getString(R.string.dialog_npvr_remove_success))
                    .setSingleButton(getString(R.string.dialog_ok)) {}.create().show()
            }.create()
        dialog.show()
    }

    //prepare for adding reminder
    private fun showReminderDialog(position: Int) {
        val item = adapter.data[position]
        ReminderDialog.Builder(requireContext())
            .setMessage(getString(R.string.dialog_reminder_select_time_title))
            .setTitle(getString(R.string.dialog_reminder_options))
            .setonTimeChangeListener { time ->
                val reminderTime = calculateReminderTime(offset, item.startTime, time)
                // calculateReminderTime returns 0 when the reminder moment has already passed, and
                // that case shows the centered tip toast instead of saving anything.
                if (reminderTime > 0) {
                    item.reserveStatus = 1
                    adapter?.notifyItemChanged(position)
                    viewModel.liveReminder(item.scheduleId, channelId, "reserve", reminderTime)
                    // A local copy of the reminder keyed by scheduleId, which the cancel path
                    // later deletes by epgId.
                    ScheduleReminderData(
                        item.scheduleId,
                        channelId,
                        item.scheduleId,
                        item.scheduleName,
                        reminderTime
                    ).save()
                    PopTipsDialog.Builder(requireContext()).setMessage(getString(R.string.dialog_reminder_success))
                        .setSingleButton(getString(R.string.dialog_ok)) {}.create().show()
                } else {
                    // The custom tip layout is inflated without a parent and used as the Toast
                    // view.
                    LayoutInflater.from(getContext()).inflate(R.layout.common_view_toast_tips, null)
                        .let {
                            Toast(getContext()).apply {
                                view = it
                                setGravity(Gravity.CENTER, 0, 0)
                            }
                        }.show()
                }
            }
            .create().show()
    }

    /**
     * Builds the start moment from today shifted by dayOffset plus the schedule's "HH:mm" start
     * time, then subtracts the lead time. Example: offset 1, start "20:30", 10 minutes gives
     * tomorrow's date at 20:30:00 minus 600000 ms. Only the yyyy-MM-dd part of the shifted
     * calendar is used.
     */
    private fun calculateReminderTime(dayOffset: Int, time: String, minutesBefore: Int): Long {
        val now = Calendar.getInstance()
        now.add(Calendar.DATE, dayOffset)
        now.set(Calendar.HOUR_OF_DAY, 0)
        now.set(Calendar.MINUTE, 0)
        now.set(Calendar.SECOND, 0)
        val date = SimpleDateFormat("yyyy-MM-dd").format(now.time)
        val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("$date $time:00")
        val reminderTime = dateTime.time - (minutesBefore * 60 * 1000)
        // A reminder moment that is not strictly in the future is reported as 0 to the caller.
        return if (reminderTime > Date().time) {
            reminderTime
        } else {
            0L
        }
    }

    /**
     * Only the sign of the offset matters; for example -3 and -1 both map to Before.
     */
    private fun resolveDayType(offset: Int): DayType {
        return when {
            offset == 0 -> DayType.Today
            offset > 0 -> DayType.After
            offset < 0 -> DayType.Before
            else -> DayType.After
        }
    }

}
