/*
 * Adapts one playlist entry into a "vod" CMSMediaData. Unlike the episode form, the sort order and
 * the audio and subtitle lists come from the caller rather than from the entry.
 */
package com.tellato.elrefen.ext.sdmc

import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.SettingInfo
import com.tellato.elrefen.bean.Subtitle
import com.zalsaro.network.bean.PlayListData

class PlayListMediaData(
        val playListData: PlayListData.Content,
        sort: Int,
        audioTracks: List<AudioTracks>?,
        subtitle: List<Subtitle>?,
        contentName: String?
): CMSMediaData(playListData.contentId, "vod", "vod", null, contentName) {
    init {
        placeholderUrl = playListData.poster
        this.sort = sort
        resourceName = if (playListData.name.isEmpty()) playListData.title else  playListData.name
        // Starts from an empty SettingInfo and replaces a list only when the caller passed one, so
        // a null argument keeps the default that SettingInfo() gives.
        settingInfo = SettingInfo()
        subtitle?.let { settingInfo.subtitleList = subtitle }
        audioTracks?.let { settingInfo.audioTracksList = it }
    }
}
