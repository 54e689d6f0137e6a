/*
 * An auth status string and expiredTime, which default to empty and 0.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class AuthResultData(
    val status: String = "",
    val expiredTime: Long = 0,
) : BaseResultData()
