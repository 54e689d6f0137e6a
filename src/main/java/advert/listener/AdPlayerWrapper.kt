/*
 * Wraps a content VideoPlayer so that ads from an AdmsAdController can play around it. Most calls
 * go straight to the content player, while pause, resume, stop, reset, media changes and isPlaying
 * also drive the ad controller. A dispatcher registered on the content player holds back the
 * content-completion event while the controller reports pending ads, and replays it once all ads
 * end. Ad lifecycle callbacks become start, resume, load-failure, skip and view records through
 * AdPodsCollectionHelper. destroy writes a final play record if an ad was left without one.
 */
package advert.listener

import analytics.play.AdUiMode
import android.content.Context
import android.view.ViewGroup
import com.tellato.elrefen.advert.ADContainerView
import com.tellato.elrefen.advert.adms.AdmsAdController
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.QualityInfo
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.player.elreFen.ElreFen
import com.tellato.elrefen.player.elreFen.renderView.SuperRenderView
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.bean.ad.AdPodsData
import calbefen.AdPodsCollectionHelper
import ad.ui.AdEventListener as AdUiListener
import ad.ui.CallbackDispatcher
import player.PlayerListener
import player.VideoPlayer

/**
 * 广告播放器包装器：
 * - 监听内容播放状态
 * - 当内容播放结束时检查是否还有待播广告
 */
