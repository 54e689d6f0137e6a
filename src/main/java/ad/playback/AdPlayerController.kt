/*
 * Drives VAST ad playback through the IMA SDK alongside a separate content player. loadVast tears
 * down any earlier session, creates the ad VideoPlayer on first use, and builds an ImaAdsHandler
 * that requests ads. IMA events then flip adPlaying through setAdPlaying, which pauses or resumes
 * the secondary (content) player and posts adStarted for the UI. The ad player's listener forwards
 * its state to IMA's registered callbacks through the handler, and ImaVideoAdPlayer turns IMA's
 * load, play, pause and stop calls back into calls on the ad player. The controller, its inner
 * handler and ImaVideoAdPlayer all read and write the contentPaused and adPlaying flags.
 */
package ad.playback

import playererror.PlayerException
import advert.listener.AdEventListener
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer.VideoAdPlayerCallback
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.tellato.elrefen.advert.ADContainerView
import com.tellato.elrefen.player.elreFen.ElreFen
import com.tellato.elrefen.player.elreFen.renderView.SuperRenderView
import com.zalsaro.common.util.UserInfoUtils
import ad.ui.AdEventListener as AdUiListener
import ad.ui.AdViewHelper
import player.PlayerListener
import player.VideoPlayer

class AdPlayerController(
    internal val context: Context,
    private val adViewState: AdStateHolder
) {
    /**
     * View handed to IMA as its ad display container; attachRenderView moves it into whichever
     * VAST ad view is current, so the IMA overlay follows container changes.
     */
    private val adFrame = FrameLayout(context)

    /**
     * Created only by the first loadVast with a non-null URL and reused for every later session.
     */
    internal var player: VideoPlayer? = null
    var onAdEventListener: AdEventListener? = null
    var onAdUiListener: AdUiListener? = null
    /**
     * Replaced on each loadVast and null after reset, so every forwarding call through it does
     * nothing when there is no session.
     */
    private var adsHandler: ImaAdsHandler? = null

    private var vastUrl: String? = null

    /**
     * The content player: paused while an ad is active and resumed when the ad ends.
     */
    private var secondaryPlayer: VideoPlayer? = null

    private var adContainer: ADContainerView? = null

    /**
     * Set true when IMA reports LOADED; set false on an ad error, on ALL_ADS_COMPLETED or in
     * reset.
     */
    private var loading: Boolean = false
    /**
     * Read when ads load, to keep the manager paused, and by ImaVideoAdPlayer.playAd, which
     * refuses to resume the ad while it is true.
     */
    internal var contentPaused: Boolean = false
    internal var adPlaying: Boolean = false

    init {
        // observeForever has no lifecycle owner, so both observers stay registered as long as
        // adViewState lives; a null value counts as false.
        adViewState.adStarted.observeForever {
            adContainer?.setAdVisibility(ADContainerView.AdType.AD_VAST, it == true)
        }

        // adVisible carries the value posted by the ad view's mute listener, so true mutes the ad
        // player.
        adViewState.adVisible.observeForever {
            player?.setMuteEnabled(it == true)
        }
    }

    fun release() {
        reset()
        player?.destroy()
        player?.removePlayerListener(playerListener)
        secondaryPlayer?.removePlayerListener(secondaryListener)
    }

    /**
     * Each notify call reaches IMA only while a handler exists and it has current media from
     * loadAd; otherwise it does nothing.
     */
    private val playerListener = object : PlayerListener {
        override fun onError(exception: PlayerException) {
            super.onError(exception)
            adsHandler?.notifyError()
        }

        // Buffering true is reported to IMA as a resume and false as a pause.
        override fun onBufferingChanged(isPlaying: Boolean) {
            super.onBufferingChanged(isPlaying)
            if (isPlaying)
                adsHandler?.notifyResumed()
            else
                adsHandler?.notifyPaused()
        }

        override fun onSeekComplete() {
            super.onSeekComplete()
            adsHandler?.notifyPlaying()
        }

        override fun onCompletion() {
            super.onCompletion()
            adsHandler?.notifyEnded()
        }

        override fun onProgressUpdate(
            currentTime: Long,
            totalTime: Long,
            bufferedPosition: Long,
            isPlaying: Boolean
        ) {
            // The arguments are ignored; IMA reads the actual position back through
            // ImaVideoAdPlayer.getAdProgress.
            adsHandler?.notifyAdProgress()
        }
    }

    private val secondaryListener = object : PlayerListener {
        override fun onBufferingChanged(isPlaying: Boolean) {
            super.onBufferingChanged(isPlaying)
            // Pauses the content again if it starts while an ad is active, so the two never play
            // together.
            if (isPlaying && adPlaying) {
                secondaryPlayer?.pause()
            }
        }

        override fun onCompletion() {
            super.onCompletion()
            // Tells IMA that the content has finished.
            adsHandler?.notifyContentComplete()
        }
    }

    fun isActivelyPlaying(): Boolean {
        // Both an active ad and a player reporting playback are required; either alone gives
        // false.
        return adPlaying && player?.isPlaying() == true
    }

    fun isLoading(): Boolean {
        return loading
    }

    /**
     * Returns null when there is no container or no VAST ad view can be obtained; otherwise it
     * wires the shared state and listeners into the ad view and returns that view's render view.
     */
    fun attachRenderView(): SuperRenderView? {
        adContainer?.let { vastContainer ->
            AdViewHelper.ensureVastAdView(vastContainer)?.let { adView ->
                adView.adViewState = adViewState
                adView.onAdUiListener = (object : AdUiListener {

                    override fun onVisibilityChanged(visible: Boolean) {
                        super.onVisibilityChanged(visible)
                        onAdUiListener?.onVisibilityChanged(visible)
                        // The ad UI's visibility is posted as contentPaused state.
                        adViewState.contentPaused.postValue(visible)
                    }

                    override fun onAdBackClick() {
                        super.onAdBackClick()
                        onAdUiListener?.onAdBackClick()
                    }
                })
                // The mute choice goes into adVisible, which the observer in init applies to the
                // ad player.
                adView.onAdMuteListener = { mute: Boolean ->
                    adViewState.adVisible.postValue(mute)
                }

                // A view can have only one parent, and addView throws IllegalStateException if
                // adFrame is still attached elsewhere; a null parent fails the ViewGroup check.
                adFrame.parent.let {
                    if (it is ViewGroup)
                        it.removeView(adFrame)
                }
                adView.adControllerContainer.addView(adFrame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                return adView.renderView
            }
        }

        return null
    }

    /**
     * The flag is set even with no session, so a later load starts paused; returns whether an ad
     * was active, meaning the ad player was paused too.
     */
    fun pauseForContent(): Boolean {
        contentPaused = true
        adsHandler?.pauseManager()

        return if (adPlaying) {
            player?.pause()
            true
        } else
            false
    }

    /**
     * Ends the IMA session and resets the ad player but keeps it for reuse; setAdPlaying(false)
     * always resumes content and posts adStarted false, even if no ad was playing.
     */
    fun reset() {
        adsHandler?.destroy()
        adsHandler = null
        player?.reset()
        setAdPlaying(false)
        setLoading(false)
    }

    /**
     * Mirror of pauseForContent: clears the flag, resumes the manager and resumes the ad player
     * only while an ad is active.
     */
    fun resumeFromContent(): Boolean {
        contentPaused = false
        adsHandler?.resumeManager()

        return if (adPlaying) {
            player?.resume()
            true
        } else
            false
    }

    /**
     * Setting the same container again does nothing. The old ad view loses its state, listeners
     * and adFrame before the new one is wired, the new container's VAST visibility is synced to
     * adStarted, and the player's render view is rebound, to null when no view is found.
     */
    fun setAdContainer(container: ADContainerView?) {
        if (adContainer == container)
            return

        adContainer?.let {
            AdViewHelper.findVastAdView(it)?.let { adView ->
                adView.adViewState = null
                adView.onAdUiListener = null
                adView.onAdMuteListener = null
                adView.adControllerContainer.removeAllViews()
            }
        }

        adContainer = container

        container?.let {
            AdViewHelper.findVastAdView(it)?.let { adView ->
                adView.adViewState = adViewState
            }

            it.setAdVisibility(ADContainerView.AdType.AD_VAST, adViewState.adStarted.value == true)
        }

        player?.setRenderView(attachRenderView())
    }

    /**
     * Example: CONTENT_PAUSE_REQUESTED calls this with true, which pauses content, posts adStarted
     * true so the init observer shows the VAST layer, and notifies the listener.
     */
    fun setAdPlaying(playing: Boolean) {
        adPlaying = playing
        if (playing) {
            secondaryPlayer?.pause()
            adViewState.adStarted.postValue(true)
            onAdEventListener?.onPauseContentPlay2()
        } else {
            secondaryPlayer?.resume()
            adViewState.adStarted.postValue(false)
            onAdEventListener?.onResumeContentPlay2()
        }
    }

    /**
     * Always resets first, so a null URL leaves the controller with no session and content
     * resumed. A new player takes its mute state from adVisible.
     */
    fun loadVast(url: String?) {
        this.vastUrl = url

        reset()

        url?.let {
            if (player == null) {
                ElreFen.DeviceUtils.getInstance().createPlayer().also {
                    it.setAdEnabled(false)
                    it.setRenderView(attachRenderView())
                    it.addPlayerListener(playerListener)
                    it.setMuteEnabled(adViewState.adVisible.value == true)
                    this.player = it
                }
            }

            // The handler is stored before requestAds so player listener events can reach it as
            // soon as ads begin.
            ImaAdsHandler(it).also {
                this.adsHandler = it
            }.requestAds()
        }
    }

    /**
     * Moves the content listener from the old player to the new one; passing the current player
     * does nothing.
     */
    fun setSecondaryPlayer(player: VideoPlayer?) {
        if (secondaryPlayer == player)
            return

        secondaryPlayer?.removePlayerListener(secondaryListener)
        secondaryPlayer = player
        player?.addPlayerListener(secondaryListener)
    }

    private fun setLoading(loading: Boolean) {
        if (this.loading == loading)
            return

        this.loading = loading
    }

    /**
     * One IMA request and session for a single VAST URL. Construction builds the display container
     * over adFrame and an AdsLoader; requestAds starts loading, and destroy or ALL_ADS_COMPLETED
     * ends it.
     */
    inner class ImaAdsHandler(private val vastUrl: String) {
        private val imaFactory = ImaSdkFactory.getInstance()
        /**
         * Filled and emptied by ImaVideoAdPlayer.addCallback and removeCallback, and read by every
         * notify method.
         */
        internal val callbacks = ArrayList<VideoAdPlayerCallback>()
        private val adPlayer = ImaVideoAdPlayer(controller = this@AdPlayerController, imaHandler = this)

        // Reports the content player's progress while no ad is playing.
        private val progressProvider = ContentProgressProvider {
            val player = this@AdPlayerController.secondaryPlayer
            // Reports not ready while an ad is active or before the content has buffered anything.
            if (!this@AdPlayerController.adPlaying && player != null && player.getBufferedPosition() > 0) {
                VideoProgressUpdate(player.getCurrentPosition(), player.getDuration())
            } else {
                VideoProgressUpdate.VIDEO_TIME_NOT_READY
            }
        }

        private val handler = Handler(Looper.getMainLooper())
        private lateinit var adsLoader: AdsLoader
        private var adsManager: AdsManager? = null
        var currentMedia: AdMediaInfo? = null

        init {
            val adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(adFrame, adPlayer)
            val settings = imaFactory.createImaSdkSettings()
            settings.language = UserInfoUtils.getUserLanguage()
            // A loader-level error ends loading and marks no ad active, which resumes content.
            adsLoader = imaFactory.createAdsLoader(context, settings, adDisplayContainer).also {
                it.addAdErrorListener {
                    setLoading(false)
                    setAdPlaying(false)
                }

                it.addAdsLoadedListener {
                    // A null manager is stored and nothing further is set up.
                    it.adsManager.also { manager ->
                        adsManager = manager
                        if (manager == null)
                            return@also

                        // Cue points are in seconds and 0.0 marks a pre-roll. Example: [0.0,
                        // 600.0] keeps content paused; [600.0] resumes it unless contentPaused is
                        // set; null cue points leave it paused.
                        manager.adCuePoints?.let {
                            if (it.find { value -> value == 0.0f } == null && !contentPaused) {
                                // Do not play content if there is pre-roll ads.
                                secondaryPlayer?.resume()
                            }
                        }

                        // A manager error marks no ad active, which resumes content.
                        manager.addAdErrorListener {
                            setAdPlaying(false)
                        }

                        manager.addAdEventListener {
                            when (it.type) {
                                AdEvent.AdEventType.LOADED -> {
                                    setLoading(true)
                                    manager.start()

                                    // Stay paused if playback was paused before the ad loaded.
                                    if (contentPaused)
                                        manager.pause()
                                }

                                AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                                    setAdPlaying(true)
                                }

                                AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                                    setAdPlaying(false)
                                }

                                AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                                    setLoading(false)
                                    adsManager?.destroy()
                                    adsManager = null
                                    adsLoader.release()
                                    onAdEventListener?.onAllAdEnd2()
                                }

                                else -> {}
                            }
                        }

                        // The listeners are attached before init so the events that follow reach
                        // them.
                        manager.init()
                    }
                }
            }
        }

        fun notifyAdProgress() {
            callbacks.forEach { cb ->
                currentMedia?.let {
                    // The progress comes from the ad player, not from the arguments received by
                    // the listener.
                    cb.onAdProgress(it, adPlayer.adProgress)
                }
            }
        }

        fun notifyContentComplete() {
            callbacks.forEach { cb ->
                cb.onContentComplete()
            }
        }

        fun notifyEnded() {
            callbacks.forEach { cb ->
                currentMedia?.let { cb.onEnded(it) }
            }
        }

        fun notifyError() {
            callbacks.forEach { cb ->
                currentMedia?.let { cb.onError(it) }
            }
        }

        fun notifyPaused() {
            callbacks.forEach { cb ->
                currentMedia?.let { cb.onPause(it) }
            }
        }

        fun notifyPlaying() {
            callbacks.forEach { cb ->
                currentMedia?.let { cb.onPlay(it) }
            }
        }

        fun notifyResumed() {
            callbacks.forEach { cb ->
                currentMedia?.let { cb.onResume(it) }
            }
        }

        fun pauseManager() {
            adsManager?.pause()
        }

        /**
         * Releasing the loader after destroying the manager ends this handler's session; the
         * controller drops its reference in reset.
         */
        fun destroy() {
            adsManager?.destroy()
            adsManager = null
            adsLoader.release()
        }

        fun resumeManager() {
            adsManager?.resume()
        }

        fun requestAds() {
            // The content pause is posted to the main looper rather than run now.
            handler.post {
                secondaryPlayer?.pause()
            }
            val adsRequest = imaFactory.createAdsRequest().also {
                it.adTagUrl = vastUrl
                // The provider lets IMA see content progress to time mid-roll ads.
                it.contentProgressProvider = progressProvider
            }
            adsLoader.requestAds(adsRequest)
        }
    }
}
