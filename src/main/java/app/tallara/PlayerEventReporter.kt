/*
 * Turns player events into analytics reports. Segment summaries and paused-state snapshots go
 * straight to PlayerModel. Stall, error and quality events are first stored with LitePal, then
 * sent in bulk by throttled flushers. The reporting intervals come from a cycle-time value cached
 * in UserInfoUtils, which is refreshed when PlayerModel's cycleTime emits after the init-time
 * request. Each flusher posts its tick to the main looper and runs at most once per interval. All
 * paused reports share one timestamp, so a report of any content type holds back the next one.
 */
package app.tallara

import android.os.Handler
import android.os.Looper
import analytics.play.PlayErrorEvent
import analytics.play.PlayEvent
import analytics.play.PlayEventListener
import analytics.play.PlayPausedEvent
import analytics.play.PlaySegmentEvent
import analytics.play.PlayStartEvent
import analytics.play.PlayTimeEvent
import app.viewmodel.PlayerModel
import com.zalsaro.common.bean.CycleTimeData
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.playerCollection.Buffers
import com.zalsaro.network.bean.playerCollection.PlayerBuffer
import com.zalsaro.network.bean.playerCollection.PlayerErrorRecord
import com.zalsaro.network.bean.playerCollection.PlayerQuality
import com.zalsaro.network.bean.playerCollection.PlayerRecord
import com.zalsaro.network.bean.playerCollection.PlayerStatus
import com.zalsaro.network.bean.playerCollection.Quality
import org.litepal.LitePal
import org.litepal.extension.saveAll
import player.VideoPlayer

/**
 * Collects player events and reports them, throttled by the server-provided cycle times.
 */
internal class PlayerEventReporter : PlayEventListener {
    private val statsStore = PlayerModel()
    /**
     * Shared by every paused-report branch, so a vod report also delays the next live report, and
     * the reverse.
     */
    private var lastEventTime: Long = 0
    /**
     * Counts consecutive PlayTimeEvents at an unchanged position. While it is above zero, the
     * stall is not recorded.
     */
    private var repeatCount = 0
    private var previousBuffer: PlayTimeEvent? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val bufferFlusher = BufferFlusher()
    private val errorFlusher = ErrorFlusher()
    private val qualityFlusher = QualityFlusher()
    /**
     * Starts from the cached value and may be null until the observer fires. While it is null,
     * paused events are dropped and no flusher schedules, because their intervals turn negative.
     */
    private var cycleTime: CycleTimeData.CycleTime? = UserInfoUtils.cycleTime

    init {
        // observeForever has no lifecycle owner, so the observer stays registered for as long as
        // this reporter's model lives. Null emissions are ignored, and each new value is both
        // persisted and used at once.
        statsStore.cycleTime.observeForever {
            if (it == null) return@observeForever
            UserInfoUtils.saveCycleTime(it.cycleTime)
            cycleTime = it.cycleTime
        }
        statsStore.requestCycleTime()
    }

