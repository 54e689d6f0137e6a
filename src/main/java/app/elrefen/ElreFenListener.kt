/*
 * Callbacks through which a player reports playlist, media, loading, playback, seek, navigation
 * and screen-mode events. Only onSeek has a default empty body, so implementers must override
 * every other method.
 */
package app.elrefen

import player.state2.HintType

interface ElreFenListener {
    // 플레이어 액션을 받는 인터페이스

    fun onPlaylistChanged(hint: HintType)
    fun onMediaChanged(hint: HintType)

    fun onLoadingChanged(isLoading: Boolean)

    fun onRetry()

    fun onPlay()
    fun onPause()
    fun onStop()

    fun onSeek(position: Long) {}
    fun onSeekComplete(position: Long, isAuto: Boolean)
    fun onReplay()

    fun onNext()
    fun onPrevious()

    fun onBack()

    fun onFullscreenChanged(isFullscreen: Boolean)
    fun onLockChanged(isLocked: Boolean)
    fun onMuteChanged(isMute: Boolean)
}
