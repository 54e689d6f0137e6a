/*
 * Describes one playable media asset with its playback, time-shift, subtitle, audio, quality and
 * ad fields. The constructor sets the core fields, while the quality list, the chosen quality and
 * the ad data are assigned afterwards and start null.
 */
package com.tellato.elrefen.cast.bean.framework

import androidx.annotation.Keep

import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.cast.bean.send.AdsList

@Keep
class MediaItem(
    var assetId: String,
    var contentId: String,
    var type: String,
    var name: String?,
    var poster: String?,
    var isHasPreview: Boolean?,
    var isHasVideoAd: Boolean?,
    var timeShift: Long?,
    var maxTimeShift: Long?,
    var timeShiftTag: String?,
    var startTime: Long,
    var endTime: Long,
    var subtitle: Subtitle?,
    var subtitles: List<Subtitle>?,
    var audioTrack: MutableList<AudioTracks>?,
    var qualityName: String? = "",
    var isStreamKeep: Boolean = false) {
    var qualitys: MutableList<Quality>? = null
    var quality: Quality? = null
    var adsType:Int?=null
    var adsList:AdsList?=null

    /**
     * Two items count as equal when assetId and contentId match; every other field, including
     * quality and time-shift, is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MediaItem) {
            return other.assetId == assetId && other.contentId == contentId
        }
        return false
    }

    companion object {
        private const val HOUR_SECOND = 3600L
    }
}