class AdPlayerWrapper(
    override val context: Context,
    private val contentPlayer: VideoPlayer
) : VideoPlayer {

    /**
     * Shared ad state handed to the ad controller when the controller is constructed.
     */
    private val adStates = AdStateHolder()

    /**
     * Set when content completion was held back for pending ads. It is cleared on the replay in
     * onAllAdEnd2 and when new media is set, so a hold from one item never fires for the next.
     */
    private var pausedForAd = false
    /**
     * Listeners added to this wrapper with a mode live in this dispatcher, which init registers on
     * the content player.
     */
    private val playbackCallback = object : CallbackDispatcher() {
        override fun onCompletion() {
            // While ads are still queued, completion is swallowed and only remembered. onAllAdEnd2
            // calls this again later and the check repeats, so listeners see completion only once
            // nothing is pending.
            if (adManager.hasPendingAds()) {
                pausedForAd = true
                return
            }
            super.onCompletion()
        }
    }

    /**
     * Declared before init, so it already exists when init wires it up and when the dispatcher
     * first asks hasPendingAds.
     */
    private val adManager = AdmsAdController(context, adStates)

    /**
     * True after an ad's start or resume has been recorded and before a skip or completion closes
     * it. destroy writes a closing play record only when this is false.
     */
    private var adReported = false

    /**
     * Task and material of the last skipped ad, used by destroy for its closing record. They are
     * set only in onAdSkipped.
     */
    private var currentMaterial: AdPodsData.Material? = null
    private var currentAdTask: AdTask? = null

    init {
        contentPlayer.addPlayCallbackListener(playbackCallback)

        adManager.contentPlayer = contentPlayer

        // Each callback records with the current media's contentType, or an empty type when the
        // data is not CMSMediaData.
        adManager.onAdEventListener = (object : AdEventListener {
            override fun onAdStarted(adTask: AdTask, material: AdPodsData.Material?, positionMillis: Long) {
                super.onAdStarted(adTask, material, positionMillis)
                adReported = true
                val type = (contentPlayer.getData() as? CMSMediaData)?.contentType ?: ""
                // Position is reported in whole seconds, truncated: 12750 ms becomes 12.
                AdPodsCollectionHelper.savePlayRecord(
                    adTask.adInfo?.adPodsData, material, true, (positionMillis / 1000).toInt(), false, type, adTask.adUnit.timeStamp
                )
            }

            override fun onAdFailed(adTask: AdTask, material: AdPodsData.Material?, positionMillis: Long) {
                super.onAdFailed(adTask, material, positionMillis)
                val type = (contentPlayer.getData() as? CMSMediaData)?.contentType ?: ""
                // A failure is stored as a load record with load = 1 and the task's errorMessage,
                // which AdTask fills when its request fails.
                AdPodsCollectionHelper.saveLoadRecord(
                    adTask.adInfo?.adPodsData, material, type, load = 1, loadErrorMessage = adTask.errorMessage
                )
            }

            override fun onAdSkipped(adTask: AdTask, material: AdPodsData.Material?, positionMillis: Long) {
                super.onAdSkipped(adTask,material,positionMillis)
                // Clears the reported flag and remembers this ad, so destroy can still write a
                // play record for it.
                adReported = false
                currentAdTask = adTask
                currentMaterial = material
                val type = (contentPlayer.getData() as? CMSMediaData)?.contentType ?: ""
                AdPodsCollectionHelper.saveLoadRecord(
                    adTask.adInfo?.adPodsData, material, type, positionMillis
                )
            }

            override fun onAdResumed(adTask: AdTask, material: AdPodsData.Material?, positionMillis: Long) {
                super.onAdResumed(adTask, material, positionMillis)
                adReported = true
                val type = (contentPlayer.getData() as? CMSMediaData)?.contentType ?: ""
                AdPodsCollectionHelper.savePlayRecord(
                    adTask.adInfo?.adPodsData, material, false, (positionMillis / 1000).toInt(), true, type, adTask.adUnit.timeStamp
                )
            }

            override fun onAdCompleted(adTask: AdTask, material: AdPodsData.Material?, positionMillis: Long) {
                super.onAdCompleted(adTask, material, positionMillis)
                adReported = false
                val type = (contentPlayer.getData() as? CMSMediaData)?.contentType ?: ""
                AdPodsCollectionHelper.saveViewEvent(
                    adTask.adInfo?.adPodsData, material, type
                )
            }

            override fun onAllAdEnd2() {
                super.onAllAdEnd2()
                // Replays the completion the dispatcher held back. The flag is cleared first so
                // that, if ads are still pending, the replay can set it again.
                if (pausedForAd) {
                    pausedForAd = false
                    playbackCallback.onCompletion()
                }
            }
            override fun onPauseContentPlay2() {
                super.onPauseContentPlay2()

            }

            override fun onResumeContentPlay2() {
                super.onResumeContentPlay2()

            }
        })
    }

    override fun setAutoplay(autoPlay: Boolean) {
        contentPlayer.setAutoplay(autoPlay)
    }

    override fun addPlayerListener(callbackListener: PlayerListener) {
        addPlayCallbackListener(callbackListener)
    }

    override fun setStartPosition(startPositionMs: Long) {
        contentPlayer.setStartPosition(startPositionMs)
    }

    override fun setSubtitle(subtitle: Subtitle) {
        contentPlayer.setSubtitle(subtitle)
    }

    override fun setLooping(looping: Boolean) {
        contentPlayer.setLooping(looping)
    }

    override fun setMuteEnabled(isMuted: Boolean) {
        adStates.visible.postValue(isMuted)
        contentPlayer.setMuteEnabled(isMuted)
    }

    override fun setProgressInterval(interval: Long) {
        contentPlayer.setProgressInterval(interval)
    }

    /**
     * The container goes to both the ad controller and the content player; passing null detaches
     * it from both, as destroy does.
     */
    override fun attachAdContainer(adContainer: ADContainerView?) {
        adManager.container = adContainer
        contentPlayer.attachAdContainer(adContainer)
    }

    override fun prepare() {
        contentPlayer.prepare()
    }

    override fun setAudioTracks(audioTrack: AudioTracks) {
        contentPlayer.setAudioTracks(audioTrack)
    }

    override fun setRenderView(view: SuperRenderView?) {
        contentPlayer.setRenderView(view)
    }

    override fun destroy() {
        // adPositionSeconds may be null, and then no closing record is written.
        val adPosition = adManager.adPositionSeconds
        LogUtil.d("adlog", "destroy===currentAdPosition==>$adPosition")
        // Runs only when no start or resume record is open. It uses the last skipped task and
        // material, which are still null if no ad was skipped.
        if (!adReported) {
            val type = (contentPlayer.getData() as? CMSMediaData)?.contentType ?: ""
            adPosition?.also {
                AdPodsCollectionHelper.savePlayRecord(
                    currentAdTask?.adInfo?.adPodsData,
                    currentMaterial,
                    false,
                    it,
                    false,
                    type,
                    currentAdTask?.adUnit?.timeStamp
                )
            }
        }
        // If the player registry still holds a player with this id, the content player is kept and
        // only reset and detached. Otherwise both the ad controller and the content player are
        // destroyed.
        if (ElreFen.getInstance().hasPlayer(id)) {
            reset()
            attachAdContainer(null)
            setOnAdUiListener(null)
        } else {
            attachAdContainer(null)
            setOnAdUiListener(null)
            adManager.destroy()
            contentPlayer.destroy()
        }
    }

    override fun setVolume(volume: Float) {
        contentPlayer.setVolume(volume)
    }

    override fun setQuality(qualityInfo: QualityInfo) {
        contentPlayer.setQuality(qualityInfo)
    }

    override fun setMediaData(mediaData: MediaData) {
        // Cleared first so a completion held for the previous media is not replayed. The
        // controller is reset before the new media's ad sources are assigned.
        pausedForAd = false
        this.contentPlayer.setMediaData(mediaData)
        adManager.reset()
        adManager.adSources = mediaData.adSources
    }

    override fun attachToContainer(subtitleContainerView: ViewGroup) {
        contentPlayer.attachToContainer(subtitleContainerView)
    }

    override fun setAdEnabled(adEnabled: Boolean) {
        contentPlayer.setAdEnabled(adEnabled)
    }

    override fun setOnAdUiListener(listener: AdUiListener?) {
        // Like the container, the UI listener goes to both the controller and the content player.
        adManager.onAdUiListener = listener
        contentPlayer.setOnAdUiListener(listener)
    }

    override fun setTrackId(offlineKey: String) {
        contentPlayer.setTrackId(offlineKey)
    }

    override fun pause() {
        // Ads and content are both paused, whichever is active.
        adManager.pauseAds()
        contentPlayer.pause()
    }

    override fun resume() {
        // When the controller reports that it resumed an ad, content stays paused so the ad plays
        // alone.
        if (adManager.resumeAds()) return
        contentPlayer.resume()
    }

    override fun stop() {
        // Both stop and reset clear the ad controller before touching the content player.
        adManager.reset()
        contentPlayer.stop()
    }

    override fun reset() {
        adManager.reset()
        contentPlayer.reset()
    }

    override fun refreshState() {
        contentPlayer.refreshState()
    }

    override fun clearState() {
        contentPlayer.clearState()
    }

    override fun setAdUiMode(mode: AdUiMode?) {
        // Removes every dispatcher listener registered under the given mode and leaves the content
        // player unchanged.
        playbackCallback.removeListenersOfType(mode)
    }

    override fun addPlayCallbackListener(
        callbackListener: PlayerListener,
        listenerType: AdUiMode
    ) {
        // Listeners join the dispatcher under a mode, so setAdUiMode can later remove them as a
        // group.
        playbackCallback.addListener(callbackListener, listenerType)
    }

    override fun seekTo(newPosition: Long) {
        contentPlayer.seekTo(newPosition)
    }

    override fun setBufferDuration(duration: Long) {
        contentPlayer.setBufferDuration(duration)
    }

    override fun getBufferedDuration(): Long =
        contentPlayer.getBufferedDuration()

    override fun getBufferedPosition(): Long = contentPlayer.getBufferedPosition()
    override fun getCurrentPosition(): Long = contentPlayer.getCurrentPosition()
    override fun getDuration(): Long = contentPlayer.getDuration()
    override fun isPlaying(): Boolean {
            // Reports playing while an ad plays, even when the content player itself is paused.
            if (adManager.isAdPlaying) {
                return true
            }
            return contentPlayer.isPlaying()
        }
    override val id: String
        get() = contentPlayer.id
    override fun getData(): MediaData? = contentPlayer.getData()

    override fun isReady(): Boolean = contentPlayer.isReady()

    override fun isSeekable(): Boolean = contentPlayer.isSeekable()

}
