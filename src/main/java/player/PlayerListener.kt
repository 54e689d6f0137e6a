/*
 * Set of callbacks for player events; every method has an empty default body, so an implementer
 * overrides only what it needs.
 */
package player

import playererror.PlayerException
import com.tellato.elrefen.base.MediaData

interface PlayerListener {

    fun onPrepared() {
    }

    fun onError(exception: PlayerException) {
    }

    fun onStart() {
    }

    fun onPause() {
    }

    fun onProgressUpdate(
        currentPosition: Long,
        duration: Long,
        bufferedPosition: Long,
        isPlaying: Boolean,
    ) {
    }

    fun onMediaChanged(data: MediaData) {
    }

    fun onCompletion() {
    }

    fun onBufferingChanged(isPlaying: Boolean) {
    }

    fun onSeekComplete() {
    }

    /**
     * Receives playWhenReady and an int reason code as the player passes them.
     */
    fun onStateChanged2(playWhenReady: Boolean, reason: Int) {}
}
