package app.cast.api

import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.tellato.elrefen.cast.bean.framework.Quality
import com.tellato.elrefen.cast.bean.framework.RouterDevice

/** Remote control of the cast receiver (GoogleCastAPIImpl), as PlayerManager.player hands it out. */
interface CastApi {
    fun publishState()
    fun selectRouter(routerDevice: RouterDevice)
    fun disconnect()
    fun stopCast()
    fun playMedia(mediaItem: MediaItem, pocket: Long, callback: PlayCallback? = null)
    fun endPlayback(callback: PlayCallback?)
    fun setPlaying(enable: Boolean)
    fun seekTo(position: Long)
    fun selectAudioTrack(audio: String)
    fun setSubtitle(subtitle: Subtitle)
    fun setQuality(quality: Quality)
    fun setDisplaySize(size: Int)
    fun setVolume(volume: Int)
    fun setPlaySpeed(speed: Float)
    fun setLiveEventTime(startTime: Long, endTime: Long)
}

/** The result of a request to the receiver. */
interface PlayCallback {
    fun onSuccess()
    /** The receiver refused or the play auth failed (not signed in, area, rental...). */
    fun onError() = onLoginRequired()
    fun onLoginRequired() {}
}
