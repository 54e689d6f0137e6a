/*
 * Runs a queue of timed ad breaks on a separate ad player that sits beside a content player,
 * pausing the content while an ad plays and resuming it afterwards. Setting adSources and
 * contentPlayer builds an AdTaskQueue through startAdBreak. The queue's processQueue is then
 * driven by content player progress, ad player events, skip clicks and task status callbacks. It
 * moves each AdTask through its statuses and plays the task's materials one after another.
 * Playback state reaches the UI through the LiveData fields of adViewState and through the two
 * listener properties.
 */
package com.tellato.elrefen.advert.adms

import playererror.PlayerException
import calbefen.AdPodsCollectionHelper
import ad.ui.AdEventListener as AdEventListener2
import ad.ui.AdViewHelper
import advert.listener.AdEventListener
import advert.listener.AdStatusListener
import advert.listener.AdTask
import advert.listener.AdStateHolder as AdViewState
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tellato.elrefen.advert.ADContainerView
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.bean.QualityInfo
import com.tellato.elrefen.player.elreFen.ElreFen
import com.tellato.elrefen.player.elreFen.renderView.SuperRenderView
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.bean.ad.AdPodsData
import player.PlayerListener
import player.VideoPlayer
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Owns one lazily created ad player and the single ad task queue, which exists until reset. It
 * observes adViewState forever, so each instance keeps its observers for the life of that state
 * holder.
 */
