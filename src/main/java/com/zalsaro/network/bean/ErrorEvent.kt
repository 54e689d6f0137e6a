package com.zalsaro.network.bean

import androidx.annotation.Keep

/**
 * The playable state of one VOD detail: which content and episode, its progress and its ad and
 * lock flags, as the detail mappers fill it in.
 */
@Keep
class ErrorEvent {
    var contentInfo: VodDetailsData.ContentInfo? = null
    var contentId: String? = ""
    var name: String = ""
    var guid: String = ""
    var duration: String = ""
    var preview: Boolean = false
    var playSort: Int = 0
    var poster: String = ""
    var description: String = ""
    var adsList: List<VodDetailsData.ContentInfo.Ads>? = null
    var productId: String = ""
    var ads: Boolean = false
    var parentLock: Boolean = false
    var multiEpisode: Boolean = false
    var episodeIndex: Int = 0
    var seasonIndex: Int = 0
    var playProgress: String = "0"
    var isRestricted: Boolean = false
    var position: Long = 0L
    var showCharge: Boolean = false
    var isTrailer: Boolean = false
    var autoPlay: Boolean = true
    var fullScreen: Boolean = false
    val templateTypes = mutableListOf<String>()

    fun addTemplateType(type: String) {
        templateTypes.add(type)
    }

    fun setPlayProgress(progress: Long) {
        playProgress = progress.toString()
    }
}
