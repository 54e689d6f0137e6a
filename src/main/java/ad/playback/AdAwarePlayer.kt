/*
 * Wraps a content VideoPlayer so that advert playback, driven by an AdPlayerController with its
 * own AdStateHolder, runs alongside it while most calls pass straight through to the content
 * player. Content callbacks reach outside listeners only through playbackListener, which init
 * registers on the content player. The adPending flag is shared between playbackListener and the
 * ad event listener set in init, and it links content completion to the end of the ads. reset,
 * stop, pause and resume act on the ad controller before the content player, while setMediaData
 * hands the media to the content player first and then resets the controller and loads the advert.
 */
package ad.playback

import advert.listener.AdEventListener
import analytics.play.AdUiMode
import android.content.Context
import android.view.ViewGroup
import ad.ui.AdEventListener as AdUiListener
import ad.ui.CallbackDispatcher
import com.tellato.elrefen.advert.ADContainerView
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.QualityInfo
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.player.elreFen.ElreFen
import com.tellato.elrefen.player.elreFen.renderView.SuperRenderView
import player.PlayerListener
import player.VideoPlayer

/**
 * Decorates an existing [VideoPlayer] with advert behaviour.
 *
 * Completion events are held back while the [AdPlayerController] is busy and are delivered
 * once all ads have ended.
 */
