/*
 * Holds one splash animation as a BaseResultData subtype. Every field has a default, so both
 * classes can be built with no arguments, and only url can be null.
 */
package com.zalsaro.network.bean.ad

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class SplashAd(
    var animation: Animation = Animation()
) : BaseResultData() {
    @Keep
    data class Animation(
        val duration: Int = 0,
        val id: Int = 0,
        val name: String = "" ,
        val url: String? = "",
        val type: String = ""
    )
}
