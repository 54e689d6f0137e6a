/*
 * Records one ad-pod view as a LitePal row. It is the only one of these four events that carries
 * an age.
 */
package com.zalsaro.network.bean.calbeFen

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * As with the other events, every field except eventId must be passed, even when its value is
 * null.
 */
@Keep
data class AdPodsViewEvent(
    val adPodId: Int?,
    val adType: String?,
    val age: Int?,
    val materialId: Int?,
    val materialUrl: String?,
    val videoType: String?,
    val eventId: String = "ad_pods_view_event"
) : LitePalSupport()
