/*
 * Carries a body, a sign and an addUrl, all non-null, as a BaseResultData subtype.
 */
package com.zalsaro.network.bean.ad

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class AdResultCodeData (
    val body: String,
    val sign: String,
    val addUrl: String
) : BaseResultData()
