/*
 * Packs a media item's playback data, the current progress, volume and rate, and this device's
 * MAC, model and phone-or-tablet kind into one message under BaseMessage code "01". The secondary
 * constructor reads every value from a MediaItem, turning a missing DRM URL, play URL or quality
 * name into an empty string. It then sets the inherited type from the item's type, and for a
 * nonzero time shift it swaps playUrl for the shifted address.
 */
package com.tellato.elrefen.cast.bean.send

import androidx.annotation.Keep

import com.tellato.elrefen.cast.bean.BaseMessage
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.zalsaro.common.CommonManager

import util.DeviceInfo

@Keep
class SetMedia(
    var drmAuthUrl: String?, //DRM
    var playUrl: String, //链接
    var name: String?, //标题
    var progress: Long?, //播放位置
    var subtitle: String?, //字幕链接
    var poster: String?, //封面图
    var isAds: String?, //是否需要播放广告 Y/N
    var adsType: Int?,
    var adsList: AdsList?, //广告链接列表
    var timeShift: Long?,
    var timeShiftTag: String?,
    var volume: Int? = 50,
    var rate: Float? = 1f,
    var startTime: Long,
    var endTime: Long,
    var qualityName: String,//清晰度
    var contentId: String,
    var mac: String,
    var deviceType: String,
    var deviceModel: String
) : BaseMessage("01") {
    /**
     * A null quality gives empty drmAuthUrl and playUrl, contentId is sent only when isStreamKeep
     * is true, and an isHasVideoAd of null or false becomes "N".
     */
    constructor(
        mediaItem: MediaItem,
        progress: Long,
        volume: Int,
        rate: Float
    ) : this(
        mediaItem.quality?.drmAuthUrl ?: "",
        mediaItem.quality?.playUrl ?: "",
        mediaItem.name,
        progress,
        mediaItem.subtitle?.url,
        mediaItem.poster,
        if (mediaItem.isHasVideoAd == true) "Y" else "N",
        mediaItem.adsType,
        mediaItem.adsList,
        mediaItem.timeShift,
        mediaItem.timeShiftTag,
        volume,
        rate,
        mediaItem.startTime,
        mediaItem.endTime,
        mediaItem.qualityName ?: "",
        if (mediaItem.isStreamKeep) mediaItem.contentId else "",
        DeviceInfo.getMacAddress(),
        if (CommonManager.isTablet()) "androidtablet"
        else "androidmobile",
        DeviceInfo.getDeviceModel()
    ) {
        // Catchup goes out as "vod", and a timeShift item with timeShift 0L goes out as "live".
        // Any other timeShift value keeps "timeShift" and replaces playUrl with the shifted URL,
        // or an empty string if none comes back.
        if (mediaItem.type == "catchup") {
            type = "vod"
        } else {
            if (mediaItem.type == "timeShift" && mediaItem.timeShift == 0L) {
                type = "live"
            } else {
                if (mediaItem.type == "timeShift") {
                    type = "timeShift"
                    //时移  更换为时移地址
                    playUrl =
                        mediaItem.quality?.getTimeShiftUrlByCurrTimeShift(
                            mediaItem.timeShiftTag,
                            mediaItem.timeShift
                        )
                            ?: ""
                } else {
                    // Every other type is copied as it stands.
                    type = mediaItem.type
                }
            }
        }
    }
}
