/*
 * Mutable holder for a DRM authorization URL, its result code and description.
 */
package com.zalsaro.common.bean

import androidx.annotation.Keep

@Keep
data class DrmAuthData(
    var description: String = "",
    var drmAuthUrl: String = "",
    var resultCode: Int = 0
)
