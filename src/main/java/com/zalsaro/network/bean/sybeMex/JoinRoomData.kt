/*
 * Carries one accessId string, empty when the response has none.
 */
package com.zalsaro.network.bean.sybeMex

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class JoinRoomData(
    val accessId: String = "",
) : BaseResultData()
