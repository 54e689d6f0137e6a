/*
 * Adapts a network EpisodeInfo into the player's CMSMediaData as a "vod" item, copying the poster,
 * sort order, display name and track lists in the constructor.
 */
package com.tellato.elrefen.ext.sdmc

import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.SettingInfo
import com.tellato.elrefen.bean.Subtitle
import com.zalsaro.network.bean.EpisodeInfo

class EpisodeMediaData(
    val episodeInfo: EpisodeInfo,
    contentName: String?
) : CMSMediaData(episodeInfo.contentId, "vod", "vod", null, contentName) {
    init {
        // A null poster becomes an empty string.
        placeholderUrl = episodeInfo.poster ?: ""
        sort = episodeInfo.sort
        // Falls back to title when name is empty; name "" and title "Ep 3" give resourceName "Ep
        // 3".
        resourceName = if (episodeInfo.name.isEmpty()) episodeInfo.title else  episodeInfo.name
        // Each track becomes an AudioTracks from its trackSn and description, and each caption
        // becomes a Subtitle from its language code and URL.
        settingInfo = SettingInfo(episodeInfo.tracks.map {
            AudioTracks(it.trackSn, it.description)
        }, episodeInfo.captions.map {
            Subtitle(it.languageCode, it.url)
        })
    }
}