class AdmsAdController(
    val context: Context,
    val adViewState: AdViewState
) {

    companion object {

    }

    /**
     * Wall-clock millis at which the current material was prepared, used by onMediaChanged to
     * report how long it ran.
     */
    private var adStartMillis: Long = 0L

    /**
     * Ad player position when skip was clicked, passed to onAdResumed from the AD_PLAY_SKIP
     * branch.
     */
    private var skipPositionMillis: Long = 0L

    /**
     * Non-null from startAdBreak until reset; while it is set, startAdBreak does nothing.
     */
    private var taskQueue: AdTaskQueue? = null

    private var adPlayer: VideoPlayer? = null

    var onAdEventListener: AdEventListener? = null

    var onAdUiListener: AdEventListener2? = null

    private val mediaDataList = mutableListOf<MediaData>()

    /**
     * Assigning a new value may create the ad player and then tries to start the ad break. An
     * equal value is ignored, so neither callback fires twice.
     */
    var adSources: AdSources? = null
        set(value) {
            if (field == value) return
            field = value

            val urls = value?.adUnits
            if (!urls.isNullOrEmpty() && adPlayer == null) {
                // The ad player is built only once, the first time a non-empty unit list arrives;
                // later sources reuse it.
                adPlayer = ElreFen.DeviceUtils.getInstance().createPlayer().also {
                    it.setAdEnabled(false)
                    it.setRenderView(getRenderView())
                    it.addPlayerListener(adPlayerListener)
                    // Starts with the current adPauseRequest value so a freshly built player
                    // matches the observer set up in init.
                    it.setLooping(adViewState.adPauseRequest.value == true)
                }
            }

            // Fires on every real change, including a change to null during reset.
            onAdUiListener?.onAdPlayInit()

            startAdBreak()
        }

    /**
     * Moves contentPlayerListener from the old player to the new one, so only one content player
     * feeds the queue at a time.
     */
    var contentPlayer: VideoPlayer? = null
        set(value) {
            if (field == value) return
            field?.removePlayerListener(contentPlayerListener)
            field = value
            value?.addPlayerListener(contentPlayerListener)
            // The queue may already exist from adSources, in which case this returns at once and
            // content events take over driving it.
            startAdBreak()
        }

    /**
     * Mirrors the adPlaying LiveData onto the container's ADMS visibility and adPauseRequest onto
     * ad player looping, so posts from any thread reach the views.
     */
    init {
        adViewState.adPlaying.observeForever {
            container?.let { container ->
                container.setAdVisibility(ADContainerView.AdType.AD_ADMS, it ?: false)
            }
        }
        adViewState.adPauseRequest.observeForever {
            adPlayer?.setLooping(it ?: false)
        }
    }
    /**
     * Materials of the current task, played in list order; currentMaterial points into this list.
     */
    private var adMaterials: List<AdPodsData.Material>? = null

    /**
     * Only one task is current at a time; changing it moves adTaskListener to the new task, and
     * contentPaused is posted true exactly while a task is current.
     */
    private var currentAdTask: AdTask? = null
        set(value) {
            if (field == value) return

            // clear old
            field?.let {
                it.setOnAdTaskListener(null)
            }
            field = value

            value?.let {
                value.setOnAdTaskListener(adTaskListener)
            }
            adViewState.contentPaused.postValue(currentAdTask != null)
        }

    private var currentMaterial: AdPodsData.Material? = null
    /**
     * Ad position in whole seconds, e.g. 12345 ms gives 12; null before an ad player exists.
     */
    val adPositionSeconds: Int?
        get() = adPlayer?.let {
            (it.getCurrentPosition() / 1000).toInt()
        }

    /**
     * Detaches the old ADMS view from the state holder and its listener, attaches the new one,
     * syncs its visibility with the current adPlaying value and points the ad player at its render
     * view.
     */
    var container: ADContainerView? = null
        set(value) {
            if (field == value) return

            // clear old
            field?.let {
                val adView = AdViewHelper.findAdmsAdView(it)
                adView?.adViewState = null
                adView?.onAdControllerListener = null
            }

            field = value

            // new value
            value?.let {
                // Only the state is set here; the controller listener is installed by
                // getRenderView below.
                val adView = AdViewHelper.findAdmsAdView(it)
                adView?.adViewState = adViewState
            }
            value?.let {
                it.setAdVisibility(
                    ADContainerView.AdType.AD_ADMS,
                    adViewState.adPlaying.value ?: false
                )
            }

            // attach to player
            adPlayer?.setRenderView(getRenderView())
        }

    /**
     * adPlaying is the controller's own flag, while adPaused records a user pause that the queue
     * respects before resuming the ad player.
     */
    private var adBreakActive = false
    private var adPlaying = false
    private var adPaused = false

    /**
     * True only when the controller considers an ad active and the ad player also reports that it
     * is playing.
     */
    val isAdPlaying: Boolean
        get() = adPlaying && (adPlayer?.isPlaying() ?: false)

    /**
     * Ignores repeated values, so content is paused or resumed once per transition. Starting an ad
     * pauses the content before posting; stopping posts first, then resumes the content.
     */
    private fun setAdPlaying(playing: Boolean) {
        if (adPlaying == playing) return
        adPlaying = playing

        if (adPlaying) {
            contentPlayer?.pause()
            onAdEventListener?.onPauseContentPlay2()
            adViewState.adPlaying.postValue(true)
        } else {
            adViewState.adPlaying.postValue(false)
            contentPlayer?.resume()
            onAdEventListener?.onResumeContentPlay2()
        }
    }

    /**
     * Returns whether an ad was active. The flag is kept either way, so a later ad prepared by
     * processQueue stays paused.
     */
    fun pauseAds(): Boolean {
        adPaused = true
        return if (adPlaying) {
            adPlayer?.pause()
            true
        } else {
            false
        }
    }

    /**
     * Clearing adSources first leaves startAdBreak with nothing to start. Clearing currentAdTask
     * posts contentPaused false, and setAdPlaying(false) resumes content only if an ad was active.
     */
    fun reset() {
        adSources = null
        taskQueue?.cancelAll()
        taskQueue = null
        currentAdTask = null
        adPlayer?.reset()
        setAdPlaying(false)
        adBreakActive = false
    }

    /**
     * Clears the pause flag and resumes the ad player only when an ad is active; returns whether
     * it did.
     */
    fun resumeAds(): Boolean {
        adPaused = false
        return if (adPlaying) {
            adPlayer?.resume()
            true
        } else {
            false
        }
    }

    /**
     * Builds the queue at most once and needs adSources; without a content player, the first
     * processQueue returns at once.
     */
    fun startAdBreak() {

        if (taskQueue != null) {
            return

        }

        val sources = adSources

        if (sources == null) {
            return
        }

        // An empty unit list reports a placeholder pre-roll unit with empty info as loaded and
        // builds no queue, so hasPendingAds stays false.
        if (sources.adUnits.isEmpty()) {
            onAdUiListener?.onAdLoaded(AdUnit(AdTimeType.PRE_ROLL) {
                AdInfoData()
            })
            return
        }

        adBreakActive = true

        // sort AdUnits by time stamp.
        if (sources.adUnits.size > 1) {
            // Sorts the sources' own list in place by timestamp; equal timestamps keep their order
            // because the sort is stable.
            sources.adUnits.sortWith(AdUnitTimeStampComparator())
        }

        taskQueue = AdTaskQueue(sources.adUnits)
        taskQueue?.processQueue()

    }

    /**
     * reset runs first so that clearing contentPlayer finds no sources and does not rebuild a
     * queue.
     */
    fun destroy() {
        reset()
        contentPlayer = null
        adPlayer?.destroy()
        adPlayer?.removePlayerListener(adPlayerListener)
    }

    /**
     * False with no queue and false once the queue has marked itself completed.
     */
    fun hasPendingAds(): Boolean = taskQueue != null && !(taskQueue?.isCompleted ?: false)

    /**
     * Returns null without a container or ADMS view. Otherwise it rebinds the view's state and
     * click listener on every call, so the listener always refers to this controller.
     */
    private fun getRenderView(): SuperRenderView? = container?.let {
            val adView = AdViewHelper.obtainAdmsAdView(it)
            if (adView != null) {
                adView.adViewState = adViewState
                adView.onAdControllerListener = object : ADMSAdView.AdControllerListener {
                    override fun onCloseClick() {
                        onAdUiListener?.onAdBackClick()
                    }

                    // The click is recorded only after startActivity returns; any exception,
                    // including a missing handler, is printed and no click is saved.
                    override fun onAdLinkClick(linkUrl: String) {

                        val adInfo = currentAdTask?.adInfo?.adPodsData
                        try {

                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW //设置动作
                            intent.data = Uri.parse(linkUrl) //设置链接的URL
                            // Required when starting an activity from a context that may not be an
                            // Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                            AdPodsCollectionHelper.saveClickEvent(adInfo, currentMaterial, adInfo?.podsType)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Marks the task skipped so the queue either advances to the next material or
                    // finishes the task.
                    override fun onSkipAdClick() {
                        skipPositionMillis = adPlayer?.getCurrentPosition() ?: 0
                        // Reset stops the current material before the queue prepares the next one.
                        adPlayer?.reset()
                        currentAdTask?.status = AdStatus.AD_PLAY_SKIP
                        taskQueue?.processQueue()
                    }

                    // The mute flag goes to adPauseRequest, whose observer in init applies it to
                    // the ad player's looping.
                    override fun onMuteChanged(mute: Boolean) {
                        adViewState.adPauseRequest.postValue(mute)

                    }

                    override fun onFullScreenChanged(isFullScreen: Boolean) {
                        onAdUiListener?.onVisibilityChanged(isFullScreen)
                        adViewState.visible.postValue(isFullScreen)
                    }
                }
                adView.renderView
            } else
                null

        }

    /** Listens for ad player events and updates the current ad task and the view state. */
    private val adPlayerListener = object : PlayerListener {

        // Buffering changes become AD_PLAYING or AD_PAUSE and trigger a queue pass; with no
        // current task nothing happens.
        override fun onBufferingChanged(isPlaying: Boolean) {
            super.onBufferingChanged(isPlaying)
            currentAdTask?.let {
                it.status = if (isPlaying) {
                    AdStatus.AD_PLAYING
                } else AdStatus.AD_PAUSE
                taskQueue?.processQueue()
            }
        }

        override fun onProgressUpdate(
            position: Long,
            duration: Long,
            bufferedPosition: Long,
            isPlaying: Boolean,
        ) {
            // Remaining time plus one second, e.g. duration 15000 and position 4000 post 13000.
            adViewState.adPosition.postValue(duration + 1000 - position)
            val adPods = currentMaterial

            // Skip is shown only when the material allows it (isAllowJump 1) and the position has
            // reached allowSecondsJump seconds, e.g. 5 shows it from 5000 ms on. A null delay
            // counts as 0.
            val adEnabled =
                (adPods != null && adPods.isAllowJump == 1 && (adPods.allowSecondsJump ?: 0) * 1000L <= position)

            adViewState.adUiShown.postValue(adEnabled)
        }

        // A prepared ad marks the task playing and posts contentPaused false.
        override fun onPrepared() {
            currentAdTask?.let {
                it.status = AdStatus.AD_PLAYING
                taskQueue?.processQueue()
            }

            adViewState.contentPaused.postValue(false)
        }



        override fun onError(exception: PlayerException) {
            super.onError(exception)
            currentAdTask?.let {
                it.status = AdStatus.AD_PLAY_FAILED
                // The message of the cause is preferred, then the exception's own message, then an
                // empty string.
                it.errorMessage = exception.cause?.message ?: exception.message ?: ""
                taskQueue?.processQueue()
            }
        }

        // Ending a material sends the task to the AD_PLAY_END branch, which picks the next
        // material or finishes the task.
        override fun onCompletion() {
            LogUtil.d("jdoe", "onPlayerEnded===>ad")
            super.onCompletion()
            currentAdTask?.let {
                it.status = AdStatus.AD_PLAY_END
                taskQueue?.processQueue()
            }
            adViewState.statusMessage.postValue(null)
        }

        override fun onStart() {
            super.onStart()
        }

        // A finished seek puts the task back to AD_LOADING and posts contentPaused true.
        override fun onSeekComplete() {
            super.onSeekComplete()
            currentAdTask?.let {
                it.status = AdStatus.AD_LOADING
                taskQueue?.processQueue()
            }
            adViewState.contentPaused.postValue(true)
        }

        override fun onStateChanged2(playWhenReady: Boolean, reason: Int) {
            super.onStateChanged2(playWhenReady, reason)
        }

        override fun onPause() {
            super.onPause()
        }

        // Posts the current material's link URL and reports onAdSkipped with the milliseconds
        // since adStartMillis.
        override fun onMediaChanged(mediaData: MediaData) {
            super.onMediaChanged(mediaData)
            currentMaterial?.let {
                adViewState.statusMessage.postValue(it.linkUrl)
            }
            currentAdTask?.let {
                onAdEventListener?.onAdSkipped(
                    it, currentMaterial,
                    Date().time - adStartMillis
                )
            }
        }
    }

    /**
     * Any load or status change of the current task starts another queue pass.
     */
    private val adTaskListener = object : AdStatusListener {
        override fun onAdLoaded(adTask: AdTask) {
            taskQueue?.processQueue()
        }

        override fun onAdStatusChanged(adTask: AdTask, newStatus: AdStatus) {
            taskQueue?.processQueue()
        }

    }
    /** Listens for content player events and drives the ad task queue. */
    private val contentPlayerListener = object : PlayerListener {
        // Pauses the content again if it starts playing while an ad is active.
        override fun onBufferingChanged(isPlaying: Boolean) {
            super.onBufferingChanged(isPlaying)
            if (isPlaying && adPlaying) {
                contentPlayer?.pause()
            }
        }

        // Each content progress tick runs a queue pass; this is what reaches a task when the
        // content position arrives at its timestamp.
        override fun onProgressUpdate(
            position: Long,
            duration: Long,
            bufferedPosition: Long,
            isPlaying: Boolean,
        ) {
            taskQueue?.processQueue()
        }

        override fun onPrepared() {
            taskQueue?.processQueue()
        }


        override fun onError(e: PlayerException) {
            super.onError(e)

        }

        // Content completion also runs a pass, which can reach units that startQueue stamped as
        // post-roll.
        override fun onCompletion() {
            LogUtil.d("jdoe", "onPlayerEnded===>content")
            super.onCompletion()
            taskQueue?.processQueue()
        }

        override fun onStart() {
            super.onStart()
        }

        override fun onSeekComplete() {
            super.onSeekComplete()
        }

        override fun onStateChanged2(playWhenReady: Boolean, reason: Int) {
            super.onStateChanged2(playWhenReady, reason)
        }

        override fun onPause() {
            super.onPause()
        }
    }

    /**
     * Holds one AdTask per unit. Before a pass can do anything, startQueue must have run, which
     * happens on the first pass with a positive buffered position.
     */
    private inner class AdTaskQueue(adUnits: ArrayList<AdUnit>) {

        /**
         * Iterators see a snapshot of the list, so the re-sort in startQueue and the nested
         * processQueue calls below do not disturb a running loop.
         */
        private var tasks = CopyOnWriteArrayList<AdTask>()

        /**
         * Set once by startQueue and never cleared.
         */
        private var started = false

        /**
         * Set at most once, so onAllAdEnd2 is posted at most once per queue.
         */
        private var completed = false

        val isCompleted: Boolean
            get() = completed

        private var lastPositionMillis: Long = 0L

        init {
            for (ad in adUnits) {
                val task = AdTask(ad)
                tasks.add(task)
            }
        }

        /**
         * Walks every task in timestamp order, advances the ones due now, releases the current
         * task when it finishes and marks the queue complete once no task is pending.
         */
        fun processQueue() {

            var allPlayed = true

            // Without a content player no pass happens, and the queue neither starts nor
            // completes.
            var player = contentPlayer ?: return

            // Timestamps are compared with the content's current position; the buffered position
            // starts the queue, and units past the content duration are cancelled.
            val playPositionMillis = player.getBufferedPosition()
            // The current position is used in whole seconds against each task's timestamp.
            val bufferedDurationMillis = player.getCurrentPosition()
            val contentDurationMillis = player.getDuration()

            if (lastPositionMillis == 0L) {
                lastPositionMillis = bufferedDurationMillis
            }

            // start task queue to fill time stamps.
            if (!started && playPositionMillis > 0) {
                // The first positive buffered position stamps post-roll units and re-sorts before
                // any task is matched.
                startQueue(playPositionMillis)
            }

            if (!started) return

            // A task is advanced only in the content second that holds its timestamp, e.g. 30500
            // and a position of 30999 both give 30. Because the content is paused during the ad,
            // its position stays in that second while the ad runs.
            for (task in tasks) {

                // skip task completed.
                if (!task.isFinished) {

                    // cancel task that is out of player's content duration.
                    if (contentDurationMillis > 0 && task.adUnit.timeStamp > contentDurationMillis) {
                        // Units placed after the content's known duration are cancelled; a
                        // duration of 0 or less disables this check.
                        task.cancel()
                    } else {

                        // skip task that not in player's buffered duration.
                        if (task.adUnit.timeStamp / 1000 == bufferedDurationMillis / 1000) {

                            // Status decides the step: claim the task, request its path, load a
                            // material, start playback, or move to the next material or the end.
                            when (task.status) {

                                // The task is started even when another task is current; only the
                                // first free one becomes current and stops the content.
                                AdStatus.IDLE -> {
                                    if (currentAdTask == null) {
                                        currentAdTask = task
                                        if(task.adUnit.timeStamp / 1000 == bufferedDurationMillis / 1000) {
                                            setAdPlaying(true)

                                        }
                                    }
                                    task.start()
                                }
                                // A task whose path is still being requested can already become
                                // current and pause the content.
                                AdStatus.PATH_REQUESTING -> {
                                    if (currentAdTask == null) {
                                        currentAdTask = task
                                        if(task.adUnit.timeStamp / 1000 <= bufferedDurationMillis / 1000) {
                                            setAdPlaying(true)

                                        }
                                    }
                                }

                                // Once the path is known, the current task loads its first
                                // material.
                                AdStatus.PATH_REQUESTED -> {
                                    //mediaData config

                                    if (currentAdTask == null) {
                                        currentAdTask = task
                                    }
                                    if (currentAdTask == task) {
                                        adMaterials = currentAdTask?.adInfo?.adMaterials
                                        currentMaterial = adMaterials?.firstOrNull()
                                        // Reports the newly chosen material together with the ad
                                        // player's position.
                                        onAdEventListener?.onAdCompleted(
                                            task, currentMaterial,
                                            adPlayer?.getCurrentPosition() ?: 0
                                        )
                                        task.status = AdStatus.AD_READY

                                        // Reset, new media, prepare, then pause, so the material
                                        // loads but plays only once the check below allows it.
                                        adPlayer?.reset()

                                        adPlayer?.setMediaData(MediaData().also {
                                            // A null material loads an empty URL.
                                            it.currentQuality = QualityInfo("", currentMaterial?.url ?: "", true)
                                        })

                                        adStartMillis = Date().time
                                        adPlayer?.prepare()
                                        adPlayer?.pause()

                                        // Playback starts at once only if the timestamp has been
                                        // reached, and the ad player resumes only if the user has
                                        // not paused ads.
                                        if(task.adUnit.timeStamp / 1000 <= bufferedDurationMillis / 1000) {
                                            setAdPlaying(true)

                                            if (!adPaused) {
                                                adPlayer?.resume()
                                            }
                                        }
                                    }

                                }

                                // Covers a current task that was loaded earlier but not yet shown,
                                // and starts it once without restarting an ad that is already
                                // active.
                                AdStatus.AD_READY, AdStatus.AD_LOADING, AdStatus.AD_PLAYING, AdStatus.AD_PAUSE -> {
                                    if (currentAdTask == task) {
                                        if (task.adUnit.timeStamp / 1000 <= bufferedDurationMillis / 1000 && !adPlaying) {
                                            setAdPlaying(true)

                                            if (!adPaused) {
                                                adPlayer?.resume()
                                            }
                                        }
                                    }
                                }

                                AdStatus.PATH_REQUEST_FAILED -> {
                                    // Falls back to the next material while the current one is not
                                    // the last; a null list or a last material ends the task
                                    // instead.
                                    if (adMaterials != null && adMaterials?.lastOrNull() != currentMaterial) {
                                        onAdEventListener?.onAdFailed(
                                            task, currentMaterial,
                                            adPlayer?.getDuration() ?: 0
                                        )
                                        currentAdTask?.status = AdStatus.AD_PLAY_NEXT
                                        // The nested pass handles AD_PLAY_NEXT right away, while
                                        // the outer loop continues from its snapshot.
                                        processQueue()
                                    } else {
                                        task.isFinished = true
                                        onAdUiListener?.onAdLoaded(task.adUnit)

                                        onAdEventListener?.onAdFailed(
                                            task, currentMaterial,
                                            adPlayer?.getDuration() ?: 0
                                        )
                                    }
                                }

                                // Same fallback as a failed path request, but it reports the ad
                                // player position instead of its duration.
                                AdStatus.AD_PLAY_FAILED -> {
                                    if (adMaterials != null && adMaterials?.lastOrNull() != currentMaterial) {
                                        onAdEventListener?.onAdFailed(
                                            task, currentMaterial,
                                            adPlayer?.getCurrentPosition() ?: 0
                                        )
                                        currentAdTask?.status = AdStatus.AD_PLAY_NEXT
                                        processQueue()
                                    } else {
                                        task.isFinished = true
                                        onAdUiListener?.onAdLoaded(task.adUnit)
                                        onAdEventListener?.onAdFailed(
                                            task, currentMaterial,
                                            adPlayer?.getCurrentPosition() ?: 0
                                        )
                                    }

                                }

                                // A finished material either hands over to the next one or
                                // finishes the task and clears the materials.
                                AdStatus.AD_PLAY_END -> {

                                    if (adMaterials != null && adMaterials?.last() != currentMaterial) {
                                        onAdEventListener?.onAdStarted(
                                            task, currentMaterial,
                                            adPlayer?.getCurrentPosition() ?: 0
                                        )
                                        currentAdTask?.status = AdStatus.AD_PLAY_NEXT
                                        processQueue()

                                    } else {

                                        onAdEventListener?.onAdStarted(
                                            task, currentMaterial,
                                            adPlayer?.getCurrentPosition() ?: 0
                                        )
                                        onAdUiListener?.onAdLoaded(task.adUnit)
                                        task.isFinished = true
                                        currentMaterial = null
                                        adMaterials = null
                                    }
                                }

                                // If currentMaterial is not the last material, the queue moves on
                                // to the next one; statusMessage is cleared in both cases.
                                AdStatus.AD_PLAY_SKIP -> {
                                    if (adMaterials?.last() != currentMaterial) {
                                        onAdEventListener?.onAdResumed(
                                            task, currentMaterial,
                                            skipPositionMillis
                                        )
                                        currentAdTask?.status = AdStatus.AD_PLAY_NEXT
                                        processQueue()
                                    } else {
                                        onAdUiListener?.onAdLoaded(task.adUnit)
                                        task.isFinished = true
                                    }
                                    adViewState.statusMessage.postValue(null)
                                }
                                // Moves to the next material, e.g. [A, B, C] with A current gives
                                // B. A current material not in the list gives index -1 and so
                                // picks the first; past the end it picks null.
                                AdStatus.AD_PLAY_NEXT -> {
                                    val index = adMaterials?.indexOfFirst { it == currentMaterial } ?: 0
                                    currentMaterial = adMaterials?.getOrNull(index + 1)
                                    onAdEventListener?.onAdCompleted(
                                        task, currentMaterial,
                                        adPlayer?.getCurrentPosition() ?: 0
                                    )
                                    // Unlike the first material, this one is prepared without the
                                    // pause and timestamp check.
                                    setAdPlaying(true)
                                    task.status = AdStatus.AD_READY

                                    adPlayer?.reset()

                                    adPlayer?.setMediaData(MediaData().also {
                                        it.currentQuality = QualityInfo("", currentMaterial?.url ?: "", true)
                                    })
                                    adStartMillis = Date().time
                                    adPlayer?.prepare()
                                    // Keeps the task pending while the next material plays.
                                    task.isFinished = false
                                }

                                else -> {}
                            }
                        }
                    }
                }

                // Any unfinished task blocks completion, unless a later end-roll reset below sets
                // it back to true.
                if (!task.isFinished) {
                    allPlayed = false
                }

                // reset ad view state.
                if (currentAdTask == task && task.isFinished) {

                    // A finished end-roll task counts the queue as fully played, even if earlier
                    // tasks were not finished.
                    if (task.adInfo?.adPodsData?.podsType == "end-roll") {
                        allPlayed = true
                    }

                    // Releasing the current task posts contentPaused false, and
                    // setAdPlaying(false) resumes the content.
                    currentAdTask = null
                    setAdPlaying(false)
                }

            }

            if (!completed && allPlayed) {
                completed = true
                // The ads-ended event goes out only when the last task in sorted order is an
                // end-roll.
                val lastTask = tasks.last()

                if (lastTask.adInfo?.adPodsData?.podsType == "end-roll") {
                    // if last ad finished, post ads completed event.
                    onAdEventListener?.onAllAdEnd2()

                }

            }
        }

        /**
         * Only post-roll units get a new timestamp, the buffered position at start, e.g. 8000 ms.
         * Mid-rolls keep theirs, and the list is re-sorted if either kind is unfinished.
         */
        private fun startQueue(bufferedPosition: Long) {
            started = true

            var hasTask = false
            for (task in tasks) {
                if (task.isFinished) {
                    continue
                }

                if (task.adUnit.adTimeType == AdTimeType.MIDDLE_ROLL) {
                    hasTask = true
                } else if (task.adUnit.adTimeType == AdTimeType.POST_ROLL) {
                    task.adUnit.timeStamp = bufferedPosition
                    hasTask = true
                }
            }

            // sort tasks again.
            if (hasTask) {
                if (tasks.size > 1) {
                    tasks.sortWith(TaskTimeStampComparator())
                }
            }
        }

        /**
         * Cancels each task but leaves completed unchanged.
         */
        fun cancelAll() {
            for (task in tasks) {
                task.cancel()
            }
        }


        /**
         * Ascending by unit timestamp, used after startQueue stamps post-roll units.
         */
        private inner class TaskTimeStampComparator : Comparator<AdTask> {
            override fun compare(lhs: AdTask, rhs: AdTask): Int {
                return lhs.adUnit.timeStamp.compareTo(rhs.adUnit.timeStamp)
            }
        }
    }

    /**
     * Ascending by timestamp for the source list, before the tasks are built.
     */
    private class AdUnitTimeStampComparator : Comparator<AdUnit> {
        override fun compare(lhs: AdUnit, rhs: AdUnit): Int {
            return lhs.timeStamp.compareTo(rhs.timeStamp)
        }
    }

}
