/*
 * A full-screen black cover for a live event that starts hidden and, through bindData, shows the
 * poster and either a countdown to the start or an "event ended" message. For events that have not
 * started, bindData first runs the media's prepare off the main thread and picks what to show from
 * the result: a concurrent-playback message, or the timers plus an optional login or buy button.
 * bindLiveTimers fetches start and end times from the server now and again every five minutes, and
 * polls the end time each second to call playEnd. Three CountDownTimers and one fetch Job are the
 * shared state. Each timer tick cancels all timers once the context is null or is a destroyed
 * Activity.
 */
package com.tellato.elrefen.weight

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.network.ApiClient
import com.tellato.elrefen.R
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.base.MediaData
import com.zalsaro.common.CommonManager
import com.zalsaro.common.base.getBody
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.toActivity
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.network.bean.liveEvent.LiveEventTimeData
import app.elrefen.ElreFenListener
import player.state2.HintType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.playback.PlayerManager
import app.state.ConnectionState
import app.state.PlaybackEvent
import app.binding.ContentStateViewBinding
import java.text.DecimalFormat
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Cover shown over the player with the live event countdown or its end state.
 */
class ContentStateCoverView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Drives the visible countdown to the event start; startCountdown cancels and replaces it on
     * each call.
     */
    private var startTimer: CountDownTimer? = null

    /**
     * One-second poller that detects when mediaData.endTime has passed.
     */
    private var endTimer: CountDownTimer? = null

    /**
     * Repeating timer that re-fetches the event times every five minutes.
     */
    private var refreshTimer: CountDownTimer? = null

    /**
     * The in-flight time fetch. refreshTime skips a new request while it is active, and
     * showLiveEventEnded cancels it.
     */
    private var refreshJob: Job? = null

    /**
     * Setting the listener also wires the share button to onPrevious and the back button to
     * finishing the hosting Activity, when the context resolves to one.
     */
    var controllerViewListener: ElreFenListener? = null
        set(value) {
            field = value
            binding.share.setOnClickListener {
                controllerViewListener?.onPrevious()
            }
            binding.playerBack.setOnClickListener {
                context?.toActivity()?.finish()
            }
        }

    private val binding: ContentStateViewBinding

    /**
     * The black background hides the player underneath. The cover starts gone, and only bindData's
     * paths make it visible.
     */
    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        binding = ContentStateViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        gone()
    }

    companion object {
        private val dayMillis: Long = 1.days.inWholeMilliseconds
        private val hourMillis: Long = 1.hours.inWholeMilliseconds
        private val minuteMillis: Long = 1.minutes.inWholeMilliseconds
        private val secondMillis: Long = 1.seconds.inWholeMilliseconds
    }

    /**
     * countTimeFinish runs when the start countdown reaches zero, and playEnd runs when the
     * end-time poll sees the end has passed. The refresh timer calls this again with updated
     * times.
     */
    fun bindData(
        mediaData: CMSMediaData,
        countTimeFinish: () -> Unit,
        playEnd: () -> Unit
    ) {

        if (CommonManager.isTablet()) {
            binding.state.textSize = 20f
            binding.countdownTime.textSize = 30f
        }
        binding.poster.loadImage(context, mediaData.placeholderUrl)

        // Only events whose start is still ahead of the device clock go through prepare. Started
        // or past events go straight to the timers.
        if (mediaData.startTime > Date().time) {
            // Future events can call prepare first and then open up the event time
            CoroutineScope(Dispatchers.Main).launch {
                // A cancellation maps to CANCEL and any other exception maps to FAILURE. Both
                // reach the else branch and still bind the timers.
                val prepareResult = try {
                    withContext(Dispatchers.IO) {
                        mediaData.prepare()
                    }
                } catch (e: Exception){
                    e.printStackTrace()
                    if (e is CancellationException) MediaData.PrepareResult.CANCEL
                    else MediaData.PrepareResult.FAILURE
                }
                // The cover is shown after prepare whatever the outcome. hitButton stays hidden
                // unless a branch below needs it.
                visible()
                binding.hitButton.gone()
                when (prepareResult) {
                    MediaData.PrepareResult.SUCCESS -> {
                        bindLiveTimers(
                            mediaData = mediaData,
                            countTimeFinish = countTimeFinish,
                            playEnd = playEnd
                        )
                    }

                    // Area limit puts the message in the countdown text slot and hides the state
                    // label. This branch starts no timers.
                    MediaData.PrepareResult.FAILURE_AREA_LIMIT -> {
                        binding.countdownTime.text = context
                            .getText(R.string.player_control_concurrent_playback_limit_exceeded)
                        binding.state.gone()
                    }

                    // Timers still run so the countdown stays visible. The button reports the
                    // LOGIN hint to the listener.
                    MediaData.PrepareResult.FAILURE_NEED_LOGIN -> {
                        bindLiveTimers(
                            mediaData = mediaData,
                            countTimeFinish = countTimeFinish,
                            playEnd = playEnd
                        )
                        binding.hitButton.visible()
                        binding.hitButton.setText(R.string.player_control_login_login_in)
                        binding.hitButton.setOnClickListener {
                            controllerViewListener?.onMediaChanged(HintType.LOGIN)
                        }
                    }

                    // Same as login, but the button reports NEED_BUY.
                    MediaData.PrepareResult.FAILURE_NEED_BUY -> {
                        bindLiveTimers(
                            mediaData = mediaData,
                            countTimeFinish = countTimeFinish,
                            playEnd = playEnd
                        )
                        binding.hitButton.visible()
                        binding.hitButton.setText(R.string.buy)
                        binding.hitButton.setOnClickListener {
                            controllerViewListener?.onMediaChanged(HintType.NEED_BUY)
                        }
                    }

                    else -> {
                        bindLiveTimers(
                            mediaData = mediaData,
                            countTimeFinish = countTimeFinish,
                            playEnd = playEnd
                        )
                    }
                }
            }
        } else {
            bindLiveTimers(
                mediaData = mediaData,
                countTimeFinish = countTimeFinish,
                playEnd = playEnd
            )
        }
    }

    /**
     * Pads to at least two digits, for example 7 becomes "07" and 12 stays "12". Values above 99
     * print in full.
     */
    private fun formatTwoDigits(value: Long): String {
        val format = DecimalFormat("00")
        return format.format(value)
    }

    /**
     * Stops the three timers only. refreshJob is left running, so a fetch already in flight can
     * still deliver its result.
     */
    fun cancelTimers() {
        refreshTimer?.cancel()
        startTimer?.cancel()
        endTimer?.cancel()
    }

    private fun refreshTime(
        eventAssetId: String,
        onTime: (LiveEventTimeData.Data) -> Unit
    ) {
        // De-duplicates requests: while a fetch is active, later calls return without firing and
        // their callbacks are dropped.
        refreshJob?.let {
            if (it.isActive) return
        }
        // The request runs on IO and delivers to onTime on Main only when data is non-null.
        // Exceptions are printed and swallowed, so onTime is not invoked on failure.
        refreshJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val hashMap = HashMap<String, String>()
                hashMap["assetId"] = eventAssetId
                val requestBody = getBody(hashMap)
                val liveEventResp = ApiClient.liveEventApi.getLiveEventTime(requestBody)
                liveEventResp.data?.let {
                    withContext(Dispatchers.Main) {
                        onTime.invoke(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Cancels the fetch and every timer so that nothing overwrites the ended message afterwards.
     */
    private fun showLiveEventEnded() {
        refreshJob?.cancel()
        binding.run {
            countdownTime.text =
                context.getText(R.string.player_content_state_live_event_end)
            state.gone()
        }
        startTimer?.cancel()
        refreshTimer?.cancel()
        endTimer?.cancel()
    }

    private fun startCountdown(
        futureTime: Long,
        onFinished: () -> Unit
    ) {
        // Remaining time is clamped at 0. A start time already past gives a zero-length timer that
        // finishes right away and runs onFinished.
        val currentTime = Date().time
        var millisUntilFinished = futureTime - currentTime
        millisUntilFinished = millisUntilFinished.coerceAtLeast(0)
        startTimer?.cancel()
        startTimer = CountdownDisplayTimer(millisUntilFinished, onFinished)
        startTimer?.start()
    }

    /**
     * Ticks once per second, rewriting the countdown text from the remaining milliseconds.
     */
    private inner class CountdownDisplayTimer(
        millisInFuture: Long,
        private val onFinished: () -> Unit,
    ) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            val context = context
            // Stops everything instead of touching views once the hosting Activity is destroyed.
            if (context == null || (context is Activity && context.isDestroyed)) {
                cancelTimers()
                return
            }
            // Splits the remainder unit by unit. For example, 90,061,000 ms gives 1 day, then
            // 3,661,000 ms left gives 1 hour, then 61,000 ms gives 1 minute and 1 second, shown as
            // "1 <day> 01:01:01".
            val days = millisUntilFinished / dayMillis
            val hours = (millisUntilFinished - days * dayMillis) / hourMillis
            val minutes = (millisUntilFinished - days * dayMillis - hours * hourMillis) / minuteMillis
            val seconds =
                (millisUntilFinished - days * dayMillis - hours * hourMillis - minutes * minuteMillis) / secondMillis

            // Picks the singular label only for exactly one day. Under a day, only hh:mm:ss is
            // shown.
            binding.countdownTime.text = if (days > 0) {
                val daysText = if (days == 1L) context.getString(R.string.player_content_state_day) else
                    context.getString(R.string.player_content_state_days)
                "$days $daysText ${formatTwoDigits(hours)}:${formatTwoDigits(minutes)}:${
                    formatTwoDigits(seconds)
                }"
            } else {
                "${formatTwoDigits(hours)}:${formatTwoDigits(minutes)}:${formatTwoDigits(seconds)}"
            }
        }

        override fun onFinish() {
            // stop count down and restore video
            onFinished.invoke()
            // Hides the cover after the callback so the video underneath shows again.
            gone()
        }
    }

    private fun bindLiveTimers(
        mediaData: CMSMediaData,
        countTimeFinish: () -> Unit,
        playEnd: () -> Unit
    ) {
        // The first fetch stores the server times on mediaData. It restarts the countdown if the
        // start is still ahead, or shows the ended state if the end has passed. While the event is
        // live, it changes nothing here.
        refreshTime(mediaData.eventAssetId ?: "") { time ->
            // update time
            mediaData.startTime = time.startTime
            mediaData.endTime = time.endTime
            if (time.startTime > Date().time) {
                startCountdown(time.startTime, countTimeFinish)
                visible()
            } else if (Date().time > time.endTime) {
                showLiveEventEnded()
                visible()
            }
        }
        refreshTimer?.cancel()
        // Long.MAX_VALUE makes this an open-ended repeating timer, so onFinish is left empty.
        refreshTimer = object : CountDownTimer(Long.MAX_VALUE, 5*60*1000) {
            override fun onTick(millisUntilFinished: Long) {
                val context = context
                if (context == null || (context is Activity && context.isDestroyed)) {
                    cancelTimers()
                    return
                }
                // Each refresh re-enters bindData with the updated times. For a future start, that
                // runs prepare again and rebinds the timers, which cancels the previous ones.
                refreshTime(mediaData.eventAssetId ?: "") { time ->
                    mediaData.startTime = time.startTime
                    mediaData.endTime = time.endTime
                    bindData(mediaData, countTimeFinish,playEnd)

                    // Pushes the new times to the player only when casting is connected, the
                    // current item type is "liveevent" and playback is in the PLAY state.
                    PlayerManager.instance.run {
                        if(castStore.player.value == ConnectionState.CONNECTED &&
                            (playbackStore.currentItem.value?.type == "liveevent") &&
                            playbackStore.playbackEvent.value == PlaybackEvent.PLAY){
                            player?.setLiveEventTime(time.startTime,time.endTime)
                        }
                    }
                }
            }

            override fun onFinish() {
            }
        }.start()
        endTimer?.cancel()
        // Compares the current time against mediaData.endTime each second, which the refreshes
        // keep current.
        endTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val context = context
                if (context == null || (context is Activity && context.isDestroyed)) {
                    cancelTimers()
                    return
                }
                if (mediaData.endTime < Date().time) {
                    // showLiveEventEnded cancels this timer too, so playEnd fires once per
                    // binding.
                    playEnd.invoke()
                    showLiveEventEnded()
                    visible()
                }
            }

            override fun onFinish() {
            }
        }.start()
    }
}
