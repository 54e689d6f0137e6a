/*
 * Exposes the current content progress and formats a progress value as text.
 */
package player.state2

interface PlaybackProgress {
    val contentProgress: Long
    fun formatTime(progress: Long): String
}
