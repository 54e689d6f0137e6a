/*
 * Starts the video at the given second when the player is ready; otherwise it only cues the video,
 * without playing it.
 */
package app.player2

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

fun YouTubePlayer.loadOrCueVideo(isReady: Boolean, videoId: String, second: Float) {
    if (isReady) {
        this.loadVideo(videoId, second)
    } else {
        this.cueVideo(videoId, second)
    }
}
