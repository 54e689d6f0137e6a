package com.tellato.elrefen.advert.adms

import androidx.annotation.Keep

/**
 * Lifecycle of one ad: link request, loading, playback, and how playback ended.
 */
@Keep
enum class AdStatus {
    IDLE,  // 空闲中
    PATH_REQUESTING,  // 广告链接请求中
    PATH_REQUESTED,  // 广告链接请求成功
    PATH_REQUEST_FAILED,  // 广告链接请求失败
    AD_READY,  // 广告链接就绪
    AD_LOADING,  // 广告加载中
    AD_PLAYING,  // 广告播放中
    AD_PAUSE,  // 广告暂停中
    AD_PLAY_END,  // 广告播放结束
    AD_PLAY_FAILED,  // 广告播放错误
    AD_PLAY_SKIP, // 广告播放跳过
    AD_PLAY_NEXT,  //广告播放下一个广告
}
