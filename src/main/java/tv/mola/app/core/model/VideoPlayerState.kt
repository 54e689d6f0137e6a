/*
 * Closed set of player states: three singleton phases, plus an error carrying text and buffering
 * carrying an integer.
 */
package tv.mola.app.core.model

sealed class VideoPlayerState {
    object LOADING: VideoPlayerState()
    object READY: VideoPlayerState()
    object RESET: VideoPlayerState()
    data class ERROR(val message: String): VideoPlayerState()
    data class BUFFERING(val message: Int): VideoPlayerState()
}