class AdAwarePlayer(override val context: Context, private val contentPlayer: VideoPlayer) :
    VideoPlayer {
    /**
     * Every content callback passes through this dispatcher. Only onCompletion is intercepted, and
     * the rest are left to CallbackDispatcher.
     */
    private val playbackListener = object : CallbackDispatcher() {
        override fun onCompletion() {
            // While adManager reports loading, the completion is parked in adPending instead of
            // reaching listeners, and the ad listener in init replays it from onAllAdEnd2.
            if (adManager.isLoading()) {
                adPending = true
            } else {
                super.onCompletion()
            }
        }
    }
    /**
     * Only playbackListener sets this flag, and onAllAdEnd2 or setMediaData clears it. True means
     * one content completion is still owed to listeners. Several completions that arrive while
     * loading collapse into a single delivery.
     */
    private var adPending = false
    /**
     * Shared with adManager. setMuteEnabled also posts into its adVisible value.
     */
    private val adStateHolder = AdStateHolder()
    private val adManager: AdPlayerController =
        AdPlayerController(context, adStateHolder)

    override fun getCurrentPosition(): Long = contentPlayer.getCurrentPosition()

    override fun getBufferedPosition(): Long = contentPlayer.getBufferedPosition()
    override fun getBufferedDuration(): Long = contentPlayer.getBufferedDuration()
    override fun isReady(): Boolean = contentPlayer.isReady()
    override fun isSeekable(): Boolean = contentPlayer.isSeekable()
    override fun getData(): MediaData? = contentPlayer.getData()
    override fun getDuration(): Long = contentPlayer.getDuration()
    override val id: String
        get() = contentPlayer.id
    /**
     * Reports playing while an ad is actively playing, regardless of what the content player
     * reports.
     */
    override fun isPlaying(): Boolean = if (adManager.isActivelyPlaying()) true else contentPlayer.isPlaying()

    override fun setAutoplay(enabled: Boolean) = contentPlayer.setAutoplay(enabled)

    override fun setStartPosition(position: Long) = contentPlayer.setStartPosition(position)

    override fun setLooping(looping: Boolean) = contentPlayer.setLooping(looping)


    /**
     * Routed through this class's addPlayCallbackListener rather than handed to the content player
     * directly.
     */
    override fun addPlayerListener(callbackListener: PlayerListener) {
        addPlayCallbackListener(callbackListener)
    }


    override fun setSubtitle(subtitle: Subtitle) = contentPlayer.setSubtitle(subtitle)

    /**
     * Posts the mute flag to adStateHolder.adVisible and then applies it to the content player.
     * run only puts the two calls in sequence and does not use its receiver.
     */
    override fun setMuteEnabled(mute: Boolean) =
        adStateHolder.adVisible.postValue(mute).run { contentPlayer.setMuteEnabled(mute) }

    override fun setProgressInterval(interval: Long) = contentPlayer.setProgressInterval(interval)

    override fun prepare() = contentPlayer.prepare()

    override fun setAudioTracks(audioTrack: AudioTracks) = contentPlayer.setAudioTracks(audioTrack)

    override fun setRenderView(renderView: SuperRenderView?) = contentPlayer.setRenderView(renderView)

    override fun setVolume(volume: Float) = contentPlayer.setVolume(volume)

    /**
     * When the shared ElreFen instance still lists a player under this id, this only resets and
     * detaches the ad container and UI listener, so adManager and contentPlayer stay alive.
     * Otherwise it detaches in the same way, then releases the ad controller and destroys the
     * content player.
     */
    override fun destroy() {
        if (ElreFen.getInstance().hasPlayer(id)) {
            reset()
            attachAdContainer(null)
            setOnAdUiListener(null)
            return
        }

        attachAdContainer(null)
        setOnAdUiListener(null)
        adManager.release()
        contentPlayer.destroy()
    }

    override fun setMediaData(mediaData: MediaData) {
        // Clears any completion still owed from the previous media, so it is not delivered when
        // this item's ads end.
        adPending = false
        contentPlayer.setMediaData(mediaData)
        // The reset comes after the content player takes the new media and before loadVast, so the
        // VAST load starts from a freshly reset controller.
        adManager.reset()

        // 处理广告逻辑
        adManager.loadVast(mediaData.vastUrl)
    }


    override fun attachToContainer(subtitleContainerView: ViewGroup) =
        contentPlayer.attachToContainer(subtitleContainerView)

    override fun setTrackId(offlineKey: String) = contentPlayer.setTrackId(offlineKey)

    override fun clearState() = contentPlayer.clearState()

    override fun setAdEnabled(enable: Boolean) = contentPlayer.setAdEnabled(enable)

    override fun refreshState() = contentPlayer.refreshState()

    /**
     * Hands the same view, or null to detach, to both the ad controller and the content player.
     * destroy relies on this to clear both.
     */
    override fun attachAdContainer(view: ADContainerView?) {
        adManager.setAdContainer(view)
        contentPlayer.attachAdContainer(view)
    }

    override fun setQuality(qualityInfo: QualityInfo) = contentPlayer.setQuality(qualityInfo)

    override fun reset() {
        adManager.reset()
        contentPlayer.reset()
    }

    override fun resume() {
        // When the ad controller reports that it resumed, the content player is left as it is.
        // Content is resumed only otherwise.
        if (adManager.resumeFromContent()) {
            return
        }
        contentPlayer.resume()
    }

    override fun seekTo(position: Long) {
        contentPlayer.seekTo(position)
    }

    /**
     * A null listener detaches the UI listener from both sides, as destroy does.
     */
    override fun setOnAdUiListener(listener: AdUiListener?) {
        adManager.onAdUiListener = listener
        contentPlayer.setOnAdUiListener(listener)
    }

    override fun stop() {
        adManager.reset()
        contentPlayer.stop()
    }


    override fun pause() {
        // Both sides are paused unconditionally, unlike resume, which may resume only the ad.
        adManager.pauseForContent()
        contentPlayer.pause()
    }

    override fun addPlayCallbackListener(
        callbackListener: PlayerListener,
        listenerType: AdUiMode
    ) {
        playbackListener.addListener(callbackListener, listenerType)
    }

    /**
     * Removes every listener registered under listenerType from playbackListener. A null type is
     * passed on as it is.
     */
    override fun setAdUiMode(listenerType: AdUiMode?) {
        playbackListener.removeListenersOfType(listenerType)
    }

    /**
     * Runs after the property initializers above. So playbackListener and adManager exist before
     * the content player receives the dispatcher and the controller receives the content player as
     * its secondary player.
     */
    init {
        contentPlayer.addPlayCallbackListener(playbackListener)
        adManager.setSecondaryPlayer(contentPlayer)
        val adEventListener = object : AdEventListener {
            // The flag is cleared before onCompletion is called, so the replay goes out once. If
            // adManager still reported loading at that moment, playbackListener would park the
            // completion again.
            override fun onAllAdEnd2() {
                super.onAllAdEnd2()
                if (adPending) {
                    adPending = false
                    playbackListener.onCompletion()
                }
            }
        }

        adManager.onAdEventListener = adEventListener
    }

    override fun setBufferDuration(duration: Long) {
        contentPlayer.setBufferDuration(duration)
    }
}
