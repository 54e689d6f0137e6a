/*
 * Reacts to playback events: END advances to the next playlist item from position 0, and
 * FORCE_INTERRUPT stops casting.
 */
package app.playback

import app.state.PlaybackEvent

object PlaybackEventHandler: (PlaybackEvent?) -> Unit {
    override fun invoke(event: PlaybackEvent?) {
        onPlaybackEvent(event)
    }

    fun onPlaybackEvent(event: PlaybackEvent?) {
        // 自动播放
        if (event == PlaybackEvent.END) {
            val playlist = PlayerManager.playbackStore.playlist.value ?: return
            val currentItem = PlayerManager.playbackStore.currentItem.value ?: return
            // This is -1 when the current item is absent, so nothing plays.
            val index = playlist.indexOf(currentItem)
            if (index >= 0) {
                val nextIndex = index + 1
                // Example: size 3 with current index 2 gives 3, so the last item ends playback
                // with no wrap-around.
                if (nextIndex < playlist.size) {
                    // 播放下一曲
                    PlayerManager.player?.playMedia(playlist[nextIndex], 0L)
                }
            }
        }

        if (event == PlaybackEvent.FORCE_INTERRUPT) {
            PlayerManager.player?.stopCast()
        }
    }
}
