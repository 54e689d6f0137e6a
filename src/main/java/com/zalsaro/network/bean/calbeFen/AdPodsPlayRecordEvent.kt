/*
 * Records one ad-pod playback as a LitePal row, holding play duration, skip and full-play values
 * along with a timeCode.
 */
package com.zalsaro.network.bean.calbeFen

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * Unlike the other three event classes, this one declares videoType as non-null, so it must always
 * be supplied.
 */
@Keep
data class AdPodsPlayRecordEvent(
    val adPodId: Int?,
    val adType: String?,
    val fullPlay: Int?,
    val materialId: Int?,
    val materialUrl: String?,
    val playDuration: Int?,
    val skipAd: Int?,
    val videoType: String,
    val timeCode: Int?,
    val eventId: String = "ad_pods_play_record"
) : LitePalSupport()
