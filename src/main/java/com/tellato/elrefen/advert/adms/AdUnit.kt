package com.tellato.elrefen.advert.adms

import androidx.annotation.Keep
import com.zalsaro.network.bean.VodDetailsData

/**
 * requestExecutor runs with the unit as receiver and must return non-null AdInfoData.
 */
@Keep
class AdUnit(
    var adTimeType: AdTimeType,

    var timeStamp: Long = -1L,

    var adPods: VodDetailsData.ContentInfo.AdPodsDto? = null,

    var requestExecutor: (suspend AdUnit.() -> AdInfoData)? // 广告请求函数
)