    override fun onPlayEvent(player: VideoPlayer, playEvent: PlayEvent) {
        when (playEvent) {
            is PlaySegmentEvent -> {
                statsStore.postPlayRecord(
                    PlayerRecord().apply {
                        bufferCount = playEvent.stallCount
                        complete = playEvent.endReason
                        contentId = playEvent.playInfo.getContentId() ?: ""
                        drmType = playEvent.playInfo.getDrmType() ?: 0
                        // Integer division truncates to whole seconds: 65,900 ms becomes 65.
                        duration = (playEvent.playingTime / 1000).toInt()
                        endTime = playEvent.endTime.toString()
                        playCode = playEvent.playInfo.getPlayCode() ?: ""
                        // The segment record is always posted with an empty quality list.
                        qualityList = ArrayList()
                        quality = playEvent.playInfo.getQuality() ?: ""
                        startTime = playEvent.firstPlayStart.toString()
                        streamType = playEvent.playInfo.getStreamType() ?: ""
                        type = playEvent.playInfo.getType() ?: ""
                    }
                )
            }

            is PlayPausedEvent -> {
                // Without cycle times, paused events are dropped entirely.
                val cycle = cycleTime ?: return
                when (playEvent.playInfo.getType()) {
                    "live", "timeshift" -> {
                        // live and timeshift share liveEventCycle with liveevent. With a 30 s
                        // cycle, a report 20 s after the previous one gives 20,000 < 30,000, so it
                        // is skipped. Types not listed in the when post nothing.
                        if (System.currentTimeMillis() - lastEventTime < cycle.liveEventCycle * 1000) return
                        lastEventTime = System.currentTimeMillis()
                        statsStore.postPlayStatus(
                            PlayerStatus(
                                playEvent.playInfo.getContentId() ?: "",
                                playEvent.playInfo.getDrmType() ?: 0,
                                (playEvent.pausedDuration / 1000).toInt(),
                                playEvent.playInfo.getPlayCode() ?: "",
                                playEvent.playInfo.getProgramId() ?: "",
                                playEvent.playInfo.getQuality() ?: "",
                                playEvent.playInfo.getType() ?: ""
                            )
                        )
                    }

                    "liveevent" -> {
                        if (System.currentTimeMillis() - lastEventTime < cycle.liveEventCycle * 1000) return
                        lastEventTime = System.currentTimeMillis()
                        statsStore.postPlayStatus(
                            PlayerStatus(
                                playEvent.playInfo.getContentId() ?: "",
                                playEvent.playInfo.getDrmType() ?: 0,
                                (playEvent.pausedDuration / 1000).toInt(),
                                playEvent.playInfo.getPlayCode() ?: "",
                                playEvent.playInfo.getProgramId() ?: "",
                                playEvent.playInfo.getQuality() ?: "",
                                playEvent.playInfo.getType() ?: ""
                            )
                        )
                    }

                    "vod", "trailer", "tidbits" -> {
                        // This branch uses vodEventCycle, but it compares against the same
                        // lastEventTime as the live branches.
                        if (System.currentTimeMillis() - lastEventTime < cycle.vodEventCycle * 1000) return
                        lastEventTime = System.currentTimeMillis()
                        statsStore.postPlayStatus(
                            PlayerStatus(
                                playEvent.playInfo.getContentId() ?: "",
                                playEvent.playInfo.getDrmType() ?: 0,
                                (playEvent.pausedDuration / 1000).toInt(),
                                playEvent.playInfo.getPlayCode() ?: "",
                                playEvent.playInfo.getProgramId() ?: "",
                                playEvent.playInfo.getQuality() ?: "",
                                playEvent.playInfo.getType() ?: ""
                            )
                        )
                    }
                }
            }

            is PlayTimeEvent -> {
                // This runs before the repeat check, so previousBuffer advances even for events
                // that are then skipped.
                updateBufferState(playEvent)
                if (repeatCount > 0) return
                val elapsedSeconds = playEvent.elapsedTime / 1000
                // A negative elapsed time is discarded rather than stored.
                if (elapsedSeconds < 0) return
                val playCode = playEvent.playInfo.getPlayCode() ?: ""
                // Loads any stored record for this playCode with its associations, so the buffers
                // list already holds earlier entries. Otherwise a fresh record with count "0" is
                // created.
                val playerBuffer = LitePal.where("playCode=?", playCode)
                    .findFirst(PlayerBuffer::class.java, true)
                    ?: PlayerBuffer(playCode, "0")
                playerBuffer.buffers.add(
                    Buffers(
                        playEvent.playInfo.getDrmType() ?: 0,
                        (playEvent.startPosition / 1000).toInt(),
                        playEvent.liveStartTime.toString(),
                        playEvent.playInfo.getQuality(),
                        elapsedSeconds.toInt()
                    )
                )
                // The count is the size of the whole accumulated list, not just this event.
                playerBuffer.totalBufferCount = playerBuffer.buffers.size.toString()
                // The entries are saved before the parent, so the parent's save can link to stored
                // rows.
                playerBuffer.buffers.saveAll()
                playerBuffer.save()
                // The record stays in the database. The flusher later sends every stored
                // PlayerBuffer.
                bufferFlusher.scheduleFlush()
            }

            is PlayErrorEvent -> {
                PlayerErrorRecord(
                    playEvent.playInfo.getDrmType() ?: 0,
                    playEvent.errorCode,
                    playEvent.errorDescription,
                    playEvent.playInfo.getPlayCode() ?: "",
                    playEvent.playInfo.getQuality() ?: "",
                    playEvent.playInfo.getType() ?: ""
                ).save()
                errorFlusher.scheduleFlush()
            }

            is PlayStartEvent -> {
                LitePal.findAll(PlayerQuality::class.java)
                val playCode = playEvent.playInfo.getPlayCode() ?: ""
                // Same find-or-create-by-playCode pattern as the buffer path. Each start appends
                // one Quality entry.
                val playerQuality = LitePal.where("playCode=?", playCode)
                    .findFirst(PlayerQuality::class.java, true)
                    ?: PlayerQuality(playCode)
                playerQuality.qualitys.add(
                    Quality(
                        playEvent.startTimestamp.toString(),
                        (playEvent.startPosition / 1000).toInt(),
                        playEvent.playInfo.getQuality() ?: ""
                    )
                )
                playerQuality.qualitys.saveAll()
                playerQuality.save()
                qualityFlusher.scheduleFlush()
            }
        }
    }

