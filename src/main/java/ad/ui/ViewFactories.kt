package ad.ui

import ad.playback.AdAwarePlayer
import advert.listener.AdPlayerWrapper
import player.VideoPlayer

// 扩展函数：自动通过 VideoPlayer 的 Context 构造 AdPlayerWrapper
fun VideoPlayer.createAdPlayer(): AdPlayerWrapper {
    // 自动传递当前播放器的 Context
    return AdPlayerWrapper(this.context, this)
}

/**
 * 创建并返回一个AdAwarePlayer实例
 */
fun VideoPlayer.createAdController(): AdAwarePlayer {
    // Each call builds a new AdAwarePlayer on this player's context; nothing is cached.
    return AdAwarePlayer(this.context, this)
}
