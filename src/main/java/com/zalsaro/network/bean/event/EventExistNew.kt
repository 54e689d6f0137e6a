/*
 * Result with one flag, isEffective, false unless the response sets it.
 */
package com.zalsaro.network.bean.event

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class EventExistNew(
    val isEffective: Boolean = false,
) : BaseResultData()
