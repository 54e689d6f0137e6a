/*
 * Wraps one SybeMexRoom, which is null when the response has no room.
 */
package com.zalsaro.network.bean.sybeMex

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class RoomDetailData(
    val sybeMexRoom: SybeMexRoom? = null,
) : BaseResultData()
