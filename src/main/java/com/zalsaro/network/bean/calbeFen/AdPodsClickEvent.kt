/*
 * Records one ad-pod click as a row that LitePal can save to its database. interactionType
 * defaults to click, and eventId defaults to a fixed tag.
 */
package com.zalsaro.network.bean.calbeFen

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
data class AdPodsClickEvent(
    val adPodId: Int?,
    val adType: String?,
    val materialId: Int?,
    val materialUrl: String?,
    val videoType: String?,
    val interactionType: String = "click",
    val eventId: String = "ad_pods_interaction_event"
) : LitePalSupport()