    /**
     * Live-event types compare liveStartTime; all others compare startPosition. For example, two
     * events at startPosition 12000 make repeatCount 1, and a following event at 15000 resets it
     * to 0. The first event compares against a null previousBuffer, so it counts as new.
     */
    private fun updateBufferState(playTime: PlayTimeEvent?) {
        if (playTime?.playInfo?.getType() == "liveeventchannel" || playTime?.playInfo?.getType() == "liveevent") {
            if (playTime?.liveStartTime == previousBuffer?.liveStartTime) {
                repeatCount += 1
            } else {
                repeatCount = 0
            }
        } else {
            if (playTime?.startPosition == previousBuffer?.startPosition) {
                repeatCount += 1
            } else {
                repeatCount = 0
            }
        }
        previousBuffer = playTime
    }

    /**
     * Inner class, so it shares mainHandler and cycleTime with the reporter. The throttle is idle
     * when lastRunMillis equals nextRunMillis; both start at 0.
     */
    private abstract inner class EventThrottle {
        private val tickTask = Runnable { runTick() }
        private var lastRunMillis: Long = 0
        private var nextRunMillis: Long = 0

        abstract val intervalMillis: Long

        abstract fun flush()

        fun scheduleFlush() {
            // A flush is already pending while the two timestamps differ
            if (lastRunMillis != nextRunMillis) return
            val now = System.currentTimeMillis()
            val interval = intervalMillis
            // A negative interval means cycleTime was null. The call returns without scheduling,
            // and stored rows wait for a later successful flush.
            if (interval < 0) return
            // With a 60,000 ms interval and lastRun at 1,000,000: now = 1,030,000 sets nextRun to
            // 1,060,000 with a 30,000 ms delay. now = 1,070,000 posts at once.
            if (now > lastRunMillis + interval) {
                nextRunMillis = now
                mainHandler.post(tickTask)
            } else {
                nextRunMillis = lastRunMillis + interval
                val delay = nextRunMillis - now
                mainHandler.postDelayed(tickTask, delay)
            }
        }

        private fun runTick() {
            // Copying the scheduled time, not the actual run time, marks the throttle idle before
            // flush runs. The next interval counts from when this tick was due.
            lastRunMillis = nextRunMillis
            flush()
        }
    }

    private inner class BufferFlusher : EventThrottle() {
        /**
         * The cycle is in seconds. A missing cycleTime gives -1000, which scheduleFlush treats as
         * disabled.
         */
        override val intervalMillis: Long
            get() = (cycleTime?.bufferEventCycle ?: -1) * 1000L

        override fun flush() {
            // The eager load includes each record's buffers list, so the full history is posted.
            val list = LitePal.findAll(PlayerBuffer::class.java, true)
            statsStore.postBuffer(list)
        }
    }

    private inner class ErrorFlusher : EventThrottle() {
        override val intervalMillis: Long
            get() = (cycleTime?.errorEventCycle ?: -1) * 1000L

        override fun flush() {
            // Sends every stored error row, not just those added since the last tick.
            val list = LitePal.findAll(PlayerErrorRecord::class.java)
            statsStore.postError(list)
        }
    }

    private inner class QualityFlusher : EventThrottle() {
        override val intervalMillis: Long
            get() = (cycleTime?.qualityEventCycle ?: -1) * 1000L

        override fun flush() {
            // Loads quality records with their qualitys entries eagerly, mirroring the buffer
            // flush.
            val list = LitePal.findAll(PlayerQuality::class.java, true)
            statsStore.postQuality(list)
        }
    }
}
