/*
 * Pairs an ad type with a result code; only adType can be reassigned.
 */
package com.zalsaro.network.bean.ad

import androidx.annotation.Keep

@Keep
data class AdResult(
    var adType: String,
    val resultCode: Int
)
