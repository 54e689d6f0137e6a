/*
 * Records one ad-pod material load as a LitePal row. Unless the caller overrides it, eventId gives
 * every instance the same fixed tag.
 */
package com.zalsaro.network.bean.calbeFen

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * Only loadErrorMessage is a required non-null argument. loadTime and loadError default to 0 when
 * they are not given.
 */
@Keep
data class AdPodsLoadRecordEvent(
    val adPodId: Int?,
    val adType: String?,
    val materialId: Int?,
    val materialUrl: String?,
    val videoType: String?,
    val loadErrorMessage: String,
    val loadTime: Long = 0,
    val loadError: Int = 0,
    val eventId: String = "ad_pods_load_record"
) : LitePalSupport()
