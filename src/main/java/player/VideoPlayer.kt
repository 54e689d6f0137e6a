/*
 * Contract for a player that renders into a SuperRenderView, attaches to a container and plays a
 * MediaData, with ad, track, subtitle and quality controls. Callers register PlayerListener
 * instances to get events. Only removePlayerListener has a default body, and it is empty, so an
 * implementation that does not override it keeps its listeners. Position, buffer and duration
 * queries return Long values.
 */
package player

import ad.ui.AdEventListener
import analytics.play.AdUiMode
import android.content.Context
import android.view.ViewGroup
import com.tellato.elrefen.advert.ADContainerView
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.QualityInfo
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.player.elreFen.renderView.SuperRenderView

interface VideoPlayer {
    /**
     * Read-only id supplied by each implementation.
     */
    val id: String

    /**
     * 设置播放器的 RenderView
     */
    fun setRenderView(renderView: SuperRenderView?)

    /**
     * Takes a non-null ViewGroup, unlike setRenderView, which accepts null.
     */
    fun attachToContainer(container: ViewGroup)

    fun setMediaData(mediaData: MediaData)

    fun addPlayerListener(listener: PlayerListener)

    /** Undoes addPlayerListener (the ad controller drops its listener from the ad player). */
    fun removePlayerListener(listener: PlayerListener) {}

    fun setProgressInterval(progressInterval: Long)

    fun prepare()

    fun destroy()

    fun stop()

    fun reset()

    fun pause()

    fun resume()

    fun setVolume(volume: Float)

    fun seekTo(positionMs: Long)

    fun isPlaying(): Boolean

    fun setAutoplay(autoplay: Boolean)

    fun setMuteEnabled(enabled: Boolean)

    fun setLooping(looping: Boolean)

    fun setAdEnabled(adEnabled: Boolean)

    /**
     * Accepts null, as the ad UI listener and ad UI mode setters also do.
     */
    fun attachAdContainer(adContainer: ADContainerView?)

    /**
     * Return the real [MediaData] object that player is holding
     * on the running.
     *
     * @return [MediaData] object
     */
    fun getData(): MediaData?

    /**
     * 设置 AD UI 监听器
     *
     * @param listener ad ui listener
     */
    fun setOnAdUiListener(listener: AdEventListener?)

    fun setAdUiMode(adUiMode: AdUiMode?)

    /**
     * adUiMode falls back to AdUiMode.UI when the caller leaves it out.
     */
    fun addPlayCallbackListener(listener: PlayerListener,adUiMode: AdUiMode = AdUiMode.UI)

    fun setAudioTracks(audioTracks: AudioTracks)

    fun setSubtitle(subtitle: Subtitle)

    val context: Context

    fun setTrackId(trackId: String)

    fun setQuality(quality: QualityInfo)

    fun setStartPosition(startPosition: Long)

    fun getCurrentPosition(): Long

    fun getBufferedPosition(): Long

    fun getBufferedDuration(): Long

    fun setBufferDuration(bufferDuration: Long)

    fun getDuration(): Long

    fun isSeekable(): Boolean

    fun isReady(): Boolean

    fun refreshState()

    fun clearState()
}
