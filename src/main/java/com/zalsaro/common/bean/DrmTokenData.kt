/*
 * ResultData subclass whose payload is Data, a DRM type and token, either of which may be null.
 */
package com.zalsaro.common.bean

import androidx.annotation.Keep

import com.zalsaro.common.base.ResultData

@Keep
class DrmTokenData : ResultData<DrmTokenData.Data>() {
    @Keep
    data class Data(
        val drmType: String?,
        val token: String?
    )
}
