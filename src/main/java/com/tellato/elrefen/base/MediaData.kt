/*
 * Holds the state of one playable item: chosen quality, subtitle and audio track, DRM and AES
 * settings, pre-roll and pause ads, playback positions, preview, barrage and analytics timing. Two
 * setters keep currentPlayUrl in step. Assigning currentQuality copies its playUrl, and assigning
 * settingInfo copies the URL of its default quality, so whichever is assigned last decides the
 * URL. The open suspend hooks only return fixed results here: prepare gives SUCCESS,
 * preparePauseAD gives SUCCESS_AD, and both barrage senders give false. Subclasses override these
 * to do real work.
 */
package com.tellato.elrefen.base

import androidx.annotation.Keep
import com.tellato.elrefen.advert.adms.AdSources
import com.tellato.elrefen.analyse.PlayInfo
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.QualityInfo
import com.tellato.elrefen.bean.SettingInfo
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.player.elreFen.playerView.base.BarrageType
import com.zalsaro.network.bean.Barrage

@Keep
open class MediaData {
    @Keep
    enum class EncryptionType {
        DRM,
        AES128,
        CLEAR,
        STREAM_KEEPER
    }

    var currentQuality: QualityInfo? = null
        set(value) {
            field = value
            // A null quality resets the URL to an empty string instead of keeping the previous
            // one.
            currentPlayUrl = value?.playUrl ?: ""
        }

    var userSinglePlayer = false

    var currentSubtitle: Subtitle? = null

    var sort: Int = 0

    var itemPosition = 0

    var currentAudioTracks: AudioTracks? = null

    var drmLicenseUrl = ""

    var drmAuthorizationToken = ""

    var playType = ""

    var continuePosition: Long = 0

    var currentPosition: Long = 0

    /**
     * New items start unencrypted until a caller sets another type.
     */
    var encryptionType: EncryptionType = EncryptionType.CLEAR

    var aesCookie: String = ""

    var vastUrl: String? = null

    var currentPlayUrl: String = ""

    var currentLiveUrl: String = ""

    var resourceName: String = ""

    var authId: String = ""

    var playCode: String = ""

    // 片头广告
    var adSources: AdSources = AdSources(arrayListOf())

    // 暂停广告
    var pauseAdSource: PauseAdSource? = null

    var settingInfo: SettingInfo = SettingInfo()
        set(value) {
            field = value
            // The loop does not break, so if several entries are default the last one wins. If
            // none is default, currentPlayUrl keeps its old value. currentQuality is not changed
            // here, so it can point to a different URL than currentPlayUrl.
            for (info in value.qualityInfoList) {
                if (info.isDefault) {
                    currentPlayUrl = info.playUrl
                }
            }
        }

    // 分享点播占位
    var placeholderUrl: String = ""

    // 分享占位是否显示
    var showPlaceholder: Boolean = true

    // 实际展示字幕
    var subtitleUrl: String = ""

    var audioTrackSN = ""

    var isLock: Boolean = false

    // 埋点
    var startTime: Long = 0

    var endTime: Long = 0

    var contentStartTime: Long = 0

    var contentEndTime: Long = 0

    var analysisPlayInfo: PlayInfo? = null

    // drm: 使用local drmKey
    var drmKey: ByteArray = byteArrayOf()

    var barrageType: BarrageType = BarrageType.NONE

    var vodBarrageList: List<Barrage>? = null

    // 预览时间点
    var previewTime: Long = 0

    // 是否可以预览
    var supportPreview: Boolean = false

    var supportAD = false

    // 当前是否有预览
    var isPreViewing = false

    var watermarkId: String = ""

    // 年龄受限标签
    var ageLimitIconUrl: String = ""

    var ageLimitSkipTime: Long = 5000

    @Keep
    enum class PrepareResult {
        SUCCESS,
        SUCCESS_AD,
        FAILURE_AD,
        SUCCESS_PREVIEW,
        FAILURE_CAN_PREVIEW,
        FAILURE_NEED_BUY,
        FAILURE_LIMIT_EXCEEDED,
        FAILURE_NEED_LOGIN,
        FAILURE_AREA_LIMIT,
        FAILURE,
        CANCEL
    }

    @Keep
    open suspend fun prepare(): PrepareResult {
        return PrepareResult.SUCCESS
    }

    @Keep
    open suspend fun preparePauseAD(type: PauseType): PrepareResult {
        return PrepareResult.SUCCESS_AD
    }

    @Keep
    open suspend fun sendSyncBarrage(time: Long, message: String): Boolean {
        return false
    }

    @Keep
    open suspend fun sendRealTimeBarrage(message: String): Boolean {
        return false
    }

    /**
     * drmKey is printed via contentToString, so its bytes show up rather than the array identity.
     * drmAuthorizationToken, the four timing fields, watermarkId and the two age-limit fields are
     * left out.
     */
    override fun toString(): String {
        return "MediaData(currentQuality=$currentQuality, userSinglePlayer=$userSinglePlayer, currentSubtitle=$currentSubtitle, sort=$sort, itemPosition=$itemPosition, currentAudioTracks=$currentAudioTracks, drmLicenseUrl='$drmLicenseUrl', playType='$playType', continuePosition=$continuePosition, currentPosition=$currentPosition, encryptionType=$encryptionType, aesCookie='$aesCookie', currentPlayUrl='$currentPlayUrl', currentLiveUrl='$currentLiveUrl', resourceName='$resourceName', authId='$authId', playCode='$playCode', placeholderUrl='$placeholderUrl', showPlaceholder=$showPlaceholder, subtitleUrl='$subtitleUrl', audioTrackSN='$audioTrackSN', drmKey=${drmKey.contentToString()}, adSources=$adSources, pauseAdSource=$pauseAdSource, settingInfo=$settingInfo, isLock=$isLock, analysisPlayInfo=$analysisPlayInfo, vastUrl=$vastUrl, barrageType=$barrageType, vodBarrageList=$vodBarrageList, previewTime=$previewTime, supportPreview=$supportPreview, supportAD=$supportAD, isPreViewing=$isPreViewing)"
    }
}
