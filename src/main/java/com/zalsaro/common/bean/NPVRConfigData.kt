/*
 * Reply bean holding one non-null Config. In that Config, mode is the only field that can be
 * reassigned after parsing.
 */
package com.zalsaro.common.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

/**
 * The member's nPVR recording settings.
 */
@Keep
data class NPVRConfigData(val config: Config) : BaseResultData() {
    @Keep
    data class Config(
        val id: Int = 0,
        var mode: String = "",
        val isStartRemind: Int = 0,
        val isFinishRemind: Int = 0,
    )
}
